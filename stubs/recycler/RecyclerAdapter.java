// Stand-in for androidx RecyclerView.Adapter: makes and binds the holders a RecyclerView shows.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {

    public final AdapterObservable observable = new AdapterObservable();

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void notifyItemRemoved(int position) {
        observable.notifyItemRemoved(position);
    }

    /**
     * Unlike AndroidX, observers get a whole-data change here, not just this range.
     */
    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        observable.notifyItemRangeChanged(positionStart, itemCount);
    }

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract int getItemCount();
}
