/*
 * Fills in an item's accessibility collection info after the default delegate has run, using a
 * position that leaves out items of two view types.
 */
package unnamed;

import android.view.View;

public final class CollectionItemAccessibilityDelegate extends ViewAccessibilityDelegate {

    public final MenuItemAdapter owner;
    public final int itemCount;
    public final boolean heading;

    public CollectionItemAccessibilityDelegate(MenuItemAdapter owner, int itemCount, boolean heading) {
        this.owner = owner;
        this.itemCount = itemCount;
        this.heading = heading;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

        var adapter = owner.presenter;
        int visibleItemCount = itemCount;
        // Starts from itemCount and subtracts one for each earlier position of type 2 or 3; for
        // example, types 0, 2, 1, 3 with an itemCount of 4 give 2.
        for (int i = 0; i < itemCount; i++) {
            // Items of view type 2 or 3 before this position are not counted
            if (adapter.menuAdapter.getItemViewType(i) == 2
                    || adapter.menuAdapter.getItemViewType(i) == 3) {
                visibleItemCount--;
            }
        }

        // The adjusted count becomes the row index, with both spans set to 1 and column index 1.
        CollectionInfoWrapper x = CollectionInfoWrapper.obtainCollectionItemInfo(visibleItemCount, 1, 1, 1, heading, host.isSelected());
        info.setCollectionItemInfo(x);
    }
}
