// Stand-in for RecyclerView.Adapter's data observable: each notification makes the attached lists rebind their rows.
package recycler;

import java.util.ArrayList;
import java.util.List;

public final class AdapterObservable {

    private final List<Runnable> observers = new ArrayList<>();

    public void register(Runnable observer) {
        observers.add(observer);
    }

    public void unregister(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * Position is ignored; AndroidX reports a one-item removal there, not a full change.
     */
    public void notifyItemRemoved(int position) {
        changed();
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        changed();
    }

    public void notifyChanged() {
        changed();
    }

    private void changed() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
