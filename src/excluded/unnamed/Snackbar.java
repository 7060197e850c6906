/*
 * Snackbar built by make, which walks up from a view to a host container, inflates one of two
 * content layouts depending on the theme's snackbar styles, and sets the message text and
 * duration. updateTimeout registers the duration with the shared RootScope manager under its lock.
 * On API 29 and later it first adjusts the duration through the accessibility manager. A snackbar
 * that is not shown is queued as the next record; a shown one has its timeout rescheduled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.syvitro.kfandroid.R;

public final class Snackbar extends BaseTransientBottomBar {
    /**
     * Used by updateTimeout to ask for the accessibility-recommended timeout.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * Order matters: make reads index 0 as the button style and index 1 as the text view style.
     */
    public static final int[] styleAttrs = new int[]{
            R.attr.snackbarButtonStyle,
            R.attr.snackbarTextViewStyle
    };

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static Snackbar make(View view, String text, int duration) {
        View parent = null;
        View findPossibleParent = view;
        // Stops at the first CoordinatorLayout or at the FrameLayout with the content id. Any
        // other FrameLayout is remembered and the walk goes on, so the outermost such frame is
        // used if neither is found.
        do {
            if (findPossibleParent instanceof CoordinatorLayout) {
                parent = findPossibleParent;
                break;
            } else if (findPossibleParent instanceof FrameLayout) {
                if (findPossibleParent.getId() == android.R.id.content) {
                    parent = findPossibleParent;
                    break;
                } else parent = findPossibleParent;
            }
            if (findPossibleParent != null) {
                ViewParent vParent = findPossibleParent.getParent();
                findPossibleParent = vParent instanceof View ? (View) vParent : null;
            }
        } while (findPossibleParent != null);
        if (parent != null) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray a = context.obtainStyledAttributes(styleAttrs);
            int snackbarButtonStyleResId = a.getResourceId(0, -1);
            int snackbarTextViewStyleResId = a.getResourceId(1, -1);
            // Each id is -1 when the theme defines no such attribute.
            a.recycle();
            // If either style is missing, design_layout_snackbar_include is inflated instead of
            // the mtrl layout.
            SnackbarContentLayout contentLayout =
                    (SnackbarContentLayout) inflater.inflate(
                            snackbarButtonStyleResId == -1 || snackbarTextViewStyleResId == -1
                                    ? R.layout.design_layout_snackbar_include
                                    : R.layout.mtrl_layout_snackbar_include,
                            (ViewGroup) parent, false);

            // The same inflated layout is passed both as the content and as the content-view
            // callback.
            Snackbar snackbar =
                    new Snackbar(context, (ViewGroup) parent, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
            snackbar.duration = duration;
            return snackbar;
        } else {
            // Reached when no CoordinatorLayout or FrameLayout exists anywhere in the ancestry.
            Preconditions.fail("No suitable parent found from the given view. Please provide a valid view.");
            return null;
        }
    }

    public final void updateTimeout() {
        RootScope manager = RootScope.getInstance();
        int timeout = this.duration;
        // an indefinite duration (-2) is kept; otherwise API 29+ uses the accessibility timeout
        if (timeout == -2) {
            timeout = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            timeout = AccessibilityHelper.recommendedTimeout(accessibilityManager, timeout);
        }
        ManagerCallback callback = this.target;
        // Every snackbar shares this manager, so next and current are read and replaced only while
        // its lock is held.
        synchronized (manager.lock) {
            // Not shown yet: the new timeout goes onto the queued next record if that record
            // belongs to this snackbar; otherwise next is replaced with a new record.
            if (!manager.isCurrent(callback)) {
                SnackbarRecord next = (SnackbarRecord) manager.next;
                if (next != null && next.callback.get() == callback) {
                    ((SnackbarRecord) manager.next).duration = timeout;
                } else {
                    manager.next = new SnackbarRecord(timeout, callback);
                }
                SnackbarRecord current = (SnackbarRecord) manager.current;
                // If cancel on the shown record returns true, the method returns without calling
                // showNext. Otherwise the current slot is cleared and the next record is shown at
                // once.
                if (current != null && manager.cancel(current, 4)) {
                    return;
                }
                manager.current = null;
                manager.showNext();
                return;
            }
            // Already shown: the pending timeout messages tokened with the record are removed
            // before a new timeout is scheduled, so the old one cannot fire.
            SnackbarRecord current = (SnackbarRecord) manager.current;
            current.duration = timeout;
            ((Handler) manager.handler).removeCallbacksAndMessages(current);
            manager.scheduleTimeout((SnackbarRecord) manager.current);
        }
    }
}
