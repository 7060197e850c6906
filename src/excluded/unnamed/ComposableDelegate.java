/*
 * Adapts one of three content functions to the two-argument (composer, changed) call shape. The
 * kind fixed at construction picks which target receives the stored flag, content function and
 * composer. The changed argument is only unboxed, so a null value throws NullPointerException.
 */
package unnamed;

public final class ComposableDelegate implements Function2 {
    public final int kind;
    public final boolean flag;
    public final FunctionObject content;
    public final int changedBits;

    public ComposableDelegate(boolean flag, FunctionObject content, int changedBits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Function0 fn0 = (Function0) content;
                ComposerApi firstComposer = (ComposerApi) composer;
                ((Integer) changed).intValue();
                // All three branches pass changedBits with bit 0 set through updateChangedFlags;
                // e.g. changedBits 6 becomes 7 before conversion.
                BuiltinSerializers.content(flag, fn0, firstComposer, ProgressionUtilKt.updateChangedFlags(changedBits | 1));
                break;
            case 1:
                Function0 fn1 = (Function0) content;
                ComposerApi secondComposer = (ComposerApi) composer;
                ((Integer) changed).intValue();
                BundleUtils.content(flag, fn1, secondComposer, ProgressionUtilKt.updateChangedFlags(changedBits | 1));
                break;
            // Any kind other than 0 or 1 lands here and casts content to Function2, so a Function0
            // stored with such a kind fails with ClassCastException.
            default:
                Function2 fn2 = (Function2) content;
                ComposerApi otherComposer = (ComposerApi) composer;
                ((Integer) changed).intValue();
                ErrorReporter.content(flag, fn2, otherComposer, ProgressionUtilKt.updateChangedFlags(changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
