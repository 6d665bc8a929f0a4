/*
 * Holds one profile row's name and detail views and forwards row clicks to the adapter's listener
 * with the current adapter position.
 */
package app.garrilix.ui;

import android.view.View;
import android.widget.TextView;

import com.weltatia.marriageprofile.R;

import recycler.ViewHolder;

public class ProfileViewHolder extends ViewHolder implements View.OnClickListener {
    public final TextView nameView, detailView;
    public final ProfileAdapter owner;

    public ProfileViewHolder(ProfileAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;

        nameView = (TextView) itemView.findViewById(R.id.txtcity);
        detailView = (TextView) itemView.findViewById(R.id.txtcityDetail);
        // The name view gets its own listener in ProfileAdapter, so taps on it are consumed there
        // and never reach this one.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // listener must be set before any click, or this throws NullPointerException.
        owner.listener.onItemClick(this.getAdapterPosition(), v);
    }
}
