// Stand-in for the AndroidX FragmentController: gives an activity its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentController {
    private final FragmentManager manager;

    public FragmentController(Activity activity) {
        manager = new FragmentManager(activity);
    }

    public FragmentManager getSupportFragmentManager() {
        return manager;
    }
}
