/*
 * Decoder that forwards every primitive, enum, inline and serializable-value call unchanged to a
 * wrapped ValueDecoder; beginStructure is the only method that adds anything. There the delegate's
 * structure decoder is wrapped in a LockTrace together with an XmlDocument held as context. Unless
 * a document is supplied, the context is a fresh document built from a placeholder root element,
 * which is then removed. The getClass calls act as null checks and throw NullPointerException
 * before any forwarding.
 */
package unnamed;

import javax.xml.namespace.QName;

public final class ForwardingDecoder implements ValueDecoder {
    public final XmlDocument context;
    public final ValueDecoder delegate;

    public ForwardingDecoder(ValueDecoder decoder) {
        // The one-argument form builds its own context document through createContext, then hands
        // over to the two-argument constructor.
        this(decoder, createContext());
        decoder.getClass();
    }

    // Builds an empty document that serves as the decoding context
    private static XmlDocument createContext() {
        XmlDocument ownerDocument = BaseModel.createDocument(new QName("dummy"));
        XmlElement documentElement = ownerDocument.getDocumentElement();
        if (documentElement != null) {
            ownerDocument.removeNode(documentElement);
        }
        return ownerDocument;
    }

    @Override
    public final Void decodeNull() {
        return this.delegate.decodeNull();
    }

    @Override
    public final ValueDecoder decodeInline(FieldDescriptor descriptor) {
        descriptor.getClass();
        return this.delegate.decodeInline(descriptor);
    }

    @Override
    public final boolean decodeBoolean() {
        return this.delegate.decodeBoolean();
    }

    @Override
    public final byte decodeByte() {
        return this.delegate.decodeByte();
    }

    @Override
    public final short decodeShort() {
        return this.delegate.decodeShort();
    }

    @Override
    public final int decodeInt() {
        return this.delegate.decodeInt();
    }

    @Override
    public final long decodeLong() {
        return this.delegate.decodeLong();
    }

    @Override
    public final float decodeFloat() {
        return this.delegate.decodeFloat();
    }

    @Override
    public final double decodeDouble() {
        return this.delegate.decodeDouble();
    }

    @Override
    public final char decodeChar() {
        return this.delegate.decodeChar();
    }

    @Override
    public final int decodeEnum(FieldDescriptor descriptor) {
        descriptor.getClass();
        return this.delegate.decodeEnum(descriptor);
    }

    @Override
    public final String decodeString() {
        return this.delegate.decodeString();
    }

    @Override
    public final boolean decodeNotNullMark() {
        return this.delegate.decodeNotNullMark();
    }

    @Override
    public final StructureDecoder beginStructure(FieldDescriptor descriptor) {
        descriptor.getClass();
        StructureDecoder beginStructure = this.delegate.beginStructure(descriptor);
        beginStructure.getClass();
        // Every structure wrapper made by this decoder gets the same context document, so changes
        // made through one wrapper are visible to the others.
        LockTrace wrapper = new LockTrace();
        wrapper.delegate = beginStructure;
        wrapper.document = this.context;
        return wrapper;
    }

    @Override
    public final Object decodeSerializableValue(ValueDeserializer deserializer) {
        deserializer.getClass();
        return this.delegate.decodeSerializableValue(deserializer);
    }

    /**
     * Both arguments must be non-null, and the fields stay fixed for the lifetime of the decoder.
     */
    public ForwardingDecoder(ValueDecoder decoder, XmlDocument document) {
        decoder.getClass();
        document.getClass();
        this.delegate = decoder;
        this.context = document;
    }
}
