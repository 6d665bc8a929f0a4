// Stand-in for androidx.activity SystemBarStyle: a bar's scrim for light and for dark mode.
package androidx.activity;

import functions.ValueFunction;

public final class D_2 {

    public static final int a = o_2.b;

    public final int lightScrim;
    public final int darkScrim;
    public final ValueFunction detectDarkMode;

    public D_2(int lightScrim, int darkScrim, ValueFunction detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
