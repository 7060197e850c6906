/*
 * Defers the lookup of the XML descriptor for a text child of textNode until invoke runs. It
 * builds a ParentInfo with OutputKind.Text, asks the config's policy for the type descriptor, then
 * queries the config's descriptor cache. The two branches differ only in the third ParentInfo
 * argument: 0 when index is 0 and 1 for any other index.
 */
package unnamed;

import nl.adaptivity.xmlutil.serialization.OutputKind;

public final class TextOutputLambda implements Producer {

    public final XmlCodecBase measureScope;
    public final ElementInfo textNode;
    public final TagParentInfo measurable;
    public final int index;

    public TextOutputLambda(XmlCodecBase measureScope, ElementInfo textNode, TagParentInfo measurable, int i) {
        this.index = i;
        this.measureScope = measureScope;
        this.textNode = textNode;
        this.measurable = measurable;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                XmlCodecBase measureScope = this.measureScope;
                XmlCodecConfig config = measureScope.getConfig();
                ParentInfo parentInfo = new ParentInfo(config, this.textNode, 0, null, OutputKind.Text, 40);
                TagParentInfo measurable = this.measurable;
                TypeDescriptorInfo typeInfo = measureScope.getConfig().policy.lookupTypeDescriptor(parentInfo, measurable);
                // The DescriptorFactory gets the same type info, parent info, scope and true flag
                // as the lookup itself.
                return measureScope.getConfig().descriptorCache.lookupDescriptor(typeInfo, parentInfo, measurable, true, new DescriptorFactory(typeInfo, parentInfo, measurable, measureScope, true));
            }
            default: {
                XmlCodecBase measureScope2 = this.measureScope;
                XmlCodecConfig config2 = measureScope2.getConfig();
                ParentInfo parentInfo2 = new ParentInfo(config2, this.textNode, 1, null, OutputKind.Text, 40);
                TagParentInfo measurable2 = this.measurable;
                TypeDescriptorInfo typeInfo2 = measureScope2.getConfig().policy.lookupTypeDescriptor(parentInfo2, measurable2);
                return measureScope2.getConfig().descriptorCache.lookupDescriptor(typeInfo2, parentInfo2, measurable2, true, new DescriptorFactory(typeInfo2, parentInfo2, measurable2, measureScope2, true));
            }
        }
    }
}
