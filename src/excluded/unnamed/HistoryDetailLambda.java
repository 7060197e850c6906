/*
 * Produces one of two values for a history detail fragment, picked by the arity field. An arity of
 * 0 passes the fragment's date argument to GoogleLogger.formatDate. Any other value builds an
 * ImageOptions from the detail view model's current sort and filter values, the sort state's
 * default, and two HistoryDetailAction callbacks bound to the fragment.
 */
package unnamed;

import com.syvitro.kfandroid.history.HistoryDetailFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryByDateViewModel;

import java.util.Date;

public final class HistoryDetailLambda implements Function0 {
    public final int arity;
    public final HistoryDetailFragment fragment;

    public HistoryDetailLambda(HistoryDetailFragment historyDetailFragment, int i) {
        this.arity = i;
        this.fragment = historyDetailFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.arity;
        HistoryDetailFragment historyDetailFragment = this.fragment;
        switch (i) {
            case 0:
                return GoogleLogger.formatDate((Date) historyDetailFragment.detailArgs.getValue());
            default:
                // All three reads go through getValue on the same Lazy, so they see one view
                // model.
                Lazy lazy = historyDetailFragment.detailViewModel;
                // The two actions differ only by the int passed to them, 0 or 1.
                return new ImageOptions(((HistoryByDateViewModel) lazy.getValue()).sortState.currentValue(), ((HistoryByDateViewModel) lazy.getValue()).filterState.currentValue(), ((HistoryByDateViewModel) lazy.getValue()).sortState.defaultValue(), new HistoryDetailAction(historyDetailFragment, 0), new HistoryDetailAction(historyDetailFragment, 1));
        }
    }
}
