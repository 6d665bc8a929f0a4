// Stand-in for the Material NavigationView item-selected listener type; the app implements no method of it.
package navigation;

public interface NavigationItemListener {
}
