/*
 * Runs one of two actions on a SearchView, chosen by mode when the runnable is built. Mode 0 calls
 * s(). Any other mode calls b(null) on the view's V callback, but only if that callback is a wo5.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        SearchView searchView = this.searchView;
        // Any non-zero mode, not only 1, takes the default branch.
        switch (mode) {
            case 0:
                searchView.s();
                return;
            default:
                bq0 callback = searchView.V;
                if (!(callback instanceof wo5)) {
                    return;
                }
                callback.b(null);
                return;
        }
    }
}
