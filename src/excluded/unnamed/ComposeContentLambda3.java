/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer and a change mask. The constructor used sets `kind`: the tri-state constructor sets 0
 * and routes to `BackoffCalculator.triStateItem`, and the list constructor sets 1 and routes to
 * `InspectorContent.HttpInspectorContainer`. The shared fields are reused by both kinds and cast
 * back to the right types inside `invoke`.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import java.util.List;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * Chooses the branch in `invoke`. It must agree with what the constructor stored in `state`,
     * `content` and `secondary`, or the casts there fail.
     */
    public final int kind;

    public ComposeContentLambda3(ToggleableState state, Function0 content, Modifier2 modifier, boolean enabled, SlotContent secondaryContent, int flags) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondary = secondaryContent;
        this.changed = flags;
    }

    public ComposeContentLambda3(List captureLines, boolean variableReference, Mapper captureContent, Mapper secondaryContent, Modifier2 modifier, int flags) {
        this.kind = 1;
        this.state = captureLines;
        this.enabled = variableReference;
        this.content = captureContent;
        this.secondary = secondaryContent;
        this.modifier = modifier;
        this.changed = flags;
    }

    /**
     * Holds a `ToggleableState` when `kind` is 0 and a `List` when `kind` is 1.
     */
    public final Object state;
    public final FunctionObject content;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Object secondary;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        int changed = this.changed;
        Object secondary = this.secondary;
        FunctionObject content = this.content;
        Object state = this.state;
        if (kind == 0) {
            ToggleableState state2 = (ToggleableState) state;
            Function0 onClick = (Function0) content;
            SlotContent slot = (SlotContent) secondary;
            Composer composerComposer = (Composer) composer;
            ((Integer) flags).getClass();
            // Setting the lowest bit before `updateChangedFlags` gives the same result for both
            // kinds; for example, a stored value of 6 becomes 7 before conversion.
            int updatedFlags = ProgressionUtilKt.updateChangedFlags(changed | 1);
            BackoffCalculator.triStateItem(state2, onClick, modifier, enabled, slot, composerComposer, updatedFlags);
            return result;
        } else {
            List listState = (List) state;
            Mapper captureMapper = (Mapper) content;
            Mapper secondaryMapper = (Mapper) secondary;
            Composer composerComposer = (Composer) composer;
            ((Integer) flags).getClass();
            int updatedFlags = ProgressionUtilKt.updateChangedFlags(changed | 1);
            InspectorContent.HttpInspectorContainer(listState, enabled, captureMapper, secondaryMapper, modifier, composerComposer, updatedFlags);
            return result;
        }
    }
}
