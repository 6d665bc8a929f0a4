/*
 * Shows a profile-entry form with eighteen labelled input layouts, fifteen text fields and three
 * pick-only dropdowns. The labels come from one of three string sets, chosen by the type of the
 * shared profile. The profile is read from the static ChartStore.currentProfile; the intent
 * supplies only MODE and DB_ID. When MODE is present, the fields are prefilled from that profile;
 * otherwise they start empty. Each step in onCreate uses fields set by the steps before it, and
 * submission is handed to a ClickRouter given this activity.
 */
package com.weltatia.marriageprofile;

import auth.InputChecks;

import app.garrilix.ui.ChartResult;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.click.BaseActivity;
import app.ui.click.ClickRouter;

import store.ChartStore;

public class Input2 extends BaseActivity {

    /**
     * Intent extras, or null when the activity was started without any. MODE and DB_ID are read
     * only when this is non-null.
     */
    public Bundle extras;
    /**
     * Non-null means edit mode, in which onCreate prefills every field and dropdown from profile.
     * It stays null when the intent has no MODE extra.
     */
    public String mode;
    /**
     * Copied from the DB_ID extra; onCreate itself never reads it again.
     */
    public String dbId;

    /**
     * Parsed from profile.profileType. The values 10, 20 and 30 each select a label set, and any
     * other number skips every styling call.
     */
    public int profileType=0;

    /**
     * Bound in onCreate to the la* ids in the same order as the i1nN string keys, so inputLayoutN
     * always receives string N of the chosen set.
     */
    public TextInputLayout inputLayout1,inputLayout2,inputLayout3,inputLayout4,inputLayout5,inputLayout6,
            inputLayout7,inputLayout8,inputLayout9,inputLayout10,inputLayout11,inputLayout12,inputLayout13,inputLayout14,
            inputLayout15,inputLayout16,inputLayout17,inputLayout18;

    /**
     * Bound to the et* ids. In edit mode, each one gets the profile field assigned to it in the
     * prefill block, whatever its name suggests.
     */
    public EditText editText1,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,
            editText11,editText12,editText13,editText14,editText15;



    // Declare array of input with String Array
    public String[] options1;
    public String[] options2;
    public String[] options3;

    /**
     * Its only behaviour is the ClickRouter attached at the end of onCreate.
     */
    public Button submitButton;

    // AutoCompleteTextView and View

    public AutoCompleteTextView dropdown1,dropdown2,dropdown3;

    // db helper declare
    public ChartStore helper;

    // Data class declare
    public ChartResult profile;

    
    /**
     * Builds the form in a fixed order: window styling, layout, profile and intent data, view
     * lookups, label styling, dropdown adapters, optional prefill, then the submit listener.
     * Labels and prefill both read profile, so ChartStore.currentProfile must be set before this
     * activity starts.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the bar colours transparent, the
        // window_bg drawable shows behind the status and navigation bars.
        Window w = this.getWindow();
        Drawable d = getResources().getDrawable(R.drawable.window_bg);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        w.setNavigationBarDividerColor(Color.TRANSPARENT);
        w.setNavigationBarColor(Color.TRANSPARENT);

        w.setBackgroundDrawable(d);

        // This must come before every findViewById below; without it, those lookups return null
        // and the first use of a view throws.
        setContentView(R.layout.input2);

        // Data init
        profile = ChartStore.currentProfile;

        // db helper
        helper = new ChartStore(29, 0);

        // Get Data From Intent
        extras = getIntent().getExtras();
        // Without extras, mode stays null, so the form opens empty.
        if (extras != null) {
            //The key argument here must match that used in the other activity
            String value = extras.getString("STRING_I_NEED");
            // Only whether MODE is present matters; its value is never inspected, so any string,
            // even an empty one, turns on prefill.
            mode = extras.getString("MODE");
            dbId = extras.getString("DB_ID");
        }

        // input layout string match
        inputLayout1 = (TextInputLayout) findViewById(R.id.laname);
        inputLayout2 = (TextInputLayout) findViewById(R.id.lafather);
        inputLayout3 = (TextInputLayout) findViewById(R.id.labirthdate);
        inputLayout4 = (TextInputLayout) findViewById(R.id.labirthtime);
        inputLayout5 = (TextInputLayout) findViewById(R.id.labirthplace);
        inputLayout6 = (TextInputLayout) findViewById(R.id.lalongitude);
        inputLayout7 = (TextInputLayout) findViewById(R.id.lalatitude);
        inputLayout8 = (TextInputLayout) findViewById(R.id.lacaste);
        inputLayout9 = (TextInputLayout) findViewById(R.id.lamotherstongue);
        inputLayout10 = (TextInputLayout) findViewById(R.id.lasubcaste);
        inputLayout11 = (TextInputLayout) findViewById(R.id.lanakshetra);
        inputLayout12 = (TextInputLayout) findViewById(R.id.lacharan);
        inputLayout13 = (TextInputLayout) findViewById(R.id.lahight);
        inputLayout14 = (TextInputLayout) findViewById(R.id.laweight);
        inputLayout15 = (TextInputLayout) findViewById(R.id.lacomplexion);
        inputLayout16 = (TextInputLayout) findViewById(R.id.laphone);
        inputLayout17 = (TextInputLayout) findViewById(R.id.laemail);
        inputLayout18 = (TextInputLayout) findViewById(R.id.lacurrentplace);

        // edit text string match
        editText1= (EditText) findViewById(R.id.etname);
        editText2= (EditText) findViewById(R.id.etfather);
        editText3= (EditText) findViewById(R.id.etbirthdate);
        editText4= (EditText) findViewById(R.id.etbirthtime);
        editText5= (EditText) findViewById(R.id.etbirthplace);
        editText6= (EditText) findViewById(R.id.etlongitude);
        editText7= (EditText) findViewById(R.id.etlatitude);
        editText8= (EditText) findViewById(R.id.etcaste);
        editText9= (EditText) findViewById(R.id.etmotherstongue);
        editText10= (EditText) findViewById(R.id.etsubcaste);
        editText11= (EditText) findViewById(R.id.etnakshetra);
        editText12= (EditText) findViewById(R.id.etcharan);
        editText13= (EditText) findViewById(R.id.ethight);
        editText14= (EditText) findViewById(R.id.etweight);
        editText15= (EditText) findViewById(R.id.etphone);

        // autocomplete text view declare
        dropdown1 = findViewById(R.id.lacomplexiondropdown);
        dropdown2 = findViewById(R.id.laphonedropdowndropown);
        dropdown3 = findViewById(R.id.lacurrentplacedropdown);

        // submit button
        submitButton= (Button) findViewById(R.id.submit);

        // array match resource
        options1 = getResources().getStringArray(R.array.complexion_options);
        // Each options array backs one dropdown: options1 feeds dropdown1, options2 feeds
        // dropdown2 and options3 feeds dropdown3.
        options2 = getResources().getStringArray(R.array.phone_options);
        options3 = getResources().getStringArray(R.array.current_place_options);

        // labels depend on the profile type
        profileType = Integer.valueOf(profile.profileType.trim());

        // profileType is parsed just above with Integer.valueOf on the trimmed text. A null type
        // therefore throws NullPointerException, and non-numeric text throws
        // NumberFormatException, before any label is set. For example, " 20 " trims to "20",
        // parses to 20 and takes this branch.
        if (profileType==20)
        {
            InputChecks.styleInputLayout(this, R.string.i1n1sing, inputLayout1);
            InputChecks.styleInputLayout(this,R.string.i1n2sing,inputLayout2);
            InputChecks.styleInputLayout(this, R.string.i1n3sing, inputLayout3);
            InputChecks.styleInputLayout(this, R.string.i1n4sing, inputLayout4);
            InputChecks.styleInputLayout(this, R.string.i1n5sing, inputLayout5);
            InputChecks.styleInputLayout(this, R.string.i1n6sing, inputLayout6);
            InputChecks.styleInputLayout(this, R.string.i1n7sing, inputLayout7);
            InputChecks.styleInputLayout(this, R.string.i1n8sing, inputLayout8);
            InputChecks.styleInputLayout(this, R.string.i1n9sing, inputLayout9);
            InputChecks.styleInputLayout(this, R.string.i1n10sing, inputLayout10);
            InputChecks.styleInputLayout(this, R.string.i1n11sing, inputLayout11);
            InputChecks.styleInputLayout(this, R.string.i1n12sing, inputLayout12);
            InputChecks.styleInputLayout(this, R.string.i1n13sing, inputLayout13);
            InputChecks.styleInputLayout(this, R.string.i1n14sing, inputLayout14);
            InputChecks.styleInputLayout(this, R.string.i1n15sing, inputLayout15);
            InputChecks.styleInputLayout(this, R.string.i1n16sing, inputLayout16);
            InputChecks.styleInputLayout(this, R.string.i1n18sing, inputLayout18);
            InputChecks.styleInputLayout(this, R.string.i1n17sing, inputLayout17);
        }

        // These three checks are separate ifs on one int, so at most one label set is applied.
        if (profileType==10)
        {
            InputChecks.styleInputLayout(this, R.string.i1n1male, inputLayout1);
            InputChecks.styleInputLayout(this, R.string.i1n2male, inputLayout2);
            InputChecks.styleInputLayout(this, R.string.i1n3male, inputLayout3);
            InputChecks.styleInputLayout(this, R.string.i1n4male, inputLayout4);
            InputChecks.styleInputLayout(this, R.string.i1n5male, inputLayout5);
            InputChecks.styleInputLayout(this, R.string.i1n6male, inputLayout6);
            InputChecks.styleInputLayout(this, R.string.i1n7male, inputLayout7);
            InputChecks.styleInputLayout(this, R.string.i1n8male, inputLayout8);
            InputChecks.styleInputLayout(this, R.string.i1n9male, inputLayout9);
            InputChecks.styleInputLayout(this, R.string.i1n10male, inputLayout10);
            InputChecks.styleInputLayout(this,R.string.i1n11male,inputLayout11);
            InputChecks.styleInputLayout(this,R.string.i1n12male,inputLayout12);
            InputChecks.styleInputLayout(this, R.string.i1n13male, inputLayout13);
            InputChecks.styleInputLayout(this, R.string.i1n14male, inputLayout14);
            InputChecks.styleInputLayout(this, R.string.i1n15male, inputLayout15);
            InputChecks.styleInputLayout(this, R.string.i1n16male, inputLayout16);
            InputChecks.styleInputLayout(this, R.string.i1n18male, inputLayout18);
            InputChecks.styleInputLayout(this, R.string.i1n17male, inputLayout17);
        }

        if (profileType==30)
        {
            InputChecks.styleInputLayout(this, R.string.i1n1female, inputLayout1);
            InputChecks.styleInputLayout(this, R.string.i1n2female, inputLayout2);
            InputChecks.styleInputLayout(this, R.string.i1n3female, inputLayout3);
            InputChecks.styleInputLayout(this, R.string.i1n4female, inputLayout4);
            InputChecks.styleInputLayout(this, R.string.i1n5female, inputLayout5);
            InputChecks.styleInputLayout(this, R.string.i1n6female, inputLayout6);
            InputChecks.styleInputLayout(this, R.string.i1n7female, inputLayout7);
            InputChecks.styleInputLayout(this, R.string.i1n8female, inputLayout8);
            InputChecks.styleInputLayout(this, R.string.i1n9female, inputLayout9);
            InputChecks.styleInputLayout(this, R.string.i1n10female, inputLayout10);
            InputChecks.styleInputLayout(this, R.string.i1n11female, inputLayout11);
            InputChecks.styleInputLayout(this, R.string.i1n12female, inputLayout12);
            InputChecks.styleInputLayout(this, R.string.i1n13female, inputLayout13);
            InputChecks.styleInputLayout(this, R.string.i1n14female, inputLayout14);
            InputChecks.styleInputLayout(this,R.string.i1n15female,inputLayout15);
            InputChecks.styleInputLayout(this,R.string.i1n16female,inputLayout16);
            InputChecks.styleInputLayout(this,R.string.i1n18female,inputLayout18);
            InputChecks.styleInputLayout(this,R.string.i1n17female,inputLayout17);
        }

        // create an adapter for the AutoCompleteTextView
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, options3);
        // TYPE_NULL keeps the keyboard from editing the field, so a value can come only from the
        // adapter's list or from setText in edit mode.
        dropdown3.setAdapter(adapter3);
        dropdown3.setInputType(EditorInfo.TYPE_NULL);

        // create an adapter for the AutoCompleteTextView
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, options1);
        dropdown1.setAdapter(adapter1);
        dropdown1.setInputType(EditorInfo.TYPE_NULL);

        // create an adapter for the AutoCompleteTextView
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, options2);
        dropdown2.setAdapter(adapter2);
        dropdown2.setInputType(EditorInfo.TYPE_NULL);

        //set value profile
        if (mode != null)
        {
            // edit text value match
            editText1.setText(profile.education);
            // A null profile field leaves its box empty, because TextView.setText treats null as
            // empty text.
            editText2.setText(profile.occupation);
            editText3.setText(profile.value3);
            editText4.setText(profile.value4);
            editText5.setText(profile.value5);
            editText6.setText(profile.height);
            editText7.setText(profile.value7);
            editText8.setText(profile.livingCity);
            editText9.setText(profile.address);
            editText10.setText(profile.count1);
            editText11.setText(profile.count2);
            editText12.setText(profile.count3);
            editText13.setText(profile.count4);
            editText14.setText(profile.count5);
            editText15.setText(profile.count6);

            // autocompletetextview
            dropdown1.setText(profile.educationGroup);
            // Setting text on an AutoCompleteTextView also runs its filter with that text,
            // narrowing the list to the options that match it.
            dropdown2.setText(profile.category);
            dropdown3.setText(profile.bloodGroup);
        }

        // clear the filters so every option is listed
        adapter3.getFilter().filter("");
        // These filters run after the prefill because the setText calls above would otherwise
        // leave each list filtered down to the prefilled value.
        adapter1.getFilter().filter("");
        adapter2.getFilter().filter("");

        // submit click handler
        submitButton.setOnClickListener(new ClickRouter(4, this));
    }
}
