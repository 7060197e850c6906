/*
 * XML visitor that, when an element finishes, emits the accumulated text under the node's tag
 * name, using the event type fixed at construction.
 */
package unnamed;

import javax.xml.namespace.QName;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class XmlEventVisitor extends BaseXmlVisitor {
    public final int eventType;

    public XmlEventVisitor(XmlSource configReader, XmlNode bundle, int eventType) {
        super(configReader, bundle);
        this.eventType = eventType;
    }

    @Override
    public final void finishElement(SerialDescriptor descriptor) {
        QName tagName = ((XmlNode) (SerialNode) this.node).tagName();
        // The value buffer is read as a string; nothing here clears it.
        String text = this.value.toString();
        this.emitValue(this.eventType, tagName, text);
    }
}
