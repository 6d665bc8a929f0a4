// Stand-in for the AndroidX support ActionBar returned by getSupportActionBar: wraps the platform action bar.
package calc;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class PlanetCalc {
    private final ActionBar actionBar;

    public PlanetCalc(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setBackgroundDrawable(Drawable background) {
        actionBar.setBackgroundDrawable(background);
    }
}
