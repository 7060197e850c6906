/*
 * Tests a TreeNode against one of three fixed rules chosen by kind. Kind 0 matches empty nodes,
 * kind 1 matches root nodes, and any other kind never matches; toString names the rule.
 */
package unnamed;

public final class TreeNodeFilter implements NodeFilter {
    public final int kind;

    public TreeNodeFilter(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.NodeFilter
    public final boolean matches(TreeNode treeNode) {
        int i = this.kind;
        boolean matched = true;
        if (i == 0) {
            // Kind 0 matches any node that is not a ContainerNode, and a ContainerNode only when
            // it has no children.
            if (!(treeNode instanceof ContainerNode) || ((ContainerNode) treeNode).children().size() == 0) {
                return matched;
            }
            return false;
        } else if (i == 1) {
            // Kind 1 matches only nodes with no parent.
            return treeNode.parent == null;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Every kind other than 0 and 1 prints as target, although matches returns false
                // for it.
                return "target";
            }
            return "root";
        }
        return "empty";
    }
}
