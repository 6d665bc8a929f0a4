// Stand-in for androidx RecyclerView: a scrolling column that makes, binds and shows one holder per adapter item, in rows of the layout manager's span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemDecoration;
import recycler.RecyclerAdapter;
import recycler.ViewHolder;

public class RecyclerView extends ScrollView {

    private final LinearLayout rows;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Runnable observer = this::rebuild;
    private RecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean hasFixedSize;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        dropHolders();
        layoutManager = layout;
        rebuild();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregister(observer);
        }
        dropHolders();
        this.adapter = adapter;
        adapter.observable.register(observer);
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /** The holder whose item view this is, or null for a view this list did not make. */
    public static ViewHolder getChildViewHolderInt(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ItemParams ? ((ItemParams) params).holder : null;
    }

    private void dropHolders() {
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        rows.removeAllViews();
    }

    /** Shows the adapter's current items: makes the missing holders, drops the spare ones and binds them all. */
    private void rebuild() {
        if (adapter == null || layoutManager == null) {
            return;
        }
        for (ViewHolder holder : holders) {
            ViewParent parent = holder.itemView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(holder.itemView);
            }
        }
        rows.removeAllViews();
        // Every item is bound on each change, with no recycling, unlike RecyclerView, which binds
        // only the items in view and reuses holders as they scroll out.
        int count = adapter.getItemCount();
        int span = layoutManager.spanCount;
        rows.setOrientation(span == 1 ? layoutManager.orientation : LinearLayout.VERTICAL);
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = -1;
        }
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                holders.add(create(span));
            }
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            applyDecorations(holder);
            if (span == 1) {
                rows.addView(holder.itemView);
            } else {
                if (i % span == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(span);
                    rows.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                row.addView(holder.itemView);
            }
        }
    }

    private ViewHolder create(int span) {
        // The view type passed is always 0, where RecyclerView passes the adapter's view type for
        // the item's position.
        ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        ViewGroup.LayoutParams source = holder.itemView.getLayoutParams();
        // A view inflated without a parent wraps its content; in a grid each item takes one
        // column's width.
        int width = span > 1 ? 0 : source != null ? source.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = source != null ? source.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        ItemParams params = new ItemParams(width, height, holder);
        if (source instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) source;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        if (span > 1) {
            params.weight = 1;
        }
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    /** Adds the decorations' offsets for this item to its own margins, replacing the offsets of the last bind. */
    private void applyDecorations(ViewHolder holder) {
        ItemParams params = (ItemParams) holder.itemView.getLayoutParams();
        Rect sum = new Rect();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, holder.itemView, this);
            sum.left += offsets.left;
            sum.top += offsets.top;
            sum.right += offsets.right;
            sum.bottom += offsets.bottom;
        }
        params.leftMargin += sum.left - params.decorInsets.left;
        params.topMargin += sum.top - params.decorInsets.top;
        params.rightMargin += sum.right - params.decorInsets.right;
        params.bottomMargin += sum.bottom - params.decorInsets.bottom;
        params.decorInsets.set(sum);
    }

    /** An item view's layout params: its holder and the decoration offsets now in its margins. */
    private static final class ItemParams extends LinearLayout.LayoutParams {
        final ViewHolder holder;
        final Rect decorInsets = new Rect();

        ItemParams(int width, int height, ViewHolder holder) {
            super(width, height);
            this.holder = holder;
        }
    }
}
