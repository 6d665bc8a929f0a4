/*
 * Collects one person's profile details on a form and, when opened with extras, fills the form
 * from a stored database row. In that case onCreate reads the row by id into a PersonRecord and
 * copies its fields into a ChartResult, which it also publishes through the static
 * ChartStore.currentProfile. It then binds the views, picks hint strings and option lists by a
 * language mode, shows the stored values, and attaches listeners, each built with this activity
 * and a field index. onActivityResult receives a colon-separated location string from another
 * screen and spreads it over the city, state, district and country views. The view and data fields
 * are public.
 */
package com.weltatia.marriageprofile;

import app.garrilix.ui.BirthFormClickListener;
import app.garrilix.ui.ChartResult;
import app.garrilix.ui.ProfileDatabaseHelper;
import app.garrilix.ui.InputTextWatcher;
import profile.PersonRecord;

import auth.InputChecks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.click.BaseActivity;

import store.ChartStore;

import java.io.PrintStream;

/**
 * This class is used to collect user inputs
 */
public class Input1 extends BaseActivity implements AdapterView.OnItemSelectedListener {
	public static final int DEFAULT_MODE = 0;
	public EditText nameInput;
	public EditText surnameInput;
	public EditText cityInput;
	public EditText phoneInput;
	public EditText addressInput;
	public EditText profileIdInput;
	public EditText heightInput;
	public EditText weightInput;
	public EditText ageInput;
	public EditText incomeInput;
	public TextInputLayout nameLayout;
	public TextInputLayout surnameLayout;
	public TextInputLayout cityLayout;
	public TextInputLayout phoneLayout;
	public TextInputLayout addressLayout;
	public TextInputLayout weightLayout;
	public TextInputLayout heightLayout;
	public TextInputLayout incomeLayout;
	public TextInputLayout ageLayout;
	public TextInputLayout emailLayout;
	public TextInputLayout passwordLayout;
	public TextInputLayout hintLayout;
	public TextView stateView;
	public TextView districtView;
	public TextView countryView;
	public TextView coordinatesView;
	public AutoCompleteTextView communityInput;
	public AutoCompleteTextView religionInput;
	public Button submitButton;
	public ProfileDatabaseHelper databaseHelper;
	public PersonRecord personRecord;
	public int selectedYear;
	public int selectedMonth;
	public int selectedDay;
	public int selectedHour;
	public int selectedMinute;
	public String[] casteOptions;
	public String[] religionOptions;
	/**
	 * False until onCreate has written the stored values into the fields; only the edit path sets
	 * it to true.
	 */
	public boolean isEditMode;
	/**
	 * Holds the profile loaded for editing, or an empty ChartResult for a new entry.
	 */
	public ChartResult personData;
	public ChartStore sessionHolder;
	/**
	 * Holds the MODE extra, which can only be set when extras are present; when it is non-null,
	 * onCreate fills the fields from personData.
	 */
	public String mode;
	public String dbId;
	public String userLanguage;
	/**
	 * Extras of the launching Intent; null means a new person is being entered.
	 */
	public Bundle intentExtras;
	/**
	 * Selects the hint strings and option arrays. The values 10, 20 and 30 each have their own
	 * set, and any other value leaves the layout's own hints and the default arrays. It starts at
	 * 20 and can be replaced by the USERLANG extra or by the stored preference in onCreate.
	 */
	public int languageMode = 20;

	/**
	 * This sets up the person form. With no extras it starts a new entry. With extras it loads the
	 * row named by DB_ID, copies it into personData and the shared ChartStore.currentProfile, and then
	 * shows the stored values in the fields.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Window window = getWindow();
		Drawable background = getResources().getDrawable(R.drawable.sky_egypt_gradient);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarDividerColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);
		window.setBackgroundDrawable(background);
		// The layout must be set before the findViewById calls further down, or every lookup
		// returns null.
		setContentView(R.layout.input1);
		personData = new ChartResult();
		sessionHolder = new ChartStore(29, 0);
		databaseHelper = new ProfileDatabaseHelper(this);

		// get the message from the intent
		Intent intent = getIntent();
		intentExtras = intent.getExtras();

		if(intentExtras==null)//New person being entered
		{
			personData = new ChartResult();
			languageMode = 20;
		}
		else //existing person being edited
		{
			// DB_ID and USERLANG must hold integer strings, because Integer.valueOf throws
			// NumberFormatException for null or non-numeric text, which would end onCreate.
			mode = intentExtras.getString("MODE");
			dbId = intentExtras.getString("DB_ID");
			userLanguage = intentExtras.getString("USERLANG");

			final PrintStream out = System.out;
			out.println("Edit Mode Now");
			int mDbRowId = Integer.valueOf(dbId).intValue();

			personRecord = new PersonRecord();
			personData = new ChartResult();
			out.println("Upto this correct1");
			//get language
			languageMode = Integer.valueOf(userLanguage).intValue();

			//get person from the database
			out.println("Now in GetPerson with id=" + mDbRowId);
			// Columns are read by position below, so the person table's column order must match
			// the PersonRecord constructor's parameter order. Column 0 is parsed as the integer
			// id.
			String query = "Select * from person where _id=" + mDbRowId;
			SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
			PersonRecord record = new PersonRecord();
			Cursor cursor = readableDatabase.rawQuery(query, null);
			out.println("sqldatabase getPerson upto this ok3");
			// If no row matches, record keeps the empty PersonRecord created above. If several
			// rows match, each overwrites the previous one and the last row wins.
			if (cursor.moveToFirst()) {
				do {
					record = new PersonRecord(Integer.parseInt(cursor.getString(0)),
							cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
							cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
							cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12),
							cursor.getString(13), cursor.getString(14), cursor.getString(15), cursor.getString(16),
							cursor.getString(17), cursor.getString(18), cursor.getString(19), cursor.getString(20),
							cursor.getString(21), cursor.getString(22), cursor.getString(23), cursor.getString(24),
							cursor.getString(25), cursor.getString(26), cursor.getString(27), cursor.getString(28),
							cursor.getString(29), cursor.getString(30), cursor.getString(31), cursor.getString(32),
							cursor.getString(33), cursor.getString(34), cursor.getString(35), cursor.getString(36),
							cursor.getString(37), cursor.getString(38), cursor.getString(39), cursor.getString(40),
							cursor.getString(41), cursor.getString(42), cursor.getString(43), cursor.getString(44));
				} while (cursor.moveToNext());
			}
			// The cursor can be closed here because every column has already been read into
			// record.
			cursor.close();
			personRecord = record;
			out.println("Upto this correct2");
			//set person details
			ChartResult chartResult = personData;
			// Each stored field is copied one at a time. A field added to PersonRecord reaches
			// personData and ChartStore.currentProfile only if a matching line is added here.
			chartResult.profileId = personRecord.profileId;
			chartResult.religion = personRecord.religion;
			chartResult.name = personRecord.name;
			chartResult.surname = personRecord.surname;
			chartResult.city = personRecord.city;
			chartResult.state = personRecord.state;
			chartResult.district = personRecord.district;
			chartResult.coordinates = personRecord.coordinates;
			chartResult.country = personRecord.country;
			chartResult.height = personRecord.height;
			chartResult.weight = personRecord.weight;
			chartResult.age = personRecord.age;
			chartResult.income = personRecord.income;
			chartResult.phone = personRecord.phone;
			chartResult.address = personRecord.address;
			chartResult.community = personRecord.community;
			chartResult.caste = personRecord.caste;
			chartResult.subcaste = personRecord.subcaste;
			chartResult.email = personRecord.email;
			chartResult.password = personRecord.password;
			chartResult.profession = personRecord.profession;
			chartResult.education = personRecord.education;
			chartResult.maritalStatus = personRecord.maritalStatus;
			chartResult.fatherName = personRecord.fatherName;
			chartResult.motherName = personRecord.motherName;
			chartResult.familyType = personRecord.familyType;
			chartResult.gender = personRecord.gender;
			chartResult.occupation = personRecord.occupation;
			chartResult.birthTime = personRecord.birthTime;
			chartResult.birthPlace = personRecord.birthPlace;
			chartResult.horoscope = personRecord.horoscope;
			chartResult.nakshatra = personRecord.nakshatra;
			chartResult.rashi = personRecord.rashi;
			chartResult.lagna = personRecord.lagna;
			chartResult.zodiac = personRecord.zodiac;
			chartResult.gothra = personRecord.gothra;
			chartResult.manglik = personRecord.manglik;
			chartResult.remarks = personRecord.remarks;
			chartResult.fatherOccupation = personRecord.fatherOccupation;
			chartResult.motherOccupation = personRecord.motherOccupation;
			chartResult.photoPath = personRecord.photoPath;
			chartResult.notes = personRecord.notes;
			chartResult.contactPhone = personRecord.contactPhone;
			chartResult.educationGroup = personRecord.educationGroup;
			chartResult.category = personRecord.category;
			chartResult.value3 = personRecord.value3;
			chartResult.bloodGroup = personRecord.bloodGroup;
			chartResult.value4 = personRecord.value4;
			chartResult.value5 = personRecord.value5;
			chartResult.value7 = personRecord.value7;
			chartResult.livingCity = personRecord.livingCity;
			chartResult.count1 = personRecord.count1;
			chartResult.count2 = personRecord.count2;
			chartResult.count3 = personRecord.count3;
			chartResult.count4 = personRecord.count4;
			chartResult.count5 = personRecord.count5;
			chartResult.count6 = personRecord.count6;
			chartResult.family = personRecord.family;
			chartResult.nativePlace = personRecord.nativePlace;
			// ChartStore.currentProfile is a static field, so the loaded person is visible to other
			// screens. It is assigned only after every field has been copied.
			ChartStore.currentProfile = personData;
			out.println("ph="+personData.profileId);
		}



		//edit mode is set once the stored values are shown
		isEditMode = false;

		// These lookups depend on setContentView above; any id missing from the input1 layout
		// leaves its field null.
		nameInput = findViewById(R.id.nameInput);
		surnameInput = findViewById(R.id.surnameInput);
		cityInput = findViewById(R.id.cityInput);
		addressInput = findViewById(R.id.addressInput);
		phoneInput = findViewById(R.id.phoneInput);
		stateView = findViewById(R.id.stateDisplay);
		districtView = findViewById(R.id.districtDisplay);
		coordinatesView = findViewById(R.id.coordinateDisplay);
		countryView = findViewById(R.id.countryDisplay);
		religionInput = findViewById(R.id.religionInput);
		communityInput = findViewById(R.id.communityInput);
		submitButton = findViewById(R.id.submitButton);
		profileIdInput = findViewById(R.id.profileIdInput);
		heightInput = findViewById(R.id.heightInput);
		weightInput = findViewById(R.id.weightInput);
		ageInput = findViewById(R.id.ageInput);
		incomeInput = findViewById(R.id.incomeInput);
		nameLayout = findViewById(R.id.nameLayout);
		surnameLayout = findViewById(R.id.surnameLayout);
		cityLayout = findViewById(R.id.cityLayout);
		phoneLayout = findViewById(R.id.phoneLayout);
		weightLayout = findViewById(R.id.weightLayout);
		addressLayout = findViewById(R.id.addressLayout);
		heightLayout = findViewById(R.id.heightLayout);
		incomeLayout = findViewById(R.id.incomeLayout);
		ageLayout = findViewById(R.id.ageLayout);
		emailLayout = findViewById(R.id.emailLayout);
		passwordLayout = findViewById(R.id.passwordLayout);
		hintLayout = findViewById(R.id.hintLayout);

		//default option lists
		casteOptions = getResources().getStringArray(R.array.castes);
		religionOptions = getResources().getStringArray(R.array.religions);

		//set language from preferences
		SharedPreferences preferences = getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", Context.MODE_PRIVATE);
		// When no language entry is stored, 7 is returned. That value matches no case below, so
		// languageMode keeps the value it was given earlier.
		int langResourceId = preferences.getInt("language", 7);

		// Both 0 and 10 map to mode 10, and 20 and 30 map to themselves; any other value changes
		// nothing.
		switch(langResourceId) {
			case 0:
			case 10: {
				languageMode = 10;
				break;
			}
			case 20: {
				languageMode = 20;
				break;
			}
			case 30: {
				languageMode = 30;
				break;
			}
		}

		// The extra is applied after the preference, so a language passed in the Intent wins. For
		// example, with preference 30 and USERLANG "10", the switch sets 30 and this line resets
		// it to 10.
		if (userLanguage != null )//if coming back from resetting language
            languageMode = Integer.valueOf(userLanguage).intValue();

		// Modes 10 and 30 also replace the caste and religion arrays with their own. Mode 20 keeps
		// the default arrays read above and changes only the hints, setting hintLayout through
		// InputChecks rather than setHint.
		if (languageMode == 10) {
			InputChecks.setLayoutHint(this, R.string.hintname, nameLayout);
			InputChecks.setLayoutHint(this, R.string.hintSurname, surnameLayout);
			InputChecks.setLayoutHint(this, R.string.hintBirth, cityLayout);
			InputChecks.setLayoutHint(this, R.string.hintMobileNo, phoneLayout);
			InputChecks.setLayoutHint(this, R.string.hintAddress, addressLayout);
			InputChecks.setLayoutHint(this, R.string.hintWeight, weightLayout);
			InputChecks.setLayoutHint(this, R.string.hintHeight, heightLayout);
			InputChecks.setLayoutHint(this, R.string.incomeHint, incomeLayout);
			InputChecks.setLayoutHint(this, R.string.hintAgeDifference, ageLayout);
			InputChecks.setLayoutHint(this, R.string.hintEmail, emailLayout);
			InputChecks.setLayoutHint(this, R.string.password, passwordLayout);
			hintLayout.setHint(getResources().getString(R.string.hint_Chooseeducation));
			casteOptions = getResources().getStringArray(R.array.castes_hin);
			religionOptions = getResources().getStringArray(R.array.religions_hin);
		}

		if(languageMode == 20) {
			InputChecks.setLayoutHint(this, R.string.names_names, nameLayout);
			InputChecks.setLayoutHint(this, R.string.surname_sur, surnameLayout);
			InputChecks.setLayoutHint(this, R.string.location_location, cityLayout);
			InputChecks.setLayoutHint(this, R.string.phone_phone, phoneLayout);
			InputChecks.setLayoutHint(this, R.string.address_address, addressLayout);
			InputChecks.setLayoutHint(this, R.string.weight_weight, weightLayout);
			InputChecks.setLayoutHint(this, R.string.height_height, heightLayout);
			InputChecks.setLayoutHint(this, R.string.income_income, incomeLayout);
			InputChecks.setLayoutHint(this, R.string.age_age, ageLayout);
			InputChecks.setLayoutHint(this, R.string.mail_mail, emailLayout);
			InputChecks.setLayoutHint(this, R.string.password_apps, passwordLayout);
			InputChecks.setLayoutHint(this, R.string.y_for_female, hintLayout);
		}

		if (languageMode == 30) {
			InputChecks.setLayoutHint(this, R.string.hintname_tam, nameLayout);
			InputChecks.setLayoutHint(this, R.string.hintSurname_tam, surnameLayout);
			InputChecks.setLayoutHint(this, R.string.hintBirth_tam, cityLayout);
			InputChecks.setLayoutHint(this, R.string.hintMobileNo_tam, phoneLayout);
			InputChecks.setLayoutHint(this, R.string.hintAddress_tam, addressLayout);
			InputChecks.setLayoutHint(this, R.string.hintWeight_tam, weightLayout);
			InputChecks.setLayoutHint(this, R.string.hintHeight_tam, heightLayout);
			InputChecks.setLayoutHint(this, R.string.hintIncome_tam, incomeLayout);
			InputChecks.setLayoutHint(this, R.string.hintAgeDifference_tam, ageLayout);
			InputChecks.setLayoutHint(this, R.string.hintEmail_tam, emailLayout);
			InputChecks.setLayoutHint(this, R.string.hintPassword_tam, passwordLayout);
			hintLayout.setHint(getResources().getString(R.string.hintSingleChar_tam));
			casteOptions = getResources().getStringArray(R.array.castes_tam);
			religionOptions = getResources().getStringArray(R.array.religions_tam);
		}

		//populating religion and caste
		final ArrayAdapter<String> adapter = new ArrayAdapter<>
				(this, android.R.layout.simple_dropdown_item_1line, religionOptions);
		//binding the list of religions
		religionInput.setAdapter(adapter);
		// TYPE_NULL keeps the keyboard from typing into the field, so its text comes from the
		// dropdown list or from code.
		religionInput.setInputType(InputType.TYPE_NULL);

		final ArrayAdapter<String> adapter1 = new ArrayAdapter<>
				(this, android.R.layout.simple_dropdown_item_1line, casteOptions);
		//binding the list of castes
		communityInput.setAdapter(adapter1);
		communityInput.setInputType(InputType.TYPE_NULL);

		//show the stored values when editing an existing person
		if(mode != null) {
			nameInput.setText(personData.name);
			surnameInput.setText(personData.surname);
			profileIdInput.setText(personData.profileId);
			phoneInput.setText(personData.phone.trim());
			addressInput.setText(personData.contactPhone);
			heightInput.setText(personData.caste);
			weightInput.setText(personData.weight);
			ageInput.setText(personData.age);
			incomeInput.setText(personData.income);
			religionInput.setText(personData.religion);
			communityInput.setText(personData.community);
			cityInput.setText(personData.city);
			stateView.setText(personData.state);
			districtView.setText(personData.district);
			countryView.setText(personData.country);
			coordinatesView.setText(personData.coordinates);
			isEditMode = true;
			// Setting text on an AutoCompleteTextView filters its adapter by that text. Filtering
			// again with an empty prefix lets each dropdown offer its full list instead of only
			// the entries matching the stored value.
			adapter.getFilter().filter("");
			adapter1.getFilter().filter("");
		}

		// The listeners are attached after the stored values are shown, so filling phoneInput in
		// edit mode does not fire its text watcher. Each click listener gets this activity and a
		// different index from 0 to 3.
		nameInput.setOnClickListener( new BirthFormClickListener(this, 0) );

		phoneInput.addTextChangedListener( new InputTextWatcher(this, 0) );

		surnameInput.setOnClickListener( new BirthFormClickListener(this, 1) );

		cityInput.setOnClickListener( new BirthFormClickListener(this, 2) );

		submitButton.setOnClickListener( new BirthFormClickListener(this, 3) );
	}

	/* Method called when control received after choosing location */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        final String RESULT = "city";
        // Only a RESULT_OK reply with a city extra longer than three characters is used. The extra
        // is split on colons into city, state, district and country, in that order; for example,
        // "A:B:C:D" puts A in cityInput and D in countryView.
        if (resultCode == RESULT_OK) {
            if (data.hasExtra(RESULT)) { // any value received
                String rawResult = data.getStringExtra(RESULT);
                if (rawResult.length() >3 ) { //process for valid entry
                    String temp[] = rawResult.split(":");
                    cityInput.setText(temp[0]);
                    stateView.setText(temp[1]);
                    districtView.setText(temp[2]);
                    countryView.setText(temp[3]);
                    coordinatesView.setText("0.0.E");
                }
            }
        }
    }

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{parent.getItemAtPosition(position).toString();}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}
}
