/*
 * RecyclerView adapter that fills each menu row from titles by position, resets the row's colors
 * and sets a fixed icon for positions 0 to 3. Those positions must stay in step with the actions
 * MenuClickListener runs for the same rows (start screen, language dialog, market page, about
 * screen), and clicks reach menuListener through each row's MenuViewHolder.
 */
package app.garrilix.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatia.marriageprofile.R;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

public class MenuAdapter extends RecyclerAdapter {

    /**
     * One entry per row; its length is the item count, so it must be set before the adapter is
     * attached.
     */
    public String[] titles;
    public Context context;

    /**
     * Must be a MainMenu by the time a row is clicked, since MenuClickListener casts it to one.
     */
    public MenuHost menuListener;

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Passing parent with false applies the parent's layout params without attaching the view,
        // leaving attachment to RecyclerView.
        View contactView = inflater.inflate(R.layout.singleitem_menu, parent, false);

        // The holder keeps this adapter so its click listener can reach menuListener.
        return new MenuViewHolder(this,contactView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;

        TextView textView = holder.titleView;
        holder.titleView.setText(titles[position]);
        // Rows are recycled, so colors are set on every bind rather than once.
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setTextColor(Color.BLUE);
        if(position==0){
            holder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_start_24dp));
        }
        if(position==1){
            holder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_language_24dp));
        }
        if(position==2){
            holder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_more_24dp));
        }
        if(position==3){
            holder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_aboutus_24dp));
        }

    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
