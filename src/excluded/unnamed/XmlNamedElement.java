package unnamed;

import javax.xml.namespace.QName;

/**
 * Element descriptor that also exposes its schema type and qualified name.
 */
public interface XmlNamedElement extends ElementDescriptor {
    SchemaType getSchemaType();

    /**
     * Gets the qualified name of this element
     *
     * @return the qualified XML name
     */
    QName getQName();
}
