/*
 * Wraps a platform accessibility CollectionInfo or CollectionItemInfo as the Object that get
 * returns; the two static factories obtain the platform object and wrap it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper implements Provider {

    public Object info;

    public CollectionInfoWrapper(Object info) {
        this.info = info;
    }

    public static CollectionInfoWrapper obtainCollectionItemInfo(
            int rowIndex,
            int rowSpan,
            int columnIndex,
            int columnSpan,
            boolean heading,
            boolean selected) {
        return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex,
                rowSpan,
                columnIndex,
                columnSpan,
                heading,
                selected));
    }

    public static CollectionInfoWrapper obtainCollectionInfo(
            int rowCount,
            int columnCount,
            int selectionMode,
            boolean hierarchical) {
        // The platform call takes hierarchical before selectionMode, the reverse of this method's
        // parameter order, so the arguments are swapped here.
        return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo
                .obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    @Override
    public Object get() {
        return info;
    }
}
