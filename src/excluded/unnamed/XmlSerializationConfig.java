/*
 * Settings object for XML serialization. It holds flags for attribute and element handling, mixed,
 * inline, nillable, unordered, value and ignore, plus the default-encoding rule, a name provider,
 * an optional QName, a policy, and the output kinds for attributes and elements. isNillable,
 * isUnordered, isXmlValue, isIgnored and both kinds are final; the other fields can be reassigned
 * after construction.
 */
package unnamed;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy$XmlEncodeDefault;

public final class XmlSerializationConfig {
    public boolean isAttributeEnabled;
    public boolean isElementEnabled;
    public XmlSerializationPolicy$XmlEncodeDefault encodeDefault;
    public ThrowHelper nameProvider;
    public QName qName;
    public boolean isMixed;
    public boolean isInline;
    public final boolean isNillable;
    public final boolean isUnordered;
    public final boolean isXmlValue;
    public final boolean isIgnored;
    public SerializationPolicy policy;

    public final OutputKind attributeKind;
    public final OutputKind elementKind;

    public XmlSerializationConfig(boolean isAttributeEnabled, boolean isElementEnabled, XmlSerializationPolicy$XmlEncodeDefault encodeDefault, ThrowHelper nameProvider, QName qName, boolean isMixed, boolean isInline, boolean isNillable, boolean isUnordered, boolean isXmlValue, boolean isIgnored, SerializationPolicy policy, OutputKind attributeKind, OutputKind elementKind) {
        // Calling getClass on encodeDefault, nameProvider, policy, attributeKind and elementKind
        // throws NullPointerException if any of them is null, before any field is set; qName is
        // not checked and may be null.
        encodeDefault.getClass();
        nameProvider.getClass();
        policy.getClass();
        attributeKind.getClass();
        elementKind.getClass();
        this.isAttributeEnabled = isAttributeEnabled;
        this.isElementEnabled = isElementEnabled;
        this.encodeDefault = encodeDefault;
        this.nameProvider = nameProvider;
        this.qName = qName;
        this.isMixed = isMixed;
        this.isInline = isInline;
        this.isNillable = isNillable;
        this.isUnordered = isUnordered;
        this.isXmlValue = isXmlValue;
        this.isIgnored = isIgnored;
        this.policy = policy;
        this.attributeKind = attributeKind;
        this.elementKind = elementKind;
    }

    public XmlSerializationConfig() {
        // The defaults are: every flag false, ANNOTATED encoding, the shared DefaultNameProvider,
        // no QName, the policy from defaultPolicy, and Attribute and Element as the two kinds.
        this(false, false, XmlSerializationPolicy$XmlEncodeDefault.ANNOTATED, DefaultNameProvider.INSTANCE, null, false, false, false, false, false, false, defaultPolicy(), OutputKind.Attribute, OutputKind.Element);
    }

    // Falls back to the fixed policy when the default one cannot be created on this platform.
    private static SerializationPolicy defaultPolicy() {
        // Only Error subclasses are caught, so a RuntimeException thrown by this call still
        // propagates.
        try {
            return ZonedDateTimeStringFormatKt.policy();
        } catch (Error e) {
            return FallbackSerializationPolicy.INSTANCE;
        }
    }
}
