/*
 * A lambda with captured arguments that replays one composable render call. The constructor stores
 * every parameter, and invoke, called with a composer and an Integer, passes them all to
 * ErrorReporter.renderContent. Both flag words are adjusted on the way, and the result is always
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class ComposeContentWrapper implements TwoArgFunction {
    public final TwoArgFunction content;
    public final TwoArgFunction background;
    public final TriFunction shape;
    public final TwoArgFunction border;
    public final TwoArgFunction textStyle;
    public final TwoArgFunction colors;
    public final TwoArgFunction icons;
    public final boolean enabled;
    public final FieldLayout layoutParams;
    public final InteractionConfig interaction;
    public final androidx.compose.runtime.internal.a lambdaContent;
    public final TwoArgFunction modifier;
    public final TypographySpec typography;
    /**
     * The first flag word, adjusted by ViewFinder.adjustFlags on each invoke after bit 0 is forced
     * on.
     */
    public final int flags;
    /**
     * The second flag word, adjusted by ViewFinder.adjustFlags without change.
     */
    public final int extraFlags;

    public ComposeContentWrapper(TwoArgFunction content, TwoArgFunction background, TriFunction shape, TwoArgFunction border, TwoArgFunction textStyle, TwoArgFunction colors, TwoArgFunction icons, boolean z, FieldLayout layout, InteractionConfig interaction, androidx.compose.runtime.internal.a lambdaContent, TwoArgFunction modifier, TypographySpec typography, int i, int i2) {
        this.content = content;
        this.background = background;
        this.shape = shape;
        this.border = border;
        this.textStyle = textStyle;
        this.colors = colors;
        this.icons = icons;
        this.enabled = z;
        this.layoutParams = layout;
        this.interaction = interaction;
        this.lambdaContent = lambdaContent;
        this.modifier = modifier;
        this.typography = typography;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first flag word is ORed with 1 before adjustment, so bit 0 is always set; for
        // example, flags 6 becomes 7 before ViewFinder.adjustFlags is applied.
        ErrorReporter.renderContent(this.content, this.background, this.shape, this.border, this.textStyle, this.colors, this.icons, this.enabled, this.layoutParams, this.interaction, this.lambdaContent, this.modifier, this.typography, (ComposerRef) obj, ViewFinder.adjustFlags(this.flags | 1), ViewFinder.adjustFlags(this.extraFlags));
        return UnitResult.INSTANCE;
    }
}
