/*
 * A no-argument function that, on each invoke, returns FragmentUtils.arrayListOfItems called with
 * the int captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    public final int value;

    public ValueSupplier2(int value) {
        this.value = value;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return FragmentUtils.arrayListOfItems(this.value);
    }
}
