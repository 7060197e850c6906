/*
 * Captures nine display values. When Compose invokes it with a content lambda, a Composer and
 * change flags, it either passes all ten values to h.b_2.c or skips the group.
 */
package unnamed;

import androidx.compose.material3.h;

public final class ComposeContentLambda5 implements TriFunction {
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final ThrowHelper leadingIcon;
    public final EventChannel interactionSource;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final OutlineProvider2 shape;
    public final EvColors colors;

    public ComposeContentLambda5(String str, boolean z, boolean z2, ThrowHelper throwHelper, EventChannel eventChannel, Function2 function2, Function2 function22, OutlineProvider2 outlineProvider2, EvColors evColors) {
        this.title = str;
        this.enabled = z;
        this.selected = z2;
        this.leadingIcon = throwHelper;
        this.interactionSource = eventChannel;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.shape = outlineProvider2;
        this.colors = evColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1 and 2 (mask 6) are both clear, the caller gave no change information for the
        // lambda, so the composer is asked. The answer is recorded as 4 for changed or 2 for
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changedInstance(function2) ? 4 : 2;
        }
        // The bits under mask 19 equal 18 only when the lambda is marked unchanged (2), bit 16 is
        // set and bit 1 is clear. Only in that case is changed false.
        boolean changed = (intValue & 19) != 18;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.O(intValue & 1, changed)) {
            // Shifting the flags left by 3 and masking with 112 moves bits 1 to 3 into bits 4 to
            // 6. For example, flags of 4 become 32.
            h.b_2.c(this.title, function2, this.enabled, this.selected, this.leadingIcon, this.interactionSource, this.leadingContent, this.trailingContent, this.shape, this.colors, null, null, composer2, (intValue << 3) & 112);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
