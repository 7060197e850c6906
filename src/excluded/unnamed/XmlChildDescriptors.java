/*
 * Builds lookup tables for a serial descriptor's children from one pass over its child indices.
 * Polymorphic subclasses are keyed by name. Elements and non-nullable text values map from `QName`
 * to child index. Attributes are kept apart, and list-like children of a non-list owner are kept
 * as indices. Element and polymorphic names share one duplicate set, so a clash between them
 * fails. Attribute names are checked only against other attributes, so an attribute may share a
 * name with an element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.serialization.OutputKind;

public final class XmlChildDescriptors {
    public final ChildMap polymorphicChildren;
    public final ChildMap elementChildren;
    public final ChildMap attributeChildren;
    public final int[] listChildIndices;

    public XmlChildDescriptors(XmlTypeDescriptor owner, XmlDescriptor descriptor) {
        owner.getDescriptor();
        HashSet seenNames = new HashSet<>();
        ChildMap polymorphicMap = new ChildMap();
        ChildMap elementMap = new ChildMap();
        ChildMap attributeMap = new ChildMap();
        ArrayList listIndices = new ArrayList<>();
        // Marks which child is the value child; only that child's text or mixed polymorphic
        // subclasses get the fixed string name below.
        int valueIndex = DescriptorUtil.findValueIndex(descriptor);
        XmlTypeInfo typeInfo = descriptor.typeInfo;
        int childCount = descriptor.getChildCount();
        for (int i = 0; i < childCount; i++) {
            boolean isValueChild = i == valueIndex;
            // Resolves the child descriptor through its holder before the child's kind is
            // inspected.
            XmlDescriptor child = (XmlDescriptor) descriptor.getChild(i).valueHolder.getValue();
            PolymorphicDescriptor polymorphicChild;
            if (child instanceof PolymorphicDescriptor && (polymorphicChild = (PolymorphicDescriptor) child).isPolymorphic()) {
                for (XmlDescriptor subclass : (Collection<XmlDescriptor>) polymorphicChild.subclasses.values()) {
                    QName name;
                    // text or mixed subclasses of the value child are keyed by the string type name
                    if (isValueChild && subclass.getOutputKind().isTextOrMixed()) {
                        // Every text or mixed subclass of the value child gets this same name, so
                        // a second such subclass fails the duplicate check.
                        name = new QName("kotlin.String");
                    } else {
                        name = QNameUtil.toQName(subclass.getSerialName());
                    }
                    if (!seenNames.add(name)) {
                        // For example, two subclasses both named `a.B` under child 2 fail with
                        // "Duplicate name a.B:2 as polymorphic child in" followed by the owner's
                        // serial name.
                        String message = "Duplicate name " + name + ":" + i + " as polymorphic child in " + typeInfo.descriptor.getSerialName();
                        throw new IllegalStateException(message);
                    }
                    polymorphicMap.put(name, new PolymorphicChild(name, i, subclass));
                }
            } else {
                if (child instanceof ValueDescriptor) {
                    ValueDescriptor valueChild = (ValueDescriptor) child;
                    // A non-nullable text value is stored under its value name and skips both the
                    // list and attribute cases. It is not added to `seenNames`, so no duplicate
                    // check applies to it.
                    if (valueChild.text && !valueChild.isNullable()) {
                        elementMap.put(QNameUtil.toQName(valueChild.getValueName()), i);
                        continue;
                    }
                }
                // List-like children are set aside only when the owner itself is not list-like.
                // Otherwise they fall through to the attribute or element cases.
                if (child instanceof XmlListLikeDescriptor && !(typeInfo.descriptor.getKind() instanceof ListLikeKind)) {
                    listIndices.add(Integer.valueOf(i));
                } else if (child.getEffectiveOutputKind() == OutputKind.Attribute) {
                    // `put` returns the index already stored under that name, so a non-null result
                    // means a second attribute with the same qualified name.
                    if (attributeMap.put(QNameUtil.toQName(child.getSerialName()), i) != null) {
                        Failures.fail(new StringBuilder("Duplicate name ").append(child.getSerialName()), " as child in ", typeInfo.descriptor.getSerialName());
                        throw null;
                    }
                } else {
                    // Element duplicates are detected by qualified name, in the same set as the
                    // polymorphic names, so a clash between the two kinds is caught.
                    if (!seenNames.add(QNameUtil.toQName(child.getSerialName()))) {
                        Failures.fail(new StringBuilder("Duplicate name ").append(child.getSerialName()), " as child in ", typeInfo.descriptor.getSerialName());
                        throw null;
                    }
                    elementMap.put(QNameUtil.toQName(child.getSerialName()), i);
                }
            }
        }
        polymorphicChildren = polymorphicMap;
        elementChildren = elementMap;
        attributeChildren = attributeMap;
        // `listChildIndices` holds the collected indices, which the loop gathers in ascending
        // child order.
        listChildIndices = kotlin.collections.a.m1(listIndices);
    }
}
