// Stand-in for Play services client settings passed to client.ApiClient.
package client;

public class ClientSettings {
}
