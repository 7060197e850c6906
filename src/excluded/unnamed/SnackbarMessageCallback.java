/*
 * Carries out show and hide requests for a TransientBottomBar passed in message.obj. A message
 * with what 0 attaches the bar's view to its target parent when needed, then shows it now or after
 * layout. A message with what 1 hides the bar by fading or sliding it, unless the view is not
 * visible or the spoken-feedback check calls for an immediate hide. Any other what returns false,
 * so the message counts as unhandled.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;
import com.google.android.material.snackbar.BaseTransientBottomBar$SnackbarBaseLayout;

import java.util.List;

public final class SnackbarMessageCallback implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            final TransientBottomBar bar = (TransientBottomBar) message.obj;
            // arg1 is passed to the animator listeners as the hide event.
            int event = message.arg1;
            final BaseTransientBottomBar$SnackbarBaseLayout layout = bar.view;
            AccessibilityManager accessibilityManager = bar.accessibilityManager;
            if (accessibilityManager != null) {
                // The argument 1 requests services that give spoken feedback.
                List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                // Without an animation when the service list is unknown or not empty
                if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                    bar.onViewHidden();
                    return true;
                }
            }
            // 0 is View.VISIBLE; a bar that is not visible is finished at once through
            // onViewHidden.
            if (layout.getVisibility() == 0) {
                if (layout.getAnimationMode() == 1) {
                    // Animation mode 1 fades the bar from opaque to transparent; every other mode
                    // slides it.
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeAnimator.setInterpolator(bar.fadeInterpolator);
                    fadeAnimator.addUpdateListener(new BarAnimationUpdateListener(bar, 0));
                    fadeAnimator.setDuration(bar.fadeDuration);
                    fadeAnimator.addListener(new BarAnimatorListener(bar, event, 0));
                    fadeAnimator.start();
                } else {
                    ValueAnimator slideAnimator = new ValueAnimator();
                    View view = bar.view;
                    // The slide covers the view's height plus any bottom margin; for example, 120
                    // + 16 animates from 0 to 136.
                    int height = view.getHeight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    }
                    slideAnimator.setIntValues(0, height);
                    slideAnimator.setInterpolator(bar.slideInterpolator);
                    slideAnimator.setDuration(bar.slideDuration);
                    slideAnimator.addListener(new BarAnimatorListener(bar, event, 2));
                    slideAnimator.addUpdateListener(new BarAnimationUpdateListener(bar, 3));
                    slideAnimator.start();
                }
            } else {
                bar.onViewHidden();
            }
            return true;
        }
        final TransientBottomBar bar = (TransientBottomBar) message.obj;
        final BaseTransientBottomBar$SnackbarBaseLayout layout = bar.view;
        // The view is attached only when it has no parent yet, so repeated show messages do not
        // add it twice.
        if (layout.getParent() == null) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // With coordinator layout params, a new behavior is installed and linked to the bar's
            // manager callback and a dismiss listener.
            if (params instanceof androidx.coordinatorlayout.widget.c) {
                androidx.coordinatorlayout.widget.c coordinatorParams = (androidx.coordinatorlayout.widget.c) params;
                BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                KcsResponseHandler delegate = behavior.p;
                delegate.managerCallback = bar.managerCallback;
                behavior.d = new BarDismissListener(bar);
                coordinatorParams.b(behavior);
                coordinatorParams.g = 80;
            }
            ViewGroup parent = bar.targetParent;
            layout.r = true;
            parent.addView(layout);
            layout.r = false;
            bar.applyMargins();
            // 4 is View.INVISIBLE; the view is attached but stays hidden at this point.
            layout.setVisibility(4);
        }
        // Before the first layout, showPendingLayout is set instead of calling showView.
        if (layout.isLaidOut()) {
            bar.showView();
        } else {
            bar.showPendingLayout = true;
        }
        return true;
    }
}
