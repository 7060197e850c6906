/*
 * Modifier node that passes every node update straight to its assignable callback.
 */
package unnamed;

public final class ComposeCallbackNode extends ModifierNode implements NodeListener {
    public Callback callback;

    @Override
    public final void onNodeUpdated(androidx.compose.ui.node.i nodeStates) {
        this.callback.invoke(nodeStates);
    }
}
