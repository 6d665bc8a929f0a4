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
    public void u(Bundle savedInstanceState) {
        super.u(savedInstanceState);
        BaseBundle arguments = k;
        if (arguments != null) {
            arguments.getString("param1");
            k.getString("param2");
        }
    }

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_menu, container, false);
        return v;
    }

    @Override
    public void E() {
        String[] options = {"My Profile", "My Language", "Rate us","About Us"};
        Context context = j();
        // The recycler view is looked up by id, so fragment_menu must contain R.id.recycler_view.
        RecyclerView recyclerView = (RecyclerView)J.findViewById(R.id.recycler_view);
        // add the padding decoration
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration();
        // Two columns with 50 px gaps between items and none at the outer edges.
        itemDecoration.spanCount = 2;
        itemDecoration.spacing = 50;
        itemDecoration.includeEdge = false;
        recyclerView.f(itemDecoration);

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
