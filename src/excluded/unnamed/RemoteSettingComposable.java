/*
 * Chooses the body to run by kind. Kind 0 remembers a ColoredActionBuilder, keyed on the local
 * color, the action and the enabled flag, and applies it to the receiver modifier. Kind 1 is a
 * skippable switch row whose remembered toggle callback is rebuilt only when onToggle or enabled
 * changes. Other kinds take a nullable ARGB Integer, derive the checked, disabled and outline
 * colors, and pass them with the enabled flag to the material3 defaults. Each branch opens and
 * closes its own groups before returning.
 */
package unnamed;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.settings.ui.SettingsNavHostKt;

// kind 0 decorates a modifier, kind 1 shows the remote setting row, other kinds show a tinted item.
public final class RemoteSettingComposable implements TriFunction {
    public final int kind;
    public final Object content;
    public final boolean enabled;

    /**
     * Builds the switch-row kind around the given toggle mapper.
     */
    public RemoteSettingComposable(boolean enabled, Mapper content) {
        kind = 1;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        int kind = this.kind;
        EmptyMarker empty = ComposerConstants.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        // Only the default branch reads this value.
        boolean runByDefault = true;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    Action action = (Action) content;
                    UiModifier modifier = (UiModifier) receiver;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    runtime.startGroup(-196777734);
                    long color = ((ColorHolder) runtime.consume(ColorHolderLocals.LOCAL)).value;
                    // The bitwise OR evaluates every change check, even after an earlier one has
                    // already reported a change.
                    boolean changed = runtime.changedLong(color) | runtime.changed(action);
                    boolean enabled = this.enabled;
                    boolean changedAll = changed | runtime.changedBoolean(enabled);
                    Object block = runtime.rememberedValue();
                    // The block is rebuilt when any input changed or when nothing has been
                    // remembered yet (the empty marker).
                    if (changedAll || block == empty) {
                        block = new ColoredActionBuilder(color, action, enabled);
                        runtime.updateRememberedValue(block);
                    }
                    UiModifier result = ComposeUtils.applyBlock(modifier, (Mapper) block);
                    // Closes the group opened at the start of this branch, before the modified
                    // result is returned.
                    runtime.endGroup(false);
                    return result;
                }
            case 1:
                {
                    Mapper onToggle = (Mapper) content;
                    int changedFlags = (Integer) flags;
                    // Flags 16 give shouldRun false; flags 17 or 0 give true.
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int forced = 1 & changedFlags;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(forced, shouldRun)) {
                        // The keyed group "remote" is closed by the endGroup call after the row.
                        runtime.startKeyedGroup(-1911463590, "remote");
                        String title = ResourceUtils.stringResource(runtime, R.string.kfm_remote);
                        String description = ResourceUtils.stringResource(runtime, R.string.kfm_remote_activate_desc);
                        UiModifier itemModifier = SettingsNavHostKt.itemModifier(modifierRoot, "remote", runtime, 54);
                        boolean changed = runtime.changed(onToggle);
                        boolean enabled = this.enabled;
                        boolean changedAll = changed | runtime.changedBoolean(enabled);
                        Object callback = runtime.rememberedValue();
                        // The rebuilt callback captures the current onToggle and enabled values.
                        if (changedAll || callback == empty) {
                            callback = new RemoteToggleAction(onToggle, enabled);
                            runtime.updateRememberedValue(callback);
                        }
                        SettingsRows.switchRow(title, description, enabled, itemModifier, false, false, null,
                                (Mapper) callback, runtime, 0, 112);
                        runtime.endGroup(false);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Number colorArgb = (Integer) content;
                    androidx.compose.material3.o scope = (androidx.compose.material3.o) receiver;
                    int changedFlags = (Integer) flags;
                    // When bits 1 and 2 are clear, the scope's change state is computed: bit 8
                    // selects changedInstance over changed, and the result adds 4 if it changed,
                    // else 2. Example: flags 0 with a changed scope become 4.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((changedFlags & 8) == 0
                                ? ((ComposerRuntime) composer).changed(scope)
                                : ((ComposerRuntime) composer).changedInstance(scope)) ? 4 : 2;
                    }
                    // Flags 18 (scope unchanged, bit 16 set) allow skipping; flags 4 always run.
                    boolean shouldRun = (changedFlags & 0x13) == 18 ? false : runByDefault;
                    int forced = changedFlags & 1;
                    ComposerRuntime runtime = (ComposerRuntime) composer;
                    if (runtime.shouldExecute(forced, shouldRun)) {
                        androidx.compose.material3.k defaults = androidx.compose.material3.k.a;
                        CompositionLocalKey schemeLocal = ColorSchemeLocals.LOCAL;
                        long mainColor = ((AppColorScheme) runtime.consume(schemeLocal)).mainColor();
                        ColorValue disabledSource = null;
                        ColorValue checkedSource;
                        // A null content value falls back to the scheme's main color below.
                        if (colorArgb != null) {
                            long argb = ColorConversions.fromArgb(colorArgb.intValue());
                            checkedSource = new ColorValue(argb);
                        } else {
                            checkedSource = null;
                        }
                        long checkedColor;
                        if (checkedSource == null) {
                            // Each branch opens a group with its own key, even where the group is
                            // empty, so the two paths never share a group.
                            runtime.startGroup(-190177298);
                            checkedColor = ((AppColorScheme) runtime.consume(schemeLocal)).mainColor();
                            runtime.endGroup(false);
                        } else {
                            runtime.startGroup(-190178972);
                            runtime.endGroup(false);
                            checkedColor = checkedSource.value;
                        }
                        long unspecified = ColorValue.UNSPECIFIED;
                        // The same ARGB value is converted again, so the disabled base equals the
                        // checked color before alpha.
                        if (colorArgb != null) {
                            long argb = ColorConversions.fromArgb(colorArgb.intValue());
                            disabledSource = new ColorValue(argb);
                        }
                        long disabledBase;
                        if (disabledSource == null) {
                            runtime.startGroup(-190168882);
                            disabledBase = ((AppColorScheme) runtime.consume(schemeLocal)).mainColor();
                            runtime.endGroup(false);
                        } else {
                            runtime.startGroup(-190170556);
                            runtime.endGroup(false);
                            disabledBase = disabledSource.value;
                        }
                        // The disabled color keeps 38% alpha, and the outline takes the content
                        // color at 12%.
                        long disabledColor = ColorValue.withAlpha(0.38F, disabledBase);
                        long outlineColor = ColorValue.withAlpha(0.12F,
                                ((AppColorScheme) runtime.consume(schemeLocal)).contentColor());
                        ItemColors colors = androidx.compose.material3.k.e(mainColor, checkedColor, unspecified,
                                unspecified, 0L, disabledColor, outlineColor, runtime, 680);
                        defaults.b(scope, androidx.compose.foundation.layout.b.d(modifierRoot, 6.0F), this.enabled,
                                colors, null, null, 0.0F, 0.0F, runtime, 0x6180008 | changedFlags & 0xe, 176);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public RemoteSettingComposable(Object content, boolean enabled, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
    }
}
