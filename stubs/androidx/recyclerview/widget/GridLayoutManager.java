// Stand-in for androidx GridLayoutManager: tells a RecyclerView to show its items in rows of two equal columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager() {
        super(1, 2);
    }
}
