// Stand-in for Play services API options type implemented by auth.AuthOptions.
package api;

public interface Options {
}
