/*
 * Zero-argument function that passes the negation of the boolean captured at construction to the
 * stored callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegatedBooleanAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean current;

    public NegatedBooleanAction(Function1 mapper, boolean z, int i) {
        this.kind = i;
        this.callback = mapper;
        this.current = z;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind runs the same call: current true sends false and current false sends true.
        // Because current is final, each invocation sends that same value again.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.valueOf(!this.current));
                return unit;
            case 1:
                this.callback.invoke(Boolean.valueOf(!this.current));
                return unit;
            case 2:
                this.callback.invoke(Boolean.valueOf(!this.current));
                return unit;
            case 3:
                this.callback.invoke(Boolean.valueOf(!this.current));
                return unit;
            default:
                this.callback.invoke(Boolean.valueOf(!this.current));
                return unit;
        }
    }
}
