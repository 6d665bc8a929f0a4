package app.garrilix.ui;

import astro.PlanetCalc;

import net.sourceforge.novaforjava.RiseSet;
import net.sourceforge.novaforjava.Transform;
import net.sourceforge.novaforjava.api.LnEquPosn;
import net.sourceforge.novaforjava.api.LnLnlatPosn;
import net.sourceforge.novaforjava.api.LnRstTime;
import net.sourceforge.novaforjava.solarsystem.Solar;
import net.sourceforge.novaforjava.util.IGetEquBodyCoords;

import java.util.Calendar;
import java.util.Date;

/**
 * Sunrise and sunset, as epoch millis, on the calendar day of a date at a place.
 */
public class EventTimes {
    public long start;
    public long end;

    /**
     * Latitude (north positive), longitude (east positive) and zone (east positive) come as
     * degrees or hours times 3600. Mode 1 sets start to the sunrise, mode 2 sets end to the
     * sunset. The day is the date's day in the default time zone, counted at the place from its
     * local midnight.
     */
    public void compute(Date date, double latSeconds, double lonSeconds, double tzSeconds, int mode) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        double midnight = PlanetCalc.computeSidereal(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), -tzSeconds / 3600.0d);
        LnLnlatPosn observer = new LnLnlatPosn();
        observer.lat = latSeconds / 3600.0d;
        observer.lng = lonSeconds / 3600.0d;

        final PlanetEngine engine = new PlanetEngine();
        final double[] sun = new double[6];
        LnRstTime rst = new LnRstTime();
        // The rise and set of the day that starts at the given instant, with the Sun's apparent
        // place of date.
        RiseSet.ln_get_body_rst_horizon(midnight, observer, new IGetEquBodyCoords() {
            @Override
            public void get_equ_body_coords(double jd, LnEquPosn equ) {
                engine.planetPosition(jd, 0, sun);
                LnLnlatPosn ecliptic = new LnLnlatPosn();
                ecliptic.lng = sun[0];
                Transform.ln_get_equ_from_ecl(ecliptic, jd, equ);
            }
        }, Solar.LN_SOLAR_STANDART_HORIZON, rst);

        if (mode == 1) {
            start = millis(rst.rise);
        } else if (mode == 2) {
            end = millis(rst.set);
        }
    }

    private static long millis(double jd) {
        return Math.round((jd - 2440587.5d) * 86400000.0d);
    }
}
