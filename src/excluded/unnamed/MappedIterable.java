/*
 * Sequence that pairs a source with a mapper and hands iteration to MultiModeSequenceIterator,
 * choosing the iterator constructor by kind.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Mapper mapper;

    public MappedIterable(Sequence source, Mapper mapper, int kind) {
        this.kind = kind;
        // Kind 1 accepts a null mapper; every other kind calls getClass on it, which throws
        // NullPointerException when it is null.
        switch (kind) {
            case 1:
                this.source = source;
                this.mapper = mapper;
                return;
            default:
                mapper.getClass();
                this.source = source;
                this.mapper = mapper;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 uses the one-argument iterator constructor; any other kind also passes a byte 0.
        switch (this.kind) {
            case 0:
                return new MultiModeSequenceIterator(this);
            default:
                return new MultiModeSequenceIterator(this, (byte) 0);
        }
    }
}
