/*
 * Callbacks for editing a tree of nodes: insert, move, update, remove and clear, plus a dispose
 * hook. dispatchInvoke passes the current node and the given node to a block. onReset does nothing
 * unless overridden.
 */
package unnamed;

public interface ComposeNodeCallbacks {
    default void dispatchInvoke(hu1 block, Object node) {
        block.invoke(this.currentNode(), node);
    }

    default void onReset() {

    }

    void insertNode(int index, Object node);

    void moveNode(Object node);

    void clearNodes();

    void moveChildren(int from, int to, int count);

    void removeNodes(int at, int count);

    void onDispose();

    void updateNode(int index, Object node);

    Object currentNode();
}
