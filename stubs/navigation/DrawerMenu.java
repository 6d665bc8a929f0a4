// Stand-in for the AndroidX MenuBuilder behind a navigation drawer: holds the items and performs them.
package navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

public class DrawerMenu {
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();

    public MenuItemImpl findItem(int id) {
        for (MenuItemImpl item : items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    // Performs the item; true when it belongs to this menu and is enabled.
    public boolean performItemAction(MenuItemImpl item, DrawerMenuPresenter presenter, int flags) {
        return item != null && items.contains(item) && item.enabled;
    }
}
