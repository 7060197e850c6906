/*
 * Fills node info through the wrapped delegate and then adds a click action whose label is read
 * from a string resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class LabeledClickDelegate extends AccessibilityDelegateBase {
    public final NodeAction clickAction;

    public LabeledClickDelegate(Context context, int i) {
        // 16 is AccessibilityNodeInfo's ACTION_CLICK id.
        this.clickAction = new NodeAction(16, context.getString(i));
    }

    @Override
    public void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.addAction(this.clickAction);
    }
}
