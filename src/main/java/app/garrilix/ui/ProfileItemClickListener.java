/*
 * Handles a tap on a profile name by storing the choice on the adapter, returning it to the
 * calling activity as the "city" extra with RESULT_OK, and then finishing that activity.
 */
package app.garrilix.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

public class ProfileItemClickListener implements View.OnClickListener {
    public final ProfileViewHolder holder;
    public final String summary;
    public final ProfileAdapter adapter;

    public ProfileItemClickListener(ProfileAdapter adapter, ProfileViewHolder holder, String summary) {
        this.adapter = adapter;
        this.holder = holder;
        this.summary = summary;
    }

    @Override
    public void onClick(View view) {
        view.getContext();
        Intent intent = new Intent();
        // Position is read at click time; with name "A" and summary "d:t:p" the stored value is
        // "A:d:t:p".
        adapter.selectedCity = adapter.items.get(holder.getLayoutPosition()).name + ":" + summary;
        Log.d("MyActivity", " Hello :" + adapter.items.get(holder.getLayoutPosition()).name+":"+summary);
        // The name view's context must be an Activity, or the casts below throw
        // ClassCastException.
        intent.putExtra("city", adapter.selectedCity);
        ((Activity) holder.nameView.getContext()).setResult(Activity.RESULT_OK, intent);
        ((Activity) holder.nameView.getContext()).finish();
    }
}
