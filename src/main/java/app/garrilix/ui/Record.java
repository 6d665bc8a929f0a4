/*
 * Plain data holder of a value, an int type, a sample array and a long timestamp.
 */
package app.garrilix.ui;

public class Record {
    public double value;
    public int type;
    public double[] samples;
    public long timestamp;
}
