/*
 * Shows a second profile step with seven labelled detail fields, a photo preview and three
 * buttons, drawn edge to edge behind transparent system bars. The profile is read from
 * ChartStore.currentProfile, and a label set is picked by the profile's type. The fields and photo
 * are prefilled when the intent carries MODE. A picked photo comes back through onActivityResult,
 * which shows it and writes its URI text into photoPath on that shared profile. The buttons and
 * the radio group are handed to listener objects given this activity, and those listeners decide
 * what each one does.
 */
package com.weltatia.marriageprofile;

import auth.InputChecks;

import app.garrilix.ui.ActionClickListener;
import app.garrilix.ui.RadioCheckListener;
import app.garrilix.ui.ChartResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.activity.DarkModeDetector;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.click.BaseActivity;

import store.ChartStore;

public class Input3New extends BaseActivity {

    /**
     * Bound to the ll* and llm* ids, so inputLayoutN receives chanN of the chosen label set.
     */
    public TextInputLayout inputLayout1,inputLayout2,inputLayout3,inputLayout4,inputLayout5,inputLayout6,inputLayout7;
    public Button button1,button2,button3;

    public EditText editText1,editText2,editText3,editText4,editText5,editText6,editText7;
    /**
     * Shows the image at profile.photoPath in edit mode, and the newly picked image after
     * onActivityResult.
     */
    public ImageView photoView;


    /**
     * Set to 20 when profile.profileType is null; otherwise it is parsed from the trimmed text.
     */
    public int profileType;
    public Bundle extras;
    public String mode;

    public ChartResult profile;

    public static final int defaultMode = 0;

    /**
     * Sets up edge-to-edge drawing before setContentView, then binds views, styles labels,
     * optionally prefills, and attaches the listeners last.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // draw the content behind transparent system bars
        int lightScrim = EdgeToEdge.DEFAULT_LIGHT_SCRIM;
        Function1<Resources, Boolean> detector = DarkModeDetector.INSTANCE;

        // A scrim colour of 0 is fully transparent, so lightStyle draws no scrim, while darkStyle
        // uses the library's default light and dark scrims.
        SystemBarStyle lightStyle = new SystemBarStyle(0, 0, detector);
        int darkScrim = EdgeToEdge.DEFAULT_DARK_SCRIM;
        SystemBarStyle darkStyle = new SystemBarStyle(lightScrim, darkScrim, detector);

        View view = this.getWindow().getDecorView();
        // checkNotNullExpressionValue throws a NullPointerException carrying the given text if the
        // value is null, so a missing decor view stops setup here.
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");

        Resources resources1 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");

        // Both flags are read from the same view's resources.
        final boolean lightIcons = detector.invoke(resources1);

        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");

        final boolean resetScrim = detector.invoke(resources2);
        EdgeToEdgeImpl impl;

        impl = new EdgeToEdgeBase();

        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");

        // This runs before setContentView, so the bar styling is on the window before the layout
        // is inflated into it.
        impl.setUp(lightStyle, darkStyle, window, view, lightIcons, resetScrim);

        setContentView(R.layout.input3);

        profile = ChartStore.currentProfile;

        // Get Data From Intent
        extras = getIntent().getExtras();
        // Without extras, mode stays null and the prefill block below is skipped.
        if (extras != null) {
            //The key argument here must match that used in the other activity
            mode = extras.getString("MODE");
        }

        // input layout
        inputLayout1= (TextInputLayout) findViewById(R.id.ll1);
        inputLayout2= (TextInputLayout) findViewById(R.id.llm1);
        inputLayout3= (TextInputLayout) findViewById(R.id.ll2);
        inputLayout4= (TextInputLayout) findViewById(R.id.llm2);
        inputLayout5= (TextInputLayout) findViewById(R.id.ll3);
        inputLayout6= (TextInputLayout) findViewById(R.id.llm3);
        inputLayout7= (TextInputLayout) findViewById(R.id.ll4);

        // Edit Text
        editText1= (EditText) findViewById(R.id.e1);
        editText2= (EditText) findViewById(R.id.e2);
        editText3= (EditText) findViewById(R.id.em1);
        editText4= (EditText) findViewById(R.id.em2);
        editText5= (EditText) findViewById(R.id.e3);
        editText6= (EditText) findViewById(R.id.e4);
        editText7= (EditText) findViewById(R.id.em5);
        photoView=(ImageView)findViewById(R.id.imageView2);


        button1= (Button) findViewById(R.id.photo_button);
        button2=(Button)findViewById(R.id.genbiodata_button);
        button3=(Button)findViewById(R.id.addmore_button);

        String profileTypeText=profile.profileType;
        // A null type falls back to the 20 label set, but non-numeric text still makes
        // Integer.valueOf throw NumberFormatException.
        if (profileTypeText!=null)
        {
            profileType =  Integer.valueOf(profile.profileType.trim());
        }
        else {
            profileType=20;
        }


        // 10, 20 and 30 each pick the chan1 to chan7 strings with their own suffix; any other
        // number leaves the layouts unstyled.
        if (profileType==10){
            InputChecks.styleDetailLayout(this, R.string.chan1male, inputLayout1);
            InputChecks.styleDetailLayout(this,R.string.chan2male,inputLayout2);
            InputChecks.styleDetailLayout(this,R.string.chan3male,inputLayout3);
            InputChecks.styleDetailLayout(this, R.string.chan4male, inputLayout4);
            InputChecks.styleDetailLayout(this, R.string.chan5male, inputLayout5);
            InputChecks.styleDetailLayout(this, R.string.chan6male, inputLayout6);
            InputChecks.styleDetailLayout(this, R.string.chan7male, inputLayout7);


        }

        if (profileType==20){
            InputChecks.styleDetailLayout(this, R.string.chan1sing, inputLayout1);
            InputChecks.styleDetailLayout(this,R.string.chan2sing,inputLayout2);
            InputChecks.styleDetailLayout(this,R.string.chan3sing,inputLayout3);
            InputChecks.styleDetailLayout(this, R.string.chan4sing, inputLayout4);
            InputChecks.styleDetailLayout(this, R.string.chan5sing, inputLayout5);
            InputChecks.styleDetailLayout(this, R.string.chan6sing, inputLayout6);
            InputChecks.styleDetailLayout(this, R.string.chan7sing, inputLayout7);


        }

        if (profileType==30) {
            InputChecks.styleDetailLayout(this, R.string.chan1female, inputLayout1);
            InputChecks.styleDetailLayout(this,R.string.chan2female,inputLayout2);
            InputChecks.styleDetailLayout(this,R.string.chan3female,inputLayout3);
            InputChecks.styleDetailLayout(this, R.string.chan4female, inputLayout4);
            InputChecks.styleDetailLayout(this, R.string.chan5female, inputLayout5);
            InputChecks.styleDetailLayout(this, R.string.chan6female, inputLayout6);
            InputChecks.styleDetailLayout(this, R.string.chan7female, inputLayout7);
        }

        if (mode != null)
        {
            editText1.setText(profile.fatherName);
            editText2.setText(profile.fatherOccupation);
            editText3.setText(profile.motherName);
            editText4.setText(profile.profession);
            editText5.setText(profile.family);
            editText6.setText(profile.nativePlace);
            editText7.setText(profile.address);

            // photoPath holds URI text, as written by onActivityResult; Uri.parse turns it back
            // into a Uri for the preview. With no stored path, the preview is left as the layout
            // defines it.
            String imageString=profile.photoPath;

            if(imageString!=null)
            {
                Uri myUri = Uri.parse(imageString);
                photoView.setImageURI(myUri);
            }

        }




        // Each ActionClickListener receives this activity and a selector: 0 for the photo button,
        // 1 for add-more and 2 for the biodata button.
        button1.setOnClickListener(new ActionClickListener(this,0));

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));

        button3.setOnClickListener(new ActionClickListener(this,1));


        //  button for bio data
        button2.setOnClickListener(new ActionClickListener(this,2));

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The photo picker answers request code 1 with the picked image's URI. Its text is kept
        // in photoPath, which edit mode reads back.
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks change nothing beyond what super does.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            photoView.setImageURI(imageUri);
            profile.photoPath = imageUri.toString();
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
