/*
 * Exercises the later profile screens Input2 and Input3New, and the PDF viewer Input4, under
 * Robolectric. Each test first puts a new ChartResult in the static ChartStore.currentProfile. The
 * forms read its profile type to pick their labels and write their accepted values into it.
 * Navigation is checked through the intents each screen starts, and payment through
 * BillingClient.lastQuery.
 */
package com.weltatia.marriageprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.garrilix.ui.ChartResult;
import billing.BillingClient;
import store.ChartStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * The profile is shared through a static field, so every test replaces it before building its
     * activity.
     */
    private static ChartResult profile(String type) {
        ChartResult profile = new ChartResult();
        profile.profileType = type;
        ChartStore.currentProfile = profile;
        return profile;
    }

    @Test
    public void input2ChecksInOrderStoresTheValuesAndOpensInput3() {
        ChartResult profile = profile("30");
        Input2 form = Robolectric.buildActivity(Input2.class).setup().get();
        // Profile type 30 selects the i1n1female hint.
        assertEquals(form.getString(R.string.i1n1female), form.inputLayout1.getHint().toString());

        form.submitButton.performClick();
        assertEquals("Invalid Education", form.inputLayout1.getError().toString());
        assertEquals("Error! Check your input..", ShadowToast.getTextOfLatestToast());
        form.editText1.setText("B.Sc");
        form.editText2.setText("Teacher");
        form.editText6.setText("160");
        form.dropdown3.setText("O+");
        form.editText8.setText("Chennai");
        form.editText9.setText("12 Main Road");
        form.dropdown1.setText("Graduate");
        // Every field but dropdown2 is filled, so Education passes and the category check is the
        // one that fails, which keeps the form from starting anything.
        form.submitButton.performClick();
        assertNull(form.inputLayout1.getError());
        assertEquals("Invalid Catagory", form.inputLayout4.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        form.dropdown2.setText("General");
        form.submitButton.performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(Input3New.class.getName(), next.getComponent().getClassName());
        // Accepted values are written into the same ChartResult. count1 comes out as "0", and the
        // profile object itself is not replaced.
        assertEquals("B.Sc", profile.education);
        assertEquals("O+", profile.bloodGroup);
        assertEquals("0", profile.count1);
        assertTrue(ChartStore.currentProfile == profile);
    }

    @Test
    public void input3PicksAPhotoAddsMoreAndCreatePdfStaysBehindThePurchase() {
        ChartResult profile = profile("10");
        Input3New form = Robolectric.buildActivity(Input3New.class).setup().get();
        // Profile type 10 gives the chan1male hint.
        assertEquals(form.getString(R.string.chan1male), form.inputLayout1.getHint().toString());

        form.button1.performClick();
        // button1 asks for an image with ACTION_PICK. button3 opens Input4 with no pdfUri extra,
        // which the viewer shows as No PDF.
        assertEquals(Intent.ACTION_PICK, shadowOf(form).getNextStartedActivity().getAction());
        form.button3.performClick();
        Intent addMore = shadowOf(form).getNextStartedActivity();
        assertEquals(Input4.class.getName(), addMore.getComponent().getClassName());
        Input4 viewer = Robolectric.buildActivity(Input4.class, addMore).setup().get();
        Screens.idle();
        assertEquals("No PDF", viewer.pdfView.getContentDescription().toString());
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        assertNull(shadowOf(viewer).getNextStartedActivity()); // no file: nothing to send
        // Both the home item and back lead to PersonActivity.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_home));
        assertEquals(PersonActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        viewer.onBackPressed();
        assertEquals(PersonActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        // The joint option is chosen before submitting.
        form.<android.widget.RadioButton>findViewById(R.id.radio_joint).performClick();

        form.editText1.setText("Raman");
        form.editText2.setText("Farmer");
        form.editText4.setText("Teacher");
        form.editText6.setText("Salem");
        // With editText3 empty, the mother name is refused and button2 stays enabled for another
        // try.
        form.button2.performClick();
        assertEquals("Invalid Mother Name", form.inputLayout3.getError().toString());
        assertTrue(form.button2.isEnabled());

        form.editText3.setText("Meena");
        // lastQuery is cleared first, so the single entry it holds afterwards comes from this
        // submit.
        BillingClient.lastQuery = null;
        form.button2.performClick();
        assertNull(form.inputLayout3.getError());
        // A valid submit disables button2, stores the values and queries the billing client once.
        // With no purchase made, no screen opens.
        assertFalse(form.button2.isEnabled());
        assertEquals("Raman", profile.fatherName);
        assertEquals("Salem", profile.nativePlace);
        assertEquals(1, BillingClient.lastQuery.size());
        assertNull(shadowOf(form).getNextStartedActivity()); // unpaid: no PDF step follows
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked image for the photo box
    public void input3ShowsAndKeepsThePickedPhoto() throws Exception {
        ChartResult profile = profile("20");
        Input3New form = Robolectric.buildActivity(Input3New.class).setup().get();
        form.button1.performClick();
        // The pick is started for a result with request code 1 on the external images Uri. A
        // cancelled result must leave both the photo and photoPath null.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(1, pick.requestCode);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(form.photoView.getDrawable());
        assertNull(profile.photoPath);

        // A 40x30 PNG is written through the content resolver into a new media row, so the form
        // can decode it from the returned Uri.
        ContentResolver resolver = form.getContentResolver();
        Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = resolver.openOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(40, form.photoView.getDrawable().getIntrinsicWidth());
        // The photo is kept as the Uri string, not as a file path.
        assertEquals(image.toString(), profile.photoPath);
    }

    @Test
    public void input4ShowsThePdfAndGoesHomeOrSharesIt() throws Exception {
        // A minimal file starting with %PDF holds one /Pages object and two /Page objects. The
        // viewer reports it as 2 pages, along with its file name.
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bio.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n2 0 obj << /Type /Pages >> 3 0 obj << /Type /Page >> 4 0 obj << /Type /Page >>".getBytes());
        }
        Input4 viewer = Robolectric.buildActivity(Input4.class, new Intent().putExtra("pdfUri", Uri.fromFile(pdf))).setup().get();
        Screens.idle();
        assertEquals("bio.pdf, 2 pages", viewer.pdfView.getContentDescription().toString());

        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_home));
        assertEquals(PersonActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        // Share starts an intent whose EXTRA_INTENT carries the file as a content Uri under the
        // app's provider authority and files path.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Uri.parse("content://com.weltatia.marriageprofile.provider/files/bio.pdf"),
                share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        viewer.onBackPressed();
        assertEquals(PersonActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());

        // NoRows is registered under the documents authority, so the query for this Uri finds no
        // row and the viewer falls back to No PDF.
        Robolectric.setupContentProvider(NoRows.class, "documents");
        Input4 unknown = Robolectric.buildActivity(Input4.class,
                new Intent().putExtra("pdfUri", Uri.parse("content://documents/bio.pdf"))).setup().get();
        Screens.idle();
        assertEquals("No PDF", unknown.pdfView.getContentDescription().toString());
    }

    /** A provider that knows the asked columns but has no row for any URI. */
    public static class NoRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns a MatrixCursor over the requested columns with no rows, so any lookup gets
            // an empty result rather than null.
            return new MatrixCursor(projection);
        }

        /**
         * The remaining methods do nothing: no type, no insert, and nothing deleted or updated.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
