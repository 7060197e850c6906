/*
 * XmlStreamDecoder that walks the child tags of one element as consecutive indices and decodes
 * each child into a value. nextIndex advances the reader tag by tag. decodeSerializableElement
 * reads the current child with a nested XmlElementWriter, then records every value that carries an
 * id in the owner's shared ids map.
 */
package unnamed;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.EventType;
import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace;

public final class XmlElementDecoder extends XmlStreamDecoder {
    public final XmlDecodingOwner owner;
    public int elementIndex;

    public XmlElementDecoder(
            final XmlDecodingOwner owner,
            final DeserializationStrategy deserializer,
            final XmlParentDescriptor parentDescriptor,
            final QName name,
            final DocumentPreserveSpace ppsStack
    ) {
        super(owner, deserializer, parentDescriptor, name, ppsStack);
        // These checks run after super, so a null deserializer, parent descriptor or
        // preserve-space stack fails here with NullPointerException.
        deserializer.getClass();
        parentDescriptor.getClass();
        ppsStack.getClass();
        this.owner = owner;
    }

    @Override
    public final int nextIndex() {
        this.state = 3;
        // Any tag other than an end element counts as the next child, so three child tags yield 0,
        // 1 and 2, and the closing tag yields -1.
        EventType type = this.input.reader.nextTag();

        switch (type) {
            case END_ELEMENT: {
                this.state = 5;
                return -1;
            }
            default: {
                int index = this.elementIndex;
                ++this.elementIndex;
                return index;
            }
        }
    }

    @Override
    public final Object decodeSerializableElement(
            SerialDescriptor descriptor,
            int index,
            DeserializationStrategy deserializer,
            Object previousValue
    ) {
        descriptor.getClass();
        deserializer.getClass();
        XmlDescriptor parentXmlDescriptor = ((XmlParentDescriptor) this.parent).getChildDescriptor();
        // The parent's child descriptor may swap the requested deserializer for another one, and
        // the resolved deserializer decides which of the three read paths below runs.
        DeserializationStrategy resolved = parentXmlDescriptor.resolve(deserializer);
        XmlNamespaceHolder namespaceHolder = this.namespaces;
        int depth = this.depth;
        DocumentPreserveSpace preserveSpace = this.preserveSpace;
        XmlDecodingOwner parent = this.owner;
        XmlElementWriter value = new XmlElementWriter(parent, resolved, parentXmlDescriptor, namespaceHolder, depth, null, false, preserveSpace);
        Object result;
        // The ValueCodec and CustomDecoder paths receive previousValue; the plain deserialize path
        // does not.
        if (resolved instanceof ValueCodec) {
            result = ValueCodec.readValueWithDefaults((ValueCodec) resolved, value, this.input.reader, previousValue, false, 8);
        } else if (resolved instanceof CustomDecoder) {
            CustomDecoder customDecoder = (CustomDecoder) resolved;
            result = customDecoder.decode(value, previousValue);
        } else {
            result = resolved.deserialize(value);
        }
        XmlIdentity serializer = value.serializer;
        String id = serializer != null ? serializer.getId() : null;
        // A value with an id must be non-null and unique within the owner. A second element with
        // id "a" finds the first one in ids and raises a duplicate-id XmlException, after put has
        // already replaced the stored value.
        if (id != null) {
            if (result == null) {
                CoroutineErrors.throwRequiredValueNull("Required value was null.");
                return null;
            }
            if (parent.ids.put(id, result) != null) {
                ThrowHelper3.throwXmlException("Duplicate use of id " + id);
                return null;
            }
        }
        return result;
    }

}
