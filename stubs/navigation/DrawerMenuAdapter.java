// Stand-in for the Material NavigationMenuPresenter adapter: tracks the one checked item.
package navigation;

import androidx.appcompat.view.menu.r_2;

public class DrawerMenuAdapter {
    public boolean updateSuspended;
    private r_2 checkedItem;

    // Checks a checkable item and unchecks the one checked before.
    public void setCheckedItem(r_2 item) {
        if (item == checkedItem || !item.isCheckable()) {
            return;
        }
        if (checkedItem != null) {
            checkedItem.checked = false;
        }
        checkedItem = item;
        item.checked = true;
    }
}
