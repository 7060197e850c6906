/*
 * Static one-line wrappers over platform APIs for accessibility, velocity tracking, fling limits,
 * text line height and text range lookup. No method here checks the platform version. Callers must
 * do that first, because calling a wrapper on a platform without the underlying API fails.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ViewCompatHelper {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float axisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    /**
     * The three ints pass through unchanged as input device id, axis and source, in the order the
     * platform method expects.
     */
    public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int minFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    /**
     * Fills the caller's rect in place and returns nothing.
     */
    public static void boundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence containerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static boolean isRequestFromTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setLineHeightCompat(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }

    // Granularity 1 segments by words, anything else by grapheme clusters
    public static int[] rangeForRect(LayoutHolder layoutHolder, RectF rectF, int i, MultiLambda2<? super Integer, ? super Integer, Boolean> multiLambda2) {
        SegmentFinder segmentFinder;
        if (i == 1) {
            // Word segments come from the layout holder's word iterator over the layout's own
            // text.
            segmentFinder = new WordSegmentFinder(new WordSegmentData(14, layoutHolder.layout.getText(), layoutHolder.getWordIterator()));
        } else {
            // Grapheme segments use the holder's text paint to find the cluster boundaries of the
            // layout text.
            segmentFinder = new GraphemeClusterSegmentFinder(layoutHolder.layout.getText(), layoutHolder.textPaint);
        }
        // The callback is adapted into the platform's inclusion test, and the layout returns a
        // two-element start and end range, or null when no segment in the rect passes.
        return layoutHolder.layout.getRangeForRect(rectF, segmentFinder, (start, end) -> multiLambda2.invoke(start, end));
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        // Forwards the flag directly, so false clears the sensitive marking as well.
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }
}
