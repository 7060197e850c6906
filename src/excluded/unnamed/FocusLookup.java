/*
 * Function that reads from a gestures node. Mode 0 returns the node's u field. Any other mode
 * queries the node's focus node and returns null unless that node is attached and has focus within
 * it.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public final class FocusLookup implements Function0 {
    public final int mode;
    public final androidx.compose.foundation.gestures.p gesturesNode;

    public FocusLookup(androidx.compose.foundation.gestures.p gesturesNode, int mode) {
        this.mode = mode;
        this.gesturesNode = gesturesNode;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final androidx.compose.foundation.gestures.p node = this.gesturesNode;
        switch (mode) {
            case 0:
                return node.u;
            default:
                FocusNode focusNode = node.W;
                boolean attached = ((ModifierNode) focusNode).node.isAttached;
                LdapModel result = null;
                // A detached focus node is never queried, so a detached node also yields null.
                if (attached) {
                    FocusStateImpl state = ((androidx.compose.ui.focus.d) focusNode).W0();
                    if (state.getHasFocus()) {
                        // When this node itself is focused, it is asked directly with U0(null).
                        // Otherwise focus lies below it, so the focused node is fetched from the
                        // owner's focus owner and asked with this node's coordinates.
                        if (state.isFocused()) {
                            result = ((androidx.compose.ui.focus.d) focusNode).U0(null);
                        } else {
                            androidx.compose.ui.focus.d focused = ((androidx.compose.ui.focus.c) NodeLookup.requireOwner(focusNode)
                                    .getFocusOwner()).g();
                            // The focus owner may report no focused node, which leaves the result
                            // null.
                            if (focused != null) {
                                result = focused.U0(NodeLookup.requireCoordinates(focusNode));
                            }
                        }
                    }
                }

                return result;
        }
    }
}
