package unnamed;

import android.view.View;

public abstract class NodeLayoutUtils {
    public static final AppUtils DEFAULT_SIZE = new AppUtils(17);

    /**
     * Places the view at the node's position, rounded to whole pixels, using the view's measured
     * size.
     */
    public static final void layoutToNode(View view, androidx.compose.ui.node.h node) {
        long position = node.M.c.N(0L);
        // The packed position holds x in the high 32 bits and y in the low 32 bits.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }
}
