/*
 * Shows stored profiles in a vertical RecyclerView, with a search field, an extended floating add
 * button and an options-menu add action. onCreate gives the window transparent bars using the same
 * steps as MainMenu.applyTransparentWindow, then colours the action bar and runs LoadTask. It
 * attaches a HistoryAdapter only when personList is non-empty at that moment. The menu add action
 * opens Input1 with no extras, and a back press runs the inherited handling and then starts
 * MainMenu.
 */
package com.weltatia.marriageprofile;

import app.garrilix.ui.ProfileDatabaseHelper;
import app.garrilix.ui.HistoryAdapter;
import app.garrilix.ui.InputTextWatcher;
import app.garrilix.ui.ItemClickCallback;
import app.garrilix.ui.LoadTask;
import app.ui.click.BaseActivity;
import app.ui.click.ClickRouter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class PersonActivity extends BaseActivity implements ItemClickCallback {
   public static final int DEFAULT_VALUE = 0;
   public RecyclerView recyclerView;
   public EditText searchField;
   public ExtendedFloatingActionButton addButton;
   public HistoryAdapter adapter;
   /**
    * Created in onCreate; personList1 is then pointed at the same ArrayList, so both names and the
    * adapter share one list.
    */
   public ArrayList personList;
   public List personList1;
   public ProfileDatabaseHelper dbHelper;
   public AlertDialog dialog;

   @Override
   public final void onBackPressed() {
      // The inherited back handling runs first, then MainMenu is started, so leaving this screen
      // with back brings up the main menu.
      super.onBackPressed();
      Intent mainIntent = new Intent(this, MainMenu.class);
      mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.startActivity(mainIntent);
   }

   @Override
   public final void onItemClick(int position, View view) {
      PrintStream out = System.out;
      StringBuilder message = new StringBuilder();
      message.append("Clicked on Person Activity");
      message.append(view);
      message.append(" pos=");
      message.append(position);
      out.println(message.toString());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      Drawable background = this.getResources().getDrawable(R.drawable.screen_bg);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarDividerColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
      window.setBackgroundDrawable(background);
      this.setContentView(R.layout.activity_person);
      this.addButton = this.findViewById(R.id.fab_add);

      ActionBar actionBar = this.getSupportActionBar();
      actionBar.setBackgroundDrawable((new ColorDrawable(Color.parseColor("#3DE895"))));
      this.personList = new ArrayList();
      this.recyclerView = this.findViewById(R.id.recycler_person);
      this.searchField = this.findViewById(R.id.search_field);
      // The field is cleared before the text watcher is attached at the end of onCreate, so this
      // setText fires no watcher callback.
      this.searchField.setText("");
      LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
      this.recyclerView.setLayoutManager(layoutManager);
      // setHasFixedSize tells RecyclerView that content changes won't change its own size, so it
      // can skip laying itself out again.
      this.recyclerView.setHasFixedSize(true);
      (new LoadTask(this)).execute(new String[0]);
      Log.d("PersonActivity", "dATABASE eRROR");
      // Only the reference is assigned, so personList1 and personList are one list.
      this.personList1 = this.personList;
      // The adapter is attached only if the list already has entries at this point. Otherwise the
      // list is made INVISIBLE, which keeps its layout space.
      if (this.personList.size() > 0) {
         Log.d("PersonActivity", "eRROR 1");
         this.recyclerView.setVisibility(View.VISIBLE);
         this.adapter = new HistoryAdapter(this, this.personList1);
         // This activity is set as the adapter's clickListener, the ItemClickCallback this class
         // implements.
         adapter.clickListener = this;
         this.recyclerView.setAdapter(this.adapter);
      } else {
         Log.d("PersonActivity", "eRROR 2");
         this.recyclerView.setVisibility(View.INVISIBLE);
      }

      // ClickRouter with code 5 handles the floating add button, and InputTextWatcher with code 1
      // watches the search text; PlacesActivity uses code 2 for its watcher.
      this.addButton.setOnClickListener(new ClickRouter(5, this));
      this.searchField.addTextChangedListener(new InputTextWatcher(this, 1));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_person, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // Only action_add is handled here. Every item, handled or not, still goes to the superclass,
      // and its result is returned.
      if (item.getItemId() == R.id.action_add) {
         Intent inputIntent = new Intent(this, Input1.class);
         inputIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
         inputIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // addFlags ORs NO_ANIMATION into the flags already set rather than replacing them.
         inputIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
         this.startActivity(inputIntent);
      }

      return super.onOptionsItemSelected(item);
   }
}
