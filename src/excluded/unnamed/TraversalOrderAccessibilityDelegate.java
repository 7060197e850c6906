/*
 * Fills accessibility node info for a view placed in a Compose layout. After the wrapped delegate
 * runs, it sets the node's parent to the nearest qualifying ancestor and adds traversal-before and
 * traversal-after links. composeView supplies the accessibility state and lookup tables, and
 * hostView is the view that virtual ids are resolved against.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class TraversalOrderAccessibilityDelegate extends AccessibilityDelegateBase {
    public final AndroidComposeView composeView;
    public final AndroidComposeView hostView;

    public final androidx.compose.ui.node.h semanticsNode;

    public TraversalOrderAccessibilityDelegate(AndroidComposeView androidComposeView, androidx.compose.ui.node.h semanticsNode, AndroidComposeView hostView) {
        super();
        this.composeView = androidComposeView;
        this.semanticsNode = semanticsNode;
        this.hostView = hostView;
    }

    @Override
    public final void initializeNodeInfo(View view, NodeInfoCompat accessibilityNodeInfoCompat) {

        AccessibilityNodeInfo info = accessibilityNodeInfoCompat.info;

        // The original delegate runs first, so the fields set below overwrite anything it wrote.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info);


        AndroidComposeView androidComposeView = this.composeView;
        androidx.compose.ui.platform.c accessibilityDelegate = androidComposeView.G;
        if (accessibilityDelegate.v()) {
            accessibilityNodeInfoCompat.setImportant(false);
        }

        androidx.compose.ui.node.h semanticsNode = this.semanticsNode;
        // Follows successive G() results from semanticsNode until one passes M.c(8) or the chain
        // reaches null.
        androidx.compose.ui.node.h findClosestParentNode = semanticsNode.G();
        androidx.compose.ui.node.h foundNode = null;
        while (true) {
            if (findClosestParentNode == null) {
                break;
            }
            if (findClosestParentNode.M.c(8)) {
                foundNode = findClosestParentNode;
                break;
            }
            findClosestParentNode = findClosestParentNode.G();
        }
        Integer foundNodeId = null;
        if (foundNode != null) {
            foundNodeId = foundNode.d_2;
        }
        // With no match, or a match whose id equals the semantics root's id, the parent becomes
        // -1, which as a virtual id refers to hostView itself.
        if (foundNodeId != null) {
            int rootId = androidComposeView.getSemanticsOwner().a().f;
            if (foundNodeId.intValue() == rootId) {
                foundNodeId = -1;
            }
        } else {
            foundNodeId = -1;
        }


        accessibilityNodeInfoCompat.parentId = foundNodeId;
        info.setParent(this.hostView, foundNodeId.intValue());

        int nodeId = semanticsNode.d_2;
        // A result of -1 leaves traversal-before unset. Otherwise the link points at the matching
        // AndroidViewHolder if one is found, or at the virtual node with that id under hostView if
        // not.
        int beforeId = accessibilityDelegate.I.b(nodeId);
        if (beforeId != -1) {
            AndroidViewHolder beforeHolder = ViewFinder.findViewHolder(androidComposeView.getAndroidViewsHandler$ui(), beforeId);
            if (beforeHolder != null) {
                info.setTraversalBefore(beforeHolder);
            } else {
                info.setTraversalBefore(this.hostView, beforeId);
            }
            androidComposeView.f(nodeId, info, accessibilityDelegate.K);
        }
        int afterId = accessibilityDelegate.J.b(nodeId);
        if (afterId != -1) {
            AndroidViewHolder afterHolder = ViewFinder.findViewHolder(androidComposeView.getAndroidViewsHandler$ui(), afterId);
            if (afterHolder != null) {
                info.setTraversalAfter(afterHolder);
            } else {
                info.setTraversalAfter(this.hostView, afterId);
            }
            androidComposeView.f(nodeId, info, accessibilityDelegate.L);
        }
    }
}
