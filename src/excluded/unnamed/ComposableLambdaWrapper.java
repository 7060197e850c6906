/*
 * Captures the nine arguments of a ComposableRenderer.render call so the call can be replayed
 * later as a two-argument function. invoke takes the Composer from its first argument, ignores the
 * second, calls render with the stored values and returns Unit.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final androidx.compose.runtime.internal.a $content;
    public final TypographySpec $elevation;
    public final int $maxWidth;
    public final int $minWidth;
    public final VerticalBiasAlignment $modifier;
    public final ShapeSpec $shape;
    public final Modifier2 $theme;

    public ComposableLambdaWrapper(Modifier2 theme, ShapeSpec shape, TypographySpec elevation, VerticalBiasAlignment modifier, int minWidth, int maxWidth, androidx.compose.runtime.internal.a $content, int $$changed, int $$default) {
        this.$theme = theme;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$modifier = modifier;
        this.$minWidth = minWidth;
        this.$maxWidth = maxWidth;
        this.$content = $content;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored $$changed value gets its lowest bit set before ViewFinder.updateChangedFlags
        // transforms it, while $$default is passed on untouched; for example $$changed 4 becomes 5
        // before the call.
        int $changed$iv = ViewFinder.updateChangedFlags(this.$$changed | 1);
        ComposableRenderer.render(this.$theme, this.$shape, this.$elevation, this.$modifier, this.$minWidth, this.$maxWidth, this.$content, composer, $changed$iv, this.$$default);
        return Unit.INSTANCE;
    }
}
