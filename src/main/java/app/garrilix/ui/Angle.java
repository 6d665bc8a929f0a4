package app.garrilix.ui;

/**
 * Angle in degrees, reduced once by 360 when it reaches a full turn.
 */
public final class Angle {

    public double angle;

    public Angle(int kind, double ang) {
        this.angle = ang;
        // Only one turn is removed: 725 becomes 365. Negative angles are kept as they are.
        if (angle >= 360) {
            this.angle -= 360;
        }
    }

}
