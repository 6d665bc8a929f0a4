/*
 * Confirms a delete from a dialog. It removes the database row for one entry, then takes the same
 * row out of the list shown by the adapter, reached through the click listener's view holder.
 */
package app.garrilix.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

public final class DeleteAnswerListener implements DialogInterface.OnClickListener {
    public final ItemClickListener holder;
    public final String answerId;
    public final Context context;

    public DeleteAnswerListener(ItemClickListener holder, String answerId, Context context) {
        this.holder = holder;
        this.answerId = answerId;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // answerId must be a decimal integer, or parseInt throws NumberFormatException before the
        // database is opened.
        int id = Integer.parseInt(answerId);
        SQLiteDatabase db = holder.holder.adapter.dbHelper.getWritableDatabase();
        System.out.print("Delete Ans=_id = " + id);
        int result = db.delete("person", "_id = ?", new String[]{String.valueOf(id)});
        db.close();
        // delete returns the number of removed rows; with none the list is left alone and no toast
        // shows.
        if (result > 0) {
            // Read once: after the removal is reported the holder has no position any more.
            int position = holder.holder.getAdapterPosition();
            holder.holder.adapter.items.remove(position);
            holder.holder.adapter.notifyItemRemoved(position);
            holder.holder.adapter.notifyItemRangeChanged(position, holder.holder.adapter.items.size());
            Toast.makeText(context, "Deleted from here", Toast.LENGTH_SHORT).show();
        }
    }
}
