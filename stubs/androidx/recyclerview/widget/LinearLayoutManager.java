// Stand-in for androidx LinearLayoutManager: tells a RecyclerView to show its items one per row.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    /** 0 horizontal, 1 vertical, as LinearLayout numbers them. */
    final int orientation;
    /** Items placed side by side in one row. */
    final int spanCount;

    public LinearLayoutManager(int orientation) {
        this(orientation, 1);
    }

    LinearLayoutManager(int orientation, int spanCount) {
        this.orientation = orientation;
        this.spanCount = spanCount;
    }
}
