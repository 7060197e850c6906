/*
 * Renders one row of a lazy list for the item at the given index. The variant chooses both the
 * element type read from items and the row composable used. Every variant follows the same steps:
 * fill in missing change bits for the item scope and index, and let the composer skip the row when
 * nothing changed. Otherwise it opens a replace group, builds or reuses a remembered action made
 * from onItemAction and the item, draws the row and closes the group. Variants 0, 1 and the
 * default draw clickable rows, and variants 2, 3 and 4 draw switch rows.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.data.model.base.Device;

import java.util.List;

public final class ListItemContent implements QuadFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 4 pick fixed row kinds, and any other value falls
     * to the waiting-music row.
     */
    public final int variant;
    public final List items;
    public final Mapper onItemAction;

    public ListItemContent(List items, Mapper onItemAction, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // Only variant 4 assigns this, and it stays null when that entry has no subtitle.
        String subtitle = null;
        Unit unit = Unit.INSTANCE;
        EmptyKey emptyKey = ComposerCompanion.EMPTY;
        List list = this.items;
        // The item-scope change bits default to 2, meaning unchanged, and become 4 when the
        // composer reports a change. Only one branch runs per call, so each call uses this value
        // at most once.
        int scopeFlag = 2;
        Mapper mapper = this.onItemAction;
        switch (variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) scopeArg;
                // The four arguments arrive untyped and are cast here, and flags is the change
                // bitmask the caller passed for this call.
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Bits under mask 6 describe the item scope and bits under mask 48 describe the
                // index. They are computed only when the caller supplied neither, giving 2 or 4
                // and 16 or 32.
                if ((flags & 6) == 0) {
                    if (((ComposerImpl) composer).changed(itemScope)) {
                        scopeFlag = 4;
                    }
                    flags |= scopeFlag;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                int skipFlag = flags & 1;
                // Mask 147 keeps bits 0, 1, 4 and 7. With caller flags 128 and neither argument
                // changed, flags become 146, so shouldRender is false and shouldExecute decides
                // from bit 0. A changed index gives 128|2|32 = 162, which masks to 130, so
                // shouldRender is true.
                boolean shouldRender = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the composer jumps past this row's group
                // without reading the list.
                if (!composerImpl.shouldExecute(skipFlag, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // index must lie within items, or List.get throws IndexOutOfBoundsException.
                    Device device = (Device) list.get(index);
                    // Each variant opens a group with its own key and closes it with endGroup
                    // before the break, which keeps the composer's groups balanced.
                    composerImpl.startReplaceGroup(-1163661034);
                    String name = device.name;
                    Anchor style = ((ThemeTypography) composerImpl.consume(ThemeLocals.typography)).itemStyle;
                    // The non-short-circuit | runs both changed calls on every pass, even when the
                    // first already reports a change.
                    boolean changed = composerImpl.changed(mapper) | composerImpl.changedInstance(device);
                    Object remembered = composerImpl.rememberedValue();
                    // The action is rebuilt when onItemAction or the item changed, or when nothing
                    // is stored yet (the EMPTY sentinel). Otherwise the stored instance is reused,
                    // so the row gets the same action object across recompositions.
                    if (changed || remembered == emptyKey) {
                        remembered = new ItemClickAction(6, mapper, device);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The device name and the item style consumed from ThemeLocals.typography feed
                    // textRow, together with the remembered click action.
                    SqlPlaceholders.textRow(name, null, null, false, false, null, 3, style, false, false, (Function0) remembered, composerImpl, 0, 0, 1662);
                    composerImpl.endGroup(false);
                    break;
                }
            }
            case 1: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    if (((ComposerImpl) composer).changed(itemScope)) {
                        scopeFlag = 4;
                    }
                    flags |= scopeFlag;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // ListEntry rows hand their whole layout to entryRow and pass only the entry
                    // and the remembered action.
                    ListEntry entry = (ListEntry) list.get(index);
                    composerImpl.startReplaceGroup(368569471);
                    boolean changed = composerImpl.changed(mapper) | composerImpl.changedInstance(entry);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        remembered = new ItemClickAction(10, mapper, entry);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposableDrawer.entryRow(entry, (Function0) remembered, null, composerImpl, 0);
                    composerImpl.endGroup(false);
                    break;
                }
            }
            case 2: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    if (((ComposerImpl) composer).changed(itemScope)) {
                        scopeFlag = 4;
                    }
                    flags |= scopeFlag;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    SwitchOption option = (SwitchOption) list.get(index);
                    composerImpl.startReplaceGroup(-1632584907);
                    String label = option.label;
                    boolean checked = option.checked;
                    // Only this switch variant passes a trailing icon slot to switchRow, and
                    // variant 3 passes null there.
                    androidx.compose.runtime.internal.a trailingIcon = IconSlots.trailingIcon;
                    boolean changed = composerImpl.changed(mapper) | composerImpl.changedInstance(option);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        remembered = new ItemToggleAction(15, mapper, option);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Invalidator.switchRow(label, null, checked, null, false, false, trailingIcon, (Mapper) remembered, composerImpl, 1572864, 58);
                    composerImpl.endGroup(false);
                    break;
                }
            }
            case 3: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    if (((ComposerImpl) composer).changed(itemScope)) {
                        scopeFlag = 4;
                    }
                    flags |= scopeFlag;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    ToggleEntry entry = (ToggleEntry) list.get(index);
                    composerImpl.startReplaceGroup(-1694806910);
                    // The title is resolved through the composer, unlike the plain String fields
                    // read in variants 0 and 2.
                    String title = entry.title.resolve(composerImpl);
                    boolean checked = entry.checked;
                    boolean changed = composerImpl.changed(mapper) | composerImpl.changedInstance(entry);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        remembered = new ItemToggleAction(17, mapper, entry);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Invalidator.switchRow(title, null, checked, null, false, false, null, (Mapper) remembered, composerImpl, 0, 122);
                    composerImpl.endGroup(false);
                    break;
                }
            }
            case 4: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    if (((ComposerImpl) composer).changed(itemScope)) {
                        scopeFlag = 4;
                    }
                    flags |= scopeFlag;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    SettingEntry entry = (SettingEntry) list.get(index);
                    composerImpl.startReplaceGroup(-1308843730);
                    String title = entry.title.resolve(composerImpl);
                    boolean checked = entry.checked;
                    boolean enabled = entry.enabled;
                    TextFormatUI textFormatUI = entry.subtitle;
                    // Both paths open a group under different keys, and the shared endGroup below
                    // closes whichever one was opened. This keeps the group structure separate for
                    // entries with and without a subtitle.
                    if (textFormatUI == null) {
                        composerImpl.startReplaceGroup(-1308720569);
                    } else {
                        composerImpl.startReplaceGroup(-1566237446);
                        subtitle = textFormatUI.resolve(composerImpl);
                    }
                    composerImpl.endGroup(false);
                    boolean changed = composerImpl.changed(mapper) | composerImpl.changedInstance(entry);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        remembered = new ItemToggleAction(19, mapper, entry);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Only this variant passes enabled and a subtitle to switchRow.
                    Invalidator.switchRow(title, subtitle, checked, null, false, enabled, null, (Mapper) remembered, composerImpl, 0, 88);
                    composerImpl.endGroup(false);
                    break;
                }
            }
            // Any variant outside 0 to 4 lands here and reads items as WaitingMusicEntity values.
            default: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    if (((ComposerImpl) composer).changed(itemScope)) {
                        scopeFlag = 4;
                    }
                    flags |= scopeFlag;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (flags & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(flags & 1, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    WaitingMusicEntity waitingMusicEntity = (WaitingMusicEntity) list.get(index);
                    composerImpl.startReplaceGroup(2050785258);
                    String title = waitingMusicEntity.title;
                    boolean selected = waitingMusicEntity.selected;
                    boolean changed = composerImpl.changed(mapper) | composerImpl.changedInstance(waitingMusicEntity);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyKey) {
                        remembered = new ItemClickAction(18, mapper, waitingMusicEntity);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ViewHelpers.ClickableLabel(0, composerImpl, (Function0) remembered, null, title, selected);
                    composerImpl.endGroup(false);
                    break;
                }
            }
        }
        // Returns Unit on every path, whether the row was drawn or skipped.
        return unit;
    }
}
