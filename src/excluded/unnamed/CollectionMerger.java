/*
 * Decodes a collection through Decoder and CompositeDecoder by filling a mutable builder and
 * finishing with build. merge can continue from an existing collection by way of toBuilder, while
 * subclasses supply the builder operations and element reading.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionMerger implements KSerializer {
  @Override
  public Object deserialize(Decoder decoder) {
    return merge(decoder, null);
  }

  public final Object merge(Decoder decoder, Object previous) {
    Object collection = previous != null ? toBuilder(previous) : newBuilder();
    // Decoded indices are shifted by startIndex: with startIndex 3, a decoded index 0 is stored at
    // 3.
    int position = startIndex(collection);
    CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
    if (!compositeDecoder.decodeSequentially()) {
      while (true) {
        int index = compositeDecoder.decodeElementIndex(getDescriptor());
        // A result of -1 from decodeElementIndex ends the element loop.
        if (index == -1) {
          break;
        }
        readElement(compositeDecoder, position + index, collection);
      }
    } else {
      // In sequential mode the size is read once, and the builder is sized with allocate before
      // readFromSize reads the elements in order.
      int size = compositeDecoder.decodeCollectionSize(getDescriptor());
      allocate(size, collection);
      readFromSize(compositeDecoder, collection, position, size);
    }
    compositeDecoder.endStructure(getDescriptor());
    return build(collection);
  }

  public abstract Object newBuilder();

  /** Offset added to every decoded element index when reading into the builder. */
  public abstract int startIndex(Object builder);

  public abstract void allocate(int size, Object builder);

  public abstract Iterator iterator(Object collection);

  public abstract int size(Object collection);

  public abstract void readFromSize(
      CompositeDecoder decoder, Object collection, int startIndex, int size);

  public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

  public abstract Object toBuilder(Object collection);

  public abstract Object build(Object builder);
}
