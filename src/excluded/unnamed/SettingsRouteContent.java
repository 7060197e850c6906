/*
 * Composable content for one settings route: with a scope, a composer and a change mask, it either
 * skips or emits a settings item. The item's title comes from the route's string resource, and its
 * modifier comes from withLastFocusedItem applied to titleProvider and the route's simple name.
 * Its click callback is remembered and is rebuilt only when onClick or the route changes.
 */
package unnamed;

import com.syvitro.kfandroid.settings.ui.SettingsNavHostKt;
import com.syvitro.kfandroid.settings.ui.SettingsRoute;

public final class SettingsRouteContent implements TriFunction {
    public final SettingsRoute route;
    public final Modifier2 titleProvider;
    public final Integer value;
    public final boolean enabled;
    public final TriFunction content;
    public final Mapper onClick;

    public SettingsRouteContent( SettingsRoute route, Modifier2 titleProvider, Integer value, boolean enabled, TriFunction content, Mapper onClick) {
        this.route = route;
        this.titleProvider = titleProvider;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
    }

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope navigateUpDownKey = (ComposeScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int groupsCounter = ((Integer) obj3).intValue();
        navigateUpDownKey.getClass();
        boolean groupsCountMaintDisabled = false;
        // Only bits 1 and 16 of the mask matter here; mask 16 gives false, while 0, 1 or 17 give
        // true.
        if ((groupsCounter & 17) != 16) {
            groupsCountMaintDisabled = true;
        }
        // The low bit is passed to shouldCompose together with the flag above.
        int slottableArrayMaintDisabled = groupsCounter & 1;
        ComposeContextImpl restartGroup = (ComposeContextImpl) composer;
        if (restartGroup.shouldCompose(slottableArrayMaintDisabled, groupsCountMaintDisabled)) {
            final SettingsRoute route = this.route;
            String sourceInformation = route.simpleName();
            // A fixed group key, with the route's simple name as source info, is paired with the
            // endGroup call below.
            restartGroup.startGroup(-666751320, sourceInformation);
            String sourceInformationMarkerStart = route.simpleName();
            Modifier2 modifier$default = this.titleProvider;
            Modifier2 navigateUpDownKey2 = SettingsNavHostKt.withLastFocusedItem(modifier$default, sourceInformationMarkerStart, restartGroup, 0);
            String navigateUpDownHandler = FragmentUtils.resolveString(restartGroup, route.titleRes);
            boolean groupKey = restartGroup.changed(this.onClick) | restartGroup.changed(route);
            Object obj4 = restartGroup.rememberedValue();
            // ComposeDefaults.EMPTY marks a slot with no stored value, so the first composition
            // always creates the callback.
            if (groupKey || obj4 == ComposeDefaults.EMPTY) {
                obj4 = new IndexedCallback(9, this.onClick, route);
                restartGroup.updateRememberedValue(obj4);
            }
            NoArgFunction function0 = (NoArgFunction) obj4;
            Integer valueOf = this.value;
            boolean z = this.enabled;
            TriFunction composableLambda = this.content;
            SettingsItemKt.settingsItem(navigateUpDownHandler, valueOf, navigateUpDownKey2, z, false, composableLambda, 0, null, false, false, function0, restartGroup, 0, 0, 1954);
            restartGroup.endGroup(false);
            return UnitValue.INSTANCE;
        }
        // When composition is not needed, the group's contents are skipped and Unit is still
        // returned.
        restartGroup.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
