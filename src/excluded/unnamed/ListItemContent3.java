/*
 * Renders one row of a lazy list by index under a composer, in one of two forms chosen by kind.
 * Kind 0 maps a UIListItem through ListItemMapper in vertical display mode and draws it, and draws
 * nothing when the mapping is null. Any other kind places a box layout node around the
 * HistoryEntry at that index and calls the content lambda inside it. Both forms first work out
 * change flags for scope and index and let the composer skip the group when the flags show nothing
 * changed.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.compose.listitem.model.DisplayMode;
import com.syvitro.kfandroid.presentation.model.UIListItem;

import java.util.List;

public final class ListItemContent3 implements FourArgFunction {
    /**
     * 0 selects the list-item form; every other value selects the history box form.
     */
    public final int kind;
    public final List items;
    /**
     * A ListItemOptions for kind 0, and a content lambda for the other kinds.
     */
    public final Object content;

    public ListItemContent3(final List items, final Object content, final int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object composer, final Object o3) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object content = this.content;
        final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        final List items = this.items;
        switch (kind) {
            case 0: {
                final ItemScope scope = (ItemScope) o;
                final int index = ((Number) o2).intValue();
                final ComposerApi composerApi = (ComposerApi) composer;
                final int changed = ((Number) o3).intValue();
                int dirty;
                // When the 6 bits of changed are clear, the caller did not know whether scope
                // changed, so the composer is asked: 4 marks it changed and 2 unchanged. The 0x30
                // bits do the same for index, with 32 for changed and 16 for unchanged.
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerRuntime) composerApi).changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerRuntime) composerApi).changedInt(index) ? 32 : 16;
                }
                // Worked case: an unchanged scope and index give bits 2 and 16; if the caller also
                // set 128 and bit 1 is clear, dirty & 0x93 is 146, needsRun is false and the
                // composer may skip. A change found here sets 4 or 32 instead, the masked value is
                // no longer 146, and the body runs.
                final boolean needsRun = (dirty & 0x93) != 146;
                final int forced = dirty & 1;
                final ComposerRuntime runtime = (ComposerRuntime) composerApi;
                if (runtime.shouldExecute(forced, needsRun)) {
                    final UIListItem item = (UIListItem) items.get(index);
                    runtime.startGroup(57647039);
                    final ListItemState state = ListItemMapper.toDisplayModel(item, (ListItemOptions) content, DisplayMode.VERTICAL);
                    // The null and non-null branches open groups with different keys, so the
                    // composer keeps their contents apart when the mapping switches between null
                    // and a value.
                    if (state == null) {
                        runtime.startGroup(57703736);
                        runtime.end(false);
                    } else {
                        runtime.startGroup(57703737);
                        ListItemComposables.verticalItem(ItemScope.itemModifier(scope, modifier), state, runtime, 0);
                        runtime.end(false);
                    }
                    runtime.end(false);
                } else {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ItemScope scope = (ItemScope) o;
                final int index = ((Number) o2).intValue();
                final ComposerApi composerApi = (ComposerApi) composer;
                final int changed = ((Number) o3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerRuntime) composerApi).changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerRuntime) composerApi).changedInt(index) ? 32 : 16;
                }
                final boolean needsRun = (dirty & 0x93) != 146;
                final int forced = dirty & 1;
                final ComposerRuntime runtime = (ComposerRuntime) composerApi;
                if (runtime.shouldExecute(forced, needsRun)) {
                    final HistoryEntry currentEntry = (HistoryEntry) items.get(index);
                    runtime.startGroup(773881246);
                    final UiModifier itemModifier = ItemScope.itemModifier(scope, modifier);
                    final BoxPolicy policy = BoxMeasure.measurePolicy(Alignments.TOP_START, false);
                    final int keyHash = Long.hashCode(runtime.compoundKeyHash);
                    final LocalsMap locals = runtime.currentLocals();
                    final UiModifier materialized = androidx.compose.ui.b.c(runtime, itemModifier);
                    UiNodeFactory.Companion.getClass();
                    final NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    runtime.startNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and the same property updates follow.
                    if (runtime.inserting) {
                        runtime.createNode(constructor);
                    } else {
                        runtime.useNode();
                    }
                    NodeUpdater.set(runtime, androidx.compose.ui.node.d.f, policy);
                    NodeUpdater.set(runtime, androidx.compose.ui.node.d.e, locals);
                    final Integer boxedHash = keyHash;
                    NodeUpdater.set(runtime, androidx.compose.ui.node.d.g, boxedHash);
                    NodeUpdater.init(runtime, androidx.compose.ui.node.d.h_2);
                    NodeUpdater.set(runtime, androidx.compose.ui.node.d.d, materialized);
                    final androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) content;
                    // The content lambda draws the entry inside the box, with 6 passed as its
                    // change flags.
                    lambda.invoke(BoxScopeInstance.INSTANCE, currentEntry, runtime, 6);
                    // end(true) closes the node opened by startNode and end(false) closes the
                    // group started above; the order must mirror the order of the starts.
                    runtime.end(true);
                    runtime.end(false);
                } else {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
