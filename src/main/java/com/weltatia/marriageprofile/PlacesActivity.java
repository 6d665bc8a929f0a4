/*
 * Lists places in a vertical RecyclerView, with a search field, under the title Example Astro.
 * onCreate sets up the list, creates the ProfileDatabaseHelper and runs LoadTask. If placeList is
 * still empty afterwards, it hides the list and shows a long toast. Item clicks only show a short
 * welcome toast.
 */
package com.weltatia.marriageprofile;

import app.garrilix.ui.ProfileDatabaseHelper;
import app.garrilix.ui.InputTextWatcher;
import app.garrilix.ui.ItemClickCallback;
import app.garrilix.ui.LoadTask;
import app.garrilix.ui.ProfileAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PlacesActivity extends Activity implements ItemClickCallback {
   public static final int DEFAULT_VALUE = 0;
   public RecyclerView recyclerView;
   public EditText searchField;
   public ProfileAdapter adapter;
   public ArrayList placeList;
   /**
    * Set in onCreate to the same ArrayList as placeList.
    */
   public List personList1;
   public ProfileDatabaseHelper dbHelper;
   public ProgressDialog progressDialog;

   @Override
   public final void onItemClick(int position, View view) {
      Toast.makeText(this, "welcome", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_places);
      this.placeList = new ArrayList();
      this.recyclerView = this.findViewById(R.id.recycler_places);
      this.searchField = this.findViewById(R.id.search_field);
      // Cleared before InputTextWatcher is added at the end of onCreate, so this reset triggers no
      // search callback.
      this.searchField.setText("");
      this.setTitle("Example Astro");
      LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setHasFixedSize(true);
      // The helper is created before LoadTask runs and is kept in dbHelper.
      this.dbHelper = new ProfileDatabaseHelper(this);
      (new LoadTask(this)).execute(new String[0]);
      Log.d("PlacesActivity", "DATABASE ERROR");
      this.personList1 = this.placeList;
      // A list still empty when LoadTask.execute returns is hidden but keeps its layout space; a
      // non-empty list stays visible.
      if (this.placeList.size() <= 0) {
         Log.d("PlacesActivity", "eRROR 2");
         this.recyclerView.setVisibility(View.INVISIBLE);
         Toast.makeText(this, "No Places to List", Toast.LENGTH_LONG).show();
      }

      // The watcher is built with code 2, where PersonActivity passes 1.
      this.searchField.addTextChangedListener(new InputTextWatcher(this, 2));
   }
}
