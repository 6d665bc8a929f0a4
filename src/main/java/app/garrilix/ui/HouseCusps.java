package app.garrilix.ui;

import net.sourceforge.novaforjava.SiderealTime;
import net.sourceforge.novaforjava.Utility;

/**
 * Ascendant, midheaven and equal house cusps (tropical, degrees) from the local mean sidereal
 * time, the mean obliquity and the latitude, so on the mean equinox of date as PlanetEngine.
 * Latitude is north positive, longitude east positive.
 */
public class HouseCusps {
    public double[] cuspTable;
    public double siderealTime;
    public double obliquity;
    public double geoLatitude;
    public double ascendant;
    public double midheaven;
    public double vertex;
    public double equatorialAscendant;

    /** Fills houses[1..12] (houses[1] is the ascendant), ascmc[0] ascendant and ascmc[1] MC. */
    public void computeCusps(double jd, double latitude, double longitude, double[] houses, double[] ascmc) {
        // Local sidereal time in degrees, the right ascension of the meridian.
        siderealTime = Utility.ln_range_degrees(SiderealTime.ln_get_mean_sidereal_time(jd) * 15.0d + longitude);
        obliquity = PlanetEngine.meanObliquity(jd);
        geoLatitude = latitude;

        double th = Math.toRadians(siderealTime);
        double eps = Math.toRadians(obliquity);
        double phi = Math.toRadians(latitude);
        ascendant = degrees(Math.atan2(Math.cos(th),
                -(Math.sin(th) * Math.cos(eps) + Math.tan(phi) * Math.sin(eps))));
        midheaven = degrees(Math.atan2(Math.sin(th), Math.cos(th) * Math.cos(eps)));

        for (int i = 1; i <= 12; i++) {
            cuspTable[i] = Utility.ln_range_degrees(ascendant + 30.0d * (i - 1));
            houses[i] = cuspTable[i];
        }
        ascmc[0] = ascendant;
        ascmc[1] = midheaven;
    }

    private static double degrees(double radians) {
        return Utility.ln_range_degrees(Math.toDegrees(radians));
    }
}
