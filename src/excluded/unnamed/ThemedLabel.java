/*
 * Holds the text, alpha, text style mapper, enabled flag and shape for a later
 * ComposableDrawer.draw call; invoke casts its first argument to Composer, ignores the second,
 * passes the flags ViewFinder.updateChangedFlags derives from the constant 7, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedLabel implements Function2 {
    public final float $alpha;
    public final boolean $enabled;
    public final Modifier2 $shape;
    public final Mapper $textStyle;
    public final String $text;

    public ThemedLabel(String text, float alpha, Mapper textStyle, boolean enabled, Modifier2 shape, int changed) {
        this.$text = text;
        this.$alpha = alpha;
        this.$textStyle = textStyle;
        this.$enabled = enabled;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed$iv = ViewFinder.updateChangedFlags(7);
        ComposableDrawer.draw(this.$text, this.$alpha, this.$textStyle, this.$enabled, this.$shape, $composer, $changed$iv);
        return Unit.INSTANCE;
    }
}
