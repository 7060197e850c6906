/*
 * Presents a DOM `Attr` through `DomNodeWrapper` by casting the stored delegate to `Attr` and
 * forwarding each attribute call to it. The owner element comes back wrapped in `XmlElement`, so
 * callers stay inside the wrapper types.
 */
package unnamed;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.TypeInfo;

public final class DomAttrWrapper extends DomNodeWrapper implements Attr, DomNodeView {
    @Override
    public String getName() {
        String name = ((Attr) delegate).getName();
        return name;
    }

    @Override
    public Element getOwnerElement() {
        Element rawElement = ((Attr) delegate).getOwnerElement();
        // A null owner (an attribute not attached to an element) stays null. An owner that is
        // already an `XmlElement` is returned as is rather than wrapped twice.
        if (rawElement != null) {
            return rawElement instanceof XmlElement ? (XmlElement) rawElement : new XmlElement(rawElement);
        }
        return null;
    }

    public DomAttrWrapper(Attr wrapped) {
        super(wrapped);
    }

    @Override
    public TypeInfo getSchemaTypeInfo() {
        TypeInfo schemaTypeInfo = ((Attr) delegate).getSchemaTypeInfo();
        return schemaTypeInfo;
    }

    @Override
    public boolean getSpecified() {
        return ((Attr) delegate).getSpecified();
    }

    @Override
    public String getValue() {
        String value = ((Attr) delegate).getValue();
        return value;
    }

    @Override
    public boolean isId() {
        return ((Attr) delegate).isId();
    }

    /**
     * Writes straight through to the wrapped attribute, so the change is visible on the underlying
     * DOM node.
     */
    @Override
    public void setValue(String str) {
        ((Attr) delegate).setValue(str);
    }

    /**
     * Accepts any `Node`, but every `Attr` method casts the delegate to `Attr`, so the node passed
     * here must be an attribute or those calls throw `ClassCastException`.
     */
    public DomAttrWrapper(Node wrapped) {
        super(wrapped);
    }
}
