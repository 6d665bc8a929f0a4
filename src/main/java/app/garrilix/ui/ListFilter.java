package app.garrilix.ui;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search box filter of the lists. mode 0 filters a HistoryAdapter's Person cards, any other mode a
 * ProfileAdapter's places; both keep the rows whose name contains the typed text, ignoring case,
 * and always start from the unfiltered list.
 */
public class ListFilter extends Filter {
    public final List originalItems;
    public final Object adapter;
    public final int mode;

    public ListFilter(List originalItems, Object adapter, int mode) {
        this.originalItems = originalItems;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        List matches = new ArrayList();
        for (Object item : originalItems) {
            String name = mode == 0 ? ((Person) item).name : ((ProfileItem) item).name;
            if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (mode == 0) {
            HistoryAdapter history = (HistoryAdapter) adapter;
            history.items = (List) results.values;
            history.notifyDataSetChanged();
        } else {
            ProfileAdapter places = (ProfileAdapter) adapter;
            places.items = (List<ProfileItem>) results.values;
            places.notifyDataSetChanged();
        }
    }
}
