/*
 * Re-runs `CursorUtil.ComposableContent` with the arguments captured at construction whenever it
 * is invoked with a `Composer`. The second argument is ignored.
 */
package unnamed;

public final class ComposableContentInvoker implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final int defaultFlags;
    public final Function0 titleState;
    public final Modifier2 navController;
    public final Function0 subtitleState;
    public final boolean isEnabled;
    public final BackCallback onBack;
    public final SettingsCallback onSettings;
    public final HelpCallback onHelp;
    public final ClickableSurfaceBorder onLogout;
    public final RefreshCallback onRefresh;
    public final int changed;
    public final int changed1;

    /**
     * The constructor's parameter order differs from the field order: `content` comes after
     * `refreshCallback`, and `defaultFlags` comes last after the two changed masks.
     */
    public ComposableContentInvoker(Function0 function0, Modifier2 modifier2, Function0 function02, boolean z, BackCallback backCallback, SettingsCallback settingsCallback, HelpCallback helpCallback, ClickableSurfaceBorder clickableSurfaceBorder, RefreshCallback refreshCallback, androidx.compose.runtime.internal.a content, int changed, int changed1, int defaultFlags) {
        this.titleState = function0;
        this.navController = modifier2;
        this.subtitleState = function02;
        this.isEnabled = z;
        this.onBack = backCallback;
        this.onSettings = settingsCallback;
        this.onHelp = helpCallback;
        this.onLogout = clickableSurfaceBorder;
        this.onRefresh = refreshCallback;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask gets bit 0 forced on before `updateChangedFlags`; the second mask
        // passes through that call unchanged by this code.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments follow the callee's order, which is the constructor's order with `content`
        // before the composer and then the two masks and `defaultFlags`.
        CursorUtil.ComposableContent(this.titleState, this.navController, this.subtitleState, this.isEnabled, this.onBack, this.onSettings, this.onHelp, this.onLogout, this.onRefresh, this.content, composer, changedFlags, changedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
