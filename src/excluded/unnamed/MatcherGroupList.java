/*
 * List view with two modes chosen by the constructor: the groups of a regex match, or a reversed
 * view of another list. Each override switches on kind. Size, element access and iteration are
 * supplied here, while searches go to the base implementation. In group mode, searches accept only
 * strings and report any other argument as absent.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Kind 0 lists the groups of a match, kind 1 is a reversed view of a list
public final class MatcherGroupList extends BaseList {
    public final int kind;
    public final Object source;

    /**
     * Wraps the list by reference, and get reads the source on each call, so later changes to the
     * list show through this view.
     */
    public MatcherGroupList(List source) {
        super(0);
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                // groupCount excludes group 0, which is the whole match, so one is added; for
                // example, a pattern with two groups gives a size of 3.
                return ((MatchResultImpl) source).matcher.groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // Group values are strings, so a non-string argument is reported absent without a
                // search.
                if (obj instanceof String) {
                    return super.contains((String) obj);
                }
                return false;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0:
                String str = ((MatchResultImpl) source).matcher.group(index);
                // A group that did not take part in the match comes back from the matcher as null
                // and is returned here as the empty string.
                return str == null ? "" : str;
            default:
                // The index goes through the reverse-index helper, with this view as context,
                // before the source list is read.
                return ((List) source).get(CollectionIndices.reverseElementIndex(index, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof String) {
                    return super.indexOf((String) obj);
                }
                return -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        // The reversed view iterates with its own reversed iterator starting at 0, while group
        // mode uses the base iterator.
        switch (kind) {
            case 1:
                return new ReversedIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof String) {
                    return super.lastIndexOf((String) obj);
                }
                return -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 1:
                return new ReversedIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    /**
     * Group mode keeps the match result and queries its matcher on every call instead of copying
     * the groups.
     */
    public MatcherGroupList(MatchResultImpl source) {
        super(0);
        this.kind = 0;
        this.source = source;
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (kind) {
            case 1:
                // The reversed iterator starts at the requested index.
                return new ReversedIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
