// Stand-in for the Material NavigationMenuItemView: a text row showing one drawer menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A padded 48dp-high text row filled from the item once, when it is built.
 */
public class NavigationMenuItemView extends TextView {
    private final MenuItemImpl itemData;

    public NavigationMenuItemView(Context context, MenuItemImpl itemData) {
        super(context);
        this.itemData = itemData;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        setPadding(padding, 0, padding, 0);
        setMinHeight(Math.round(48 * density));
        setGravity(Gravity.CENTER_VERTICAL);
        setText(itemData.getTitle());
        setEnabled(itemData.enabled);
        setChecked(itemData.checked);
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }

    // A checked item gets a grey highlight.
    public void setChecked(boolean checked) {
        // Only the background changes.
        setBackgroundColor(checked ? 0x1F000000 : 0);
    }
}
