// Stand-in for the AndroidX Fragment: arguments, view and the lifecycle calls the app overrides.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // Arguments.
    public Bundle mArguments;
    // The fragment's view, set once it is created.
    public View mView;
    Context context;
    int containerId;

    // Host context, null until the fragment is added.
    public Context getContext() {
        return context;
    }

    // onCreate.
    public void onCreate(Bundle savedInstanceState) {
    }

    // onCreateView; no view by default.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // Called once the view is in place.
    public void onStart() {
    }
}
