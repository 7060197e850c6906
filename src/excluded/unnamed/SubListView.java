/*
 * Read-only window of size elements over a ListSource, starting at offset; get checks the index
 * against size before shifting it.
 */
package unnamed;

import java.util.List;

public final class SubListView extends AbstractReadOnlyList implements ReadOnlyList {
    public final ListSource source;
    public final int offset;
    public final int size;

    public SubListView(final ListSource source, final int fromIndex, final int toIndex) {
        super(0);
        ViewUtils.checkBounds(fromIndex, toIndex, source.getSize());
        this.source = source;
        this.offset = fromIndex;
        this.size = toIndex - fromIndex;
    }
    @Override
    public final int getSize() {
        return size;
    }
    @Override
    public final Object get(int index) {
        ViewUtils.checkIndex(index, size);
        index += offset;
        return source.get(index);
    }
    @Override
    public final List subList(int fromIndex, int toIndex) {
        ViewUtils.checkBounds(fromIndex, toIndex, size);
        // Bounds are shifted onto the source, so a view over 2 to 8 asked for 1 to 3 yields source
        // 3 to 5 without nesting views.
        return new SubListView(source, fromIndex + offset, toIndex + offset);
    }

}
