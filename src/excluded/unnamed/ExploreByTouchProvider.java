/*
 * Answers accessibility requests for virtual child views by delegating to the
 * TouchExplorationHelper in host. Node requests copy the helper's node info, and focus queries
 * read its stored focus ids. Actions either move those ids or pass through to the helper or the
 * host view. Integer.MIN_VALUE in a focus id means no view holds that focus, and an id of -1
 * addresses the host view itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class ExploreByTouchProvider extends KcsResponseHandler {
    public final TouchExplorationHelper host;

    public ExploreByTouchProvider(TouchExplorationHelper helper) {
        super(5);
        this.host = helper;
    }

    @Override
    public final NodeInfoHolder createAccessibilityNodeInfo(int i) {
        // obtain(info) returns a new node copied from the helper's, so the caller gets its own
        // instance.
        return new NodeInfoHolder(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(i).info));
    }

    @Override
    public final NodeInfoHolder findFocus(int i) {
        TouchExplorationHelper helper = this.host;
        // Focus type 2 reads the accessibility-focused id; any other type reads the
        // keyboard-focused id.
        int i2 = i == 2 ? helper.accessibilityFocusedId : helper.keyboardFocusedId;
        if (i2 == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(i2);
    }

    // Actions: 1 focus, 2 clear focus, 64 accessibility focus, 128 clear accessibility focus.
    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        TouchExplorationHelper helper = this.host;
        View view = helper.hostView;
        if (i != -1) {
            boolean z = false;
            if (i2 == 1) {
                return helper.requestKeyboardFocus(i);
            }
            if (i2 == 2) {
                return helper.clearKeyboardFocus(i);
            }
            if (i2 == 64) {
                AccessibilityManager accessibilityManager = helper.accessibilityManager;
                // i2 is reused to hold the previous focus id. Nothing changes and false is
                // returned when touch exploration is off or this id already has focus.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled() && (i2 = helper.accessibilityFocusedId) != i) {
                    // The old holder is cleared and announced before the new id is set, and each
                    // step invalidates so the view redraws.
                    if (i2 != Integer.MIN_VALUE) {
                        helper.accessibilityFocusedId = Integer.MIN_VALUE;
                        view.invalidate();
                        helper.sendEventForVirtualView(i2, 65536);
                    }
                    helper.accessibilityFocusedId = i;
                    view.invalidate();
                    helper.sendEventForVirtualView(i, 32768);
                    z = true;
                }
                return z;
            }
            if (i2 != 128) {
                return helper.performVirtualAction(i, i2, bundle);
            }
            // Clearing succeeds only for the id that currently holds accessibility focus.
            if (helper.accessibilityFocusedId == i) {
                helper.accessibilityFocusedId = Integer.MIN_VALUE;
                view.invalidate();
                helper.sendEventForVirtualView(i, 65536);
                return true;
            }
            return false;
        }
        WeakHashMap weakHashMap = ViewTagStore.registry;
        return view.performAccessibilityAction(i2, bundle);
    }
}
