// Stand-in for the about-page library's helpers: theme attribute lookup and installed-app check.
package mehdi.sakout.aboutpage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;

public final class AboutPageUtils {

    private AboutPageUtils() {
    }

    /** The value the context's theme gives the attribute. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new Resources.NotFoundException("Attribute not found in theme: 0x" + Integer.toHexString(attr));
        }
        return value;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
