/*
 * Walks a NodeList from its first node along next links and returns the nodes themselves. atStart
 * means the next call to next() should return list.first. The iterator can go on after its current
 * node is removed, because onNodeRemoved moves current back to the previous node, or back to the
 * start when there is none.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends LinkedNodeBase implements Iterator {
    public final NodeList list;
    public LinkedNode current;
    public boolean atStart;

    public LinkedNodeIterator(NodeList nodeList) {
        this.list = nodeList;
        this.atStart = true;
    }

    // Steps back when the current node is removed so that iteration can go on.
    @Override
    public final void onNodeRemoved(LinkedNode linkedNode) {
        if (linkedNode == this.current) {
            LinkedNode linkedNode2 = this.current.previous;
            this.current = linkedNode2;
            // If the removed node was the first one, previous is null and atStart becomes true, so
            // next() then returns whatever node is first now.
            this.atStart = linkedNode2 == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            if (this.list.first == null) {
                return false;
            }
        } else {
            LinkedNode linkedNode = this.current;
            // A null current, for example after the list emptied during iteration, ends the walk
            // just as a missing next link does.
            if (linkedNode == null || linkedNode.next == null) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            LinkedNode linkedNodeFirst = this.list.first;
            this.current = linkedNodeFirst;
            return linkedNodeFirst;
        }

        LinkedNode linkedNodeNext = this.current;
        if (linkedNodeNext != null) {
            linkedNodeNext = linkedNodeNext.next;
        }

        this.current = linkedNodeNext;
        return linkedNodeNext;
    }
}
