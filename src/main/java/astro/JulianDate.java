package astro;

import net.sourceforge.novaforjava.JulianDay;
import net.sourceforge.novaforjava.api.LnDate;

/**
 * Julian day numbers for the chart computation.
 */
public class JulianDate {

    /**
     * Julian day (UT) of the calendar date, month 1 to 12, at utHours. Hours below 0 or from 24
     * on run into the neighbouring days.
     */
    public static double julianDay(int year, int month, int day, double utHours) {
        LnDate date = new LnDate();
        date.years = year;
        date.months = month;
        date.days = day;
        date.seconds = utHours * 3600.0d;
        return JulianDay.ln_get_julian_day(date);
    }
}
