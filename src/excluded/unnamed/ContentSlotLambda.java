/*
 * Composes one list entry as a column node with top arrangement. It creates or reuses the layout
 * node and applies the measure policy, composition locals, key hash and modifier. It then runs the
 * prefix slot when needed and the item's content inside that node. Each instance captures the
 * entry's index, prefix composable, content lambda and item.
 */
package unnamed;

public final class ContentSlotLambda implements TriFunction {
    public final int index;
    public final Function2 prefix;
    public final androidx.compose.runtime.internal.a itemContent;
    public final Object item;

    public ContentSlotLambda(int index, Function2 prefix, androidx.compose.runtime.internal.a itemContent, Object item) {
        this.index = index;
        this.prefix = prefix;
        this.itemContent = itemContent;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ActiveComposer composer = (ActiveComposer) composerArg;
        // The second argument is false exactly when the bits masked by 0x11 equal 16 (for example
        // changed = 16); if shouldExecute declines, the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, AppUtils.VerticalTop, composer, 0);
            long keyHash = composer.compoundKeyHash;
            LocalValues compositionLocals = composer.currentCompositionLocalMap();
            Modifier2 modifier2 = androidx.compose.ui.b.c(composer, ListItemModifier.EMPTY);
            composer.startReusableNode();
            // While inserting, a new node comes from the factory; on recomposition the existing
            // node is reused, so the setters below run in both cases.
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b);
            } else {
                composer.useNode();
            }

            CoroutineUtils.setValue(composer, androidx.compose.ui.node.d.f, measurePolicy);
            CoroutineUtils.setValue(composer, androidx.compose.ui.node.d.e, compositionLocals);
            CoroutineUtils.setValue(composer, androidx.compose.ui.node.d.g, Integer.valueOf(Long.hashCode(keyHash)));
            CoroutineUtils.runUpdate(composer, androidx.compose.ui.node.d.h_2);
            CoroutineUtils.setValue(composer, androidx.compose.ui.node.d.d, modifier2);
            // The prefix slot is drawn before every item except the first.
            if (this.index > 0) {
                // The two branches use distinct group keys, so a move between index 0 and a
                // positive index replaces the group rather than matching stale slots.
                composer.startReplaceGroup(162483644);
                this.prefix.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(742034319);
            }
            // Closes only the prefix group; the later endGroup(true) closes the reusable node
            // group opened before the node was created or reused.
            composer.endGroup(false);
            this.itemContent.invoke(this.item, Integer.valueOf(this.index), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
