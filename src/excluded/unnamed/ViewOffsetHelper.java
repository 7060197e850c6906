/*
 * Keeps a view shifted from its recorded layout position: the top sits topOffset below layoutTop,
 * and the left is moved back to layoutLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int topOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // Example: with layoutTop 100, a current top of 110 and topOffset 20, the offset is 10,
        // which brings the top to 120.
        int offset = this.topOffset - (view.getTop() - this.layoutTop);
        // Reads the shared animator map, which makes sure its holder is initialized.
        WeakHashMap propertyAnimators = ViewSupport.propertyAnimators;
        view.offsetTopAndBottom(offset);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // Skips the move when the offset is unchanged; the return value tells whether anything
        // moved.
        if (this.topOffset == offset) {
            return false;
        }
        this.topOffset = offset;
        applyOffsets();
        return true;
    }
}
