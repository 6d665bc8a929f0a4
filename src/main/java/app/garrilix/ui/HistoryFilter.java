package app.garrilix.ui;

import java.util.List;

/**
 * The profile list's search filter: ListFilter over Person cards.
 */
public final class HistoryFilter extends ListFilter {
    public HistoryFilter(List originalItems, HistoryAdapter adapter, int mode) {
        super(originalItems, adapter, mode);
    }
}
