/*
 * Carries a Mapper block into a BlockModifierNode: create builds a node holding the block, and
 * update hands the current block to an existing node. Two elements are equal only when they hold
 * the very same block instance.
 */
package unnamed;

final class BlockModifierElement extends ModifierNodeElement {
    public final Mapper block;

    public BlockModifierElement(Mapper block) {
        this.block = block;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlockModifierElement)) {
            return false;
        } else {
            Mapper otherBlock = ((BlockModifierElement)other).block;
            return this.block == otherBlock;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the block keeps elements that hold the same instance in the same hash bucket,
        // matching equals.
        return this.block.hashCode();
    }

    @Override
    public final ModifierNode create() {
        BlockModifierNode blockModifierNode = new BlockModifierNode();
        blockModifierNode.block = block;
        return blockModifierNode;
    }

    @Override
    public final void update(ModifierNode node)
    {
        ((BlockModifierNode) node).block = block;
    }
}
