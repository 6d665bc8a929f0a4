package app.ui.click;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * What the drawer toggle needs from its activity: a Context, the up indicator with its description
 * and whether the navigation button shows.
 */
public interface ActivityHost {
    Context getContext();
    void setActionBarUpIndicator(DrawerArrowDrawable upDrawable, int contentDescRes);
    void setActionBarDescription(int contentDescRes);
    boolean isNavigationVisible();
}
