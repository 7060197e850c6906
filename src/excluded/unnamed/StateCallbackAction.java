/*
 * Invokes a Mapper callback with either a toggle derived from a State or the State itself, as
 * chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCallbackAction implements Function0 {
    public final Mapper callback;
    public final int kind;
    public final State state;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        Mapper mapper = this.callback;
        switch (i) {
            case 0:
                // Kind 0 passes a ToggleEvent holding the inverse of state.enabled, so enabled
                // true sends false.
                mapper.invoke(new ToggleEvent(!state.enabled));
                return unit;
            default:
                mapper.invoke(state);
                return unit;
        }
    }

    public StateCallbackAction(Mapper mapper, State state, int i) {
        this.kind = i;
        this.callback = mapper;
        this.state = state;
    }
}
