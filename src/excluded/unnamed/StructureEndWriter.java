/*
 * Finishes decoding an XML element. On endStructure it checks that no child content remains
 * unread, that the reader sits at the expected depth, and that the current event is the end tag of
 * the element the reader named when this decoder was created.
 */
package unnamed;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.EventType;
import nl.adaptivity.xmlutil.serialization.XmlSerialException;
import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace;

public final class StructureEndWriter extends XmlTagDecoder {
    public final QName elementName;

    public StructureEndWriter(ParentDecoder parent,
                              DeserializationStrategy deserializationParent,
                              ElementDescriptor codecParent,
                              QName serialName,
                              DocumentPreserveSpace entry) {
        super(parent, deserializationParent, codecParent, serialName, entry);
        parent.entry.getClass();
        // The reader's current name is saved here and later required on the END_ELEMENT event, so
        // both must name the same element.
        this.elementName = parent.writer.getName();
    }

    @Override
    public final void endStructure(SerialDescriptor serialName) {
        serialName.getClass();
        // Below state 5 and for codecs other than ValueCodec, state is set to 4 and one more
        // element index is read; any result other than -1 means unread content and fails with a
        // description of that element.
        if (this.state < 5) {
            if (!(this.codec instanceof ValueCodec)) {
                this.state = 4;
                int unexpected = this.readElementIndex();
                if (unexpected != -1) {
                    throw new XmlSerialException(
                            "Unexpected content in end structure: ".concat(FragmentUtils.describeElement((ElementDescriptor) this.structure, unexpected)),
                            null
                    );
                }
            }
        }

        final ParentDecoder parentDecoder = this.xmlWriter;

        final XmlEventReader writer = parentDecoder.writer;
        final int depth = writer.getDepth();
        final int expectedDepth = this.expectedDepth;
        if (depth != expectedDepth) {
            throw new IllegalStateException(
                    ("Unexpected tag depth: " + writer.getDepth() + " (expected: " + expectedDepth + ")").toString()
            );
        }

        BaseKeyedEntry entry = (BaseKeyedEntry) (this.entry);
        entry.source.getClass();

        writer.require(EventType.END_ELEMENT, this.elementName);
    }
}
