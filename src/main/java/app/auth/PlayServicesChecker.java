/*
 * Reports whether Google Play services can be used, caching the answer in a static field shared by
 * every instance. getAvailabilityCode queries GoogleApiAvailability only while the field still
 * holds 1. It then stores 4 for a usable install, 3 when the error has no resolution intent and
 * PackageCompat reports a nonzero status, and 2 otherwise.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.GoogleApiAvailability;

import client.ApiClient;
import client.ClientSettings;
import client.Options;

import compat.PackageCompat;

public final class PlayServicesChecker extends ApiClient {
    // 1 until the first check, then 2, 3 or 4 depending on the availability result
    public static int availabilityStatus = 1;

    public PlayServicesChecker(Context context, Api apiConstant, Options options,
                        ClientSettings globalContext) {
        super(context, apiConstant, options, globalContext);
    }

    /**
     * Later calls return the stored code without asking GoogleApiAvailability again.
     */
    public final synchronized int getAvailabilityCode() {
        int status = availabilityStatus;
        if (status == 1) {
            Context context = this.context;
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int isGooglePlayServicesAvailable =
                    googleApiAvailability.isGooglePlayServicesAvailable(context,
                            GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Zero is ConnectionResult.SUCCESS: the installed version meets the required one.
            if (isGooglePlayServicesAvailable == 0) {
                status = 4;
                availabilityStatus = 4;
            } else if (googleApiAvailability.getErrorResolutionIntent
                    (context, isGooglePlayServicesAvailable, null) == null
                    && PackageCompat.getStatus(context) != 0) {
                status = 3;
                availabilityStatus = 3;
            } else {
                status = 2;
                availabilityStatus = 2;
            }
        }
        return status;
    }
}
