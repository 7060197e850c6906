/*
 * Adapts a stored id and content function to a two-argument composable callback. invoke reads the
 * composer and the change flags, then either calls androidx.compose.material3.internal.c.c with
 * the id, content and composer or tells the composer to skip. Either way it returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableContentWrapper implements TwoArgFunction {
    public final int variant;
    public final long id;
    public final TwoArgFunction content;

    public ComposableContentWrapper(long id, TwoArgFunction content, int variant) {
        this.variant = variant;
        this.id = id;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        TwoArgFunction content = this.content;
        long id = this.id;
        switch (variant) {
            // Case 0 and the default case run the same steps, so every variant behaves alike.
            case 0:
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Passes bit 0 of the flags and whether the low two bits are anything other than
                // 2. For flags equal to 2, the second argument is false.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.material3.internal.c.c(id, content, composer, 0);
                    break;
                } else {
                    composer.skip();
                    break;
                }
            default:
                UiComposerImpl composer2 = (UiComposerImpl) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    androidx.compose.material3.internal.c.c(id, content, composer2, 0);
                    break;
                } else {
                    composer2.skip();
                    break;
                }
        }
        return unit;
    }
}
