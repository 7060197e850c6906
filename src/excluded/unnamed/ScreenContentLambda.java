/*
 * Captures the arguments of a ScreenContent.content call in final fields and replays them when
 * invoked as a two-argument lambda. invoke takes the composer as its first argument and passes
 * flags from ViewFinder.updateFlags(1) last, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ScreenContentLambda implements Lambda2 {
    public final Modifier2 themeSpec;
    public final TypeScale typography;
    public final long containerColor, contentColor, borderColor, disabledColor;
    public final androidx.compose.runtime.internal.a content, footer;
    public final Anchor leadingIcon, trailingIcon;
    public final Lambda0 shape;
    public final Lambda2 innerContent;
    public final float elevation;

    /**
     * The four long arguments are stored in order as the container, content, border and disabled
     * colors.
     */
    public ScreenContentLambda(Modifier2 modifier2, TypeScale typeScale, long j, long j2, long j3, long j4, androidx.compose.runtime.internal.a content, Anchor leadingIcon, Anchor trailingIcon, Lambda0 shape, Lambda2 innerContent, androidx.compose.runtime.internal.a footer, float f, int i) {
        this.themeSpec = modifier2;
        this.typography = typeScale;
        this.containerColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.disabledColor = j4;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.innerContent = innerContent;
        this.footer = footer;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        ScreenContent.content(this.themeSpec, this.typography, this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.content, this.leadingIcon, this.trailingIcon, this.shape, this.innerContent, this.footer, this.elevation, composer, ViewFinder.updateFlags(1));
        return UnitValue.INSTANCE;
    }
}
