// Stand-in for the AndroidX MenuBuilder behind a navigation drawer: holds the items and performs them.
package navigation;

import androidx.appcompat.view.menu.r_2;

import java.util.ArrayList;

public class DrawerMenu {
    public final ArrayList<r_2> items = new ArrayList<>();

    public r_2 findItem(int id) {
        for (r_2 item : items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    // Performs the item; true when it belongs to this menu and is enabled.
    public boolean q(r_2 item, DrawerMenuPresenter presenter, int flags) {
        return item != null && items.contains(item) && item.enabled;
    }
}
