/*
 * Collects list content as intervals. The constructor runs the given block against the builder.
 * Each addItem or item call appends an interval of a given count, holding key, content-type and
 * content factories, to a single IntervalList, which b() returns.
 */
package unnamed;

public final class LazyListItemsBuilder extends androidx.compose.foundation.lazy.layout.b {
    public final IntervalList intervals = new IntervalList(8);

    public final void addItem(int count, Mapper key, Mapper contentType, androidx.compose.runtime.internal.a itemContent) {
        ListInterval interval = new ListInterval(key, contentType, itemContent);
        this.intervals.addInterval(count, interval);
    }

    /**
     * Field initializers run before this body, so intervals already exists when the block adds to
     * it.
     */
    public LazyListItemsBuilder(Mapper block) {
        block.invoke(this);
    }

    @Override
    public final IntervalList b() {
        return this.intervals;
    }

    /**
     * Bit 0 of i discards the passed key, so a call with i = 1 adds an unkeyed item. A null key
     * gives a null key factory, and the content-type factory is always built around null. Every
     * call adds exactly one item.
     */
    public static void item(LazyListItemsBuilder builder, Object key, TriFunction content, int i) {
        if ((i & 1) != 0) {
            key = null;
        }
        IntervalList intervals = builder.intervals;
        ValueLambda keyFactory = key != null ? new ValueLambda(1, key) : null;

        ValueLambda contentTypeFactory = new ValueLambda(1, null);

        ContentLambda contentLambda = new ContentLambda(5, content);
        androidx.compose.runtime.internal.a composableContent = new androidx.compose.runtime.internal.a(contentLambda, -857469575, true);

        intervals.addInterval(1, new ListInterval(keyFactory, contentTypeFactory, composableContent));
    }

}
