/*
 * Wraps an XmlSerializationPolicy together with a NodeFactory, and answers each policy question by
 * calling a single stored delegate. The constructor collapses nested wrappers, so the delegate is
 * always a plain policy and a call costs exactly one hop. The two fields are final and set only at
 * construction. Calls need no particular order, and the wrapper keeps no state between them.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.serialization.InputKind;
import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Passes every policy call straight to delegate with arguments and results unchanged.
 */
public final class XmlSerializationPolicyWrapper implements XmlSerializationPolicy {
    /**
     * This is never a wrapper itself. The constructor unwraps one level, and any wrapper it
     * unwraps had its own delegate unwrapped the same way, so one level is always enough. A null
     * policy is stored as null, and every forwarded call then throws NullPointerException.
     */
    public final XmlSerializationPolicy delegate;
    /**
     * This is fixed at construction and is public, so callers can read which NodeFactory was
     * paired with this wrapper.
     */
    public final NodeFactory policy;

    /**
     * Example: new XmlSerializationPolicyWrapper(new XmlSerializationPolicyWrapper(p, f1), f2)
     * yields delegate p and policy f2.
     */
    public XmlSerializationPolicyWrapper(XmlSerializationPolicy xmlSerializationPolicy, NodeFactory namespaceMap) {
        // When a wrapper is passed in, its own NodeFactory is dropped; only the one given here is
        // kept.
        this.policy = namespaceMap;
        // Wrapping a wrapper delegates straight to the innermost policy.
        this.delegate = xmlSerializationPolicy instanceof XmlSerializationPolicyWrapper ? ((XmlSerializationPolicyWrapper) xmlSerializationPolicy).delegate : xmlSerializationPolicy;
    }

    @Override
    public final List decodeChildren(XmlReaderState state, InputKind kind, SerialNode node, QName name, Collection names) {
        // Arguments are passed in the order they arrive, and the delegate's list is returned as
        // is.
        return this.delegate.decodeChildren(state, kind, node, name, names);
    }

    @Override
    public final QName resolveElementName(ElementDescriptor name, ElementDescriptor _name, OutputKind attribute, NameInfo kind) {
        // The parameters are passed by position, so renaming them here would not change what the
        // delegate receives.
        return this.delegate.resolveElementName(name, _name, attribute, kind);
    }

    @Override
    public final Collection filterCollection(Collection childName, List alternateNames) {
        return this.delegate.filterCollection(childName, alternateNames);
    }

    @Override
    public final boolean isAutoNamespacing() {
        return this.delegate.isAutoNamespacing();
    }

    @Override
    public final OutputKind getDefaultElementKind() {
        return this.delegate.getDefaultElementKind();
    }

    @Override
    public final boolean isTextElement(SerialNode name) {
        return this.delegate.isTextElement(name);
    }

    @Override
    public final String getStringAt(SerialDescriptor elementDescriptor, int index) {
        // This does not check the index against the descriptor's element count, so any bounds
        // handling, or the exception for a bad index, comes from the delegate.
        return this.delegate.getStringAt(elementDescriptor, index);
    }

    @Override
    public final boolean isXmlDeclEnabled() {
        return this.delegate.isXmlDeclEnabled();
    }

    @Override
    public final boolean isIndented() {
        return this.delegate.isIndented();
    }

    @Override
    public final boolean isNamedAsChild(ElementDescriptor elDescriptor, ElementDescriptor parent) {
        return this.delegate.isNamedAsChild(elDescriptor, parent);
    }

    @Override
    public final boolean isIgnoringUnknownElements() {
        return this.delegate.isIgnoringUnknownElements();
    }

    @Override
    public final NameInfo getTypeInfo(ElementDescriptor parent, boolean applyToType) {
        return this.delegate.getTypeInfo(parent, applyToType);
    }

    @Override
    public final QName resolveTypeName(ElementDescriptor parent, ElementDescriptor typeName) {
        return this.delegate.resolveTypeName(parent, typeName);
    }

    @Override
    public final boolean isAttributeMapped(ElementDescriptor descriptor, SerialNode parentType) {
        return this.delegate.isAttributeMapped(descriptor, parentType);
    }

    /**
     * Warnings and log messages always reach the innermost policy, for the reason given in the
     * constructor.
     */
    @Override
    public final void warn(String msg) {
        // A null msg is passed through as is, so how it is handled depends on the delegate.
        this.delegate.warn(msg);
    }

    @Override
    public final void logMessage(String msg) {
        this.delegate.logMessage(msg);
    }

    @Override
    public final QName getElementName(ElementDescriptor elDescriptor, boolean applyToType) {
        return this.delegate.getElementName(elDescriptor, applyToType);
    }

    @Override
    public final TypePreserveSpace getPreserveSpace(ElementDescriptor kind, ElementDescriptor parent) {
        return this.delegate.getPreserveSpace(kind, parent);
    }

    @Override
    public final String[] getWhitespaceDelimiters(ChildDescriptor descriptor, ElementDescriptor typeDescriptor) {
        // This method makes no copy of the array, so a caller that edits the result edits whatever
        // object the delegate returned.
        return this.delegate.getWhitespaceDelimiters(descriptor, typeDescriptor);
    }

    @Override
    public final String[] getListDelimiters(ChildDescriptor childDescriptor, ElementDescriptor parent) {
        // This is the same pass-through as the whitespace delimiters above, applied to list
        // values. It makes no copy and does not check for a null or empty array.
        return this.delegate.getListDelimiters(childDescriptor, parent);
    }

    @Override
    public final Collection getNamespaces(SerialDescriptor elementDescriptor) {
        return this.delegate.getNamespaces(elementDescriptor);
    }

    @Override
    public final QName createQName(String localName, NamespaceRef namespaceUri) {
        return this.delegate.createQName(localName, namespaceUri);
    }

    @Override
    public final QName resolveQName(NameInfo name, NamespaceRef namespaceUri) {
        return this.delegate.resolveQName(name, namespaceUri);
    }

    @Override
    public final KSerializer getChildDescriptor(ElementDescriptor childDescriptor, ElementDescriptor parent) {
        // The serializer chosen for a child comes entirely from the delegate. Wrapping a policy
        // therefore never changes which serializer handles a child element.
        return this.delegate.getChildDescriptor(childDescriptor, parent);
    }

    @Override
    public final List getChildNames(ElementDescriptor parent) {
        return this.delegate.getChildNames(parent);
    }

    @Override
    public final NameInfo getEnclosingType(ElementDescriptor _name) {
        return this.delegate.getEnclosingType(_name);
    }

    @Override
    public final OutputKind getAttributeOutputKind(ElementDescriptor name, ElementDescriptor parent, boolean preferCdata) {
        return this.delegate.getAttributeOutputKind(name, parent, preferCdata);
    }

    @Override
    public final OutputKind getDefaultOutputKind() {
        return this.delegate.getDefaultOutputKind();
    }

    @Override
    public final boolean isSerialized(ElementDescriptor descriptor, ElementDescriptor _name) {
        // Both descriptors go to the delegate in their incoming order, so whether an element is
        // written depends only on the wrapped policy.
        return this.delegate.isSerialized(descriptor, _name);
    }

    @Override
    public final void writeIndent(SerialNode elementName, int depth) {
        // The depth is forwarded unchanged, so a zero or negative value reaches the delegate as
        // given.
        this.delegate.writeIndent(elementName, depth);
    }
}
