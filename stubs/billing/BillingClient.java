// Stand-in for Play Billing BillingClient: keeps the last product query and answers unpaid.
package billing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.b_2;

public final class BillingClient {

    /** The products of the last query sent, so a test can see that the query went out. */
    public static b_2 lastQuery;

    public BillingClient(Context context) {
    }

    /** No billing service is reached: the query is kept and no purchase is reported. */
    public void queryProductDetails(b_2 products) {
        lastQuery = products;
        Log.i("BillingClient", "unpaid");
    }
}
