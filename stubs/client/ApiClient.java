// Stand-in for Play services API client base: keeps the context, API, options and settings it was made with.
package client;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public class ApiClient {
    public final Context context;
    public final Api api;
    public final Options options;
    public final ClientSettings settings;

    public ApiClient(Context context, Api api, Options options, ClientSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
