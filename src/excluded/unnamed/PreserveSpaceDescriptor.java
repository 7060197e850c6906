/*
 * XmlDescriptor base that stores a TypePreserveSpace setting and, once at construction, whether
 * the element is preserved under the configured policy. It never reports itself as always inline,
 * and both stored values take part in equality and hashing.
 */
package unnamed;

import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace;

public abstract class PreserveSpaceDescriptor extends XmlDescriptor {

    public final boolean isPreserved;
    public final TypePreserveSpace preserveSpace;

    public PreserveSpaceDescriptor(final XmlConfigContext config, final TypeDescriptor parent, final TypeDescriptor descriptor, final TypePreserveSpace preserveSpace) {
        super(config, parent, descriptor);
        this.preserveSpace = preserveSpace;
        // An inline ChildDescriptor is never preserved and skips the policy lookup; any other
        // descriptor takes its answer from policy.isPreserved(parent, descriptor).
        this.isPreserved = descriptor instanceof ChildDescriptor && ((ChildDescriptor) descriptor).isInline
                ? false
                : config.getConfig().policy.isPreserved(parent, descriptor);
    }

    @Override
    public final boolean isAlwaysInline() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The runtime classes must match exactly, so instances of two different subclasses compare
        // unequal even when their fields are equal.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        PreserveSpaceDescriptor that = (PreserveSpaceDescriptor) other;
        return this.isPreserved != that.isPreserved ? false : this.preserveSpace == that.preserveSpace;
    }

    @Override
    public final TypePreserveSpace getPreserveSpace() {
        return this.preserveSpace;
    }

    @Override
    public int hashCode() {
        return this.preserveSpace.hashCode() + CommonUtils.combineHashBoolean(super.hashCode() * 31, 31, this.isPreserved);
    }
}
