/*
 * Accessibility delegate that reports a navigation menu list as a one-column collection. After the
 * default node setup, it counts the adapter items whose view type is 0 or 1 and gives that count
 * as the row count. Items of any other view type are left out of the count.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationAccessibilityDelegate extends ViewAccessibilityDelegate {
    public final InsetHelper presenter;

    public NavigationAccessibilityDelegate(InsetHelper presenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.presenter = presenter;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // The adapter is reached through the presenter's holder, then that holder's presenter,
        // then its holder again.
        InsetHelper menuPresenter = presenter.adapterHolder.menuPresenter;
        int rowCount = 0;
        for (int i = 0; i < menuPresenter.adapterHolder.items.size(); i++) {
            int viewType = menuPresenter.adapterHolder.getItemViewType(i);
            if (viewType == 0 || viewType == 1) {
                rowCount++;
            }
        }
        // Passes the count as rows, 1 column and a non-hierarchical layout.
        nodeInfo.node.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, 1, false));
    }
}
