/*
 * Serializes org.w3c.dom.Element values by delegating to the XmlElementNode serializer. Reading
 * returns whatever the delegate produces. Writing first makes sure the element is an
 * XmlElementNode, converting any other Element through the shared qName object before handing it
 * on. The descriptor reuses the delegate's descriptor under the serial name org.w3c.dom.Element.
 */
package unnamed;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public final class XmlElementSerializer implements ValueCodec {
    public static final XmlElementSerializer INSTANCE = new XmlElementSerializer();
    public static final ValueCodec delegate;
    public static final QNameDescriptor qName;
    public static final XmlDescriptor descriptor;

    static {
        KSerializer serializer = XmlElementNode.Companion.serializer();
        serializer.getClass();
        // The companion serializer must also implement ValueCodec; otherwise this cast fails while
        // the class initializes.
        delegate = (ValueCodec) serializer;
        qName = DeferredFactory.createDocument(new QName("XX"));
        descriptor = CoroutineUtils.namedDescriptor("org.w3c.dom.Element", delegate.getDescriptor());
    }

    @Override // unnamed.ValueCodec
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.ValueCodec
    public final Object readValue(Decoder decoder, ReadContext readContext, Object obj, boolean z) {
        Element element = (Element) obj;
        decoder.getClass();
        readContext.getClass();
        // The previous-value argument is cast to XmlElementNode, so any other Element type raises
        // a ClassCastException. The delegate's result is null-checked before it is cast and
        // returned.
        Object result = delegate.readValue(decoder, readContext, (XmlElementNode) element, z);
        result.getClass();
        return (b91) result;
    }

    @Override // unnamed.ValueCodec
    public final void writeValue(Encoder encoder, WriteContext writeContext, Object obj, boolean z) {
        Element element = (Element) obj;
        encoder.getClass();
        writeContext.getClass();
        element.getClass();
        // An element that is already an XmlElementNode is passed through unchanged. Any other
        // element is converted with adoptNode, so the delegate always receives its own node type.
        XmlElementNode xmlElementNode = element instanceof XmlElementNode ? (XmlElementNode) element : null;
        if (xmlElementNode == null) {
            xmlElementNode = (XmlElementNode) qName.adoptNode(element);
        }
        delegate.writeValue(encoder, writeContext, xmlElementNode, z);
    }

    @Override // unnamed.ValueCodec
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        Object result = delegate.deserialize(decoder);
        result.getClass();
        return (b91) result;
    }

    @Override // unnamed.ValueCodec
    public final void serialize(Encoder encoder, Object obj) {
        XmlElementNode xmlElementNode;
        Element element = (Element) obj;
        encoder.getClass();
        element.getClass();
        if (element instanceof XmlElementNode) {
            xmlElementNode = (XmlElementNode) element;
        } else {
            xmlElementNode = null;
        }
        // This applies the same conversion as writeValue, for the plain serialize path.
        if (xmlElementNode == null) {
            xmlElementNode = (XmlElementNode) qName.adoptNode(element);
        }
        delegate.serialize(encoder, xmlElementNode);
    }
}
