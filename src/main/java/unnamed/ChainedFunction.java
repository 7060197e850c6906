/*
 * Function1 that feeds one argument to first and then to second and returns Unit; both kind
 * branches run the same two calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedFunction implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedFunction(Function1 first, Function1 second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // first runs before second, so second sees any effect of first.
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
