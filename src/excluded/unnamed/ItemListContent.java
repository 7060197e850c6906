/*
 * Composes one layout node per render entry, and each node shows the slice of the text source
 * between the entry's start and end through the entry's content function. renderItems follows the
 * restart-group protocol: it records in flag bits whether the text source and the list changed,
 * skips to the group end when neither changed and no rerun is forced, and on exit registers a
 * block that reruns it with the same arguments. EMPTY_PAIR is a shared pair of two empty lists.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class ItemListContent {
    public static final Pair EMPTY_PAIR = new Pair(EmptyList.INSTANCE, EmptyList.INSTANCE);

    public static final void renderItems(TextSource textSource, List list, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1794596951);
        int i2;
        // Bits 1 and 2 of i describe textSource; when both are still 0 the composer is asked, and
        // the answer is 4 for changed and 2 for unchanged.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(textSource) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4 and 5 do the same for list: 32 means changed and 16 means unchanged.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        // Masking with 19 keeps bits 0, 1 and 4. An unchanged textSource gives 2 and an unchanged
        // list gives 16, so with bit 0 clear the masked value is 18 and the body is skipped. A
        // change sets 4 or 32 instead, so bit 1 or bit 4 is missing and the body runs.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                RenderEntry renderEntry = (RenderEntry) list.get(i3);
                TriFunction triFunction = (TriFunction) renderEntry.content;
                int start = renderEntry.start;
                int end = renderEntry.end;
                Object remembered = composerImpl.rememberedValue();
                // The measure policy is remembered once per slot: the first composition finds the
                // EMPTY marker and stores ItemMeasurePolicy.DEFAULT in its place.
                if (remembered == SlotMarkers.EMPTY) {
                    remembered = ItemMeasurePolicy.DEFAULT;
                    composerImpl.updateRememberedValue(remembered);
                }
                LayoutPolicy layoutPolicy = (LayoutPolicy) remembered;
                int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
                UiModifier modifier = androidx.compose.ui.b.c(composerImpl, ModifierCompanion.INSTANCE);
                UiNodeDefaults.INSTANCE.getClass();
                Producer nodeFactory = androidx.compose.ui.node.d.b;
                composerImpl.startReusableNode();
                // When inserting, a new node is created from the factory; otherwise the node
                // already at this position is reused, and either way the properties below are then
                // written to it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                SharedHelpers.setNodeProperty(composerImpl, androidx.compose.ui.node.d.f, layoutPolicy);
                SharedHelpers.setNodeProperty(composerImpl, androidx.compose.ui.node.d.e, localMap);
                Integer keyHashValue = keyHash;
                SharedHelpers.setNodeProperty(composerImpl, androidx.compose.ui.node.d.g, keyHashValue);
                SharedHelpers.updateCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.h_2);
                SharedHelpers.setNodeProperty(composerImpl, androidx.compose.ui.node.d.d, modifier);
                // Each entry's content receives only its own start..end slice of the text and runs
                // inside the node just opened.
                triFunction.invoke(textSource.subSequence(start, end).text, composerImpl, 0);
                composerImpl.endNode(true);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The block captures the original i, not i2, so a rerun works out the change bits
            // again.
            restartScope.block = new RenderItemsBlock(textSource, list, i, 0);
        }
    }
}
