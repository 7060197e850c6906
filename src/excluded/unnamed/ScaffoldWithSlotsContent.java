/*
 * A composable lambda that captures a scaffold's mode, two content blocks, three slots and a
 * measure policy. When the composer invokes it, it calls AppHelpers.ScaffoldWithSlots with all of
 * them, unless the composer decides the call can be skipped.
 */
package unnamed;

public final class ScaffoldWithSlotsContent implements Function2 {
    public final int mode;
    public final androidx.compose.runtime.internal.a mainContent;
    public final androidx.compose.runtime.internal.a sideContent;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final StateMeasurePolicy measurePolicy;
    public final Function2 footerSlot;

    public ScaffoldWithSlotsContent(int i, androidx.compose.runtime.internal.a aVar, androidx.compose.runtime.internal.a aVar2, Function2 function2, Function2 function22, StateMeasurePolicy stateMeasurePolicy, Function2 function23) {
        this.mode = i;
        this.mainContent = aVar;
        this.sideContent = aVar2;
        this.leadingSlot = function2;
        this.trailingSlot = function22;
        this.measurePolicy = stateMeasurePolicy;
        this.footerSlot = function23;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 of the changed flags, and whether the low two bits differ from 2, are passed to
        // shouldRun. When shouldRun returns false, skipToGroupEnd keeps the group's previous
        // output and Unit is returned without calling the scaffold.
        if (!composerImpl.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The trailing 0 gives the callee no stability hints about the arguments passed to it.
        AppHelpers.ScaffoldWithSlots(this.mode, this.mainContent, this.sideContent, this.leadingSlot, this.trailingSlot, this.measurePolicy, this.footerSlot, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
