/*
 * Trie node keyed by ints. Its children are held in a SparseArray, and it holds a ValueEntry when
 * a key sequence ends at this node.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public final SparseArray children;
    public ValueEntry value;

    public SparseTrieNode(int i) {
        this.children = new SparseArray(i);
    }

    /**
     * Walks keys keyAt(i) through keyAt(i2) of the entry, creating any missing children, and
     * stores the entry in the node reached by keyAt(i2), replacing any earlier entry there. For
     * example, insert(e, 0, 2) builds the path keyAt(0), keyAt(1), keyAt(2).
     */
    public final void insert(ValueEntry valueEntry, int i, int i2) {
        int key = valueEntry.keyAt(i);
        SparseArray sparseArray = this.children;
        SparseTrieNode sparseTrieNode = (SparseTrieNode) sparseArray.get(key);
        if (sparseTrieNode == null) {
            sparseTrieNode = new SparseTrieNode(1);
            sparseArray.put(valueEntry.keyAt(i), sparseTrieNode);
        }
        if (i2 > i) {
            sparseTrieNode.insert(valueEntry, i + 1, i2);
        } else {
            sparseTrieNode.value = valueEntry;
        }
    }
}
