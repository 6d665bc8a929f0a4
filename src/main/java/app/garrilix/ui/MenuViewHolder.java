/*
 * Holds the title and icon views of one menu row and the adapter that created it; only taps on the
 * icon are wired, to MenuClickListener action 1.
 */
package app.garrilix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatia.marriageprofile.R;

import recycler.ViewHolder;

public class MenuViewHolder extends ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;
    public final MenuAdapter owner;

    public MenuViewHolder(MenuAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;

        titleView = (TextView) itemView.findViewById(R.id.txtName);
        iconView = (ImageView)itemView.findViewById(R.id.imgMenu);
        // The listener gets this holder rather than a fixed position, so it looks up the row's
        // position when clicked.
        iconView.setOnClickListener(new MenuClickListener(this, 1, adapter));
    }

}
