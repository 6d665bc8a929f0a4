package app.garrilix.ui;

import astro.JulianDate;

import java.util.Calendar;
import java.util.Date;

/**
 * Tamil solar calendar. A month starts when the Sun enters a sidereal sign (Lahiri): on that day
 * when the entry comes before sunset at Chennai, otherwise on the next day. Chithirai, the entry
 * into Aries, is month 1 and starts the year. Days are those of the default time zone.
 */
public class TamilCalendar {

    /** The 60-year cycle, tamilYearIndex 1 to 60. */
    private static final String[] YEAR_NAMES = {
            "Prabhava", "Vibhava", "Shukla", "Pramodoota", "Prajothpatti", "Angirasa", "Srimukha",
            "Bhava", "Yuva", "Dhatu", "Eeswara", "Vehudhanya", "Pramathi", "Vikrama", "Vishu",
            "Chitrabhanu", "Subhanu", "Tharana", "Parthiba", "Viya", "Sarvajith", "Sarvadhari",
            "Virodhi", "Vikruthi", "Kara", "Nandhana", "Vijaya", "Jaya", "Manmatha", "Dhunmuki",
            "Hevilambi", "Vilambi", "Vikari", "Sarvari", "Plava", "Subakruth", "Sobakruth",
            "Krodhi", "Visuvasuva", "Parabhava", "Plavanga", "Keelaka", "Saumya", "Sadharana",
            "Virodhikruthu", "Paridhabi", "Pramadhisa", "Anandha", "Rakshasa", "Nala", "Pingala",
            "Kalayukthi", "Siddharthi", "Raudhri", "Dhunmathi", "Dhundubhi", "Rudhrodhgari",
            "Raktakshi", "Krodhana", "Akshaya"
    };

    /** Month starts (midnight) from Chithirai 1 of the computed year; [12] is the next Chithirai 1. */
    public Date[] monthStarts;
    public int tamilYearIndex;
    public int tamilDay;
    public int tamilMonth;
    public String tamilYearName;

    private final PlanetEngine engine = new PlanetEngine();

    public TamilCalendar() {
        engine.prepare(1);
    }

    /** Sets tamilMonth, tamilDay, tamilYearIndex and tamilYearName for the date. */
    public void setDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        Date[] starts = startsOf(year);
        if (date.before(starts[0])) {
            year--;
            starts = startsOf(year);
        }
        int month = 0;
        while (!date.before(starts[month + 1])) {
            month++;
        }
        tamilMonth = month + 1;
        tamilDay = (int) Math.round((startOfDay(date).getTime() - starts[month].getTime()) / 86400000.0d) + 1;
        tamilYearIndex = (year - 7) % 60 + 1;
        tamilYearName = YEAR_NAMES[tamilYearIndex - 1];
    }

    /** Fills monthStarts for the Tamil year that begins in April of the given year. */
    public void computeYears(int year) {
        monthStarts = startsOf(year);
    }

    public static Date shiftDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    private Date[] startsOf(int year) {
        Date[] starts = new Date[13];
        double[] sun = new double[6];
        EventTimes sunset = new EventTimes();
        // Mid-April, near the entry into sidereal Aries.
        double jd = JulianDate.julianDay(year, 4, 14, 0.0d);
        for (int m = 0; m <= 12; m++) {
            // Newton steps on the Sun's sidereal longitude towards the sign's first degree; three
            // bring a guess a day and a half off to within a millisecond.
            for (int i = 0; i < 3; i++) {
                engine.planetPosition(jd, 0, sun);
                double gap = 30.0d * m - (sun[0] - engine.ayanamsa(jd));
                gap = ((gap % 360.0d) + 540.0d) % 360.0d - 180.0d;
                jd += gap / sun[3];
            }
            Date entry = new Date(Math.round((jd - 2440587.5d) * 86400000.0d));
            // Chennai, 13°05' N 80°16' E, zone 5:30 E.
            sunset.compute(entry, 13.0833d * 3600.0d, 80.2667d * 3600.0d, 5.5d * 3600.0d, 2);
            Date day = startOfDay(entry);
            starts[m] = entry.getTime() > sunset.end ? shiftDays(day, 1) : day;
            jd += 30.0d;
        }
        return starts;
    }

    private static Date startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
