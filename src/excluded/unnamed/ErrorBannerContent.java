/*
 * Compose lambda that draws a single text field from settings fixed at construction. When invoked
 * with a composer and change flags, it either skips the whole group or builds the field: it sizes
 * the caller's modifier, makes a cursor brush from the colour set, remembers a decoration-box
 * lambda that captures the display state, and passes everything to TextFields.basicTextField. The
 * invoke call only reads the stored fields and never changes them.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class ErrorBannerContent implements Function2 {
    public final ModifierChain modifier;
    public final FieldColorSet colors;
    public final String message;
    public final Callback onClick;
    public final boolean enabled;
    public final ComposeModifier textStyle;
    public final KeyboardConfig keyboardOptions;
    public final KeyboardActionSet keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransform visualTransformation;
    public final InteractionTracker interactionSource;
    public final Function2 trailingContent;
    public final FieldShape shape;

    /**
     * Stores every field setting as given; none is checked or copied, so the caller keeps
     * ownership of the passed objects.
     */
    public ErrorBannerContent(ModifierChain modifier, FieldColorSet colors, String message, Callback onClick,
            boolean enabled, ComposeModifier textStyle, KeyboardConfig keyboardOptions,
            KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransform visualTransformation, InteractionTracker interactionSource, Function2 trailingContent,
            FieldShape shape) {
        this.modifier = modifier;
        this.colors = colors;
        this.message = message;
        this.onClick = onClick;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.trailingContent = trailingContent;
        this.shape = shape;
    }

    /**
     * Called by the composer with the composer itself and an int of change flags, and returns Unit
     * whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composerArg = (Composer) object0;
        int changed = ((Number) object1).intValue();
        // shouldRun is false only when the low two bits equal 2; for example changed = 6 gives 6 &
        // 3 = 2, so the composer may skip, while changed = 7 gives 3 and the body runs.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerCore composer = (ComposerCore) composerArg;
        // shouldExecute gets the lowest flag bit together with shouldRun and decides whether to
        // run the body or skip to the group end.
        if (composer.shouldExecute(skipBit, shouldRun)) {
            // Opens and at once closes a replace group under a fixed key, so the composer records
            // this position with no content in it.
            composer.startReplaceGroup(-903106918);
            composer.endGroup(false);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            ModifierChain combined = this.modifier.then(empty);
            ComposeHelpers.stringResource(composer, R.string.default_error_message);
            ModifierChain sized = androidx.compose.foundation.layout.b.a(combined, 280.0F, 56.0F);
            FieldColorSet colors = this.colors;
            long cursorColor = colors.cursorColor;
            // The cursor is drawn with a solid brush in the colour set's cursor colour, which is
            // held as a packed long.
            SolidColorBrush cursorBrush = new SolidColorBrush(cursorColor);
            Function2 trailingContent = this.trailingContent;
            FieldShape shape = this.shape;
            String message = this.message;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            VisualTransform visualTransformation = this.visualTransformation;
            InteractionTracker interactionSource = this.interactionSource;
            // The decoration box is kept through rememberLambda under a fixed key and captures the
            // text, enabled and single-line flags, transformation, interaction source, trailing
            // content, colours and shape that it needs to draw around the inner field.
            androidx.compose.runtime.internal.a decorationBox = ComposableLambdas.rememberLambda(-1189274459,
                    new DecorationBoxContent(message, enabled, singleLine, visualTransformation, interactionSource,
                            trailingContent, colors, shape),
                    composer);
            // The field gets the sized modifier built above, not the raw caller modifier; message
            // is the first argument, onClick the second, and the twelfth argument is null.
            TextFields.basicTextField(message, onClick, sized, enabled, textStyle, keyboardOptions, this.keyboardActions,
                    singleLine, maxLines, minLines, visualTransformation, null, interactionSource, cursorBrush,
                    decorationBox, composer, 0);
        } else {
            // When nothing changed, the group is skipped and the output from the last composition
            // stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
