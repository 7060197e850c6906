/*
 * Decoder over a TreeNode's items that names each element by its decimal index and looks it up
 * again by parsing that name.
 */
package unnamed;

public final class TreeNodeIterator extends AbstractTreeDecoder {
    public final TreeNode node;
    public final int size;
    /**
     * Starts at -1 so the first nextElementIndex call returns 0.
     */
    public int index;

    public TreeNodeIterator(SnapshotSerializer serializer, TreeNode treeNode) {
        super(serializer, null);
        this.node = treeNode;
        // Fixed at construction, so items added afterwards are never visited.
        this.size = treeNode.items.size();
        this.index = -1;
    }

    @Override
    public final TreeItem elementForTag(String str) {
        // A tag that is not a decimal integer throws NumberFormatException.
        int parseInt = Integer.parseInt(str);
        return (TreeItem) this.node.items.get(parseInt);
    }

    @Override
    public final int nextElementIndex(ElementDescriptor descriptor) {
        int i = this.index;
        // With three items the calls return 0, 1, 2, then -1 on every later call. With no items
        // the first call already returns -1.
        if (i < this.size - 1) {
            int i2 = i + 1;
            this.index = i2;
            return i2;
        }
        return -1;
    }

    @Override
    public final String elementName(ElementDescriptor descriptor, int i) {
        return String.valueOf(i);
    }

    @Override
    public final TreeItem rootElement() {
        return this.node;
    }
}
