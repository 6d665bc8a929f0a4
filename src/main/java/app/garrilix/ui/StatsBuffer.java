/*
 * Mutable holder of a time, a frame count, a stamp and two double arrays with fixed sizes 6 and
 * 24.
 */
package app.garrilix.ui;

public class StatsBuffer {
        public double time;
        public long frames;
        public double[] data;
        public long lastStamp;
        public double[] averages;

        public StatsBuffer() {
            time = 0.0;
            frames = 0;
            data = new double[6];
            for (int i = 0; i < 6; i++) data[i] = 0.0;
            lastStamp = 0;
            averages = new double[24];
            for (int i = 0; i < 24; i++) averages[i] = 0.0;
        }

        /**
         * Zeros every field in place and keeps the same arrays, so references held elsewhere stay
         * valid.
         */
        public void reset() {
            time = 0.0;
            frames = 0;
            for (int i = 0; i < 6; i++) data[i] = 0.0;
            lastStamp = 0;
            for (int i = 0; i < 24; i++) averages[i] = 0.0;
        }
    }
