// Stand-in for the AndroidX FragmentManager: keeps an activity's added fragments.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final Activity host;
    final ArrayList<Fragment> added = new ArrayList<>();

    FragmentManager(Activity host) {
        this.host = host;
    }

    // The most recently added fragment in the given container, or null.
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    // Removes the fragments in a container, with their views.
    void removeAll(int containerId) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.containerId == containerId) {
                if (fragment.mView != null && fragment.mView.getParent() != null) {
                    ((ViewGroup) fragment.mView.getParent()).removeView(fragment.mView);
                }
                added.remove(i);
            }
        }
    }
}
