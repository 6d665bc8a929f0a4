/*
 * Runs the main screen: a toolbar with a start navigation drawer and a fragment container that
 * starts out holding a MenuFragment. onCreate gives the window transparent system bars, asks for
 * permissions, syncs the drawer toggle by hand and, on first creation only, adds the menu fragment
 * to the back stack. Back presses close an open drawer first, fall through to the default handling
 * on any other fragment, and ask for exit confirmation on the menu fragment. openStartScreen
 * checks the person table and sends the user to Input1 when it is empty or to PersonActivity for a
 * result. onActivityResult then parses a backtick-separated record from that result and reopens
 * Input1 in edit mode.
 */
package com.weltatia.marriageprofile;

import app.garrilix.ui.ChartResult;
import app.garrilix.ui.ProfileDatabaseHelper;
import app.garrilix.ui.DialogClickListener;
import app.garrilix.ui.MenuFragment;
import app.garrilix.ui.MenuHost;
import app.ui.click.ActivityHost;
import app.ui.click.BaseActivity;
import app.ui.click.DrawerHolder;
import navigation.NavigationItemListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import java.io.PrintStream;

public class MainMenu extends BaseActivity implements MenuHost, NavigationItemListener {
   /**
    * Assigned in onCreate from R.id.drawer_layout and read by onBackPressed to find the start
    * drawer, so back handling depends on onCreate having run.
    */
   public DrawerLayout drawerLayout;
   /**
    * Created fresh in onCreate; onActivityResult only reads its output field for a log line before
    * launching the edit screen.
    */
   public ChartResult session;

   // Runs the default back handling, skipping the exit confirmation.
   public static void callSuperOnBackPressed(MainMenu menu) {
      // A super call can only be made from inside an instance method of this class, so the static
      // entry point goes through the private helper at the end of the class.
      menu.superOnBackPressed();
   }

   // Draws the activity behind transparent status and navigation bars.
   public static void applyTransparentWindow(Activity activity) {
      Window window = activity.getWindow();
      Drawable background = activity.getResources().getDrawable(R.drawable.screen_bg);
      // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the
      // transparent bar colours set below have no effect.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarDividerColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
      // The screen_bg drawable fills the whole window, so it shows through the transparent bars
      // drawn over it.
      window.setBackgroundDrawable(background);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      PrintStream out = System.out;
      StringBuilder message = new StringBuilder();
      message.append("On Activity Result..");
      message.append(requestCode);
      message.append(" * ");
      message.append(resultCode);
      out.println(message.toString());
      // Any other result code, including RESULT_CANCELED when the launched screen closes without
      // setting a result, is only logged.
      if (resultCode == RESULT_OK) {
         out.println("ResultOKPerson");
         // requestCode is not checked, so any OK result that carries a mydata extra is handled the
         // same way.
         if (data.hasExtra("mydata")) {
            out.println("Hai..\n\n\n\n\nHai..");
            String received = data.getStringExtra("mydata");
            PrintStream receivedOut = System.out;
            StringBuilder receivedMessage = new StringBuilder();
            receivedMessage.append("Data Received=");
            receivedMessage.append(received);
            receivedOut.println(receivedMessage.toString());
            // Strings of three characters or fewer are ignored. Example: a`12`b`c`ta splits into
            // five fields, giving id 12 and user language ta.
            if (received.length() > 3) {
               // Fields are separated by backticks: index 1 is the id, index 4 the language.
               String[] fields = received.split("`");
               PrintStream idOut = System.out;
               receivedMessage = new StringBuilder();
               receivedMessage.append("id=");
               receivedMessage.append(fields[1]);
               idOut.println(receivedMessage.toString());
               // trim strips surrounding spaces from each field before it is sent on as an extra.
               String id = fields[1].trim();
               String userLanguage = fields[4].trim();
               out.println("start Storing data=" + this.session.output);
               out.println("User Language3=" + userLanguage);
               Intent editIntent = new Intent(this, Input1.class);
               editIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
               editIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               // MODE, DB_ID and USERLANG are passed only on this launch; the Input1 launches in
               // openStartScreen and PersonActivity carry no extras.
               editIntent.putExtra("MODE", "edit");
               editIntent.putExtra("DB_ID", id);
               editIntent.putExtra("USERLANG", userLanguage);
               this.startActivity(editIntent);
            }
         }
      } else {
         out.println("System OKResult=" + resultCode);
      }

   }

   @Override
   public final void onBackPressed() {
      // An open start drawer is closed first, so back never leaves the
      // screen while the drawer is showing.
      View drawer = this.drawerLayout.findDrawerWithGravity(Gravity.START);
      if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
         this.drawerLayout.closeDrawers();
      } else if (!(mFragments.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MenuFragment)) {
         // Any fragment other than MenuFragment, or an empty container where findFragmentById
         // returns null, gets the default back behaviour with no confirmation.
         super.onBackPressed();
      } else {
         androidx.appcompat.app.AlertDialog.Builder builder =
               new androidx.appcompat.app.AlertDialog.Builder(this);
         AlertController.AlertParams params = builder.params;
         params.message = "Are you sure you want to exit?";
         // With cancelable false, neither the back key nor an outside tap dismisses the dialog, so
         // one of the two buttons must be chosen.
         params.cancelable = false;
         // Each button gets its own DialogClickListener built with this activity and a different
         // integer: 1 goes on Yes, 0 on No.
         DialogClickListener listener = new DialogClickListener(1, this);
         params.positiveText = "Yes";
         params.positiveListener = listener;
         listener = new DialogClickListener(0, this);
         params.negativeText = "No";
         params.negativeListener = listener;
         builder.create().show();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      applyTransparentWindow(this);
      this.setContentView(R.layout.activity_main_menu);
      // All five permissions are asked for in one request with request code 200; the request
      // returns at once, so the setup below runs without waiting for the user's answer.
      this.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.MANAGE_MEDIA", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.INTERNET"}, 200);
      Toolbar toolbar = this.findViewById(R.id.toolbar);
      toolbar.setTitleTextColor(Color.WHITE);
      this.setSupportActionBar(toolbar);
      new ProfileDatabaseHelper(this);
      this.session = new ChartResult();
      NavigationView navigationView = this.findViewById(R.id.nav_view);
      navigationView.setNavigationItemSelectedListener(this);
      this.drawerLayout = this.findViewById(R.id.drawer_layout);
      // The toggle is registered as the drawer listener and then synced by hand. Its position is
      // set to 1 when the start drawer is open and to 0 when it is closed, and the matching
      // description resource goes with the up indicator.
      DrawerHolder toggle = new DrawerHolder(this, this.drawerLayout, toolbar);
      this.drawerLayout.addDrawerListener(toggle);
      DrawerLayout toggleLayout = toggle.drawerLayout;
      View drawer = toggleLayout.findDrawerWithGravity(Gravity.START);
      if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
         toggle.setPosition(1.0F);
      } else {
         toggle.setPosition(0.0F);
      }

      boolean drawerOpen;
      drawer = toggleLayout.findDrawerWithGravity(Gravity.START);
      if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
         drawerOpen = true;
      } else {
         drawerOpen = false;
      }

      // Example: on a fresh start the drawer is closed, so the position is 0 and closeDescRes is
      // passed to setActionBarUpIndicator.
      int descriptionRes;
      if (drawerOpen) {
         descriptionRes = toggle.openDescRes;
      } else {
         descriptionRes = toggle.closeDescRes;
      }

      boolean indicatorEnabled = toggle.indicatorEnabled;
      ActivityHost host = toggle.host;
      // If the indicator is disabled and the host reports no visible navigation icon, a warning is
      // logged and the indicator is switched on before it is applied.
      if (!indicatorEnabled && !host.isNavigationVisible()) {
         Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
         toggle.indicatorEnabled = true;
      }

      host.setActionBarUpIndicator(toggle.indicator, descriptionRes);
      // Only on first creation; after recreation the fragment manager restores the fragment it
      // already held, and adding another would stack a second MenuFragment.
      if (savedInstanceState == null) {
         FragmentManager fragmentManager = mFragments.getSupportFragmentManager();
         // Replace the container with the menu fragment and add it to the back stack.
         BackStackRecord transaction = new BackStackRecord(fragmentManager);
         transaction.doAddOp(R.id.fragment_container, new MenuFragment(), null, 2);
         // commitInternal(false) commits without allowing state loss, and nav_home is checked only
         // after that commit. A transaction that disallows the back stack throws instead.
         if (transaction.mAllowAddToBackStack) {
            transaction.mAddToBackStack = true;
            transaction.mName = null;
            transaction.commitInternal(false);
            navigationView.setCheckedItem(R.id.nav_home);
         } else {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
         }
      }
   }

   public final void showLanguageDialog() {
      Toast.makeText(this, "Select Your Language", Toast.LENGTH_SHORT).show();
      // A missing key reads as 7, which falls into the English branch below.
      int language = this.getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE).getInt("language", 7);
      PrintStream out = System.out;
      StringBuilder message = new StringBuilder();
      message.append("Config=");
      message.append(this.getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE).getInt("language", 7));
      out.println(message.toString());
      out.println(" Already Selected" + language);
      // 10 = Tamil, 30 = Malayalam, anything else = English.
      byte checkedItem;
      // Example: 10 gives index 0, 30 gives 2, and 20 or the default 7 give 1. These are indices
      // into the languages array below.
      if (language != 10) {
         if (language != 20 && language == 30) {
            checkedItem = 2;
         } else {
            checkedItem = 1;
         }
      } else {
         checkedItem = 0;
      }

      // The order here must stay in step with the checkedItem mapping above.
      String[] languages = new String[]{"தமிழ்", "English", "മലയാളം"};
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("Select Your Language");
      builder.setIcon(R.drawable.ic_dialog_language);
      // The single-choice list and the OK button get separate listeners, built with 2 and 3.
      builder.setSingleChoiceItems(languages, checkedItem, new DialogClickListener(2, this));
      builder.setPositiveButton("OK", new DialogClickListener(3, this));
      builder.create().show();
   }

   public final void openStartScreen() {
      ProfileDatabaseHelper helper = new ProfileDatabaseHelper(this.getApplicationContext());
      // The helper's database field may start out null; it is filled from getReadableDatabase
      // before the CREATE TABLE below uses it.
      if (helper.database == null) {
         System.out.println("Null object");
         helper.database = helper.getReadableDatabase();
      }

      PrintStream out = System.out;
      StringBuilder message = new StringBuilder();
      message.append("\n OnCreate .....");
      out.println(message.toString());
      // IF NOT EXISTS leaves an existing person table and its rows untouched, so this statement
      // runs on every call without error.
      helper.database.execSQL("CREATE TABLE IF NOT EXISTS person(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, gender TEXT, dob TEXT, tob TEXT, pob TEXT, lati TEXT, longi TEXT, tz TEXT, dst TEXT, caste TEXT, subcaste TEXT, kulam TEXT, kuladeivam TEXT, email TEXT, phone TEXT, marital TEXT, educ1 TEXT, occup1 TEXT, income TEXT, misc TEXT, expect TEXT, educ2 TEXT, occup2 TEXT, blood TEXT, height TEXT, color TEXT, livingp TEXT, address TEXT, ebro TEXT, ybro TEXT, mbro TEXT, esis TEXT, ysis TEXT, msis TEXT, father TEXT, foccu TEXT, mother TEXT, moccu TEXT, assets TEXT, nativep TEXT, aboutfamily TEXT, photofile TEXT, pdffile TEXT, pdflang TEXT)");
      out = System.out;
      StringBuilder countMessage = new StringBuilder();
      countMessage.append("mDatabase=");
      // The table is queried twice. This cursor only feeds the log line, and the next one supplies
      // the count used for routing; each is closed right after it is counted.
      Cursor counted = helper.getReadableDatabase().rawQuery("Select * from person", (String[])null);
      countMessage.append(counted.getCount());
      counted.close();
      out.println(countMessage.toString());
      Cursor people = helper.getReadableDatabase().rawQuery("Select * from person", (String[])null);
      int personCount = people.getCount();
      people.close();
      // With no stored profile the user goes straight to Input1; otherwise PersonActivity lists
      // the profiles.
      if (personCount == 0) {
         // Only a stored value of exactly 0 is replaced with 20; a missing key reads as 7 and is
         // left alone. commit writes synchronously, before Input1 starts.
         if (this.getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE).getInt("language", 7) == 0) {
            SharedPreferences.Editor editor = this.getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE).edit();
            editor.putInt("language", 20);
            editor.commit();
         }

         Intent inputIntent = new Intent(this, Input1.class);
         inputIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
         inputIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
         inputIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         this.startActivity(inputIntent);
      } else {
         // Request code 1; whatever PersonActivity returns arrives in onActivityResult above.
         this.startActivityForResult(new Intent(this, PersonActivity.class), 1);
      }

   }

   public final void openMarketPage() {
      StringBuilder uri = new StringBuilder();
      uri.append("market://details?id=");
      uri.append(this.getApplicationContext().getPackageName());
      this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri.toString())));
   }

   private void superOnBackPressed() {
      // Calls BaseActivity's implementation directly, bypassing the drawer check and exit dialog
      // in this class's override.
      super.onBackPressed();
   }
}
