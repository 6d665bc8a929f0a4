/*
 * Holds four public double edges, top, right, bottom and left, each starting at zero.
 */
package app.garrilix.ui;

public class Bounds {
    public double top;
    public double right;
    public double bottom;
    public double left;

    public Bounds() {
        top = 0.0;
        right = 0.0;
        bottom = 0.0;
        left = 0.0;
    }
}
