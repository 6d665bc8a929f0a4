// Stand-in for Play services availability: reads the installed services package; nothing here can install or update it.
package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    // 0 when the services package is installed at minVersion or later, 2 when it is older, 1 when it is missing.
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    // No store is present to resolve a missing or outdated services package.
    public Intent getErrorResolutionIntent(Context context, int code, String tag) {
        return null;
    }
}
