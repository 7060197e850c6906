/*
 * Freezes fifteen arguments of a call to lv.a so that the call can be repeated through invoke with
 * the composer supplied at that moment. invoke casts its first argument to ih0 and forwards the
 * fields in constructor order, followed by the composer and one mask. Unlike the two other invoker
 * classes, it stores no int mask.
 */
package unnamed;

public final class TextFieldLambdaInvoker implements hu1 {
    public final String $label;
    public final wt1 $textStyle;
    public final zc3 $modifier;
    public final boolean $enabled;
    public final cy5 $interactionSource;
    public final hj2 $keyboardOptions;
    public final gj2 $keyboardActions;
    public final boolean $singleLine;
    /**
     * $minLines and $maxLines are stored as given; this class does no range check on them.
     */
    public final int $minLines;
    public final int $maxLines;
    public final c86 $visualTransformation;
    public final wt1 $placeholder;
    public final tf3 $events;
    public final cf5 $painter;
    /**
     * $content is a composable lambda wrapper that is passed through to lv.a without being run
     * here.
     */
    public final androidx.compose.runtime.internal.a $content;

    public TextFieldLambdaInvoker(String label, wt1 textStyle, zc3 modifier, boolean enabled, cy5 interactionSource, hj2 keyboardOptions, gj2 keyboardActions, boolean singleLine, int minLines, int maxLines, c86 visualTransformation, wt1 placeholder, tf3 events, cf5 painter, androidx.compose.runtime.internal.a content, int changed) {
        this.$label = label;
        this.$textStyle = textStyle;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$visualTransformation = visualTransformation;
        this.$placeholder = placeholder;
        this.$events = events;
        this.$painter = painter;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ih0 composer = (ih0) composerArg;
        ((Integer) changedArg).intValue();
        // The final argument is always aa2.G(1), independent of any constructor argument.
        lv.a(this.$label, this.$textStyle, this.$modifier, this.$enabled, this.$interactionSource, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$minLines, this.$maxLines, this.$visualTransformation, this.$placeholder, this.$events, this.$painter, this.$content, composer, aa2.G(1));
        return k96.a;
    }
}
