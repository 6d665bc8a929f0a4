// Stand-in for the Material NavigationView: a vertical list of the items of the menu named by its "menu" attribute.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

import app.ui.click.ClickRouter;
import com.google.android.material.internal.NavigationMenuItemView;
import navigation.DrawerMenu;
import navigation.DrawerMenuPresenter;
import navigation.NavigationItemListener;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Builds one row per menu item while it is constructed, and routes each row's click through a
 * ClickRouter to the shared DrawerMenuPresenter.
 */
public class NavigationView extends LinearLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final DrawerMenuPresenter presenter;
    private NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The drawer covers the content, so it needs an opaque background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        presenter = new DrawerMenuPresenter(new DrawerMenu(), this);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                inflateMenu(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    // Reads the items of a menu resource and shows a row for each.
    private void inflateMenu(int menuRes) {
        XmlResourceParser parser = getResources().getXml(menuRes);
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                // Every item tag becomes a flat row, including items nested in submenus.
                if (type != XmlPullParser.START_TAG || !"item".equals(parser.getName())) {
                    continue;
                }
                MenuItemImpl item = new MenuItemImpl();
                item.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                int titleRes = parser.getAttributeResourceValue(ANDROID, "title", 0);
                item.title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(ANDROID, "title");
                item.checkable = parser.getAttributeBooleanValue(ANDROID, "checkable", false);
                item.enabled = parser.getAttributeBooleanValue(ANDROID, "enabled", true);
                presenter.menu.items.add(item);
                NavigationMenuItemView itemView = new NavigationMenuItemView(getContext(), item);
                // Kind 3 performs the item and checks it.
                itemView.setOnClickListener(new ClickRouter(3, presenter));
                addView(itemView);
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Error inflating menu XML", e);
        } finally {
            parser.close();
        }
    }

    /**
     * The listener is kept, but nothing here reads it, unlike Material's, which calls it when an
     * item is selected.
     */
    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    // Checks the item with this id and shows it checked.
    public void setCheckedItem(int id) {
        MenuItemImpl item = presenter.menu.findItem(id);
        if (item != null) {
            presenter.adapter.setCheckedItem(item);
            presenter.updateMenuView(false);
        }
    }
}
