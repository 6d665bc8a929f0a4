package app.ui.click;

import android.content.Context;

import menu.MenuModel;

/**
 * Gives a Context, binds menu items by index and takes state.
 */
public interface ActivityHost {
    Context getContext();
    void bindItem(MenuModel m, int i);
    void setState(int s);
    boolean isReady();
}
