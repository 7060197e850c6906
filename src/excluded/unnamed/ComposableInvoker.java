/*
 * Holds every argument of one material3 n.b call and replays that call with the composer passed to
 * invoke. The stored changed flags are recomputed through updateChangedFlags on each call, and
 * defaultFlags is passed unchanged.
 */
package unnamed;

public final class ComposableInvoker implements hu1 {
    public final float elevation;
    public final Mapper shape;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ItemColors colors;
    public final ItemStyle textStyle;
    public final int index;
    public final androidx.compose.runtime.internal.a leadingContent;
    public final androidx.compose.runtime.internal.a trailingContent;
    public final ShapeParams shapeParams;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ComposableInvoker(float elevation, Mapper shape, Modifier2 modifier, boolean enabled, ItemColors colors, ItemStyle textStyle, int index, androidx.compose.runtime.internal.a leadingContent, androidx.compose.runtime.internal.a trailingContent, ShapeParams shapeParams, int changedFlags, int changedFlags2, int defaultFlags) {
        this.elevation = elevation;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.index = index;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shapeParams = shapeParams;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ih0 composer = (ih0) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the first flag word before updateChangedFlags; the second word is
        // passed in without that bit.
        int flags = ViewFinder.updateChangedFlags(this.changedFlags | 1);
        int flags2 = ViewFinder.updateChangedFlags(this.changedFlags2);
        // Arguments go in the same order as the fields, with the composer placed after shapeParams
        // and before the three flag words.
        androidx.compose.material3.n.b(this.elevation, this.shape, this.modifier, this.enabled, this.colors, this.textStyle, this.index, this.leadingContent, this.trailingContent, this.shapeParams, composer, flags, flags2, this.defaultFlags);
        return k96.a;
    }
}
