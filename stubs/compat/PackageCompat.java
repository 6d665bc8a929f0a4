// Stand-in for the Play services local module check: no local sign-in module is bundled here.
package compat;

import android.content.Context;

public final class PackageCompat {
    public static int getStatus(Context context) {
        return 0;
    }
}
