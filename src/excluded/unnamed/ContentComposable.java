/*
 * Bridges a composable callback to androidx.compose.material3.h.a_2.d. It forwards the text value,
 * flags, helpers and outline provider captured at construction, together with the inner content
 * passed at call time. invoke first settles the change bits for that inner content. It then either
 * makes the call, with a nested composable lambda built from ContentLambda, or asks the composer
 * to skip.
 */
package unnamed;

public final class ContentComposable implements TriFunction {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final ThrowHelper throwHelper;
    public final EventChannel eventChannel;
    public final TwoArgFunction content;
    public final ModifierSource modifierSource;
    public final OutlineProvider2 outlineProvider;

    public ContentComposable(String value, boolean enabled, boolean singleLine, ThrowHelper throwHelper, EventChannel eventChannel, TwoArgFunction content, ModifierSource modifierSource, OutlineProvider2 outlineProvider) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.throwHelper = throwHelper;
        this.eventChannel = eventChannel;
        this.content = content;
        this.modifierSource = modifierSource;
        this.outlineProvider = outlineProvider;
    }

    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        TwoArgFunction innerContent = (TwoArgFunction) innerArg;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When neither bit 1 nor bit 2 is set, the composer is asked whether innerContent changed:
        // 4 marks changed, 2 unchanged. So flags 0 with an unchanged argument become 2.
        if ((intValue & 6) == 0) {
            if (((UiComposerImpl) composer).changed(innerContent)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 19) != 18)) {
            // The shift moves flag bits 1 to 3 into bits 4 to 6 of the mask passed on, so flags 4
            // become 32.
            androidx.compose.material3.h.a_2.d(this.value, innerContent, this.enabled, this.singleLine, this.throwHelper, this.eventChannel, this.content, this.modifierSource, null, CloseableUtil.composableLambda(-656940872, new ContentLambda(this.enabled, this.eventChannel, this.modifierSource, this.outlineProvider, 0), composerImpl), composerImpl, (intValue << 3) & 112);
        } else {
            composerImpl.skip();
        }
        return UnitValue.INSTANCE;
    }
}
