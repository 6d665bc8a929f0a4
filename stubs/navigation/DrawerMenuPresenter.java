// Stand-in for the Material NavigationMenuPresenter: links the drawer menu, its adapter and its item views.
package navigation;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.NavigationMenuItemView;

public class DrawerMenuPresenter {
    public DrawerMenuAdapter adapter = new DrawerMenuAdapter();
    public DrawerMenu menu;
    private final ViewGroup menuView;

    public DrawerMenuPresenter(DrawerMenu menu, ViewGroup menuView) {
        this.menu = menu;
        this.menuView = menuView;
    }

    // Shows each item view as checked or not.
    public void updateMenuView(boolean cleared) {
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            if (child instanceof NavigationMenuItemView) {
                NavigationMenuItemView itemView = (NavigationMenuItemView) child;
                itemView.setChecked(itemView.getItemData().checked);
            }
        }
    }
}
