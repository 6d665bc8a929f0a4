/*
 * Turns clicks on the Input1 birth-detail form into a date picker, a time picker, a place search,
 * or a full chart computation, with the mode fixed at construction choosing the action. A valid
 * submit parses the date, time, zone, latitude and longitude texts and feeds them through
 * JulianDate, PlanetEngine, HouseCusps, EventTimes and TamilCalendar. It then writes the results
 * into input.personData, publishes that record through ChartStore and starts Input2. Submission
 * goes ahead only while input.isEditMode is true, which InputTextWatcher mode 0 sets from its
 * email check.
 */
package app.garrilix.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import auth.InputChecks;
import store.ChartStore;
import astro.JulianDate;

import com.weltatia.marriageprofile.Input1;
import com.weltatia.marriageprofile.Input2;
import com.weltatia.marriageprofile.PlacesActivity;
import com.weltatia.marriageprofile.R;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles button clicks on the birth-detail form: date picker, time picker,
 * place search, and form submission.
 */
public final class BirthFormClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick: 0 opens the date picker, 1 the time picker, 2 the place
     * search, and any other value validates and submits the form.
     */
    public final int mode;
    /**
     * The form whose views and fields every branch reads and writes; the picker callbacks are
     * handed this listener rather than the activity.
     */
    public final Input1 input;

    public BirthFormClickListener(Input1 activity, int mode) {
        this.mode = mode;
        this.input = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Today's year, month and day are stored first. The picker then opens 18 years
                // before the current year, while selectedYear itself keeps the current year.
                Calendar today = Calendar.getInstance();
                this.input.selectedYear = today.get(1);
                this.input.selectedMonth = today.get(2);
                this.input.selectedDay = today.get(5);
                new DatePickerDialog(
                        this.input, android.R.style.Theme_Dialog,
                        new DatePickListener(this),
                        this.input.selectedYear - 18, this.input.selectedMonth, this.input.selectedDay
                ).show();
                return;
            }
            case 1: {
                Calendar now = Calendar.getInstance();
                // Calendar field 11 is HOUR_OF_DAY (0 to 23), which the picker takes, and field 12
                // is MINUTE. The SECOND read below is discarded.
                this.input.selectedHour     = now.get(11);
                this.input.selectedMinute   = now.get(12);
                now.get(13);
                new TimePickerDialog(
                        this.input, android.R.style.Theme_Dialog,
                        new TimePickerListener(this),
                        this.input.selectedHour, this.input.selectedMinute, false
                ).show();
                return;
            }
            case 2: {
                Input1 i = this.input;
                // The search result returns to Input1 tagged with request code 1.
                i.startActivityForResult(new Intent(i, PlacesActivity.class), 1);
                return;
            }
            default:
                // form submit / next step
                this.input.incomeLayout.setError(null);
                this.input.surnameLayout.setError(null);
                this.input.hintLayout.setError(null);
                this.input.ageLayout.setError(null);
                this.input.weightLayout.setError(null);
                this.input.nameLayout.setError(null);
                this.input.cityLayout.setError(null);
                this.input.passwordLayout.setError(null);
                this.input.heightLayout.setError(null);
                this.input.emailLayout.setError(null);

                // The date must be day/month/year and the time H:M:S, the forms that the pickers
                // write and that are parsed below.
                if (!this.input.nameInput.getText().toString().matches("\\d{1,2}/\\d{1,2}/\\d{4}")) {
                    // Checks run in order and stop at the first failure, so only one error shows
                    // at a time. The pairing of input and layout is fixed here: the date in
                    // nameInput reports on incomeLayout, the time in surnameInput on ageLayout,
                    // and so on down the chain.
                    this.input.incomeLayout.setError("Invalid Date..");
                } else if (!this.input.surnameInput.getText().toString().matches("\\d{1,2}:\\d{1,2}:\\d{1,2}")) {
                    this.input.ageLayout.setError("Invalid Birth Time..");
                } else if (InputChecks.textLength(this.input.profileIdInput) < 3) {
                    this.input.nameLayout.setError("Invalid Name..");
                } else if (InputChecks.textLength(this.input.incomeInput) < 3) {
                    this.input.weightLayout.setError("Invalid Kuladeivam Name..");
                } else if (InputChecks.textLength(this.input.heightInput) < 3) {
                    this.input.cityLayout.setError("Invalid Caste..");
                } else if (InputChecks.textLength(this.input.addressInput) < 10) {
                    // The phone text must be at least 10 characters by InputChecks.textLength; the
                    // other text checks require 3.
                    this.input.passwordLayout.setError("Invalid Contact Phone..");
                } else if (this.input.stateView.getText().toString().trim().length() < 3) {
                    // stateView is checked here as the place of birth and is parsed further down
                    // as the latitude.
                    this.input.emailLayout.setError("Invalid Place of Birth..");
                } else if (InputChecks.textLength(this.input.phoneInput) < 3) {
                    this.input.hintLayout.setError("Invalid eMail..");
                } else if (this.input.religionInput.getText().toString().trim().length() < 3) {
                    this.input.surnameLayout.setError("Invalid Gender");
                } else if (this.input.communityInput.getText().toString().trim().length() < 3) {
                    this.input.heightLayout.setError("Invalid Status");
                } else if (this.input.isEditMode) {
                    // The check above lets only day/month/year through, so three numbers follow.
                    String[] birthDateParts = (this.input.nameInput.getText().toString() + "/").split("/");
                    this.input.nameInput.getText().toString();
                    // For "5/8/1990" the parts give day 5, month 8 and year 1990. The month stays
                    // 1-based for JulianDate.julianDay and is converted separately for Calendar.
                    int day   = Integer.valueOf(birthDateParts[0].trim()).intValue();
                    int month = Integer.valueOf(birthDateParts[1].trim()).intValue();
                    int year  = Integer.valueOf(birthDateParts[2].trim()).intValue();

                    String birthDateStr = this.input.nameInput.getText().toString();
                    int calMonth = 1;
                    // Converts the 1-based month to Calendar's 0-based month. Any month not
                    // listed, 2 included, keeps the starting value 1.
                    if      (month == 1)  calMonth = 0;
                    else if (month == 3)  calMonth = 2;
                    else if (month == 4)  calMonth = 3;
                    else if (month == 5)  calMonth = 4;
                    else if (month == 6)  calMonth = 5;
                    else if (month == 7)  calMonth = 6;
                    else if (month == 8)  calMonth = 7;
                    else if (month == 9)  calMonth = 8;
                    else if (month == 10) calMonth = 9;
                    else if (month == 11) calMonth = 10;
                    else if (month == 12) calMonth = 11;

                    // The check above lets only H:M:S through, so three parts follow.
                    String timeField = this.input.surnameInput.getText().toString() + ":";
                    String timeInput = this.input.surnameInput.getText().toString();

                    new Date();
                    // desiredDate joins date and time, for example "5/8/1990 10:30:0", for the
                    // dd/MM/yyyy HH:mm:ss parse. One-digit parts also parse, and the device's
                    // default time zone applies.
                    String desiredDate = birthDateStr + " " + timeInput;
                    // The checks above admit only text that this pattern parses; were parsing to
                    // fail, birthDate would keep the current time.
                    DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date birthDate = new Date();
                    try {
                        // The parsed birthDate is used only as the date handed to
                        // EventTimes.compute.
                        birthDate = sdf.parse(desiredDate);
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }

                    PrintStream out = System.out;
                    out.println("My Given Date=" + birthDateStr + " " + timeInput);

                    // The trailing ":" on timeField is dropped by split. For example, "10:30:0"
                    // gives hour 10, minute 30 and second 0.
                    String[] timeDigits = timeField.split(":");
                    double hourVal = Double.valueOf(timeDigits[0].trim()).doubleValue();
                    double minVal  = Double.valueOf(timeDigits[1].trim()).doubleValue();
                    double secVal  = Double.valueOf(timeDigits[2].trim()).doubleValue();

                    Calendar cal = Calendar.getInstance();
                    // cal takes the 0-based calMonth and the device's default time zone. Its
                    // millis become birthMs for the sunrise comparisons and
                    // personData.birthMillis.
                    cal.set(year, calMonth, day, (int) hourVal, (int) minVal, (int) secVal);
                    out.println("Long BirthTime=" + cal.getTimeInMillis());

                    // countryView holds the zone as hours.minutes.direction. With the appended "."
                    // and the replace, "5.30.E" becomes "5:30:E:", which splits into 5, 30 and E,
                    // so the zone is 5 + 30/60 = 5.5; a W direction makes it −5.5.
                    String zoneField = (this.input.countryView.getText().toString() + ".").replace(".", ":");
                    String[] zoneParts = zoneField.split(":");
                    double zoneHours = Double.valueOf(zoneParts[0].trim()).doubleValue();
                    double zoneMins  = Double.valueOf(zoneParts[1].trim()).doubleValue();
                    double timezone  = zoneHours + (zoneMins / 60.0d);
                    double timezoneParam;
                    if (zoneParts[2].trim().toUpperCase().equals("W")) {
                        timezone *= -1.0d;
                        timezoneParam = timezone;
                    } else {
                        timezoneParam = timezone;
                    }

                    // The "0" prefix lets empty parts parse as zero. For example, "13.05.N" gives
                    // 13 + 5/60 ≈ 13.083; the sign step below makes a southern latitude negative.
                    String latField = (this.input.stateView.getText().toString() + ".").replace(".", ":");
                    String[] latParts = latField.split(":");
                    double lat    = Double.valueOf("0" + latParts[0].trim()).doubleValue();
                    // The ".0" suffix makes whole minutes parse as a decimal, so "16" becomes
                    // "016.0" and contributes 16/60 ≈ 0.267.
                    double latMins = Double.valueOf("0" + latParts[1].trim() + ".0").doubleValue() / 60.0d;
                    double latitude = lat + latMins;
                    if (latParts[2].toUpperCase().trim().equals("S")) {
                        latitude *= -1.0d;
                    }

                    // districtView is parsed as the longitude in the same way, so "80.16.E" gives
                    // 80 + 16/60 ≈ 80.267. The W sign is applied after the print, so the printed
                    // value is unsigned.
                    String lonField = (this.input.districtView.getText().toString() + ".").replace(".", ":");
                    String[] lonParts = lonField.split(":");
                    double lon   = Double.valueOf("0" + lonParts[0].trim()).doubleValue();
                    double lonMins = Double.valueOf("0" + lonParts[1].trim() + ".0").doubleValue() / 60.0d;
                    double longitude = lon + lonMins;
                    out.println("Lati=" + latitude + " Longi=" + longitude);
                    if (lonParts[2].trim().toUpperCase().equals("W")) {
                        longitude *= -1.0d;
                    }

                    // The zone is parsed a second time, now with the "0" prefix. This timeZone
                    // goes only to EventTimes, while timezoneParam feeds the UT and the Mandhi
                    // Julian day.
                    String tzField = (this.input.countryView.getText().toString() + ".").replace(".", ":");
                    String[] tzParts = tzField.split(":");
                    double tzHours = Double.valueOf("0" + tzParts[0].trim()).doubleValue();
                    double tzMins  = Double.valueOf("0" + tzParts[1].trim() + ".0").doubleValue() / 60.0d;
                    double timeZone = tzHours + tzMins;
                    if (tzParts[2].trim().toUpperCase().equals("W")) {
                        timeZone *= -1.0d;
                    }
                    out.println("TimeZone=" + timeZone);

                    // Slot 0 receives the first house cusp, slots 1 to 8 the engine's bodies, and
                    // slot 9 the point opposite slot 8.
                    Angle[] planets   = new Angle[11];
                    Angle[] houseAngles = new Angle[12];

                    // ut is the birth time in decimal hours minus the zone; for example, 10:30:00
                    // at zone 5.5 gives 10.5 − 5.5 = 5.0. It can fall below 0 or exceed 24 and is
                    // passed on unchanged.
                    double ut = secVal / 3600.0d
                            + (minVal / 60.0d + hourVal)
                            - timezoneParam;

                    // Set up the engine's empty workspace
                    PlanetEngine de = new PlanetEngine();
                    // The workspace holds 18 and 4 buffers and 22 records of 24 samples each, and
                    // both tables are 9 by 24. All of them are attached to the engine before
                    // prepare, the first engine call.
                    Workspace state = new Workspace();
                    state.enabled = false;
                    state.leftStates = new StatsBuffer[18];
                    for (int i = 0; i < 18; i++) {
                        state.leftStates[i] = new StatsBuffer();
                    }
                    state.rightStates = new StatsBuffer[4];
                    for (int i = 0; i < 4; i++) {
                        state.rightStates[i] = new StatsBuffer();
                    }
                    state.records = new Record[22];
                    for (int i = 0; i <= 21; i++) {
                        Record[] blocks = state.records;
                        Record block = new Record();
                        block.type = 0;
                        block.value = 0.0d;
                        block.timestamp = 0L;
                        block.samples = new double[24];
                        for (int j = 0; j < 24; j++) {
                            block.samples[j] = 0.0d;
                        }
                        blocks[i] = block;
                    }
                    state.startBounds = new Bounds();
                    state.endBounds = new Bounds();
                    state.primaryMatrix = new Transform3();
                    state.secondaryMatrix = new Transform3();
                    state.tertiaryMatrix = new Transform3();
                    Vector nutation = new Vector();
                    nutation.values = new double[6];
                    for (int i = 0; i < 6; i++) {
                        nutation.values[i] = 0.0d;
                    }
                    state.vector = nutation;
                    Sample timeState = new Sample();
                    timeState.index = 0;
                    timeState.min = 0.0d;
                    timeState.max = 0.0d;
                    state.sample = timeState;
                    de.state = state;
                    de.startRecord = 0L;
                    de.endRecord = 0L;
                    int[] tableSize = {9, 24};
                    Class elementType = double.class;
                    de.coefficientTable = (double[][]) Array.newInstance(elementType, tableSize);
                    de.rateTable = (double[][]) Array.newInstance(elementType, 9, 24);

                    // sd is the Julian day from the 1-based month and the UT hours. The same sd
                    // drives the ayanamsa, every planet position and the first house-cusp
                    // computation.
                    double sd = JulianDate.julianDay(year, month, day, ut);
                    System.out.println("Calculated sd=" + sd);
                    double[] pvec = new double[6];
                    de.prepare(1);
                    double ayan = de.ayanamsa(sd);
                    de.planetPosition(sd, 1, pvec);

                    // Maps slots 1 to 8 to engine body numbers in this order. Reordering it moves
                    // bodies between slots and therefore between the labels printed for them in
                    // the rasi and nakshatra entries.
                    int[] planetIds = {0, 1, 4, 2, 5, 3, 6, 10};

                    for (int p = 0; p < 8; p++) {
                        de.planetPosition(sd, planetIds[p], pvec);
                        // pvec[0] is the tropical longitude; subtracting the ayanamsa and wrapping
                        // once gives 0 to 360. For example, 10 − 23.8 = −13.8 becomes 346.2.
                        double sidLon = pvec[0] - ayan;
                        if (sidLon < 0.0d) sidLon += 360.0d;
                        planets[p + 1] = new Angle(p + 1, sidLon);
                        System.out.println(p + " " + pvec[0] + " " + pvec[3]);
                    }
                    // Point opposite entry 8
                    double ketu = planets[8].angle - 180.0d;
                    // For example, slot 8 at 100 gives −80, which wraps to 280.
                    if (ketu < 0.0d) ketu += 360.0d;
                    planets[9] = new Angle(9, ketu);

                    HouseCusps sc = new HouseCusps();
                    sc.cuspTable = new double[37];
                    for (int i = 0; i < 37; i++) {
                        sc.cuspTable[i] = 0.0d;
                    }
                    sc.siderealTime = 0.0d;
                    sc.obliquity = 0.0d;
                    sc.geoLatitude = 0.0d;
                    sc.ascendant = 0.0d;
                    sc.midheaven = 0.0d;
                    sc.vertex = 0.0d;
                    sc.equatorialAscendant = 0.0d;
                    double[] houses = new double[14];
                    double[] ascmc  = new double[14];
                    // Only houses[1] to houses[12] are read from the output.
                    sc.computeCusps(sd, latitude, longitude, houses, ascmc);
                    for (int i = 1; i <= 12; i++) {
                        double h = houses[i] - ayan;
                        if (h < 0.0d) h += 360.0d;
                        // Cusp i is stored at houseAngles[i − 1] after being made sidereal and
                        // wrapped the same way as the planets.
                        houseAngles[i - 1] = new Angle(i - 1, h);
                        System.out.println("House Number= " + i + " " + h);
                    }
                    // First house cusp is stored as entry 0
                    planets[0] = new Angle(0, houseAngles[0].angle);

                    EventTimes rk = new EventTimes();
                    new Date();
                    rk.start = 0L;
                    rk.end   = 0L;
                    new Date();
                    double latDec = latitude  * 3600.0d;
                    double lonDec = longitude * 3600.0d;
                    double tzDec  = timeZone  * 3600.0d;
                    // EventTimes runs once with 1 and once with 2. After both calls, start and end
                    // are taken as sunrise and sunset millis and compared with cal's millis.
                    // Coordinates and zone go in multiplied by 3600.
                    rk.compute(birthDate, latDec, lonDec, tzDec, 1);
                    rk.compute(birthDate, latDec, lonDec, tzDec, 2);

                    long sunriseMs = rk.start;
                    long sunsetMs  = rk.end;
                    long birthMs   = cal.getTimeInMillis();
                    Date birthDate2 = cal.getTime();

                    cal.get(7); // day of week (unused)

                    // prev day times
                    Calendar prevCal = Calendar.getInstance();
                    // prevCal is the birth date at 11:40:10, moved back one day; add rolls the
                    // month and year, so 1/3/1990 becomes 28/2/1990.
                    prevCal.set(year, calMonth, day, 11, 40, 10);
                    prevCal.add(5, -1);

                    // afterSunrise chooses between the day rule and the night rule. A birth before
                    // sunrise falls in the previous day's night, a birth after sunset in the
                    // current night, and anything else in the day.
                    boolean afterSunrise = true;
                    int outDay   = cal.get(5);
                    int outMonth = cal.get(2);
                    int outYear  = cal.get(1);

                    if (birthMs < sunriseMs) {
                        outDay   = prevCal.get(5);
                        outMonth = prevCal.get(2);
                        outYear  = prevCal.get(1);
                        System.out.println("Prev Day Taken");
                        // The night began at the previous day's sunset, so that day's sunrise
                        // and sunset set the span and the base below.
                        rk.compute(prevCal.getTime(), latDec, lonDec, tzDec, 1);
                        rk.compute(prevCal.getTime(), latDec, lonDec, tzDec, 2);
                        sunriseMs = rk.start;
                        sunsetMs  = rk.end;
                        birthDate2 = prevCal.getTime();
                        prevCal.get(7); // day of week (unused)
                        afterSunrise = false;
                    } else {
                        afterSunrise = true;
                    }
                    // A birth after sunset keeps the current date and that day's sunrise and
                    // sunset, and only switches to the night rule.
                    if (birthMs > sunsetMs) {
                        afterSunrise = false;
                    }

                    int outMonth1 = outMonth + 1; // back to 1-based
                    PrintStream ps = System.out;
                    ps.println("Mandhi==" + outMonth1 + " " + outDay + "  " + outYear);

                    // The date fed to the weekday formula is checked against MonthLengths, indexed
                    // by the 0-based outMonth. Any year divisible by 4 uses the leap table.
                    if (outMonth1 < 1 || outMonth1 > 12)
                        throw new IllegalArgumentException("Error");
                    if (outDay < 0)
                        throw new IllegalArgumentException(InputChecks.describe("Error ", outDay));
                    if (outYear % 4 == 0) {
                        if (outDay > MonthLengths.leap[outMonth])
                            throw new IllegalArgumentException("Error " + outDay + " Error " + outMonth1);
                    } else if (outDay > MonthLengths.common[outMonth]) {
                        throw new IllegalArgumentException("Error " + outDay + " Error " + outMonth1);
                    }

                    // Julian day → day of week
                    int m1 = (int) Math.floor((14 - outMonth1) / 12);
                    outYear += 4800;
                    int y2 = outYear - m1;
                    double dayCount = Math.floor(((m1 * 12 + outMonth1 - 3) * 153 + 2) / 5)
                            + outDay
                            + y2 * 365;
                    int dayOfWeek = (int) (((long) (Math.floor(y2 / 4) + dayCount) - 32083L) % 7L) + 1;
                    int tIndex;
                    // A result of 7 folds to 0, leaving cases 0 to 6. Each case has one
                    // eighth-part index by day and another by night; for example, 2 gives 4 after
                    // sunrise and 7 otherwise.
                    switch (dayOfWeek == 7 ? 0 : dayOfWeek) {
                        case 0: if (afterSunrise) { tIndex=6; } else { tIndex=2; } break;
                        case 1: if (afterSunrise) { tIndex=5; } else { tIndex=1; } break;
                        case 2: if (afterSunrise) { tIndex=4; } else { tIndex=7; } break;
                        case 3: if (afterSunrise) { tIndex=3; } else { tIndex=6; } break;
                        case 4: if (afterSunrise) { tIndex=2; } else { tIndex=5; } break;
                        case 5: if (afterSunrise) { tIndex=1; } else { tIndex=4; } break;
                        case 6: if (afterSunrise) { tIndex=7; } else { tIndex=3; } break;
                        default: tIndex = 0; break;
                    }

                    long span;
                    if (afterSunrise) {
                        span = sunsetMs - sunriseMs;
                        // By day the base of the formula below must be sunrise, so sunsetMs is
                        // overwritten with it.
                        sunsetMs = sunriseMs;
                    } else {
                        span = 86400000L - (sunsetMs - sunriseMs);
                    }
                    // Gives the start of part tIndex of eight equal parts of the span. With
                    // sunrise 06:00 and sunset 18:00, a day birth with tIndex 4 gives 12 h × 4/8 =
                    // 6 h after sunrise, 12:00. A night birth with tIndex 3 gives 12 h × 3/8 = 4.5
                    // h after sunset, 22:30.
                    long mandhiMs = span * tIndex / 8L + sunsetMs;

                    System.out.println("Upto This ..1");
                    Calendar mandhiCal = Calendar.getInstance();
                    mandhiCal.setTimeInMillis(mandhiMs);
                    int mDay     = mandhiCal.get(5);
                    int mMonth   = mandhiCal.get(2);
                    int mYear    = mandhiCal.get(1);
                    int mHour    = mandhiCal.get(11);
                    int mMin     = mandhiCal.get(12);

                    // The Mandhi moment goes back to a Julian day from the device-zone hour and
                    // minute minus timezoneParam, with seconds dropped. Its sidereal first cusp,
                    // using the birth ayanamsa, is the Mandhi degree.
                    sd = JulianDate.julianDay(mYear, mMonth + 1, mDay,
                            (float) mMin / 60.0d + mHour - timezoneParam);
                    sc.computeCusps(sd, latitude, longitude, houses, ascmc);
                    double mandhi = houses[1] - ayan;
                    if (mandhi < 0.0d) mandhi += 360.0d;

                    System.out.println("Mandhi Birth=" + mDay + "/" + (mMonth + 1) + "/" + mYear + " " + mHour + ":" + mMin);
                    System.out.println("Mandhi Degree=" + mandhi);

                    // birthDate2 is the birth date, or for a pre-sunrise birth the previous day at
                    // 11:40:10, so the Tamil date follows the same day choice.
                    TamilCalendar tc = new TamilCalendar();
                    System.out.println("TamilDate=" + birthDate2.getDate() + ":" + birthDate2.getMonth() + ":" + birthDate2.getYear());
                    tc.setDate(birthDate2);
                    // compute tamil date for the requested date
                    new Date();
                    new Date();
                    Calendar tmpCal = Calendar.getInstance();
                    tmpCal.setTime(birthDate2);
                    int birthYear4 = tmpCal.get(1);
                    new Date();
                    // computeYears is run for the Gregorian year of birthDate2, and the date
                    // derived from monthStarts[0] decides which year the Tamil year counts from.
                    tc.computeYears(birthYear4);
                    Date lastDayPrev = TamilCalendar.shiftDays(TamilCalendar.shiftDays(tc.monthStarts[0], 1), -1);
                    tc.setDate(birthDate2);
                    if (birthDate2.getTime() >= lastDayPrev.getTime()) {
                        tmpCal.setTime(birthDate2);
                        int yr = tmpCal.get(1) - 0;
                        // Dates from that boundary on use the calendar year and earlier ones the
                        // year before. The index cycles from 1 to 60; for example, 2000 gives
                        // (1993 % 60) + 1 = 14.
                        tc.tamilYearIndex = (int) ((yr - 7) % 60 + 1);
                    } else {
                        tmpCal.setTime(birthDate2);
                        int yr = tmpCal.get(1) - 1;
                        tc.tamilYearIndex = (int) ((yr - 7) % 60 + 1);
                    }
                    System.out.println("TamilDate Calculated=" + tc.tamilDay + ":" + tc.tamilMonth + ":" + tc.tamilYearIndex + "-" + tc.tamilYearName);

                    String[] labels = null;
                    // languageMode 10 selects one label array, 20 another, and any other value the
                    // third. The chosen array needs at least ten labels, one per planets slot.
                    if (this.input.languageMode == 10) {
                        labels = this.input.getResources().getStringArray(R.array.chart_labels_ta);
                    } else if (this.input.languageMode == 20) {
                        labels = this.input.getResources().getStringArray(R.array.chart_labels_en);
                    } else {
                        labels = this.input.getResources().getStringArray(R.array.chart_labels_ml);
                    }

                    // Build rasi
                    for (int i = 0; i < 10; i++) {
                        // Each slot's longitude falls into a 30-degree index, so 75 gives 2. Its
                        // label is appended there with a space and trimmed, letting several bodies
                        // share one entry.
                        double dg = planets[i].angle;
                        double b = Math.abs(dg);
                        if (b >= 360.0d) b -= 360.0d;
                        if (b < 0.0d) dg *= -1.0d;
                        int idx = (int) (dg / 30.0d);
                        if (idx > 11) idx -= 11;
                        this.input.personData.rasi[idx] = this.input.personData.rasi[idx] + " " + labels[i];
                        this.input.personData.rasi[idx] = this.input.personData.rasi[idx].trim();
                    }

                    // Build nakshatra
                    for (int i = 0; i < 10; i++) {
                        // Angles above 40 are reduced modulo 40 and then split into parts of
                        // 3.333334 degrees; for example, 75 becomes 35, which gives index 10.
                        double dg = planets[i].angle;
                        double b = Math.abs(dg);
                        if (b >= 360.0d) b -= 360.0d;
                        if (b < 0.0d) dg *= -1.0d;
                        if (dg > 40.0d) {
                            dg %= 40.0d;
                        }
                        int idx = (int) (dg / 3.333334d);
                        if (idx > 11) idx -= 11;
                        this.input.personData.nakshatra[idx] = this.input.personData.nakshatra[idx] + " " + labels[i];
                        this.input.personData.nakshatra[idx] = this.input.personData.nakshatra[idx].trim();
                    }

                    // Store into the person record
                    this.input.personData.profileId  = this.input.profileIdInput.getText().toString();
                    this.input.personData.birthDate  = this.input.nameInput.getText().toString();
                    this.input.personData.birthTime  = this.input.surnameInput.getText().toString();
                    this.input.personData.birthMillis = cal.getTimeInMillis();
                    System.out.println("Long Input=" + this.input.personData.birthMillis);

                    // planetLon0 to planetLon9 copy slots 0 to 9: the first cusp, the eight engine
                    // bodies and the opposite point.
                    this.input.personData.planetLon0 = planets[0].angle;
                    this.input.personData.planetLon1 = planets[1].angle;
                    this.input.personData.planetLon2 = planets[2].angle;
                    this.input.personData.planetLon3 = planets[3].angle;
                    this.input.personData.planetLon4 = planets[4].angle;
                    this.input.personData.planetLon5 = planets[5].angle;
                    this.input.personData.planetLon6 = planets[6].angle;
                    this.input.personData.planetLon7 = planets[7].angle;
                    this.input.personData.planetLon8 = planets[8].angle;
                    this.input.personData.planetLon9 = planets[9].angle;
                    this.input.personData.mandhiDegree = mandhi;

                    this.input.personData.city          = this.input.cityInput.getText().toString();
                    this.input.personData.state         = this.input.stateView.getText().toString();
                    this.input.personData.district      = this.input.districtView.getText().toString();
                    this.input.personData.country       = this.input.countryView.getText().toString();
                    // The place views are stored as raw text, not the parsed latitude, longitude
                    // and zone values.
                    this.input.personData.coordinates   = this.input.coordinatesView.getText().toString();

                    // Debug print
                    for (int i = 0; i <= 10; i++) {
                        double planetVal = 0.0d;
                        switch (i) {
                            case 0: planetVal = this.input.personData.planetLon0; break;
                            case 1: planetVal = this.input.personData.planetLon1; break;
                            case 2: planetVal = this.input.personData.planetLon2; break;
                            case 3: planetVal = this.input.personData.planetLon3; break;
                            case 4: planetVal = this.input.personData.planetLon4; break;
                            case 5: planetVal = this.input.personData.planetLon5; break;
                            case 6: planetVal = this.input.personData.planetLon6; break;
                            case 7: planetVal = this.input.personData.planetLon7; break;
                            case 8: planetVal = this.input.personData.planetLon8; break;
                            case 9: planetVal = this.input.personData.planetLon9; break;
                            case 10: planetVal = this.input.personData.mandhiDegree; break;
                        }
                        System.out.println("Planet =" + i + " = " + planetVal);
                    }

                    // kulam and subcaste come from ageInput and weightInput, which none of the
                    // checks above test.
                    this.input.personData.kulaDeivam    = InputChecks.trimText(this.input.incomeInput);
                    this.input.personData.contactPhone  = InputChecks.trimText(this.input.addressInput);
                    this.input.personData.email         = InputChecks.trimText(this.input.phoneInput);
                    this.input.personData.kulam         = InputChecks.trimText(this.input.ageInput);
                    this.input.personData.gender        = this.input.religionInput.getText().toString().trim();
                    this.input.personData.caste         = InputChecks.trimText(this.input.heightInput);
                    this.input.personData.subcaste      = InputChecks.trimText(this.input.weightInput);
                    this.input.personData.status        = this.input.communityInput.getText().toString().trim();
                    // Stores the label language mode as text, for example "10".
                    this.input.personData.profileType  = ("" + this.input.languageMode).trim();

                    // The record is published through the static ChartStore.currentProfile before the
                    // next screen starts.
                    ChartStore.currentProfile = this.input.personData;

                    System.out.println("\nKulaDeivam=" + this.input.personData.kulaDeivam
                            + "\nKulam=" + this.input.personData.kulam
                            + "\nGender=" + this.input.personData.gender
                            + "\nCaste=" + this.input.personData.caste
                            + "\nSubcaste=" + this.input.personData.subcaste);

                    this.input.databaseHelper.close();

                    Intent nextScreen = new Intent(this.input, Input2.class);
                    // When Input1 was opened with extras, Input2 is told to edit the record dbId.
                    if (this.input.intentExtras != null) {
                        nextScreen.putExtra("MODE", "edit");
                        nextScreen.putExtra("DB_ID", this.input.dbId);
                    }
                    this.input.startActivity(nextScreen);
                    return;
                }
                // Reached when a check failed or when isEditMode is false. After a failed check,
                // both the layout error and this toast show.
                Toast.makeText(this.input.getApplicationContext(), "Error! Check Your Input entry!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
