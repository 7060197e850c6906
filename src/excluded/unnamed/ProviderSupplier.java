/*
 * Each call to invoke builds a new object. Variant 0 creates a g11, passes it to e on owner.a()
 * and returns it. Any other variant returns a tq3 wrapping r(8, owner).
 */
package unnamed;

public final class ProviderSupplier implements tt1 {
    public final int variant;
    public final uf0 owner;

    public ProviderSupplier(uf0 owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        uf0 owner = this.owner;
        switch (this.variant) {
            case 0: {
                g11 result = new g11();
                owner.a().e(result);
                return result;
            }
            default:
                return new tq3(new r(8, owner));
        }
    }
}
