/*
 * RecyclerView adapter that lists ProfileItems, each with a name and a date:time:place summary.
 * items is what is shown, while getFilter works from originalItems. A tap on a name goes to a
 * ProfileItemClickListener created at bind time, which returns the pick to the calling activity; a
 * tap elsewhere on the row goes through ProfileViewHolder to listener.
 */
package app.garrilix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatia.marriageprofile.R;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

import java.util.List;

public class ProfileAdapter extends RecyclerAdapter implements Filterable {

    /**
     * Rows currently displayed; item count and bind both read it, so it must be non-null before
     * the adapter is attached.
     */
    public List<ProfileItem> items;
    public List<ProfileItem> originalItems;

    public ItemClickCallback listener;

    /**
     * Last value chosen by ProfileItemClickListener, in name:date:time:place form.
     */
    public String selectedCity;


    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.singleitem_city, null);
        return new ProfileViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
        holder.nameView.setText(items.get(position).name);
        // Fields are joined with colons: date "1990-01-02", time "10:30" and place "Town" give
        // "1990-01-02:10:30:Town"; a time that contains colons adds more separators.
        String summary = items.get(position).birthDate + ":" + items.get(position).birthTime + ":" + items.get(position).birthPlace;
        holder.detailView.setText(summary);
        // A fresh listener per bind carries this bind's summary and replaces the one left from the
        // recycled row's previous item.
        ProfileItemClickListener profileItemClickListener = new ProfileItemClickListener(this, holder, summary);
        holder.nameView.setOnClickListener(profileItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over originalItems.
        return new ListFilter(originalItems, this, 1);
    }
}
