// Stand-in for the AndroidX AppCompatActivity base: fragment host, support toolbar and action bar wrappers.
package app.ui.click;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentController;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class BaseActivity extends Activity implements ActivityHost {
    public final FragmentController mFragments = new FragmentController(this);
    private Toolbar toolbar;

    // The theme of an activity that calls this has no window action bar, so the toolbar becomes it.
    public void setSupportActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    @Override
    public Context getContext() {
        return this;
    }

    // Shows the drawer indicator as the toolbar's navigation icon with its description.
    @Override
    public void setActionBarUpIndicator(DrawerArrowDrawable indicator, int descRes) {
        toolbar.setNavigationIcon(indicator);
        setActionBarDescription(descRes);
    }

    // Sets the navigation icon's description; 0 clears it.
    @Override
    public void setActionBarDescription(int descRes) {
        toolbar.setNavigationContentDescription(descRes);
    }

    @Override
    public boolean isNavigationVisible() {
        return toolbar != null;
    }
}
