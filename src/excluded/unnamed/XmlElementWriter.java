/*
 * Decodes one XML element and, in beginStructure, picks the composite reader from its descriptor.
 * A nullable descriptor gets a ClassReader. Otherwise a polymorphic descriptor gets a
 * PolymorphicReader, a list gets an attribute, text, eluded or plain list reader by output kind, a
 * map gets a MapReader with flag 0 or 1, and anything else gets a ClassReader. Outside the
 * nullable path, the chosen reader also receives every name in pendingNames. The latest reader is
 * kept in serializer so decodeStringValue can record text into it. decodeNotNullMark sets
 * hasEmitted, which reroutes decodeSerializableValue through XmlDecodeContext.decodeValue.
 */
package unnamed;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class XmlElementWriter
extends XmlValueReader {
    /**
     * Starts false and becomes true only in decodeNotNullMark.
     */
    public boolean hasEmitted;
    /**
     * The reader most recently created by beginStructure or set by decodeInline; it stays null
     * until one of them runs.
     */
    public StructureReader serializer;
    public final XmlDecodeContext context;
    public final Deserializer namespaceContext;
    public final QName elementName;
    /**
     * Names copied into extraNames of the reader built on the non-nullable path of beginStructure.
     */
    public final ArrayList pendingNames;

    /**
     * namespaceContext, descriptor and preserveSpace must be non-null; elementName is stored
     * without a check.
     */
    public XmlElementWriter(XmlDecodeContext context, Deserializer namespaceContext, XmlNodeDescriptor descriptor, PolymorphicInfo polyInfo, int attrIndex, QName elementName, boolean isValueChild, DocumentPreserveSpace preserveSpace) {
        super(context, descriptor, polyInfo, isValueChild, attrIndex, preserveSpace);
        namespaceContext.getClass();
        descriptor.getClass();
        preserveSpace.getClass();
        this.context = context;
        this.namespaceContext = namespaceContext;
        this.elementName = elementName;
        this.pendingNames = new ArrayList<>();
    }

    @Override
    public final boolean decodeNotNullMark() {
        this.hasEmitted = true;
        return super.decodeNotNullMark();
    }

    @Override
    public final CompositeDecoder beginStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Nullable descriptors return early, skipping the primitive check and the pendingNames
        // copy.
        if (serialDescriptor.isNullable()) {
            XmlNodeDescriptor nodeDescriptor = (XmlNodeDescriptor) this.xmlDescriptor;
            QName qName = this.elementName;
            DocumentPreserveSpace documentPreserveSpace = this.preserveSpace;
            XmlDecodeContext decodeContext = this.context;
            Deserializer deserializer = this.namespaceContext;
            ClassReader classReader = new ClassReader(decodeContext, deserializer, nodeDescriptor, qName, documentPreserveSpace);
            this.serializer = classReader;
            return classReader;
        }
        // A primitive descriptor cannot open a structure, so reaching here with one is treated as
        // an internal error.
        if (((XmlNodeDescriptor) this.xmlDescriptor).getKind() instanceof PrimitiveKindBase) {
            throw new AssertionError("A primitive is not a composite");
        }
        XmlNodeDescriptor nodeDescriptor = (XmlNodeDescriptor) this.xmlDescriptor;
        CompositeReader reader;
        if (nodeDescriptor instanceof PolymorphicNodeDescriptor) {
            PolymorphicNodeDescriptor polymorphicDescriptor = (PolymorphicNodeDescriptor) nodeDescriptor;
            boolean valueChild = this.isValueChild;
            DocumentPreserveSpace documentPreserveSpace = this.preserveSpace;
            XmlDecodeContext decodeContext = this.context;
            Deserializer deserializer = this.namespaceContext;
            PolymorphicInfo info = this.polyInfo;
            reader = new PolymorphicReader(decodeContext, deserializer, polymorphicDescriptor, info, valueChild, documentPreserveSpace);
            this.serializer = reader;
        } else {
            boolean isList = nodeDescriptor instanceof ListNodeDescriptor;
            DocumentPreserveSpace documentPreserveSpace = this.preserveSpace;
            Deserializer deserializer = this.namespaceContext;
            if (isList) {
                ListNodeDescriptor listDescriptor = (ListNodeDescriptor) nodeDescriptor;
                OutputKind outputKind = listDescriptor.outputKind;
                OutputKind attributeKind = OutputKind.Attribute;
                // The codec comes from the base class's decodeContext configuration, which is a
                // different field from this.context.
                XmlDecodeContext ownerContext = this.decodeContext;
                // An attribute list is read from the attribute at attrIndex, and a text list from
                // element text. Any other output kind falls through to the eluded or plain element
                // list.
                if (outputKind == attributeKind) {
                    Codec codec = ownerContext.config.reader.getCodec();
                    int index = this.attrIndex;
                    DocumentPreserveSpace listPreserveSpace = this.preserveSpace;
                    XmlDecodeContext decodeContext = this.context;
                    Deserializer listDeserializer = this.namespaceContext;
                    reader = new AttributeListReader(decodeContext, listDeserializer, listDescriptor, codec, index, listPreserveSpace);
                    this.serializer = reader;
                } else if (outputKind == OutputKind.Text) {
                    Codec codec = ownerContext.config.reader.getCodec();
                    deserializer.getClass();
                    documentPreserveSpace.getClass();
                    XmlDecodeContext decodeContext = this.context;
                    reader = new TextListReader(decodeContext, deserializer, listDescriptor, codec, documentPreserveSpace);
                    this.serializer = reader;
                } else {
                    boolean eluded = listDescriptor.isEluded;
                    XmlDecodeContext decodeContext = this.context;
                    Deserializer listDeserializer = this.namespaceContext;
                    if (eluded) {
                        boolean valueChild = this.isValueChild;
                        DocumentPreserveSpace listPreserveSpace = this.preserveSpace;
                        PolymorphicInfo info = this.polyInfo;
                        QName qName = this.elementName;
                        // The eluded form also carries polyInfo and isValueChild, which the plain
                        // ListReader does not take.
                        reader = new EludedListReader(decodeContext, listDeserializer, listDescriptor, info, qName, valueChild, listPreserveSpace);
                        this.serializer = reader;
                    } else {
                        QName qName = this.elementName;
                        DocumentPreserveSpace listPreserveSpace = this.preserveSpace;
                        reader = new ListReader(decodeContext, listDeserializer, listDescriptor, qName, listPreserveSpace);
                        this.serializer = reader;
                    }
                }
            } else if (nodeDescriptor instanceof MapNodeDescriptor) {
                MapNodeDescriptor mapDescriptor = (MapNodeDescriptor) nodeDescriptor;
                boolean eluded = mapDescriptor.isEluded;
                XmlDecodeContext decodeContext = this.context;
                PolymorphicInfo info = this.polyInfo;
                // Both map forms are built the same way except for the last argument: 0 when
                // eluded, 1 otherwise.
                if (eluded) {
                    deserializer.getClass();
                    documentPreserveSpace.getClass();
                    QName qName = this.elementName;
                    reader = new MapReader(decodeContext, deserializer, mapDescriptor, info, qName, documentPreserveSpace, 0);
                    this.serializer = reader;
                } else {
                    deserializer.getClass();
                    documentPreserveSpace.getClass();
                    QName qName = this.elementName;
                    reader = new MapReader(decodeContext, deserializer, mapDescriptor, info, qName, documentPreserveSpace, 1);
                    this.serializer = reader;
                }
            } else {
                QName qName = this.elementName;
                DocumentPreserveSpace classPreserveSpace = this.preserveSpace;
                XmlDecodeContext decodeContext = this.context;
                Deserializer classDeserializer = this.namespaceContext;
                reader = new ClassReader(decodeContext, classDeserializer, nodeDescriptor, qName, classPreserveSpace);
                this.serializer = reader;
            }
        }
        // Each pending name is null-checked before it is added to the new reader.
        for (QName name : (ArrayList<QName>) this.pendingNames) {
            name.getClass();
            reader.extraNames.add(name);
        }
        return reader;
    }

    @Override
    public final Object decodeSerializableValue(Deserializer deserializer) {
        deserializer.getClass();
        if (this.hasEmitted) {
            // Once a not-null mark has been decoded, the value goes through the context's
            // decodeValue with this decoder instead of the base path.
            return XmlDecodeContext.decodeValue(this.context, deserializer, this, this.isValueChild, null, false, 12);
        }
        return super.decodeSerializableValue(deserializer);
    }

    @Override
    public final String decodeStringValue(boolean allowEmpty) {
        String text = super.decodeStringValue(allowEmpty);
        // Text is recorded only when attrIndex is non-negative, the descriptor asks for it and a
        // reader exists; the returned text is the same in every case.
        if (this.attrIndex >= 0 && ((XmlNodeDescriptor) this.xmlDescriptor).shouldRecordValue()) {
            StructureReader reader = this.serializer;
            if (reader != null) {
                reader.recordValue(TraceUtils.wrapText(text));
            }
        }
        return text;
    }

    @Override
    public final QName getSerialName() {
        return this.elementName;
    }

    @Override
    public final Decoder decodeInline(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Replaces any earlier reader and returns this decoder, so the inline value is decoded
        // here with isInline set.
        this.serializer = new Symbol(9);
        this.isInline = true;
        return this;
    }
}
