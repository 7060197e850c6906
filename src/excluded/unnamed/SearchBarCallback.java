/*
 * Relays leanback search bar events to the search fragment host. Query edits go to the inner
 * search fragment's view model query flow when that fragment exists, and to the host's
 * pendingQuery field otherwise. Submitting sets bit 2 of status, moves focus to the results and
 * pushes the query. Dismissing the keyboard posts a task to the handler after 300 ms.
 */
package unnamed;

import android.os.Handler;

import androidx.leanback.widget.SearchBar;

import com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel;
import com.syvitro.kfandroid.search.KFSearchSupportFragment;
import com.syvitro.kfandroid.search.SearchFragment;

public final class SearchBarCallback implements SearchBar.SearchBarListener {
    public final KFSearchSupportFragment fragment;
    public final Handler handler;

    public SearchBarCallback(KFSearchSupportFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onKeyboardDismiss(String query) {
        this.handler.postDelayed(new DispatchRunnable3(18, this), 300L);
    }

    @Override
    public final void onSearchQueryChange(String query) {
        KFSearchSupportFragment fragment = this.fragment;
        SearchFragment searchFragment = fragment.searchFragment;
        if (searchFragment != null) {
            SearchViewModel viewModel = searchFragment.getViewModel();
            kotlinx.coroutines.flow.StateFlowImpl queryFlow = viewModel.queryFlow;
            queryFlow.updateState(null, query);
            // ANDing with -3 (every bit but value 2) clears the flag that submit sets; for
            // example, status 3 becomes 1.
            fragment.status &= -3;
            return;
        }
        // Only the latest text is kept, because each call overwrites the earlier pending query.
        fragment.pendingQuery = query;
    }

    @Override
    public final void onSearchQuerySubmit(String query) {
        KFSearchSupportFragment fragment = this.fragment;
        // The submitted flag is set even when there is no search fragment.
        fragment.status |= 2;
        fragment.focusOnResults();
        SearchFragment searchFragment = fragment.searchFragment;
        if (searchFragment != null) {
            SearchViewModel viewModel = searchFragment.getViewModel();
            kotlinx.coroutines.flow.StateFlowImpl queryFlow = viewModel.queryFlow;
            queryFlow.updateState(null, query);
        }
    }
}
