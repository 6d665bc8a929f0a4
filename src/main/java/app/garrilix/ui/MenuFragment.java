/*
 * Shows a two-column grid of four menu entries, built in onStart on the view that onCreateView
 * inflates. Every onStart adds a spacing decoration, sets a grid layout manager, and sets a
 * MenuAdapter holding the titles, the context, and the hosting context as the menu listener.
 */
package app.garrilix.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatia.marriageprofile.R;

/**
 * First fragment showing a grid menu of options.
 */
public class MenuFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = mArguments;
        if (arguments != null) {
            arguments.getString("param1");
            mArguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_menu, container, false);
        return v;
    }

    @Override
    public void onStart() {
        String[] options = {"My Profile", "My Language", "Rate us","About Us"};
        Context context = getContext();
        // mView is the view returned by onCreateView, so this lookup searches the inflated
        // fragment_menu layout.
        RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
        // add the padding decoration
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration();
        // With 2 columns, spacing 50 and no edge, left-column items get a right inset of 25 and
        // right-column items a left inset of 25. Rows from the second on get a top of 50.
        itemDecoration.spanCount = 2;
        itemDecoration.spacing = 50;
        itemDecoration.includeEdge = false;
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new GridLayoutManager());
        MenuAdapter menuadapter = new MenuAdapter();
        menuadapter.titles = options;
        menuadapter.context = context;
        // The hosting context must implement MenuHost; otherwise this cast throws
        // ClassCastException.
        menuadapter.menuListener = (MenuHost) context;
        recyclerView.setAdapter(menuadapter);
    }
}
