/*
 * Groups the stats arrays, three transforms, bounds, sample, vector and records in one holder; it
 * has no constructor, so every reference starts null and enabled starts false.
 */
package app.garrilix.ui;

public class Workspace {
    public StatsBuffer[] leftStates;
    public StatsBuffer[] rightStates;
    public Transform3 primaryMatrix;
    public Transform3 secondaryMatrix;
    public Transform3 tertiaryMatrix;
    public Sample sample;
    public Bounds startBounds;
    public Bounds endBounds;
    public boolean enabled;
    public Vector vector;
    public Record[] records;
}
