// Stand-in for androidx.activity SystemBarStyle's dark-mode detector: whether Resources are in night mode.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.ValueFunction;

public final class C_2 implements ValueFunction {

    public static final ValueFunction a = new C_2();

    @Override
    public Object apply(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
