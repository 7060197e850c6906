/*
 * Layout-change listener whose kind picks one of four targets. Kind 0 (CarouselLayoutManager) and
 * kind 2 (PlayerControlView) act only when the view's width or height changed. Kind 1
 * (NavigationBarItemView) grows a sibling view to cover the laid-out view plus margins. Any other
 * kind recomputes whether a ViewLayoutHelper is stacked. Kind 0 and the default kind post their
 * follow-up work with view.post instead of running it inside the layout pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * left2..bottom2 are the new bounds and left..bottom the old ones, following the listener's
     * parameter order.
     */
    @Override
    public final void onLayoutChange(View view, int left2, int top2, int right2, int bottom2, int left, int top, int right, int bottom) {
        int paddingRight;
        int paddingLeft;
        int paddingBottom;
        int kind = this.kind;
        // Used only by the default case, where it drops to 0 when the width did not change.
        int i = 1;
        Object target = this.target;
        switch (kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Only a change in width or height posts the carousel task. A move that keeps the
                // same size does nothing.
                if (right2 - left2 != right - left || bottom2 - top2 != bottom - top) {
                    view.post(new DispatchRunnable3(5, carouselLayoutManager));
                    return;
                }
                return;
            case 1:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) target;
                int[] iArr = NavigationBarItemView.q0;
                View view2 = navigationBarItemView.y;
                View view3 = navigationBarItemView.A;
                // Visibility 0 is View.VISIBLE. The badge follows view3's drawing rect only while
                // view3 is visible and a badge is set.
                if (view3.getVisibility() == 0) {
                    BadgeIndicator badgeDrawable = navigationBarItemView.h0;
                    if (badgeDrawable != null) {
                        Rect rect = new Rect();
                        view3.getDrawingRect(rect);
                        badgeDrawable.setBounds(rect);
                        badgeDrawable.updateBadgeCoordinates(view3, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) navigationBarItemView.x.getLayoutParams();
                // The laid-out view's size plus the margins of x's layout params. For example,
                // width 40 with left and right margins of 4 gives i2 = 48.
                int i2 = (right2 - left2) + layoutParams2.rightMargin + layoutParams2.leftMargin;
                int i3 = (bottom2 - top2) + layoutParams2.topMargin + layoutParams2.bottomMargin;
                // Resizing continues only when i0 is 1 and c0 is -2; any other combination returns
                // here.
                if (navigationBarItemView.i0 != 1 || navigationBarItemView.c0 != -2) {
                    return;
                }
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) view2.getLayoutParams();
                boolean changed = false;
                if (navigationBarItemView.c0 == -2 && view2.getMeasuredWidth() != i2) {
                    // Width is at least i2, otherwise a0 capped at the item's measured width minus
                    // twice f0. Example: i2 48, a0 100, measured width 120, f0 16 gives max(48,
                    // min(100, 88)) = 88.
                    layoutParams3.width = Math.max(i2, Math.min(navigationBarItemView.a0, navigationBarItemView.getMeasuredWidth() - (navigationBarItemView.f0 * 2)));
                    changed = true;
                }
                // Height only grows: it is raised to i3 when smaller and never reduced here.
                if (view2.getMeasuredHeight() < i3) {
                    layoutParams3.height = i3;
                    changed = true;
                }
                // setLayoutParams requests a new layout, so it is called only when width or height
                // was actually changed.
                if (!changed) {
                    return;
                }
                view2.setLayoutParams(layoutParams3);
                return;
            case 2:
                PlayerControlView playerControlView = (PlayerControlView) target;
                float[] fArr = PlayerControlView.N0;
                int mainOffsetY = playerControlView.y;
                PopupWindow settingsWindow = playerControlView.x;
                // The settings popup moves only on a size change while it is showing. u() runs
                // first, then the popup is re-anchored to view. Its x offset is the control width
                // minus the popup width minus y, and its y offset is minus the popup height minus
                // y. The two -1 values keep the popup's current size.
                if ((right2 - left2 != right - left || bottom2 - top2 != bottom - top) && settingsWindow.isShowing()) {
                    playerControlView.u();
                    settingsWindow.update(view, playerControlView.getWidth() - settingsWindow.getWidth() - mainOffsetY, -settingsWindow.getHeight() - mainOffsetY, -1, -1);
                    return;
                }
                return;
            default:
                ViewLayoutHelper viewLayoutHelper = (ViewLayoutHelper) target;
                // Content area of the container: its size minus its own padding.
                int width = viewLayoutHelper.container.getWidth() - viewLayoutHelper.container.getPaddingLeft() - viewLayoutHelper.container.getPaddingRight();
                int height = viewLayoutHelper.container.getHeight() - viewLayoutHelper.container.getPaddingBottom() - viewLayoutHelper.container.getPaddingTop();
                View view4 = viewLayoutHelper.headerView;
                // The header's margined width minus its horizontal padding. The padding counts as
                // 0 when there is no header.
                int c = ViewLayoutHelper.widthWithMargins(view4);
                if (view4 != null) {
                    paddingLeft = view4.getPaddingLeft();
                    paddingRight = view4.getPaddingRight();
                } else {
                    paddingLeft = 0;
                    paddingRight = 0;
                }
                int i4 = c - (paddingRight + paddingLeft);

                // Header height plus its top and bottom margins when its layout params carry
                // margins; 0 with no header.
                int measuredHeight;
                if (view4 == null) {
                    measuredHeight = 0;
                } else {
                    measuredHeight = view4.getHeight();
                    ViewGroup.LayoutParams layoutParams4 = view4.getLayoutParams();
                    if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
                        measuredHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int paddingTop2 = 0;
                if (view4 != null) {
                    paddingTop2 = view4.getPaddingTop();
                    paddingBottom = view4.getPaddingBottom();
                } else {
                    paddingBottom = 0;
                }
                // i5 is the margined header height minus its vertical padding.
                int i5 = measuredHeight - (paddingBottom + paddingTop2);

                // The wider of the header content and the start and end views placed side by side.
                int max = Math.max(i4, ViewLayoutHelper.widthWithMargins(viewLayoutHelper.endView) + ViewLayoutHelper.widthWithMargins(viewLayoutHelper.startView));
                // Footer height with margins is computed the same way. Example: width 300, max
                // 250, height 200, footer 40, i5 100 gives 200 > 180, so the layout is not
                // stacked.
                View view5 = viewLayoutHelper.footerView;

                int measuredHeight2;
                if (view5 == null) {
                    measuredHeight2 = 0;
                } else {
                    measuredHeight2 = view5.getHeight();
                    ViewGroup.LayoutParams layoutParams5 = view5.getLayoutParams();
                    if (layoutParams5 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams5;
                        measuredHeight2 += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
                    }
                }
                // Stacked whenever the content does not fit side by side.
                boolean z = !(width > max && height > (measuredHeight2 * 2) + i5);
                // LayoutTask 1 is posted only when the stacked flag actually flips; an unchanged
                // flag posts nothing.
                if (viewLayoutHelper.stacked != z) {
                    viewLayoutHelper.stacked = z;
                    view.post(new LayoutTask(viewLayoutHelper, 1));
                }
                // LayoutTask 2 is posted only when the layout is not stacked and the width
                // changed.
                if (right2 - left2 == right - left) {
                    i = 0;
                }
                if (viewLayoutHelper.stacked || i == 0) {
                    return;
                }
                view.post(new LayoutTask(viewLayoutHelper, 2));
                return;
        }
    }
}
