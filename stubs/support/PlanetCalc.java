// Stand-in for the AndroidX support ActionBar and Kotlin's null check helper: wraps the platform action bar.
package support;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class PlanetCalc extends calc.PlanetCalc {

    public PlanetCalc(ActionBar actionBar) {
        super(actionBar);
    }

    public void setBackground(Drawable background) {
        setBackgroundDrawable(background);
    }

    // Throws when value is null, naming the expression it came from.
    public static void requireNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
