// Stand-in for Play services API client options type.
package client;

public interface Options {
}
