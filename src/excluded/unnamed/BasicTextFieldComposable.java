/*
 * Captures every argument of a text-field render call so it can be replayed later as a
 * two-argument function of composer and change flags. invoke casts the first argument to a
 * UiComposer and passes all stored fields to ErrorReporter.render. The first two change-flag words
 * are recomputed through ViewFinder.updateChangedFlags and the third is forwarded as stored. It
 * always returns VoidResult.INSTANCE.
 */
package unnamed;

public final class BasicTextFieldComposable implements Invocable2 {
    public final Modifier2 style;
    public final String tag;
    public final Mapper modifier;
    public final boolean enabled;
    public final Anchor textStyle;
    public final Invocable2 onValueChange;
    public final Invocable2 onImeAction;
    public final ThrowHelper decorationBox;
    public final InteractionTracker interactionSource;
    public final KeyboardSettings keyboardOptions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final int changedFlags2;
    public final TextTransformation visualTransformation;
    public final ScrollPosition scrollState;
    public final int changedFlags;
    public final int changedFlags3;

    /**
     * Each argument is stored as given; the anchor lands in textStyle and the throwHelper in
     * decorationBox, which is the order render receives them in.
     */
    public BasicTextFieldComposable(String tag, Mapper modifier, Modifier2 style, boolean enabled, Anchor anchor, Invocable2 onValueChange, Invocable2 onImeAction, ThrowHelper throwHelper, InteractionTracker interactionSource, KeyboardSettings keyboardOptions, boolean singleLine, int minLines, int maxLines, TextTransformation visualTransformation, ScrollPosition scrollState, int changedFlags, int changedFlags2, int changedFlags3) {
        this.tag = tag;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.textStyle = anchor;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.decorationBox = throwHelper;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.scrollState = scrollState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;

        ((Integer) changed).intValue();
        // Bit 0 is forced on before the update, e.g. a stored value of 6 reaches
        // updateChangedFlags as 7; changedFlags2 goes through unmodified.
        int updatedChanged = ViewFinder.updateChangedFlags(changedFlags | 1);
        int updatedChanged2 = ViewFinder.updateChangedFlags(changedFlags2);
        ErrorReporter.render(this.tag, this.modifier, this.style, this.enabled, this.textStyle, this.onValueChange, this.onImeAction, this.decorationBox, this.interactionSource, this.keyboardOptions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.scrollState, composer2, updatedChanged, updatedChanged2, this.changedFlags3);
        return VoidResult.INSTANCE;
    }
}
