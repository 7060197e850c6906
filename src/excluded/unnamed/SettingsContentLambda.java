/*
 * Compose content lambda that renders one of two settings composables for the given host. Kind 0
 * gives the queue settings composable, and any other kind gives the scrolling banner settings
 * composable. Both branches use the same check on the changed flags and return Unit either way.
 */
package unnamed;

import com.syvitro.kfandroid.settings.ui.banner.ScrollingBannerSettingsComposableKt;
import com.syvitro.kfandroid.settings.ui.queue.QueueSettingsComposableKt;

public final class SettingsContentLambda implements Function2 {
    public final int kind;
    public final androidx.fragment.app.u host;

    public SettingsContentLambda(androidx.fragment.app.u host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (this.kind) {
            case 0: {
                // Example: changed 2 gives (2 & 3) == 2, so shouldRun is false and bit 0 is 0;
                // changed 0 or 1 makes shouldRun true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    QueueSettingsComposableKt.QueueSettingsComposable(null, this.host, composerImpl, 0);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd is called instead of the
                    // composable.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ScrollingBannerSettingsComposableKt.ScrollingBannerSettingsComposable(null, this.host, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
