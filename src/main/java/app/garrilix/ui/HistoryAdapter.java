/*
 * Shows saved profile records in a RecyclerView, one Person per row. Rows are built as
 * HistoryViewHolder objects, which fill the adapter's shared button fields and route clicks to
 * ItemClickListener and clickListener. dbHelper gives DeleteAnswerListener its database, and
 * getFilter hands originalItems to a new HistoryFilter.
 */
package app.garrilix.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatia.marriageprofile.R;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

import java.io.File;
import java.util.List;

public final class HistoryAdapter extends RecyclerAdapter implements Filterable {
    public ItemClickCallback clickListener;
    public final Context context;
    public final List originalItems;
    public Button editButton;
    public Button shareButton;
    public Button deleteButton;
    public Button detailsButton;

    public ProfileDatabaseHelper dbHelper;

    public String query;

    public List items;


    public HistoryAdapter(Context context, List history) {
        this.context = context;
        // items and originalItems start as the same list object, so a removal through items also
        // shows in originalItems until items is reassigned.
        this.items = history;
        this.originalItems = items;
        dbHelper = new ProfileDatabaseHelper(context);
        query = "";
    }


    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null);
        return new HistoryViewHolder(this, layoutView);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        HistoryViewHolder genericViewHolder = (HistoryViewHolder) viewHolder;
        genericViewHolder.nameView.setText(((Person) items.get(position)).name);
        // Numbers and other fields pass through +"", so a null field shows as the text null.
        genericViewHolder.idView.setText(((Person) items.get(position)).id+"");
        genericViewHolder.dateView.setText(((Person) items.get(position)).dateOfBirth+"");
        genericViewHolder.timeView.setText(((Person) items.get(position)).timeOfBirth+"");
        genericViewHolder.scoreView.setText(((Person) items.get(position)).score+"");
        genericViewHolder.noteView.setText(((Person) items.get(position)).note+"");
        // imagePath is made absolute through File before it is parsed as a Uri; a null path throws
        // NullPointerException.
        genericViewHolder.photoView.setImageURI(Uri.parse(new File(((Person) items.get(position)).imagePath).getAbsolutePath()));
        // A fresh listener is set on the name view at each bind, replacing the one from the row's
        // previous position.
        ItemClickListener listener = new ItemClickListener(this, genericViewHolder);

        genericViewHolder.nameView.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Filter getFilter() {
        return new HistoryFilter(originalItems, this, 0);
    }


}
