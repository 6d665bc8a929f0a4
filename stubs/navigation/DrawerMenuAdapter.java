// Stand-in for the Material NavigationMenuPresenter adapter: tracks the one checked item.
package navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

public class DrawerMenuAdapter {
    public boolean updateSuspended;
    private MenuItemImpl checkedItem;

    // Checks a checkable item and unchecks the one checked before.
    public void setCheckedItem(MenuItemImpl item) {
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
