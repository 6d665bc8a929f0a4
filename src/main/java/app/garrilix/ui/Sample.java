/*
 * Plain data holder of an int index with a min and a max double.
 */
package app.garrilix.ui;

public class Sample {
    public int index;
    public double min;
    public double max;
}
