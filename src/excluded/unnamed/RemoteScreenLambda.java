/*
 * Captures a device list, an action mapper, flags and a selector, so that one call renders either
 * the remote content permissions list or the remote permissions list with the composer it
 * receives.
 */
package unnamed;

import com.syvitro.kfandroid.settings.ui.remote.RemoteContentPermissionsSettingsComposableKt;
import com.syvitro.kfandroid.settings.ui.remote.RemotePermissionsSettingsComposableKt;

import java.util.List;

public final class RemoteScreenLambda implements Function2 {
    public final int switchIndex;
    public final List devices;
    public final Mapper onAction;
    public final int flags;

    public RemoteScreenLambda(List list, Mapper mapper, int i, int i2) {
        this.switchIndex = i2;
        this.devices = list;
        this.onAction = mapper;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int switchIndex = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        final int i = flags;
        final Mapper mapper = onAction;
        final List list = devices;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // switchIndex 0 picks the content permissions list and any other value picks the general
        // permissions list; both get the captured flags with bit 0 set, while the incoming changed
        // argument is only unboxed.
        switch (switchIndex) {
            case 0:
                RemoteContentPermissionsSettingsComposableKt.RemoteContentPermissionsList(list, mapper, composer, SharedUtils.updateChangedFlags(i | 1));
                return unit;
            default:
                RemotePermissionsSettingsComposableKt.PermissionsList(list, mapper, composer, SharedUtils.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
