/*
 * A no-argument function that sets the target FlagOwner's flag to false on each invocation and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    // selects which of the two merged behaviours this instance has
    public final int variant;
    public final FlagOwner target;

    public ResetFlagAction(FlagOwner owner, int variant) {
        this.variant = variant;
        this.target = owner;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Both branches do the same thing, so variant does not change the outcome.
        switch (this.variant) {
            case 0:
                this.target.flag = false;
                return Unit.INSTANCE;
            default:
                this.target.flag = false;
                return Unit.INSTANCE;
        }
    }
}
