// Stand-in for Play services API client base: keeps the context, API, options and settings it was made with.
package client;

import android.content.Context;

import app.ui.click.ApiConstant;

public class ApiClient {
    public final Context context;
    public final ApiConstant api;
    public final Options options;
    public final ClientSettings settings;

    public ApiClient(Context context, ApiConstant api, Options options, ClientSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
