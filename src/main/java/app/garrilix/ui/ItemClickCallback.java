package app.garrilix.ui;

import android.view.View;

/**
 * Callback for a click on a list item.
 */
public interface ItemClickCallback {
    /**
     * @param itemId id / position of the selected item
     * @param view   the view that was clicked
     */
    void onItemClick(int itemId, View view);
}
