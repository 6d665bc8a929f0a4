// Stand-in for Play services availability: reads the installed services package; nothing here can install or update it.
package availability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    // 0 when the services package is installed at minVersion or later, 2 when it is older, 1 when it is missing.
    public int checkAvailability(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    // No store is present to resolve a missing or outdated services package.
    public Intent getResolution(int code, Context context, String tag) {
        return null;
    }
}
