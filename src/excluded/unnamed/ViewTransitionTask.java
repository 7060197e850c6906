/*
 * Animator listener that shows or hides a popup panel, with kind choosing both the behavior and
 * the target's type. On start, kinds 0 and 1 make the panel visible. On end, kinds 0 and 1 restore
 * full alpha and release the running animation. Every other kind hides the panel, dismisses or
 * detaches it, and resets it.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewTransitionTask extends AnimatorListenerAdapter2 {
    /**
     * 0 means the target is a PopupWrapper, 1 a PopupController, and any other value a
     * DismissListener whose popup is a PopupController.
     */
    public final int kind;
    public final Object target;

    public ViewTransitionTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void runStart() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PopupWrapper) obj).popup.panel.setVisibility(0);
                return;
            case 1:
                PopupController popupController = (PopupController) obj;
                popupController.panel.setVisibility(0);
                // Insets are requested on the parent only when it is a View, which skips a parent
                // that is not a view.
                if (popupController.panel.getParent() instanceof View) {
                    View parent = (View) popupController.panel.getParent();
                    WeakHashMap weakHashMap = ViewTags.tags;
                    parent.requestApplyInsets();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void runEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PopupController popupController = ((PopupWrapper) obj).popup;
                popupController.panel.setAlpha(1.0f);
                // runningAnimation must be non-null here or this throws. The listener is detached
                // before the reference is dropped.
                popupController.runningAnimation.setListener(null);
                popupController.runningAnimation = null;
                return;
            case 1:
                PopupController popupController2 = (PopupController) obj;
                popupController2.panel.setAlpha(1.0f);
                popupController2.runningAnimation.setListener(null);
                popupController2.runningAnimation = null;
                return;
            default:
                PopupController popupController3 = (PopupController) ((DismissListener) obj).popup;
                // Hides the panel with View.GONE.
                popupController3.panel.setVisibility(8);
                PopupWindow popupWindow = popupController3.popupWindow;
                // A panel shown in a PopupWindow is dismissed. An inline panel instead asks its
                // parent view to reapply insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupController3.panel.getParent() instanceof View) {
                    View parent = (View) popupController3.panel.getParent();
                    WeakHashMap weakHashMap = ViewTags.tags;
                    parent.requestApplyInsets();
                }
                popupController3.panel.reset();
                popupController3.runningAnimation.setListener(null);
                popupController3.runningAnimation = null;
                View anchorView = popupController3.anchorView;
                WeakHashMap weakHashMap = ViewTags.tags;
                // Anchor insets are requested on both paths, after the panel has been reset.
                anchorView.requestApplyInsets();
                return;
        }
    }
}
