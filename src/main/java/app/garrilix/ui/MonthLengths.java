package app.garrilix.ui;

/**
 * Days in each month, indexed by the 0-based month.
 */
public class MonthLengths {
    public static int[] common = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static int[] leap = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
}
