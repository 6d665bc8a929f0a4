// Stand-in for the AndroidX BackStackRecord: a fragment transaction that adds or replaces fragments in containers.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord {
    static final int OP_REPLACE = 2;

    private static final class Op {
        final int containerId;
        final Fragment fragment;
        final int cmd;

        Op(int containerId, Fragment fragment, int cmd) {
            this.containerId = containerId;
            this.fragment = fragment;
            this.cmd = cmd;
        }
    }

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    public boolean mAllowAddToBackStack = true;
    public boolean mAddToBackStack;
    public String mName;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // The tag is not kept: fragments are only looked up by container id.
    public void doAddOp(int containerId, Fragment fragment, String tag, int opcmd) {
        ops.add(new Op(containerId, fragment, opcmd));
    }

    // Runs the operations now: each fragment is created, its view put in its container, then onStart() called.
    public void commitInternal(boolean allowStateLoss) {
        Activity host = manager.host;
        LayoutInflater inflater = host.getLayoutInflater();
        for (Op op : ops) {
            if (op.cmd == OP_REPLACE) {
                manager.removeAll(op.containerId);
            }
            Fragment fragment = op.fragment;
            fragment.context = host;
            fragment.containerId = op.containerId;
            manager.added.add(fragment);
            ViewGroup container = host.findViewById(op.containerId);
            fragment.onCreate(fragment.mArguments);
            View view = fragment.onCreateView(inflater, container);
            if (view != null) {
                fragment.mView = view;
                container.addView(view);
                fragment.onStart();
            }
        }
    }
}
