package app.garrilix.ui;

import net.sourceforge.novaforjava.DynamicalTime;
import net.sourceforge.novaforjava.Utility;
import net.sourceforge.novaforjava.api.LnHelioPosn;
import net.sourceforge.novaforjava.api.LnLnlatPosn;
import net.sourceforge.novaforjava.solarsystem.Earth;
import net.sourceforge.novaforjava.solarsystem.Jupiter;
import net.sourceforge.novaforjava.solarsystem.Lunar;
import net.sourceforge.novaforjava.solarsystem.Mars;
import net.sourceforge.novaforjava.solarsystem.Mercury;
import net.sourceforge.novaforjava.solarsystem.Saturn;
import net.sourceforge.novaforjava.solarsystem.Venus;

/**
 * Geocentric positions and the ayanamsa. Bodies: 0 Sun, 1 Moon, 2 Mercury, 3 Venus, 4 Mars,
 * 5 Jupiter, 6 Saturn, 10 mean lunar node. Longitudes are corrected for light time and
 * aberration and referred to the mean equinox of date, as the ayanamsa is, so nutation drops out
 * of sidereal longitudes. Times are Julian days in UT.
 */
public class PlanetEngine {
    public Workspace state;
    public long startRecord;
    public long endRecord;
    public double[][] coefficientTable;
    public double[][] rateTable;

    // Epoch (Julian day, TT) and mean ayanamsa at it, chosen by prepare.
    private double ayanamsaEpoch;
    private double ayanamsaAtEpoch;

    /**
     * Mode 1 is Lahiri: 23°15'00.658" at 1956 March 21 0h TT including nutation, that is
     * 23.245524743° on the mean equinox.
     */
    public void prepare(int mode) {
        if (mode == 1) {
            ayanamsaEpoch = 2435553.5d;
            ayanamsaAtEpoch = 23.245524743d;
        }
    }

    /** Ayanamsa in degrees from the mean equinox of date. */
    public double ayanamsa(double jd) {
        return ayanamsaAtEpoch + precession(jd) - precession(ayanamsaEpoch);
    }

    /** out[0] is the ecliptic longitude in degrees and out[3] its speed in degrees per day. */
    public void planetPosition(double jd, int id, double[] out) {
        double jde = jd + deltaT(jd) / 86400.0d;
        out[0] = longitude(jde, id);
        // Speed from the positions 0.05 day either side, with the 0/360 seam taken out.
        double change = longitude(jde + 0.05d, id) - longitude(jde - 0.05d, id);
        out[3] = (Utility.ln_range_degrees(change + 180.0d) - 180.0d) / 0.1d;
    }

    private static double longitude(double jde, int id) {
        double lon;
        if (id == 1) {
            // The lunar series is referred to the ecliptic and equinox of J2000.
            LnLnlatPosn moon = new LnLnlatPosn();
            Lunar.ln_get_lunar_ecl_coords(jde, moon, 0.0d);
            lon = moon.lng + precession(jde);
        } else if (id == 10) {
            // Already referred to the mean equinox of date.
            lon = Lunar.ln_get_lunar_long_asc_node(jde);
        } else {
            lon = geocentric(jde, id) + precession(jde);
        }
        return Utility.ln_range_degrees(lon);
    }

    /**
     * Geocentric longitude on the J2000 ecliptic from the heliocentric series. Taking the Earth
     * and the body both at the light-time-corrected instant also applies the aberration.
     */
    private static double geocentric(double jde, int id) {
        LnHelioPosn earth = new LnHelioPosn();
        LnHelioPosn body = new LnHelioPosn();
        double tau = 0.0d;
        double x = 0.0d;
        double y = 0.0d;
        for (int i = 0; i < 3; i++) {
            Earth.ln_get_earth_helio_coords(jde - tau, earth);
            switch (id) {
                case 2: Mercury.ln_get_mercury_helio_coords(jde - tau, body); break;
                case 3: Venus.ln_get_venus_helio_coords(jde - tau, body); break;
                case 4: Mars.ln_get_mars_helio_coords(jde - tau, body); break;
                case 5: Jupiter.ln_get_jupiter_helio_coords(jde - tau, body); break;
                case 6: Saturn.ln_get_saturn_helio_coords(jde - tau, body); break;
                default: break; // the Sun stays at the origin
            }
            double[] e = rect(earth);
            double[] b = rect(body);
            x = b[0] - e[0];
            y = b[1] - e[1];
            double z = b[2] - e[2];
            // Light time in days per AU.
            tau = 0.0057755183d * Math.sqrt(x * x + y * y + z * z);
        }
        return Math.toDegrees(Math.atan2(y, x));
    }

    private static double[] rect(LnHelioPosn p) {
        double l = Math.toRadians(p.L);
        double b = Math.toRadians(p.B);
        return new double[] {
                p.R * Math.cos(b) * Math.cos(l), p.R * Math.cos(b) * Math.sin(l), p.R * Math.sin(b)
        };
    }

    /**
     * General precession in longitude from J2000 (IAU 1976), degrees. The slow turn of the
     * ecliptic itself is left out; it moves longitudes by a few arcseconds at most.
     */
    private static double precession(double jde) {
        double t = (jde - 2451545.0d) / 36525.0d;
        return (5029.0966d * t + 1.11113d * t * t - 0.000006d * t * t * t) / 3600.0d;
    }

    /** Mean obliquity of the ecliptic (IAU 1976), degrees. */
    static double meanObliquity(double jd) {
        double t = (jd - 2451545.0d) / 36525.0d;
        return 23.4392911d - (46.815d * t + 0.00059d * t * t - 0.001813d * t * t * t) / 3600.0d;
    }

    /**
     * TT minus UT in seconds. novaforjava's table lookup runs past its array from 1990-01-03 to
     * 1991-12-31 (its nutation fails there for the same reason); its formula for the years after
     * gives the right values for that span.
     */
    private static double deltaT(double jd) {
        if (jd >= 2447894.5d && jd < 2448622.5d) {
            return DynamicalTime.get_dynamical_diff_near(jd);
        }
        return DynamicalTime.ln_get_dynamical_time_diff(jd);
    }
}
