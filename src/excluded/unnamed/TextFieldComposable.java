/*
 * Holds every argument of one text field composable call so the call can be replayed later as a
 * Function2 that takes a Composer and a flags value. invoke casts its first argument to Composer
 * and recomputes two flag words from the stored ones. It then passes the stored arguments, in
 * constructor order, to androidx.compose.foundation.text.c.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls the text field composable with the captured arguments.
 */
public final class TextFieldComposable implements Function2 {
    /**
     * All fields are final and set once, so different arguments need a new instance.
     */
    public final TextFieldValue state;
    public final Mapper onValueChange;
    public final Modifier2 visualTransformation;
    public final Anchor keyboardOptions;
    public final ThrowHelper textStyle;
    public final Mapper onImeAction;
    public final EventChannel interactionSource;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final LayoutScope layoutScope;
    public final CursorBrush cursorBrush;
    public final boolean singleLine;
    public final androidx.compose.runtime.internal.a content;
    /**
     * Flag word taken from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    public final int changedDirty;

    public TextFieldComposable(final TextFieldValue state, final Mapper onValueChange, final Modifier2 visualTransformation, final Anchor keyboardOptions, final ThrowHelper textStyle, final Mapper onImeAction, final EventChannel interactionSource, final TextFieldColors colors, final boolean enabled, final int maxLines, final int minLines, final LayoutScope layoutScope, final CursorBrush cursorBrush, final boolean singleLine, final androidx.compose.runtime.internal.a content, final int changed, final int changedDirty) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.onImeAction = onImeAction;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.layoutScope = layoutScope;
        this.cursorBrush = cursorBrush;
        this.singleLine = singleLine;
        this.content = content;
        this.changed = changed;
        this.changedDirty = changedDirty;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        // Only the first flag word gets bit 0 set before updateChangedFlags; changedDirty goes
        // through unmodified. For example, changed 0x30 becomes 0x31 before the helper sees it.
        final int updateChangedFlags = ViewFinder.updateChangedFlags(this.changed | 0x1);
        final int updateChangedFlags2 = ViewFinder.updateChangedFlags(this.changedDirty);
        // Argument order must match the target's parameter list exactly. The stored fields come
        // first, followed by the composer and the two recomputed flag words.
        androidx.compose.foundation.text.c.a(state, onValueChange, visualTransformation, keyboardOptions, textStyle, onImeAction, interactionSource, this.colors, enabled, maxLines, minLines, layoutScope, cursorBrush, singleLine, content, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
