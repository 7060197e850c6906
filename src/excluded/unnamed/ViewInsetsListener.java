/*
 * Window-insets animation callback whose behaviour is chosen by kind: kind 0 treats the view as an
 * AndroidViewHolder, any other kind as an androidx.compose.ui.window.g. During progress, kind 0
 * hands the insets to the holder, while the other kind shrinks them by the gaps between the layout
 * and its first child. At start, both kinds shrink the two bounds in the Lock by how far the view
 * sits from the edges of its container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.List;

public final class ViewInsetsListener extends InsetsAnimationCallback {
    public final int kind;
    public final ViewGroup view;

    public ViewInsetsListener(ViewGroup viewGroup, int i) {
        super(1);
        this.kind = i;
        this.view = viewGroup;
    }

    @Override
    public final WindowInsetsState onProgress(WindowInsetsState windowInsets, List list) {
        switch (this.kind) {
            case 0: {
                AndroidViewHolder holder = (AndroidViewHolder) this.view;
                Mapper commitCallback = AndroidViewHolder.H;
                return holder.k(windowInsets);
            }
            default: {
                androidx.compose.ui.window.g layout = (androidx.compose.ui.window.g) this.view;
                // When the layout's u flag is set, the insets pass through unchanged.
                if (layout.u) {
                    return windowInsets;
                }
                View childAt = layout.getChildAt(0);
                // Gaps from the first child to each layout edge, clamped at zero: width 1080 and
                // child right 1000 give a right gap of 80.
                int left = Math.max(0, childAt.getLeft());
                int top = Math.max(0, childAt.getTop());
                int right = Math.max(0, layout.getWidth() - childAt.getRight());
                int bottom = Math.max(0, layout.getHeight() - childAt.getBottom());
                // All-zero gaps return the same insets object instead of an inset copy.
                return (left == 0 && top == 0 && right == 0 && bottom == 0) ? windowInsets : windowInsets.impl.inset(left, top, right, bottom);
            }
        }
    }

    @Override
    public final Lock onStart(AlphaHolder alphaHolder, Lock lock) {
        switch (this.kind) {
            case 0: {
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) this.view;
                Mapper commitCallback = AndroidViewHolder.H;
                androidx.compose.ui.node.e coordinator = androidViewHolder.G.M.c;
                if (coordinator.c0.u) {
                    // Packed offsets hold x in the high 32 bits and y in the low 32; negative
                    // values are clamped to zero.
                    long topLeft = IntOffsets.round(coordinator.N(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeft & 4294967295L);
                    if (top < 0) {
                        top = 0;
                    }
                    // The root size is packed the same way, width high and height low.
                    long rootSize = AttributeToken.findRoot(coordinator).j();
                    int rootHeight = (int) (rootSize & 4294967295L);
                    long size = coordinator.g;
                    // bottom-right corner of the view in root coordinates
                    long bottomRight = IntOffsets.round(coordinator.N((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L));
                    // The right gap is the root width minus the corner's x: root 1080 and x 1000
                    // give 80.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = rootHeight - (int) (bottomRight & 4294967295L);
                    if (bottom < 0) {
                        bottom = 0;
                    }
                    // A new Lock is built only when some gap is nonzero; otherwise the incoming
                    // one is returned.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        lock = new Lock(12, AndroidViewHolder.j((EdgeInsets) lock.first, left, top, right, bottom),
                                AndroidViewHolder.j((EdgeInsets) lock.second, left, top, right, bottom), false);
                    }
                }
                return lock;
            }
            default: {
                androidx.compose.ui.window.g layout = (androidx.compose.ui.window.g) this.view;
                // Same gap measurement as onProgress, skipped when the u flag is set.
                if (!layout.u) {
                    View childAt = layout.getChildAt(0);
                    int left = Math.max(0, childAt.getLeft());
                    int top = Math.max(0, childAt.getTop());
                    int right = Math.max(0, layout.getWidth() - childAt.getRight());
                    int bottom = Math.max(0, layout.getHeight() - childAt.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        EdgeInsets insets = EdgeInsets.of(left, top, right, bottom);
                        int insetLeft = insets.left;
                        int insetTop = insets.top;
                        int insetRight = insets.right;
                        int insetBottom = insets.bottom;
                        // Both bounds are shrunk by the same four gaps.
                        lock = new Lock(12, WindowInsetsState.insetBy((EdgeInsets) lock.first, insetLeft, insetTop, insetRight, insetBottom),
                                WindowInsetsState.insetBy((EdgeInsets) lock.second, insetLeft, insetTop, insetRight, insetBottom), false);
                    }
                }
                return lock;
            }
        }
    }
}
