/*
 * Runs the Input1 birth-details form under Robolectric and checks its labels and lists for each
 * stored language, its date and time pickers, and the e-mail check. It also covers the refusals on
 * submit and the chart left in ChartStore.currentProfile before Input2 opens. By what the checks
 * below expect, nameInput takes the birth date, surnameInput the time and profileIdInput the
 * person's name.
 */
package com.weltatia.marriageprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.garrilix.ui.ChartResult;
import store.ChartStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BirthFormTest {
    /**
     * This application context's "icsdrik" preferences hold the language code. A test writes it
     * before building Input1, since the form's labels and lists depend on it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Fills every field with valid values: the date as d/M/yyyy, the time as H:mm:ss, and
     * latitude, longitude and zone as degrees.minutes.direction.
     */
    private static void fill(Input1 form) {
        form.nameInput.setText("5/3/1995");
        form.surnameInput.setText("6:30:00");
        form.profileIdInput.setText("Anitha");
        form.incomeInput.setText("Murugan");
        form.heightInput.setText("Pillai");
        form.addressInput.setText("9876543210");
        form.cityInput.setText("Chennai");
        form.stateView.setText("13.05.N");
        form.districtView.setText("80.17.E");
        form.countryView.setText("5.30.E");
        form.phoneInput.setText("anitha@example.com");
        form.religionInput.setText("Female");
        form.communityInput.setText("Never Married");
    }

    @Test
    public void labelsAndListsFollowTheStoredLanguage() {
        app.getSharedPreferences("icsdrik", 0).edit().putInt("language", 10).commit();
        Input1 form = Robolectric.buildActivity(Input1.class).setup().get();
        assertEquals(form.getString(R.string.hintname), form.nameLayout.getHint().toString());
        assertEquals(form.getResources().getStringArray(R.array.religions_hin)[0], form.religionInput.getAdapter().getItem(0));
    }

    @Test
    public void pickersWriteDateAndTimeAndEmailIsChecked() {
        Input1 form = Robolectric.buildActivity(Input1.class).setup().get();
        form.nameInput.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, date.getDatePicker().getYear());
        // DatePicker months count from 0, so 2 is March, and the field reads 5/3/1995, day first
        // with no zero padding.
        date.updateDate(1995, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("5/3/1995", form.nameInput.getText().toString());

        form.surnameInput.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Minutes are not padded, so 18:05 is written 18:5:00, with seconds fixed at 00.
        assertEquals("18:5:00", form.surnameInput.getText().toString());

        // The e-mail is checked as the text changes, with no submit. The error sits on hintLayout
        // and clears once the address is valid.
        form.phoneInput.setText("anitha@");
        assertEquals("Invalid eMail ID", form.hintLayout.getError().toString());
        form.phoneInput.setText("anitha@example.com");
        assertNull(form.hintLayout.getError());
    }

    @Test
    public void submitRefusesAMissingNameThenComputesTheChartAndOpensInput2() {
        app.getSharedPreferences("icsdrik", 0).edit().putInt("language", 20).commit();
        Input1 form = Robolectric.buildActivity(Input1.class).setup().get();
        form.submitButton.performClick();
        assertEquals("Invalid Date..", form.incomeLayout.getError().toString());
        fill(form);
        // A malformed date, a time without seconds and an empty name are each refused in turn,
        // with every other field valid at that step.
        form.nameInput.setText("ab");
        form.submitButton.performClick();
        assertEquals("Invalid Date..", form.incomeLayout.getError().toString());
        form.nameInput.setText("5/3/1995");
        form.surnameInput.setText("14:30");
        form.submitButton.performClick();
        assertEquals("Invalid Birth Time..", form.ageLayout.getError().toString());
        form.surnameInput.setText("6:30:00");
        form.profileIdInput.setText("");
        form.submitButton.performClick();
        assertEquals("Invalid Name..", form.nameLayout.getError().toString());
        assertEquals("Error! Check Your Input entry!", ShadowToast.getTextOfLatestToast());

        form.profileIdInput.setText("Anitha");
        form.submitButton.performClick();
        // With everything valid, the form starts Input2 and leaves the computed chart in
        // ChartStore.currentProfile, with the stored language 20 as its profileType.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(Input2.class.getName(), next.getComponent().getClassName());
        ChartResult chart = ChartStore.currentProfile;
        assertEquals("Anitha", chart.profileId);
        assertEquals("20", chart.profileType);
        // On 5 March 1995 the Sun stands in sidereal Aquarius (it enters Pisces about 14 March).
        assertTrue(chart.rasi[10], chart.rasi[10].contains("Sun"));
        // planetLon1 must lie between 300 and 330 degrees, the span of Aquarius, which is rasi
        // slot 10 when Aries is slot 0.
        assertTrue(chart.planetLon1 > 300 && chart.planetLon1 < 330);
        int labels = 0;
        for (String slot : chart.rasi) {
            // Slots are counted by their space-separated labels, ten in all. The isEmpty check
            // keeps an empty slot from counting as one, since split would still return a single
            // element for it.
            labels += slot.isEmpty() ? 0 : slot.split(" ").length;
        }
        assertEquals(10, labels);
    }

    @Test
    public void aWesternZoneAndANightBeforeSunriseGiveTheirOwnMoments() {
        // The default zone is JVM-wide, so it is saved here and restored in finally. Asia/Kolkata
        // is +5:30.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Input1 form = Robolectric.buildActivity(Input1.class).setup().get();
            fill(form);
            // 17:00 at zone 5.30.E is 17:00 - 5:30 = 11:30 UT.
            form.surnameInput.setText("17:00:00");
            form.submitButton.performClick();
            double moonAtUt1130 = form.personData.planetLon2;
            // 6:30 at New York (40°42'N 74°W, 5 hours west) is the same moment, 11:30 UT.
            form.surnameInput.setText("6:30:00");
            form.stateView.setText("40.42.N");
            form.districtView.setText("74.00.W");
            form.countryView.setText("5.00.W");
            form.submitButton.performClick();
            assertEquals(moonAtUt1130, form.personData.planetLon2, 0.001);

            // 4:30 on 5 March, before sunrise, and 23:00 on 4 March fall in the same night, so
            // both take the same part of that night and the same degree rising then.
            fill(form);
            form.nameInput.setText("4/3/1995");
            form.surnameInput.setText("23:00:00");
            form.submitButton.performClick();
            double sameNight = form.personData.mandhiDegree;
            form.nameInput.setText("5/3/1995");
            form.surnameInput.setText("4:30:00");
            form.submitButton.performClick();
            assertEquals(sameNight, form.personData.mandhiDegree, 0.01);
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
