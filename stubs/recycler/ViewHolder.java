// Stand-in for androidx RecyclerView.ViewHolder: one row's view and the position it was last bound to.
package recycler;

import android.view.View;

public class ViewHolder {

    public final View itemView;

    /** Set by the RecyclerView on each bind; -1 while the holder shows no item. */
    public int position = -1;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }

    public final int getLayoutPosition() {
        return position;
    }
}
