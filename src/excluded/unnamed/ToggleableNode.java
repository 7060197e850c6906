/*
 * Semantics node for a two-state toggle. It keeps checked and onCheckedChange and hands the base
 * class a ToggleClickLambda built from them. In applySemantics it publishes On or Off, sets
 * SemanticsValues.toggleType under d.s, and sets an autofill toggle value under d.t.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleableNode extends SemanticsModifierBase {
    public final TaskRunnable2 toggleAction;
    public boolean checked;
    public Mapper onCheckedChange;

    public ToggleableNode(boolean isChecked, EventChannel interactionSource, boolean enabled, SemanticsRole clickableSemanticsNode, Mapper onCheckedChange) {
        super(interactionSource, null, false, enabled, null, clickableSemanticsNode, new ToggleClickLambda(onCheckedChange, isChecked, 4));
        this.checked = isChecked;
        this.onCheckedChange = onCheckedChange;
        this.toggleAction = new TaskRunnable2(1, this);
    }

    /**
     * The state and the autofill value are read from checked on each call, so they follow later
     * changes to that field.
     */
    @Override
    public final void applySemantics(SemanticsPropertyReceiver $this$applySemantics) {
        androidx.compose.ui.semantics.f.h($this$applySemantics, this.checked ? ToggleableState.On : ToggleableState.Off);
        DataType role = SemanticsValues.toggleType;
        androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.s;
        $this$applySemantics.set(key, role);
        AutofillValueHolder text = new AutofillValueHolder(AutofillValue.forToggle(this.checked));
        androidx.compose.ui.semantics.g key2 = androidx.compose.ui.semantics.d.t;
        $this$applySemantics.set(key2, text);
        androidx.compose.ui.semantics.f.c($this$applySemantics, new ToggleSemanticsLambda($this$applySemantics, 0));
    }
}
