/*
 * Holds an offset Mapper and builds or updates a SizedLayoutNode with it, with enabled always set
 * to true. Equality compares the Mapper by identity, so a new Mapper instance makes a different
 * element. update calls r0(false) on the owning layout node only when the Mapper differs or the
 * node was disabled, and then stores the Mapper.
 */
package unnamed;

final class OffsetPxElement extends ModifierNodeElement {

    public final Mapper offset;

    public OffsetPxElement(Mapper mapper) {
        this.offset = mapper;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        OffsetPxElement offsetPxElement = null;
        if (object instanceof OffsetPxElement) {
            offsetPxElement = (OffsetPxElement) object;
        }
        // Equal elements must hold the very same Mapper; two equal but distinct Mapper objects
        // still count as different.
        return offsetPxElement != null && this.offset == offsetPxElement.offset;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.offset.hashCode();
        Boolean bool = Boolean.TRUE;
        // The hash combines the Mapper's hash, times 31, with the hash of the constant true that
        // stands for the rtlAware=true shown in toString.
        return Boolean.hashCode(bool) + ((iHashCode + 0) * 31);
    }

    @Override
    public final ModifierNode create() {
        Mapper mapper = this.offset;
        SizedLayoutNode sizedLayoutNode = new SizedLayoutNode();
        sizedLayoutNode.onMeasure = mapper;
        sizedLayoutNode.enabled = true;
        return sizedLayoutNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SizedLayoutNode sl = (SizedLayoutNode) modifierNode;
        Mapper current = sl.onMeasure;
        Mapper offset = this.offset;
        // Checking before the assignment lets an unchanged, enabled node skip the call on its
        // layout node.
        if (current != offset || !sl.enabled) {
            androidx.compose.ui.node.h layoutNodeOf = Nodes.layoutNodeOf(sl);
            NodeCompanion companion = androidx.compose.ui.node.h.X;
            layoutNodeOf.r0(false);
        }
        sl.onMeasure = offset;
        sl.enabled = true;
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
