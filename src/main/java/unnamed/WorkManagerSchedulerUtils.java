/*
 * Static wrappers: one scopes a JobScheduler to WorkManager's job namespace, and the other sets a
 * SurfaceView's surface lifecycle mode.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.view.SurfaceView;

public abstract class WorkManagerSchedulerUtils {
    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void setSurfaceLifecycleAttached(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
