/*
 * Recognizes four specific inline serial descriptors, which are held in a set built once when the
 * class loads.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypes {
    public static final Set inlineDescriptors = CollectionUtils.setOf(new SerialTypeDescriptor[]{FirstInlineDescriptor.descriptor, SecondInlineDescriptor.descriptor, ThirdInlineDescriptor.descriptor, FourthInlineDescriptor.descriptor});

    public static final boolean isKnownInline(SerialTypeDescriptor descriptor) {
        descriptor.getClass();
        // Both conditions must hold, so a descriptor in the set that does not report isInline
        // yields false, and so does an inline descriptor outside the set.
        return descriptor.isInline() && inlineDescriptors.contains(descriptor);
    }
}
