/*
 * Loads a table from SQLite on a worker thread and then shows its rows in the activity's
 * RecyclerView. Mode chooses the target: 0 reads every row of person for a PersonActivity, and any
 * other value reads places sorted by city for a PlacesActivity. The AsyncTask order carries the
 * work. onPreExecute shows a loading dialog (and for mode 0 opens the helper), doInBackground
 * calls loadFromDatabase and returns "Done!", and onPostExecute passes that string to applyResult
 * on the UI thread. The phases share state only through the activity's fields: the list written by
 * the worker, the helper, and the dialog.
 */
package app.garrilix.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltatia.marriageprofile.PersonActivity;
import com.weltatia.marriageprofile.PlacesActivity;

/**
 * Background loader: bulk-loads persistence records into an in-memory backing list on
 * a worker thread, then on completion shows the records in a RecyclerView.
 */
public final class LoadTask extends AsyncTask {
    /**
     * This is cast to PersonActivity or PlacesActivity according to mode in every phase, so a
     * mismatched pair throws ClassCastException.
     */
    public final Activity activity;
    public int mode;

    public LoadTask(PersonActivity personActivity) {
        this(personActivity, 0);
        // Re-assigns the value the delegated constructor already set; mode 0 means the person
        // path.
        mode = 0;
    }

    public LoadTask(PlacesActivity placesActivity) {
        this(placesActivity, 1);
        mode = 1;
    }

    /**
     * Mode 0 selects the person path, and every other value, not just 1, selects the places path.
     */
    public LoadTask(Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }


    public void loadFromDatabase() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    PersonActivity personActivity = (PersonActivity) activity;
                    // Relies on onPreExecute having set dbHelper for mode 0. The places branch
                    // instead uses a helper the activity must already hold.
                    SQLiteDatabase db2 = personActivity.dbHelper.getReadableDatabase();
                    java.util.ArrayList _instList = new java.util.ArrayList();
                    Cursor c2 = db2.rawQuery("Select * from person", null);
                    // An empty result leaves moveToFirst false, so an empty list is assigned and
                    // no row is parsed.
                    if (c2.moveToFirst()) {
                        do {
                            // Column 0 must hold a numeric string, because parseInt throws
                            // NumberFormatException for text or a null column value. Columns 1 to
                            // 44 are read by index and passed by position, so the table needs at
                            // least 45 columns in the order the Person constructor expects.
                            int dbId = Integer.parseInt(c2.getString(0));
                            String name = c2.getString(1);
                            String a4 = c2.getString(2);
                            String a5 = c2.getString(3);
                            String a6 = c2.getString(4);
                            String a7 = c2.getString(5);
                            String a8 = c2.getString(6);
                            String a9 = c2.getString(7);
                            String a10 = c2.getString(8);
                            String a11 = c2.getString(9);
                            String a12 = c2.getString(10);
                            String a13 = c2.getString(11);
                            String a14 = c2.getString(12);
                            String a15 = c2.getString(13);
                            String a16 = c2.getString(14);
                            String a17 = c2.getString(15);
                            String a18 = c2.getString(16);
                            String a19 = c2.getString(17);
                            String a20 = c2.getString(18);
                            String a21 = c2.getString(19);
                            String a22 = c2.getString(20);
                            String a23 = c2.getString(21);
                            String a24 = c2.getString(22);
                            String a25 = c2.getString(23);
                            String a26 = c2.getString(24);
                            String a27 = c2.getString(25);
                            String a28 = c2.getString(26);
                            String a29 = c2.getString(27);
                            String a30 = c2.getString(28);
                            String a31 = c2.getString(29);
                            String a32 = c2.getString(30);
                            String a33 = c2.getString(31);
                            String a34 = c2.getString(32);
                            String a35 = c2.getString(33);
                            String a36 = c2.getString(34);
                            String a37 = c2.getString(35);
                            String a38 = c2.getString(36);
                            String a39 = c2.getString(37);
                            String a40 = c2.getString(38);
                            String a41 = c2.getString(39);
                            String a42 = c2.getString(40);
                            String a43 = c2.getString(41);
                            String a44 = c2.getString(42);
                            String a45 = c2.getString(43);
                            String a46 = c2.getString(44);
                            Person data = new Person(dbId, name, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41, a42, a43, a44, a45, a46);
                            _instList.add(data);
                        } while (c2.moveToNext());
                    }
                    c2.close();
                    // Assigned on the worker thread and read later in applyResult on the UI
                    // thread. The field is replaced, not appended to.
                    personActivity.personList = _instList;
                    Log.i("BackGround=", "" + personActivity.personList.size ());
                    Log.d("PersonActivity", "eRROR 1");
                    break;
                }
            default:
                {
                    PlacesActivity placesActivity = (PlacesActivity) activity;
                    SQLiteDatabase db2 = placesActivity.dbHelper.getReadableDatabase();
                    java.util.ArrayList _instList = new java.util.ArrayList();
                    // Rows come back sorted by city ascending, and the list keeps that order.
                    Cursor c2 = db2.rawQuery("Select * from  places order by city asc", null);
                    if (c2.moveToFirst()) {
                        do {
                            // The parsed id is discarded, but a non-numeric column 0 still throws
                            // here.
                            Integer.parseInt(c2.getString(0));
                            String a4 = c2.getString(1);
                            String a5 = c2.getString(2);
                            String a6 = c2.getString(3);
                            String a7 = c2.getString(4);
                            // Columns 1 to 4 fill name, birthDate, birthTime and birthPlace, in
                            // that order.
                            ProfileItem data = new ProfileItem();
                            data.name = a4;
                            data.birthDate = a5;
                            data.birthTime = a6;
                            data.birthPlace = a7;
                            _instList.add(data);
                        } while (c2.moveToNext());
                    }
                    c2.close();
                    placesActivity.placeList = _instList;
                    Log.i("BackGround=", "" + placesActivity.placeList.size());
                    Log.d("PlacesActivity", "eRROR 1");
                    break;
                }
        }
    }


    public void applyResult(String s) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // s is the "Done!" returned by doInBackground, so the dismiss below runs; a
                    // null result would leave the dialog showing.
                    super.onPostExecute(s);
                    PersonActivity personActivity = (PersonActivity) activity;
                    // The helper opened in onPreExecute is closed here, after the worker has
                    // finished with it.
                    personActivity.dbHelper.close();
                    System.out.println("Database Closed..");
                    Log.i("result", "" + s);
                    personActivity.recyclerView.setVisibility(View.VISIBLE);
                    java.util.List _dataList = personActivity.personList;
                    // The adapter takes the activity and the freshly loaded list, and the activity
                    // is set to receive row clicks.
                    HistoryAdapter adap = new HistoryAdapter(personActivity, _dataList);
                    personActivity.adapter = adap;
                    adap.clickListener = personActivity;
                    personActivity.recyclerView.setAdapter(personActivity.adapter);
                    if (s != null) {
                        personActivity.dialog.dismiss();
                    }
                    break;
                }
            default:
                {
                    super.onPostExecute(s);
                    Log.i("result", "" + s);
                    PlacesActivity placesActivity = (PlacesActivity) activity;
                    placesActivity.recyclerView.setVisibility(View.VISIBLE);
                    java.util.List _dataList = placesActivity.placeList;
                    ProfileAdapter adap = new ProfileAdapter();
                    // items and originalItems point to the same list object, so a change made
                    // through one is seen through the other.
                    adap.items = _dataList;
                    adap.originalItems = _dataList;
                    new ProfileDatabaseHelper(placesActivity);
                    adap.selectedCity = "";
                    placesActivity.adapter = adap;
                    adap.listener = placesActivity;
                    placesActivity.recyclerView.setAdapter(placesActivity.adapter);
                    if (s != null) {
                        placesActivity.progressDialog.dismiss();
                    }
                    break;
                }
        }
    }


    @Override
    public void onPreExecute() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    PersonActivity personActivity = (PersonActivity) activity;
                    // Opened on the UI thread before the worker starts, because loadFromDatabase
                    // reads this helper for mode 0.
                    personActivity.dbHelper = new ProfileDatabaseHelper(personActivity.getApplicationContext());
                    System.out.println("Database Opened...");
                    // Builds a horizontal row as the dialog content, holding an indeterminate
                    // spinner and "Loading ..." text. Both are centered and wrap-sized, with 30 px
                    // padding around the row and 30 px between spinner and text.
                    LinearLayout linLayout = new LinearLayout(personActivity);
                    linLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linLayout.setPadding(30, 30, 30, 30);
                    linLayout.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams lpLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lpLinear.gravity = Gravity.CENTER;
                    linLayout.setLayoutParams(lpLinear);
                    ProgressBar progressBar = new ProgressBar(personActivity);
                    progressBar.setIndeterminate(true);
                    progressBar.setPadding(0, 0, 30, 0);
                    progressBar.setLayoutParams(lpLinear);
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    llParam.gravity = Gravity.CENTER;
                    TextView tvText = new TextView(personActivity);
                    tvText.setText("Loading ...");
                    tvText.setTextColor(Color.parseColor("#000000"));
                    tvText.setTextSize(20);
                    tvText.setLayoutParams(llParam);
                    linLayout.addView(progressBar);
                    linLayout.addView(tvText);
                    AlertDialog.Builder builder = new AlertDialog.Builder(personActivity);
                    // Cancelable, so the user can close this dialog with Back while loading
                    // continues; the places dialog below cannot be closed that way.
                    builder.setCancelable(true);
                    builder.setView(linLayout);
                    personActivity.dialog = builder.create();
                    personActivity.dialog.show();
                    if (personActivity.dialog.getWindow() != null) {
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        // The current window attributes are copied so that only width and height
                        // change, to wrap content on both axes.
                        layoutParams.copyFrom(personActivity.dialog.getWindow().getAttributes());
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        personActivity.dialog.getWindow().setAttributes(layoutParams);
                    }
                    break;
                }
            default:
                {
                    PlacesActivity placesActivity = (PlacesActivity) activity;
                    // The places dialog cannot be closed by Back or by a tap outside it; only
                    // applyResult dismisses it.
                    placesActivity.progressDialog = new ProgressDialog(placesActivity);
                    placesActivity.progressDialog.setIndeterminate(true);
                    placesActivity.progressDialog.setCancelable(false);
                    placesActivity.progressDialog.setCanceledOnTouchOutside(false);
                    placesActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    placesActivity.progressDialog.setMessage("Loading Cities..\nPlease wait!...");
                    placesActivity.progressDialog.show();
                    break;
                }
        }
    }


    @Override
    public Object doInBackground(Object[] strings) {
        // Both branches run the same loader, which switches on mode itself. The fixed "Done!"
        // result is what lets applyResult dismiss the dialog.
        switch (mode) {
            case 0:
                {
                    loadFromDatabase();
                }
                break;
            default:
                {
                    loadFromDatabase();
                }
                break;
        }
        return "Done!";
    }


    @Override
    public void onPostExecute(Object param2) {
        // Runs on the UI thread after doInBackground. The cast to String holds because
        // doInBackground returns "Done!".
        switch (mode) {
            case 0:
                applyResult((String) param2);
                break;
            default:
                applyResult((String) param2);
                break;
        }
    }
}
