package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default seek handler of the TV seek bar: does nothing until the player sets its own. The kind
 * tells which default it stands for (5: fast rewind, 6: fast forward).
 */
public final class SeekAction implements Function0<Unit> {
    public final int kind;

    public SeekAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
