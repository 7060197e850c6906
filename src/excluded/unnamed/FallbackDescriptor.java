/*
 * A concrete descriptor that only forwards its source and entries to BaseDescriptor.
 */
package unnamed;

public final class FallbackDescriptor extends BaseDescriptor {
    public FallbackDescriptor(DescriptorSource source, DescriptorEntry[] entries) {
        super(source, entries);
    }
}
