/*
 * Mutable holder of zoom, a two-element position, speed, velocity and a 3x3 matrix, all starting
 * at zero.
 */
package app.garrilix.ui;

public class Transform3 {
    public double zoom;
    public double[] position;
    public double speed;
    public double velocity;
    public double[][] matrix;

    public Transform3() {
        zoom = 0.0;
        position = new double[2];
        for (int i = 0; i < 2; i++) position[i] = 0.0;
        speed = 0.0;
        velocity = 0.0;
        matrix = new double[3][3];
        for (int i = 0; i < 3; i++) {
            // Each row is replaced by its own array, so rows never share storage.
            matrix[i] = new double[3];
            for (int j = 0; j < 3; j++)
                matrix[i][j] = 0.0;
        }
    }

    /**
     * Clears values in place without reallocating, so arrays shared with other code keep their
     * identity.
     */
    public void reset() {
        zoom = 0.0;
        for (int i = 0; i < 2; i++) position[i] = 0.0;
        speed = 0.0;
        velocity = 0.0;
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                matrix[i][j] = 0.0;
    }
}
