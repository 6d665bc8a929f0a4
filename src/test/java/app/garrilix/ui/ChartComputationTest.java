package app.garrilix.ui;

import static org.junit.Assert.assertEquals;

import astro.JulianDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChartComputationTest {
    private TimeZone saved;

    @Before
    public void useIndianTime() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(saved);
    }

    private static Date day(String text) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(text);
    }

    @Test
    public void positionsMatchMeeus() {
        // Meeus, Astronomical Algorithms, ex. 25.b: Sun 1992-10-13 0h TD, apparent 199°54'21.8",
        // nutation +15.9"; ex. 47.a: Moon 1992-04-12 0h TD, 133.162655° before nutation. Delta T
        // in 1992 is about 59 s. Positions here are on the mean equinox.
        PlanetEngine engine = new PlanetEngine();
        engine.prepare(1);
        double[] out = new double[6];
        engine.planetPosition(2448908.5 - 59.0 / 86400.0, 0, out);
        assertEquals(199.9017, out[0], 0.001);
        assertEquals(0.99, out[3], 0.01);
        engine.planetPosition(2448724.5 - 59.0 / 86400.0, 1, out);
        assertEquals(133.1627, out[0], 0.002);
        // Mean Lahiri ayanamsa at J2000: 23°51'25" (23°51'11" with the nutation of -14").
        assertEquals(23.857, engine.ayanamsa(JulianDate.julianDay(2000, 1, 1, 12.0)), 0.003);
    }

    @Test
    public void chennaiSunriseIsNorthern() throws Exception {
        // aa.quae.nl sunrise table for 1 January (local mean time, any year): 6:20 at 12°N, 6:24 at
        // 14°N, but 5:39 at 12°S. Chennai is 13°05'N 80°17'E; local mean time is UT + 5h21m.
        // 1991 also checks that the library's broken Delta T table for 1990-91 is avoided.
        EventTimes rk = new EventTimes();
        rk.compute(day("01/01/1991 10:00"), 13.0833 * 3600, 80.2833 * 3600, 5.5 * 3600, 1);
        double meanTimeMinutes = (rk.start % 86400000L) / 60000.0 + 80.2833 * 4;
        assertEquals(6 * 60 + 22, meanTimeMinutes, 2.0);

        // At sunrise the Sun's centre is 0.83° below the horizon, so just past the ascendant.
        rk.compute(day("21/06/2024 10:00"), 13.0833 * 3600, 80.2833 * 3600, 5.5 * 3600, 1);
        double jd = rk.start / 86400000.0 + 2440587.5;
        double[] sun = new double[6];
        new PlanetEngine().planetPosition(jd, 0, sun);
        HouseCusps cusps = new HouseCusps();
        cusps.cuspTable = new double[37];
        double[] houses = new double[14];
        cusps.computeCusps(jd, 13.0833, 80.2833, houses, new double[14]);
        assertEquals(sun[0] - 0.9, houses[1], 0.6);
    }

    @Test
    public void tamilMonthsFollowSunset() throws Exception {
        // Puthandu 2024 was 14 April (entry into Aries 21:15 IST on the 13th, after sunset);
        // Thai Pongal 2023 was 15 January. 2024-25 is Krodhi, year 38 of the cycle.
        TamilCalendar tc = new TamilCalendar();
        tc.computeYears(2024);
        assertEquals(day("14/04/2024 00:00"), tc.monthStarts[0]);
        tc.setDate(day("13/04/2024 20:00"));
        assertEquals(12, tc.tamilMonth);
        tc.setDate(day("14/04/2024 06:00"));
        assertEquals(1, tc.tamilMonth);
        assertEquals(1, tc.tamilDay);
        assertEquals("Krodhi", tc.tamilYearName);
        tc.setDate(day("14/01/2023 12:00"));
        assertEquals(9, tc.tamilMonth);
        tc.setDate(day("15/01/2023 12:00"));
        assertEquals(10, tc.tamilMonth);
        assertEquals(1, tc.tamilDay);
    }
}
