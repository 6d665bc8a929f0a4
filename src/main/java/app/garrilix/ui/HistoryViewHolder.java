/*
 * Holds the views of one profile row and wires its clicks. A tap on the row calls the adapter's
 * clickListener with the row's layout position. The edit, share, delete and details buttons each
 * get an ItemClickListener tagged with a number for its action.
 */
package app.garrilix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatia.marriageprofile.R;

import recycler.ViewHolder;

public final class HistoryViewHolder extends ViewHolder implements View.OnClickListener {

    public final TextView dateView;
    public final HistoryAdapter adapter;
    public final TextView idView;

    public final ImageView photoView;

    public final TextView scoreView;
    public final TextView noteView;
    public final TextView timeView;
    public final TextView nameView;

    public HistoryViewHolder(HistoryAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        nameView = view.findViewById(R.id.name);
        idView = view.findViewById(R.id.id);
        dateView = view.findViewById(R.id.dob);
        timeView = view.findViewById(R.id.tob);
        scoreView = view.findViewById(R.id.score);
        noteView = view.findViewById(R.id.note);
        photoView = view.findViewById(R.id.cardImageView);
        // clickListener is not set by the adapter's constructor; it must be assigned before a row
        // is tapped, or onClick throws NullPointerException.
        view.setOnClickListener(this);

        // These fields live on the adapter, not the holder, so every new holder overwrites them
        // and they point at the buttons of the most recently created row.
        adapter.editButton = view.findViewById(R.id.edit);
        adapter.shareButton = view.findViewById(R.id.share);
        adapter.deleteButton = view.findViewById(R.id.delete_chart);
        adapter.detailsButton = view.findViewById(R.id.details);

        // The third argument tells each listener which button it serves, in ItemClickListener's
        // numbering: 2 edit, 4 share, 1 delete, 3 details (the PDF).
        adapter.editButton.setOnClickListener(new ItemClickListener(this, adapter, 2));
        adapter.shareButton.setOnClickListener(new ItemClickListener(this, adapter, 4));
        adapter.deleteButton.setOnClickListener(new ItemClickListener(this, adapter, 1));
        adapter.detailsButton.setOnClickListener(new ItemClickListener(this, adapter, 3));
    }


    @Override
    public final void onClick(View v) {
        System.out.println("Clicked on me");
        adapter.clickListener.onItemClick(getLayoutPosition(), v);
    }
}
