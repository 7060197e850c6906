/*
 * Holds a pair of one-argument functions, fixed at construction, for a caller to read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TwoFunctionHolder {
    public final Function1 first;
    public final Function1 second;

    public TwoFunctionHolder(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
