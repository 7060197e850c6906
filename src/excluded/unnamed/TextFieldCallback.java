/*
 * Callback for a TextFieldNode whose kind selects what invoke does with its argument. Kind 0
 * applies an autofill value, kind 1 adds the current text layout to a list, kind 2 commits styled
 * text, and any other kind inserts text at the selection. Every branch works on owner.state, and
 * text changes go through either TextFieldNode.commitText or the state's onValueChange.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldCallback implements Callback {
    public final int kind;
    public final TextFieldNode owner;

    public TextFieldCallback(final TextFieldNode owner, final NodeConfig config) {
        // This constructor always selects the default branch, the text insertion path.
        kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object arg) {
        CharSequence sequence = null;
        boolean handled = true;
        switch (kind) {
            case 0: {
                final AutofillEvent event = (AutofillEvent) arg;
                final Boolean result = Boolean.TRUE;
                ((SnapshotState) owner.state.autofilled).setValue(result);
                ((SnapshotState) owner.state.highlighted).setValue(result);
                final FieldState state = owner.state;
                final AutofillValue value = event.value;
                if (value.isText()) {
                    sequence = value.getTextValue();
                }
                // A non-text autofill value leaves sequence null, and this check then throws
                // NullPointerException.
                sequence.getClass();
                TextFieldNode.commitText(state, (String) sequence, owner.editable);
                return result;
            }
            case 1: {
                final List list = (List) arg;
                // Returns true with the layout appended when a layout holder exists, and false
                // with the list untouched otherwise.
                if (owner.state.layoutHolder() != null) {
                    final LayoutHolder holder = owner.state.layoutHolder();
                    holder.getClass();
                    list.add(holder.layout);
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                final StyledText text = (StyledText) arg;
                TextFieldNode.commitText(owner.state, text.text, owner.editable);
                return Boolean.TRUE;
            }
            default: {
                final StyledText text = (StyledText) arg;

                // A non-editable field ignores the text and returns false; both editable paths
                // return true.
                if (!owner.editable) {
                    handled = false;
                } else {
                    final InputSession session = owner.state.session;
                    // With an active input session, the edit goes through the state's
                    // EditProcessor: the composing text is finished first and then the new text is
                    // committed. The resulting value is sent to the session before it reaches
                    // onValueChange.
                    if (session != null) {
                        final List commands = ListUtils.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(text, 1)});
                        final FieldState state = owner.state;
                        final EditProcessor processor = state.processor;
                        final ValueChangeListener onValueChange = state.onValueChange;
                        final EditValue newValue = processor.apply(commands);

                        session.updateState(null, newValue);

                        onValueChange.invoke(newValue);
                    } else {
                        // Without a session, the new text is spliced directly from owner.value and
                        // its selection.
                        final EditValue current = owner.value;
                        final CharSequence currentText = current.text.text;
                        final long selection = current.selection;
                        final int defaultValue = TextUtils2.defaultValue;

                        // Selection start and end are packed into one long
                        final int start = (int) (selection >> 32);
                        // For a selection from 2 to 5, the long is (2L << 32) | 5, which gives
                        // start 2 and end 5. With current text "abcdefg" and inserted text "XY",
                        // the builder below yields "abXYfg".
                        final int end = (int) (selection & 0xFFFFFFFFL);
                        currentText.getClass();
                        text.getClass();

                        if (end >= start) {
                            final StringBuilder sb = new StringBuilder();
                            sequence = sb;
                            sb.append(currentText, 0, start);
                            sb.append(text);
                            sb.append(currentText, end, currentText.length());
                        } else {
                            // An end index below start goes to Checks.throwIndexError together
                            // with the two indices and the message parts.
                            Checks.throwIndexError(end, start, ") is less than start index (", "End index (");
                        }
                        final String s = sequence.toString();

                        // The cursor is placed right after the inserted text: in the example
                        // above, 2 + 2 = 4, passed as a range with both ends at 4.
                        final int selectionStart = (int) (owner.value.selection >> 32);
                        final int cursor = text.text.length() + selectionStart;
                        final long range = MiscUtils.textRange(cursor, cursor);
                        owner.state.onValueChange.invoke(new EditValue(range, s, 4));
                    }
                }
                return handled;
            }
        }
    }

    /**
     * kind is given explicitly here, unlike the NodeConfig constructor, which fixes kind 3.
     */
    public TextFieldCallback(final TextFieldNode owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
