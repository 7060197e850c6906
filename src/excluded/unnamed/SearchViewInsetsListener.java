/*
 * Applies window insets to a SearchView. One callback passes the insets to searchView.i; the other
 * pads searchView.n with the relative padding plus the left and right system insets.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements PaddingInsetsListener, InsetsCallback {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView2) {
        this.searchView = searchView2;
    }

    @Override
    public final WindowInsetsState onApplyPadding(View view, WindowInsetsState insets, StartEndPadding padding) {
        int i = SearchView.L;
        boolean isRtl = SetlistMapper.isLayoutRtl(this.searchView.n);
        // Start and end swap in right-to-left layouts. Example in left-to-right with start 8, end
        // 4 and insets left 24, right 0: padding becomes left 32, right 4, while top and bottom
        // come from the stored padding alone.
        int leftPadding = isRtl ? padding.end : padding.start;
        int rightPadding = isRtl ? padding.start : padding.end;
        View view2 = this.searchView.n;
        EdgeInsets systemInsets = insets.impl.getInsets(647);
        view2.setPadding(leftPadding + systemInsets.left, padding.top, rightPadding + systemInsets.right, padding.bottom);
        return insets;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        int i = SearchView.L;
        this.searchView.i(insets);
        return insets;
    }
}
