// Stand-in for androidx.activity EdgeToEdge's default scrims: light and dark navigation bar colours.
package androidx.activity;

import android.graphics.Color;

public final class EdgeToEdge {

    public static final int DEFAULT_LIGHT_SCRIM = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int DEFAULT_DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
