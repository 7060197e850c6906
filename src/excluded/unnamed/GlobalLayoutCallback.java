/*
 * Reacts to each global layout pass by re-checking one view or popup picked by an integer code: 0
 * an activity chooser, 1 a spinner, 2 an anchored menu popup, 3 a nested menu popup, 4 a
 * navigation view, and any other value a single menu popup. The popup branches dismiss once their
 * view or anchor is no longer usable, and otherwise call c(), or update the position and show
 * again. The spinner branch unregisters itself after one pass. The navigation branch works out
 * which edge inset foregrounds to draw from the view's screen position and its window's bounds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

// Global layout listener shared by several views and popups; `type` selects how `target` is handled.
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks the branch in onGlobalLayout, and target must be the class that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public GlobalLayoutCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (type) {
            case 0: {
                ActivityChooserView activityChooserView = (ActivityChooserView) target;
                // Nothing happens while b() is false.
                if (activityChooserView.b()) {
                    if (!activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().dismiss();
                    } else {
                        // A visible chooser has its list popup's c() called, then the sub UI
                        // listener is told of the change; a null provider, host or listener ends
                        // that chain quietly.
                        activityChooserView.getListPopupWindow().c();
                        SubUiProvider provider = activityChooserView.n;
                        if (provider != null) {
                            SubUiHost host = provider.host;
                            if (host != null) {
                                SubUiListener listener = host.listener;
                                if (listener != null) {
                                    listener.onSubUiChanged(host.source);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                AppCompatSpinner spinner = (AppCompatSpinner) target;
                // Text direction and alignment are passed to m.o only while the internal popup's
                // b() is false.
                if (!spinner.getInternalPopup().b()) {
                    spinner.m.o(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                // Removing itself here makes this branch run at most once for each time the
                // listener is registered.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 2: {
                AnchoredMenuPopup menuPopup = (AnchoredMenuPopup) target;
                View anchorView = menuPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, so an anchor that is attached but off screen also dismisses
                // the popup.
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(menuPopup.visibleRect)) {
                    menuPopup.updatePosition();
                    menuPopup.show();
                } else {
                    menuPopup.dismiss();
                }
                return;
            }
            case 3: {
                NestedMenuPopup menuPopup = (NestedMenuPopup) target;
                ArrayList openMenus = menuPopup.openMenus;
                // Acts only while showing, with at least one open submenu whose first popup has
                // flag F false.
                if (menuPopup.isShowing() && openMenus.size() > 0 && !((NestedMenuEntry) openMenus.get(0)).popup.F) {
                    View anchorView = menuPopup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        // Every open submenu popup gets c(), not just the first.
                        for (NestedMenuEntry entry : (ArrayList<NestedMenuEntry>) openMenus) {
                            entry.popup.c();
                        }
                    } else {
                        menuPopup.dismiss();
                    }
                }
                return;
            }
            case 4: {
                NavigationView navigationView = (NavigationView) target;
                // The reused array r receives the screen position, with location[0] as x and
                // location[1] as y in pixels.
                int[] location = navigationView.r;
                navigationView.getLocationOnScreen(location);
                boolean atTop = location[1] == 0;
                NavigationPresenter presenter = navigationView.p;
                // Padding is rewritten only when atScreenTop changes, not on every layout pass.
                if (presenter.atScreenTop != atTop) {
                    presenter.atScreenTop = atTop;
                    // Top padding is topInset only with no header child and the view at the top;
                    // with topInset 24 and no header, a view at y 0 gets 24, a view at y 10 gets
                    // 0.
                    int paddingTop = presenter.headerLayout.getChildCount() > 0 || !presenter.atScreenTop ? 0 : presenter.topInset;
                    View menuView = presenter.menuView;
                    menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.u);
                boolean isRtl = navigationView.getLayoutDirection() == 1;
                int left = location[0];
                // The left inset is drawn when the view starts or ends at x 0; flag x decides in
                // RTL and w in LTR, and the right-edge check below swaps them.
                navigationView.setDrawLeftInsetForeground((left == 0 || navigationView.getWidth() + left == 0) && (isRtl ? navigationView.x : navigationView.w));
                // Walk the context wrappers to find the hosting activity
                Context context = navigationView.getContext();
                Activity activity;
                while (true) {
                    // A context that is not a wrapper ends the walk with no activity, which leaves
                    // the bottom and right flags unchanged.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Rect bounds = WindowUtils.getWindowBounds(activity);
                    // The view is at the bottom when its y plus its height equals the window
                    // height, as with window height 1920, view height 1800, y 120.
                    boolean atBottom = bounds.height() - navigationView.getHeight() == location[1];
                    // A fully transparent navigation bar (alpha 0) turns off the bottom inset
                    // foreground.
                    boolean navigationBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && navigationBarVisible && navigationView.v);
                    // The right edge touches when x equals the window width or the window width
                    // minus the view's width, as with width 1080, view 300, x 780.
                    navigationView.setDrawRightInsetForeground((bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0])
                            && (isRtl ? navigationView.w : navigationView.x));
                }
                return;
            }
            default: {
                SingleMenuPopup menuPopup = (SingleMenuPopup) target;
                ListPopupWindow popup = menuPopup.popup;
                // Same test as the nested branch, for a single list popup: it acts only while
                // showing with F false, and dismisses when the anchor is null or hidden.
                if (menuPopup.isShowing() && !popup.F) {
                    View anchorView = menuPopup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        popup.c();
                    } else {
                        menuPopup.dismiss();
                    }
                }
                return;
            }
        }
    }
}
