/*
 * Runs an action inside a SurfaceSyncGroup so that its changes are synchronized with the next draw
 * of the view's root surface. When the view has no root surface control, nothing happens and the
 * action does not run.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    public final void syncDraw(SurfaceView surfaceView, PendingAction action) {
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        if (rootSurfaceControl != null) {
            SurfaceSyncGroup surfaceSyncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
            this.syncGroup = surfaceSyncGroup;
            // The group is kept in syncGroup, and the result of adding the root surface is checked
            // through CloseableUtil.check before the action runs.
            CloseableUtil.check(surfaceSyncGroup.add(rootSurfaceControl, new SyncCallback(2)));
            action.run();
            rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
        }
    }
}
