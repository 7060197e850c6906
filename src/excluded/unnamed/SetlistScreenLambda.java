/*
 * Function of a Composer and an int that re-invokes the setlist screen function with the arguments
 * captured at construction. The int argument is only checked for null; the captured changed value,
 * with bit 0 set, goes through updateChangedFlags and is forwarded along with the captured
 * defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetlistScreenLambda implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final Function0 action;
    public final Modifier2 modifier;
    public final SetlistHeader header;
    public final SetlistItemsContent itemsContent;
    public final SetlistActions actions;
    public final CardBorder border;
    public final SetlistFooter footer;
    public final int changed;
    public final int defaults;

    public SetlistScreenLambda(Function0 action, Modifier2 modifier, SetlistHeader header, SetlistItemsContent itemsContent, SetlistActions actions, CardBorder border, SetlistFooter footer, androidx.compose.runtime.internal.a content, int changed, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.header = header;
        this.itemsContent = itemsContent;
        this.actions = actions;
        this.border = border;
        this.footer = footer;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer)changedArg).getClass();
        // Example: a captured changed of 6 becomes 7 after the OR, before conversion.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        CoroutineScopeFactory.setlistScreen(this.action, this.modifier, this.header, this.itemsContent, this.actions, this.border, this.footer, this.content, ((Composer)composer), flags, this.defaults);
        return Unit.INSTANCE;
    }
}
