/*
 * Wraps a single double array, which stays null until assigned.
 */
package app.garrilix.ui;

public class Vector {
    public double[] values;
}
