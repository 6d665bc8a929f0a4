// Stand-in for Play services API client key: told apart by its number.
package charts;

public final class ChartStore {
    public final int number;

    public ChartStore(int number) {
        this.number = number;
    }
}
