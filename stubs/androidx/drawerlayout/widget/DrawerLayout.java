// Stand-in for the AndroidX DrawerLayout: a FrameLayout whose start or end child is a drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A drawer starts closed.
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(GONE);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    // Returns the drawer child for the gravity (START and END follow the layout direction), or null.
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && horizontalGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        // Open here means visible, unlike AndroidX DrawerLayout, which tracks an open state and
        // keeps a closed drawer laid out off screen rather than gone.
        return drawer.getVisibility() == VISIBLE;
    }

    // Closes every open drawer.
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerOpen(child)) {
                child.setVisibility(GONE);
                for (DrawerListener listener : new ArrayList<>(listeners)) {
                    listener.onDrawerClosed(child);
                }
            }
        }
    }

    // Opens the given drawer.
    public void openDrawer(View drawer) {
        // The drawer appears at once and listeners are told at once, where AndroidX DrawerLayout
        // slides it in and reports it open only when the slide settles.
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    // Lock mode for the gravity; no lock is ever set, so every drawer is unlocked (0).
    public int getDrawerLockMode(int gravity) {
        return 0;
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    private boolean isDrawerView(View child) {
        if (((LayoutParams) child.getLayoutParams()).gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return false;
        }
        int horizontal = horizontalGravity(child);
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
    }

    private int horizontalGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
