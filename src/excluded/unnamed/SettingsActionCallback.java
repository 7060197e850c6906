/*
 * Composable content callback that draws one of three settings rows, each with the same key,
 * modifier, enabled flag and click handler. Each constructor fixes the kind through its own
 * parameter order. invoke switches on that kind, treats its first argument as the composer,
 * ignores the second and returns Unit.
 */
package unnamed;

import com.syvitro.kfandroid.settings.ui.account.AccountSettingsComposableKt;

// Kind selects which settings row is composed
public final class SettingsActionCallback implements Function2 {
    public final int kind;
    public final String key;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Kind 0 draws the account device section.
     */
    public SettingsActionCallback(Modifier2 modifier, boolean enabled, String key, Function0 onClick, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.key = key;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                // The changed flags passed here are 7, while the action row and clickable row pass
                // 1.
                AccountSettingsComposableKt.AccountDeviceSection(ViewFinder.updateChangedFlags(7), composer, onClick, modifier, key, enabled);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                ActionRowKt.ActionRow(ViewFinder.updateChangedFlags(1), composer, onClick, modifier, key, enabled);
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                ClickableRowKt.ClickableRow(ViewFinder.updateChangedFlags(1), composer, onClick, modifier, key, enabled);
                return unit;
            }
        }
    }

    /**
     * Kind 1 draws the action row, and only the parameter order tells this constructor apart from
     * the others.
     */
    public SettingsActionCallback(String key, Modifier2 modifier, boolean enabled, Function0 onClick, int flags) {
        this.kind = 1;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Kind 2 draws the clickable row through the default branch, so any kind other than 0 or 1
     * would also land there.
     */
    public SettingsActionCallback(String key, boolean enabled, Modifier2 modifier, Function0 onClick, int flags) {
        this.kind = 2;
        this.key = key;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }
}
