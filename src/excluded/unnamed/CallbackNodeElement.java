/*
 * Modifier element that creates and updates a CallbackNode holding its callback. Two elements are
 * equal only when they hold the same callback reference.
 */
package unnamed;

final class CallbackNodeElement extends ModifierElement {
    public final Callback callback;

    public CallbackNodeElement(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNodeElement)) {
            return false;
        }
        return ((CallbackNodeElement) obj).callback == callback;
    }

    @Override
    public final int hashCode() {
        // Hashing the callback stays consistent with the reference test in equals, because
        // identical references give identical hash codes.
        return callback.hashCode();
    }

    @Override
    public final ModifierNode create() {
        CallbackNode node = new CallbackNode();
        node.callback = callback;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        CallbackNode callbackNode = (CallbackNode) node;
        Callback value = callbackNode.callback;
        Callback current = callback;
        // The node keeps its callback unless this element holds a different reference, in which
        // case the node is switched to that reference.
        if (current != value) {
            callbackNode.callback = current;
        }
    }
}
