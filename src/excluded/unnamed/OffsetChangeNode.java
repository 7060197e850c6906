/*
 * Modifier node that calls onOffsetChanged with an IntOffset only when the reported offset differs
 * from lastOffset, and then records it; isAutoInvalidate always returns true.
 */
package unnamed;

public final class OffsetChangeNode extends ModifierNode implements OffsetListener {

    public Mapper onOffsetChanged;
    public long lastOffset;

    public boolean isAutoInvalidate() {
        return true;
    }

    public void onOffsetChange(long offset) {
        if (!IntOffset.isSame(this.lastOffset, offset)) {
            this.onOffsetChanged.invoke(new IntOffset(offset));
            this.lastOffset = offset;
        }
    }
}
