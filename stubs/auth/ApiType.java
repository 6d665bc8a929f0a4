// Stand-in for Play services API client builder type: told apart by its number.
package auth;

public final class ApiType {
    public final int number;

    public ApiType(int number) {
        this.number = number;
    }
}
