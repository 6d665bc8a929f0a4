// Stand-in for the AndroidX MenuItemImpl: one item of a drawer menu.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public int id;
    public CharSequence title;
    public boolean checkable;
    public boolean checked;
    public boolean enabled = true;

    public boolean isCheckable() {
        return checkable;
    }

    public int getItemId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }
}
