/*
 * Reads one number from a scroll owner's state and returns it as a Float. An arity of 0 gives the
 * first index, and any other arity gives the layout info's count.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int arity;
    public final ScrollOwner owner;

    public ValueSupplier(ScrollOwner scrollOwner, int i) {
        this.arity = i;
        this.owner = scrollOwner;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.arity;
        ScrollOwner scrollOwner = this.owner;
        int value;
        switch (i) {
            case 0:
                value = scrollOwner.state.getFirstIndex();
                break;
            default:
                value = ((LayoutInfoState) scrollOwner.state.layoutInfo).getCount();
                break;
        }
        // Both ints are widened to float, so a first index of 12 gives 12.0f. Values above 2^24
        // can lose precision.
        return Float.valueOf((float) value);
    }
}
