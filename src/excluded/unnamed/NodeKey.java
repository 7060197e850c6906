/*
 * Carries an ActionDispatcher4 into MutableNodeState nodes. create builds a new node holding the
 * action, and update puts the action into an existing node and then calls ViewHelpers.clearState
 * on it.
 */
package unnamed;

public final class NodeKey extends ModifierNodeElement {

    public final ActionDispatcher4 action;

    public NodeKey(ActionDispatcher4 action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeKey) {
            // Compares the actions by reference, so elements wrapping distinct but equal actions
            // are not equal.
            return this.action == ((NodeKey) obj).action;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final ModifierNode create() {
        MutableNodeState mutableNodeState = new MutableNodeState();
        mutableNodeState.action = this.action;
        return mutableNodeState;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        MutableNodeState mutableNodeState = (MutableNodeState) modifierNode;
        mutableNodeState.action = this.action;
        ViewHelpers.clearState(mutableNodeState);
    }
}
