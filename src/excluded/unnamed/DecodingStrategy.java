package unnamed;

/**
 * Reads items from a ValueDecoder and exposes an element descriptor.
 */
public interface DecodingStrategy {

    /**
     * Reads an item from the given decoder.
     *
     * @param decoder the decoder to read from.
     * @return the decoded item.
     */
    Object createItem(ValueDecoder decoder);

    ElementDescriptor getElement();
}
