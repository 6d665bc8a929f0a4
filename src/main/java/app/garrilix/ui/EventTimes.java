package app.garrilix.ui;

import astro.JulianDate;

import net.sourceforge.novaforjava.SiderealTime;
import net.sourceforge.novaforjava.Utility;
import net.sourceforge.novaforjava.solarsystem.Solar;

import java.util.Calendar;
import java.util.Date;

/**
 * Sunrise and sunset, as epoch millis, on the calendar day of a date at a place. novaforjava's own
 * rise and set fail for dates in 1990 and 1991 (see PlanetEngine), so the Sun's hour angle at the
 * standard horizon is solved here with its sidereal time and PlanetEngine's Sun.
 */
public class EventTimes {
    public long start;
    public long end;

    /**
     * Latitude (north positive), longitude (east positive) and zone (east positive) come as
     * degrees or hours times 3600. Mode 1 sets start to the sunrise, mode 2 sets end to the
     * sunset. The day is the date's day in the default time zone, taken at the place.
     */
    public void compute(Date date, double latSeconds, double lonSeconds, double tzSeconds, int mode) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Starts from noon on the place's clock, and moves to the hour angle of the event.
        double jd = JulianDate.julianDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), 12.0d - tzSeconds / 3600.0d);
        double lat = Math.toRadians(latSeconds / 3600.0d);
        double side = mode == 1 ? -1.0d : 1.0d;
        PlanetEngine engine = new PlanetEngine();
        double[] sun = new double[6];
        for (int i = 0; i < 4; i++) {
            engine.planetPosition(jd, 0, sun);
            double lon = Math.toRadians(sun[0]);
            double eps = Math.toRadians(PlanetEngine.meanObliquity(jd));
            double ra = Math.toDegrees(Math.atan2(Math.cos(eps) * Math.sin(lon), Math.cos(lon)));
            double dec = Math.asin(Math.sin(eps) * Math.sin(lon));
            double cosH = (Math.sin(Math.toRadians(Solar.LN_SOLAR_STANDART_HORIZON)) - Math.sin(lat) * Math.sin(dec))
                    / (Math.cos(lat) * Math.cos(dec));
            double target = side * Math.toDegrees(Math.acos(cosH));
            double hourAngle = SiderealTime.ln_get_mean_sidereal_time(jd) * 15.0d + lonSeconds / 3600.0d - ra;
            jd += (Utility.ln_range_degrees(target - hourAngle + 180.0d) - 180.0d) / 360.985647d;
        }
        if (mode == 1) {
            start = millis(jd);
        } else if (mode == 2) {
            end = millis(jd);
        }
    }

    private static long millis(double jd) {
        return Math.round((jd - 2440587.5d) * 86400000.0d);
    }
}
