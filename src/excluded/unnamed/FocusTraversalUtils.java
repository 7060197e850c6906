/*
 * Converts focus information between Android views and a FocusDirection type. getRelativeBounds
 * expresses a view's focused rectangle in another view's coordinates, and requestFocusInDirection
 * moves focus into a view with an optional direction and starting rectangle. The two direction
 * methods translate between the integer codes used by FocusDirection and the ints passed to
 * View.requestFocus and FocusFinder. The static array and Rect are scratch space that every
 * getRelativeBounds call reuses.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class FocusTraversalUtils {

    public static final int[] locationInWindow = new int[2];
    public static final Rect focusedRect = new Rect();

    public static final TextStyleSpec getRelativeBounds(View view, View view2) {
        // Each getLocationInWindow call overwrites the shared array, so the first view's
        // coordinates are copied into locals before the second call.
        view.getLocationInWindow(locationInWindow);
        int left = locationInWindow[0];
        int top = locationInWindow[1];
        view2.getLocationInWindow(locationInWindow);
        int otherLeft = locationInWindow[0];
        float dy = top - locationInWindow[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        // Example: view at (100, 200), view2 at (40, 50) and focused rect (10, 20, 60, 80) give
        // left 70, top 170, right 120 and bottom 230.
        float boundsLeft = (float) (left - otherLeft) + rect.left;
        float boundsTop = rect.top + dy;
        float boundsRight = rect.width() + boundsLeft;
        float boundsBottom = dy + rect.top + rect.height();
        return new TextStyleSpec(boundsLeft, boundsTop, boundsRight, boundsBottom);
    }

    /**
     * Cases are tried in order: no direction, a plain view, an already-focused group, a focusable
     * group without focus, a compose view, then a search from the rect or from the focused
     * descendant.
     */
    public static final boolean requestFocusInDirection(View view, Integer num, Rect rect) {
        boolean requestFocus;
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof AndroidComposeView) {
            return ((AndroidComposeView) view).requestFocus(num.intValue(), rect);
        }
        // With a starting rect the search begins there; if FocusFinder finds nothing, the group
        // itself is asked to take focus.
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            if (findNextFocusFromRect != null) {
                requestFocus = findNextFocusFromRect.requestFocus(num.intValue(), rect);
            } else {
                requestFocus = viewGroup.requestFocus(num.intValue(), rect);
            }
            return requestFocus;
        }
        View findFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
        View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, findFocus, num);
        if (findNextFocus != null) {
            return findNextFocus.requestFocus(num.intValue());
        }
        return view.requestFocus(num.intValue());
    }

    /**
     * Inverse of fromAndroidDirection for the six mapped codes: 4 becomes 66 and back, while 1 and
     * 2 swap to 2 and 1. Any other code returns null.
     */
    public static final Integer toAndroidDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }

    public static final FocusDirection fromAndroidDirection(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            return i != 130 ? null : new FocusDirection(6);
                        }
                        return new FocusDirection(4);
                    }
                    return new FocusDirection(5);
                }
                return new FocusDirection(3);
            }
            return new FocusDirection(1);
        }
        return new FocusDirection(2);
    }
}
