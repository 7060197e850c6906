/*
 * Publishes a text field's accessibility and autofill semantics. applySemantics copies text, input
 * text and selection from fieldValue and contentState, and maps selectionState's IME action to a
 * content type. It registers actions as TextFieldCallback or TextFieldAction objects bound back to
 * this node, so the node's fields are read again when an action runs. Which editing actions appear
 * depends on isReadOnly and on whether the selection is collapsed. applyAutofillText is the static
 * route by which filled text reaches the field.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class TextFieldSemantics extends TextFieldModifierNode implements SemanticsApplier {
    public boolean isReadOnly;
    public IndexMapper textLayout;
    public TextFieldSelectionManager selectionManager;
    public AutofillState editorState;
    public TextFieldValue fieldValue;
    public ContentState contentState;
    public SelectionState selectionState;
    public SlotContent clipboard;

    /**
     * Does nothing when b is false. With an autofill node present, the text is built through the
     * state's factory as a delete-all followed by an insert of s, sent to the node, and then
     * passed to the callback. Without a node, the callback gets a new TextFieldValue directly.
     */
    public static void applyAutofillText(final AutofillState autofillState, final String s, final boolean b) {
        if (!b) {
            return;
        }
        final AutofillNode node = autofillState.node;
        final ValueCallback callback = autofillState.callback;
        if (node != null) {
            final TextFieldValue create = autofillState.factory.create(ChannelFactory.listOf(new EditCommand[]{new DeleteAllCommand(), new InsertTextCommand(s, 1)}));
            node.autofill(null, create);
            callback.invoke(create);
            return;
        }
        // Both range bounds are the text length; for s = "abc" this passes range(3, 3).
        callback.invoke(new TextFieldValue(ViewFinder.range(s.length(), s.length()), s, 4));
    }

    @Override // unnamed.SemanticsApplier
    public final void applySemantics(final SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // EditableText takes fieldValue.text, while InputText below takes contentState.text, and
        // the two values may differ.
        final AnnotatedString text = this.fieldValue.text;
        SemanticsPropertyKey propertyKey = SemanticsProperties.EditableText;
        KProperty kProperty = SemanticsPropertiesKt.delegatedProperties[18];
        semanticsPropertyReceiver.set(propertyKey, text);
        final AnnotatedString text2 = this.contentState.text;
        SemanticsPropertyKey propertyKey2 = SemanticsProperties.InputText;
        kProperty = SemanticsPropertiesKt.delegatedProperties[19];
        semanticsPropertyReceiver.set(propertyKey2, text2);
        final long selection = this.fieldValue.selection;
        SemanticsPropertyKey propertyKey3 = SemanticsProperties.TextSelectionRange;
        kProperty = SemanticsPropertiesKt.delegatedProperties[20];
        // The packed long selection is wrapped in TextUtils2 before it is stored.
        semanticsPropertyReceiver.set(propertyKey3, new TextUtils2(selection));
        SemanticsPropertyKey propertyKey4 = SemanticsProperties.ContentDataType;
        kProperty = SemanticsPropertiesKt.delegatedProperties[9];
        semanticsPropertyReceiver.set(propertyKey4, EmptyKey.textType);
        SemanticsPropertyKey propertyKey5 = SemanticsProperties.FillableData;
        kProperty = SemanticsPropertiesKt.delegatedProperties[10];
        final AnnotatedString text3 = this.fieldValue.text;
        // FillableData uses fieldValue.text, the same value as EditableText, not contentState's
        // input text.
        semanticsPropertyReceiver.set(propertyKey5, new AutofillValueHolder(AutofillValue.forText(text3)));
        // Registers a TextFieldCallback of type 0, bound to this node, as the fill-data handler.
        SemanticsPropertiesKt.onFillData(semanticsPropertyReceiver, new TextFieldCallback(this, 0));
        // the content type follows the keyboard type
        final int imeAction = this.selectionState.imeAction;
        // Mapping: 6 gives PRIMARY, 7 or 8 give SECONDARY, and 4 gives TERTIARY; any other value
        // leaves ContentType unset.
        if (imeAction == 6) {
            ImeActionIcons.Companion.getClass();
            final ImeIcon primary = ImeIcons.PRIMARY;
            SemanticsPropertyKey propertyKey6 = SemanticsProperties.ContentType;
            kProperty = SemanticsPropertiesKt.delegatedProperties[8];
            semanticsPropertyReceiver.set(propertyKey6, primary);
        }
        else if (imeAction == 7 || imeAction == 8) {
            ImeActionIcons.Companion.getClass();
            final ImeIcon secondary = ImeIcons.SECONDARY;
            SemanticsPropertyKey propertyKey6 = SemanticsProperties.ContentType;
            kProperty = SemanticsPropertiesKt.delegatedProperties[8];
            semanticsPropertyReceiver.set(propertyKey6, secondary);
        }
        else if (imeAction == 4) {
            ImeActionIcons.Companion.getClass();
            final ImeIcon tertiary = ImeIcons.TERTIARY;
            SemanticsPropertyKey propertyKey6 = SemanticsProperties.ContentType;
            kProperty = SemanticsPropertiesKt.delegatedProperties[8];
            semanticsPropertyReceiver.set(propertyKey6, tertiary);
        }
        // Disabled is set only when isReadOnly is false, while IsEditable below receives
        // isReadOnly unchanged.
        if (!this.isReadOnly) {
            semanticsPropertyReceiver.set(SemanticsProperties.Disabled, Unit.INSTANCE);
        }
        final boolean isReadOnly = this.isReadOnly;
        SemanticsPropertyKey propertyKey7 = SemanticsProperties.IsEditable;
        kProperty = SemanticsPropertiesKt.delegatedProperties[28];
        semanticsPropertyReceiver.set(propertyKey7, isReadOnly);
        // getTextLayoutResult receives a callback of type 1 bound to this node.
        SemanticsPropertiesKt.getTextLayoutResult(semanticsPropertyReceiver, new TextFieldCallback(this, 1));
        // SetText and InsertTextAtCursor are registered only when isReadOnly is true, and the
        // insert callback also captures the receiver.
        if (isReadOnly) {
            final TextFieldCallback setTextCallback = new TextFieldCallback(this, 2);
            semanticsPropertyReceiver.set(SemanticsActions.SetText, new SemanticsActionWrapper(null, setTextCallback));
            final TextFieldCallback insertTextCallback = new TextFieldCallback(this, semanticsPropertyReceiver);
            semanticsPropertyReceiver.set(SemanticsActions.InsertTextAtCursor, new SemanticsActionWrapper(null, insertTextCallback));
        }
        // SetSelection, ImeAction, OnImeAction, OnClick and OnLongClick are registered on every
        // call, whatever isReadOnly holds.
        final ComposeSwitchLambda setSelectionCallback = new ComposeSwitchLambda(5, this);
        semanticsPropertyReceiver.set(SemanticsActions.SetSelection, new SemanticsActionWrapper(null, setSelectionCallback));
        final int action = this.selectionState.action;
        final TextFieldAction imeActionCallback = new TextFieldAction(this, 6);
        // ImeAction is published from selectionState.action, a separate field from the
        // selectionState.imeAction used for the content type above.
        semanticsPropertyReceiver.set(SemanticsProperties.ImeAction, new ImeActionValue(action));
        semanticsPropertyReceiver.set(SemanticsActions.OnImeAction, new SemanticsActionWrapper(null, imeActionCallback));
        final TextFieldAction clickCallback = new TextFieldAction(this, 7);
        semanticsPropertyReceiver.set(SemanticsActions.OnClick, new SemanticsActionWrapper(null, clickCallback));
        final TextFieldAction longClickCallback = new TextFieldAction(this, 1);
        semanticsPropertyReceiver.set(SemanticsActions.OnLongClick, new SemanticsActionWrapper(null, longClickCallback));
        // Copy needs a non-collapsed selection, and cut needs that plus isReadOnly being true.
        if (!TextUtils2.isCollapsed(this.fieldValue.selection)) {
            final TextFieldAction copyCallback = new TextFieldAction(this, 2);
            semanticsPropertyReceiver.set(SemanticsActions.CopyText, new SemanticsActionWrapper(null, copyCallback));
            if (this.isReadOnly) {
                final TextFieldAction cutCallback = new TextFieldAction(this, 3);
                semanticsPropertyReceiver.set(SemanticsActions.CutText, new SemanticsActionWrapper(null, cutCallback));
            }
        }
        // Paste depends only on isReadOnly, not on the selection.
        if (this.isReadOnly) {
            final TextFieldAction pasteCallback = new TextFieldAction(this, 5);
            semanticsPropertyReceiver.set(SemanticsActions.PasteText, new SemanticsActionWrapper(null, pasteCallback));
        }
    }
    
    @Override // unnamed.TextFieldModifierNode
    public final boolean shouldSupportAutofill() {
        // Returns a constant true regardless of the field's state.
        return true;
    }
}
