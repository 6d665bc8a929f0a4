// Stand-in for androidx RecyclerView.Adapter: makes and binds the holders a RecyclerView shows.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {

    public final AdapterObservable observable = new AdapterObservable();
    public final AdapterObservable dataSet = observable;

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract int getItemCount();
}
