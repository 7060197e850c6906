/*
 * Holds a shape Mapper and builds or refreshes a BorderNode with it at a fixed interval of 64.
 * Equality is by Mapper identity. create only stores the values, while update also cancels any
 * running job and starts a new one through ColorFactory.observe.
 */
package unnamed;

final class ShapeElement extends ModifierNodeElement {
    public final Mapper shape;

    public ShapeElement(Mapper mapper) {
        this.shape = mapper;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ShapeElement other) {
                if (this.shape == other.shape) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant interval 64 is folded into the hash before the Mapper's hash is added,
        // matching the fixed interval set in create and update.
        int hash = HashUtils.hashLong(64L, Long.hashCode(0L) * 31, 31);
        return this.shape.hashCode() + hash;
    }

    @Override
    public final ModifierNode create() {
        BorderNode br = new BorderNode();
        br.interval = 64L;
        br.callback = this.shape;
        return br;
    }

    @Override
    public final void update(ModifierNode br) {
        BorderNode br2 = (BorderNode) br;
        br2.interval = 64L;
        br2.callback = this.shape;
        Job job = br2.job;
        // Cancelling the old job first leaves only one observation running per node.
        if (job != null) {
            job.cancel();
        }
        br2.job = ColorFactory.observe(br2, br2.interval, br2.callback);
    }
}
