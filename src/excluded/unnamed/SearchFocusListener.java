/*
 * Moves focus between a search fragment's search bar and its results rows. Pressing up while the
 * rows view holds focus goes to the speech orb when speech is available, and otherwise to the
 * search bar. Pressing down from the search bar goes to the rows view only when the results
 * adapter has items. Every other case returns null.
 */
package unnamed;

import android.view.View;

import androidx.leanback.R;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BrowseFrameLayout;

import com.syvitro.kfandroid.search.KFSearchSupportFragment;

public final class SearchFocusListener implements BrowseFrameLayout.OnFocusSearchListener {
    public final KFSearchSupportFragment fragment;

    public SearchFocusListener(KFSearchSupportFragment kFSearchSupportFragment) {
        this.fragment = kFSearchSupportFragment;
    }

    @Override // androidx.leanback.widget.BrowseFrameLayout.OnFocusSearchListener
    public final View onFocusSearch(View view, int direction) {
        KFSearchSupportFragment fragment = this.fragment;
        androidx.fragment.app.m rowsFragment = fragment.rowsFragment;
        // The rows view's focus is checked first, so the search-bar branch runs only when the rows
        // do not hold focus.
        if (rowsFragment != null && rowsFragment.getView() != null && fragment.rowsFragment.getView().hasFocus()) {
            // 33 is View.FOCUS_UP
            if (direction == 33) {
                boolean speechAvailable = fragment.speechAvailable;
                View searchBar = fragment.searchBar;
                return speechAvailable ? searchBar.findViewById(R.id.lb_search_bar_speech_orb) : searchBar;
            }
        } else if (fragment.searchBar.hasFocus() && direction == 130 && fragment.rowsFragment.getView() != null) {
            // 130 is View.FOCUS_DOWN
            ArrayObjectAdapter resultsAdapter = fragment.resultsAdapter;
            // A null or empty adapter leaves no focus target, so null is returned.
            if (resultsAdapter != null && resultsAdapter.size() > 0) {
                return fragment.rowsFragment.getView();
            }
        }
        return null;
    }
}
