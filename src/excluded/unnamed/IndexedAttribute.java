/*
 * XmlValueDecoder tied to one attribute position: decoding a string returns the value of the
 * attribute at the stored index, read from the input's reader.
 */
package unnamed;

import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace;

public final class IndexedAttribute extends XmlValueDecoder {
    public final int attributeIndex;

    public IndexedAttribute(XmlDecoderOwner owner, BaseDecoder baseDecoder, ValueDescriptor descriptor, Type type, int i, DocumentPreserveSpace documentPreserveSpace) {
        super(owner, baseDecoder, descriptor, type, documentPreserveSpace);
        // These null checks run only after the superclass constructor has already received the
        // arguments.
        baseDecoder.getClass();
        descriptor.getClass();
        documentPreserveSpace.getClass();
        this.attributeIndex = i;
    }

    @Override
    public final String decodeStringValue() {
        // The index is fixed at construction and must be valid for the reader's current element.
        return this.input.reader.getAttributeValue(this.attributeIndex);
    }
}
