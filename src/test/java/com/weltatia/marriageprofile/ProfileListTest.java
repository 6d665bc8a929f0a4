/*
 * Checks the saved-profiles flow under Robolectric: each test seeds the person table through
 * ProfileDatabaseHelper, then drives MainMenu, PersonActivity, the three Input forms or
 * PlacesActivity and checks the intents they start or return. Each screen is built from the intent
 * the previous one started, so a test follows the same path a user would. Loading and filtering
 * may finish after setup, so tests run the main looper through Screens.await until a condition
 * holds before reading the views. Database rows, shared preferences and files in getFilesDir all
 * come from the one application context.
 */
package com.weltatia.marriageprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.garrilix.ui.ProfileDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ProfileListTest {
    /**
     * The Robolectric application context, which every helper uses to open the database,
     * preferences and files directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Puts a person row into the database, as a saved profile would be; returns its id. */
    private long addPerson(String name, String pdfFile, String language) {
        // A new helper and connection per call; the connection is closed after the one insert, so
        // each row is written before any screen reads the table.
        SQLiteDatabase db = new ProfileDatabaseHelper(app).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("gender", "Female");
        row.put("dob", "5/3/1995");
        row.put("tob", "6:30:00");
        row.put("pob", "Chennai");
        // The photo path is always stored, but the file exists only in the test that writes
        // photo.png.
        row.put("photofile", new File(app.getFilesDir(), "photo.png").getPath());
        row.put("pdffile", pdfFile);
        row.put("pdflang", language);
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails; tests compare
        // this id with the DB_ID extras.
        long id = db.insert("person", null, row);
        db.close();
        return id;
    }

    private MainMenu menu() {
        return Robolectric.buildActivity(MainMenu.class).setup().get();
    }

    /**
     * Needs at least one row first: with an empty table, the first test shows the menu starting
     * Input1 with a plain start, so getNextStartedActivityForResult would give null here.
     */
    private PersonActivity openList(MainMenu menu) throws InterruptedException {
        menu.openStartScreen();
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        PersonActivity list = Robolectric.buildActivity(PersonActivity.class, started.intent).setup().get();
        // The list counts as loaded once its adapter is set and its progress dialog is gone.
        Screens.await(() -> list.adapter != null && !list.dialog.isShowing());
        return list;
    }

    /**
     * Holds every visible text in the list, so dates and times appear next to names.
     */
    private List<String> cardNames(PersonActivity list) {
        return Screens.texts(list.recyclerView);
    }

    @Test
    public void myProfileWithoutRowsOpensTheBirthFormAndSetsLanguage0To20() {
        // Default 7 in the check below means a missing key fails instead of passing by chance;
        // stored 0 must come back as 20.
        app.getSharedPreferences("icsdrik", 0).edit().putInt("language", 0).commit();
        MainMenu menu = menu();
        menu.openStartScreen();
        assertEquals(Input1.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20, app.getSharedPreferences("icsdrik", 0).getInt("language", 7));
    }

    @Test
    public void listShowsTheRowsAndTheSearchFiltersThem() throws Exception {
        addPerson("Anitha", "/no.pdf", "20");
        addPerson("Bala", "/no.pdf", "10");
        PersonActivity list = openList(menu());
        // containsAll, because each card also shows dob and tob and other texts.
        assertTrue(cardNames(list).containsAll(List.of("Anitha", "Bala", "5/3/1995", "6:30:00")));

        EditText search = list.searchField;
        // "ani" matches "Anitha" only if the filter ignores case, since the name starts with a
        // capital A; "Bala" has no such substring.
        search.setText("ani");
        Screens.await(() -> !cardNames(list).contains("Bala"));
        assertTrue(cardNames(list).contains("Anitha"));
        assertFalse(cardNames(list).contains("Bala"));
        // "zz" matches no row, so even the date and time texts must disappear, leaving no text at
        // all.
        search.setText("zz");
        Screens.await(() -> !cardNames(list).contains("Anitha"));
        assertTrue(cardNames(list).isEmpty());

        // The add button and the action_add menu item must both start Input1.
        list.addButton.performClick();
        assertEquals(Input1.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        assertEquals(Input1.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Back starts MainMenu as a new activity rather than only finishing the list.
        list.onBackPressed();
        assertEquals(MainMenu.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingANameEditsThatProfileFromTheMenu() throws Exception {
        long id = addPerson("Anitha", "/no.pdf", "30");
        MainMenu menu = menu();
        PersonActivity list = openList(menu);
        Screens.withText(list.recyclerView, "Anitha").performClick();
        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        // Picking a row returns one string joining name, row id, dob, tob and pdflang with
        // backticks, for example "Anitha`1`5/3/1995`6:30:00`30" when the id is 1.
        assertEquals("Anitha`" + id + "`5/3/1995`6:30:00`30", picked.getStringExtra("mydata"));

        // Request code 1 is the one openList checked; MainMenu then opens Input1 in edit mode with
        // the id and language from that string.
        menu.onActivityResult(1, Activity.RESULT_OK, picked);
        Intent edit = shadowOf(menu).getNextStartedActivity();
        assertEquals(Input1.class.getName(), edit.getComponent().getClassName());
        assertEquals("edit", edit.getStringExtra("MODE"));
        assertEquals(String.valueOf(id), edit.getStringExtra("DB_ID"));
        assertEquals("30", edit.getStringExtra("USERLANG"));
    }

    @Test
    public void cardButtonsEditDeleteOpenAndShareThePdf() throws Exception {
        File pdf = new File(app.getFilesDir(), "bio.pdf");
        // Only the file's existence at the stored path matters; a few PDF header bytes are enough.
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n".getBytes());
        }
        long id = addPerson("Anitha", pdf.getPath(), "20");
        PersonActivity list = openList(menu());
        // The whole list is searched; with one row, get(0) of each id is that row's button.
        View card = list.recyclerView;

        Screens.withId(card, R.id.edit).get(0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(Input1.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(id), edit.getStringExtra("DB_ID"));
        assertEquals("20", edit.getStringExtra("USERLANG"));

        Screens.withId(card, R.id.details).get(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Input4.class.getName(), open.getComponent().getClassName());
        // Details passes a file Uri of the stored path to Input4.
        assertEquals(Uri.fromFile(pdf), open.getParcelableExtra("pdfUri", Uri.class));

        Screens.withId(card, R.id.share).get(0).performClick();
        // Share wraps the real intent in EXTRA_INTENT; its stream is a content Uri under the app's
        // provider authority, not the file Uri used by details.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Uri.parse("content://com.weltatia.marriageprofile.provider/files/bio.pdf"),
                share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        Screens.withId(card, R.id.delete_chart).get(0).performClick();
        // The confirmation dialog is the latest one shown; its decor view is searched for the
        // message and buttons.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.withText(dialog, "Are you sure you want to delete?") != null);
        Screens.withText(dialog, "No").performClick();
        // Button clicks on the dialog post messages, so the looper must run before the row count
        // is read: 1 after No, 0 after Yes.
        Screens.idle();
        assertEquals(1, new ProfileDatabaseHelper(app).getReadableDatabase().rawQuery("Select * from person", null).getCount());
        Screens.withId(card, R.id.delete_chart).get(0).performClick();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        Screens.idle();
        // The count is read through a fresh helper, so it sees what the screen's delete committed.
        assertEquals(0, new ProfileDatabaseHelper(app).getReadableDatabase().rawQuery("Select * from person", null).getCount());
        assertNull(Screens.withText(card, "Anitha"));
    }

    @Test
    public void aPickedRowShowsItsColumnsOnAllThreeFormsInEditMode() throws Exception {
        File photo = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 6 by 4 PNG: its width of 6 is checked on the last form to prove the picture came
            // from this file.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String[] columns = {"name", "Bala", "gender", "Male", "dob", "7/9/1991", "tob", "14:20:00",
                "pob", "Salem", "lati", "11.39.N", "longi", "78.10.E", "tz", "5.30.E", "caste", "Vanniyar",
                "subcaste", "Padayachi", "kulam", "Kongu", "kuladeivam", "Ayyanar", "email", "bala@example.com",
                "phone", "9876543210", "marital", "Never Married", "educ1", "B.E Civil", "educ2", "Engineering",
                "occup1", "Site Engineer", "occup2", "Private", "income", "6 lakh", "misc", "Vegetarian",
                "expect", "Graduate bride", "blood", "B+", "height", "172", "color", "Wheatish",
                "livingp", "Chennai", "address", "9 Car Street, Salem", "ebro", "1", "ybro", "0", "mbro", "1",
                "esis", "2", "ysis", "0", "msis", "2", "father", "Ramasamy", "foccu", "Farmer",
                "mother", "Saroja", "moccu", "Homemaker", "assets", "Two acres", "nativep", "Attur",
                "aboutfamily", "Joint family", "photofile", photo.getPath(), "pdffile", "/no.pdf", "pdflang", "30"};
        ContentValues row = new ContentValues();
        // Names and values alternate, so i steps by 2; an odd-length array would throw on
        // columns[i + 1].
        for (int i = 0; i < columns.length; i += 2) {
            row.put(columns[i], columns[i + 1]);
        }
        // Written directly, bypassing addPerson, so every column has its own value.
        new ProfileDatabaseHelper(app).getWritableDatabase().insert("person", null, row);
        MainMenu menu = menu();
        PersonActivity list = openList(menu);
        Screens.withText(list.recyclerView, "Bala").performClick();
        menu.onActivityResult(1, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        Input1 birth = Robolectric.buildActivity(Input1.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Values match fields by position: profileIdInput must show "Bala", nameInput "7/9/1991",
        // heightInput the caste and incomeInput the kuladeivam; columns such as longi, tz,
        // subcaste and kulam are not checked here.
        assertEquals(List.of("Bala", "7/9/1991", "14:20:00", "Salem", "11.39.N", "Vanniyar", "Ayyanar", "9876543210", "bala@example.com"),
                List.of(birth.profileIdInput, birth.nameInput, birth.surnameInput, birth.cityInput, birth.stateView,
                        birth.heightInput, birth.incomeInput, birth.addressInput, birth.phoneInput)
                        .stream().map(field -> field.getText().toString()).collect(Collectors.toList()));
        birth.submitButton.performClick();

        Input2 more = Robolectric.buildActivity(Input2.class, shadowOf(birth).getNextStartedActivity()).setup().get();
        // The last six values are the sibling counts ebro, ybro, mbro, esis, ysis and msis, shown
        // on editText10 to editText15.
        assertEquals(List.of("B.E Civil", "Engineering", "Site Engineer", "Private", "6 lakh", "B+", "Vegetarian",
                        "Graduate bride", "172", "Wheatish", "Chennai", "9 Car Street, Salem", "1", "0", "1", "2", "0", "2"),
                List.of(more.editText1, more.dropdown1, more.editText2, more.dropdown2, more.editText3, more.dropdown3,
                        more.editText4, more.editText5, more.editText6, more.editText7, more.editText8, more.editText9,
                        more.editText10, more.editText11, more.editText12, more.editText13, more.editText14, more.editText15)
                        .stream().map(field -> field.getText().toString()).collect(Collectors.toList()));
        more.submitButton.performClick();
        Intent family = shadowOf(more).getNextStartedActivity();
        // Edit mode must reach the third form too, so it saves rather than adds.
        assertEquals(Input3New.class.getName(), family.getComponent().getClassName());
        assertEquals("edit", family.getStringExtra("MODE"));

        Input3New last = Robolectric.buildActivity(Input3New.class, family).setup().get();
        // The address column shows on both the second and this third form.
        assertEquals(List.of("Ramasamy", "Farmer", "Saroja", "Homemaker", "Joint family", "Attur", "9 Car Street, Salem"),
                List.of(last.editText1, last.editText2, last.editText3, last.editText4, last.editText5, last.editText6,
                        last.editText7).stream().map(field -> field.getText().toString()).collect(Collectors.toList()));
        assertEquals(6, ((BitmapDrawable) last.photoView.getDrawable()).getBitmap().getWidth());
        last.button2.performClick();
        assertFalse(last.button2.isEnabled()); // every check passed
    }

    @Test
    public void aTapOnARowOutsideItsNameReachesItsListsItemClick() throws Exception {
        addPerson("Anitha", "/no.pdf", "20");
        addPerson("Bala", "/no.pdf", "10");
        PersonActivity list = openList(menu());
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured to see which click handler ran; the finally restores System.out even
        // if the click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            ((ViewGroup) list.recyclerView.getChildAt(0)).getChildAt(1).performClick();
        } finally {
            System.setOut(console);
        }
        // (?s) lets .* cross line breaks; the output must end with "pos=1" and only whitespace
        // after it.
        assertTrue(printed.toString(), printed.toString().matches("(?s).*Clicked on Person Activity.* pos=1\\s*"));
        assertFalse(list.isFinishing());

        // Built with no intent, so a tap on a place shows the "welcome" toast and the screen stays
        // open instead of returning a result.
        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        Screens.await(() -> places.adapter != null);
        ((View) Screens.withText(places.recyclerView, "Chennai").getParent()).performClick();
        assertEquals("welcome", ShadowToast.getTextOfLatestToast());
        assertFalse(places.isFinishing());
    }

    @Test
    public void placesListIsSortedFiltersAndFillsTheBirthForm() throws Exception {
        Input1 form = Robolectric.buildActivity(Input1.class).setup().get();
        form.cityInput.performClick();
        // A tap on the city field starts PlacesActivity for a result; its request code is passed
        // back later.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class, started.intent).setup().get();
        Screens.await(() -> places.adapter != null);
        List<String> texts = Screens.texts(places.recyclerView);
        // Places are sorted by name: Bengaluru first, Chennai before Madurai.
        assertEquals("Bengaluru", texts.get(0));
        assertTrue(texts.indexOf("Chennai") < texts.indexOf("Madurai"));

        places.searchField.setText("mad");
        Screens.await(() -> !Screens.texts(places.recyclerView).contains("Chennai"));
        // Only the first text is compared, as other texts may follow the match.
        assertEquals(List.of("Madurai"), Screens.texts(places.recyclerView).subList(0, 1));
        places.searchField.setText("chen");
        Screens.await(() -> Screens.texts(places.recyclerView).contains("Chennai"));
        Screens.withText(places.recyclerView, "Chennai").performClick();
        Intent result = shadowOf(places).getResultIntent();
        // The result joins city, latitude, longitude and time zone with colons.
        assertEquals("Chennai:13.05.N:80.17.E:5.30.E", result.getStringExtra("city"));

        // Input1 splits the string into four fields: "Chennai", "13.05.N", "80.17.E" and "5.30.E".
        form.onActivityResult(started.requestCode, Activity.RESULT_OK, result);
        assertEquals("Chennai", form.cityInput.getText().toString());
        assertEquals("13.05.N", form.stateView.getText().toString());
        assertEquals("80.17.E", form.districtView.getText().toString());
        assertEquals("5.30.E", form.countryView.getText().toString());
    }
}
