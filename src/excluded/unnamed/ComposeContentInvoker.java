/*
 * Freezes every argument of one call to qb2.e in final fields so that the call can be replayed
 * later through invoke with whatever composer is current then. The constructor only stores values.
 * invoke casts its first argument to ih0 and forwards the fourteen stored values in constructor
 * order. It then adds the composer and the two stored int masks, each passed through aa2.G, and
 * hands back k96.a.
 */
package unnamed;

public final class ComposeContentInvoker implements hu1 {
    public final hu1 $content;
    public final ju1 $contentState;
    public final hu1 $leadingIcon;
    public final hu1 $trailingIcon;

    public final hu1 $prefix;

    public final hu1 $suffix;
    public final hu1 $supportingText;
    public final boolean $enabled;
    public final xv5 $interactionSource;
    public final pv5 $colors;
    public final wt1 $textStyle;
    public final androidx.compose.runtime.internal.a $containerShape;
    public final hu1 $placeholder;
    public final PaddingProvider $paddingValues;
    /**
     * Raw int masks from the original call, kept as given and converted by aa2.G only inside
     * invoke.
     */
    public final int $$changed;
    public final int $$default;

    public ComposeContentInvoker(hu1 content, ju1 contentState, hu1 leadingIcon, hu1 trailingIcon, hu1 prefix,
                           hu1 suffix, hu1 supportingText, boolean enabled, xv5 interactionSource, pv5 colors, wt1 textStyle, androidx.compose.runtime.internal.a containerShape, hu1 placeholder, PaddingProvider paddingValues, int changed, int defaults) {
        this.$content = content;
        this.$contentState = contentState;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$supportingText = supportingText;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$containerShape = containerShape;
        this.$placeholder = placeholder;
        this.$paddingValues = paddingValues;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ih0 composer = (ih0) composerArg;
        ((Integer) changedArg).intValue();
        // Only the changed mask gets bit 1 ORed in before conversion; the default mask goes
        // through aa2.G unaltered.
        qb2.e(this.$content, this.$contentState, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$enabled, this.$interactionSource, this.$colors, this.$textStyle, this.$containerShape, this.$placeholder, this.$paddingValues, composer, aa2.G(this.$$changed | 1), aa2.G(this.$$default));
        // k96.a is returned whatever qb2.e did.
        return k96.a;
    }
}
