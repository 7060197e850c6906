/*
 * Gets the system JobScheduler, narrowed to a work namespace on API 34 and above, and reads its
 * pending jobs. That read catches every failure and logs it under the SystemJobScheduler tag.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class JobSchedulerUtil {
    public static final String TAG = WorkLogger.tagWithPrefix("SystemJobScheduler");

    public static final JobScheduler getJobScheduler(Context context) {
        context.getClass();
        Object systemService = context.getSystemService("jobscheduler");
        systemService.getClass();
        JobScheduler label = (JobScheduler) systemService;
        // From API 34 the scheduler returned is the one forWorkNamespace gives, not the raw system
        // service.
        if (Build.VERSION.SDK_INT >= 34) {
            JobScheduler idles = WorkManagerSchedulerUtils.forWorkNamespace(label);
            idles.getClass();
            return idles;
        }
        return label;
    }

    /**
     * Any Throwable from the scheduler is logged and turned into null, so callers must handle a
     * null list as well as an empty one.
     */
    public static final List getPendingJobs(JobScheduler jobScheduler) {
        try {
            jobScheduler.getClass();
            List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
            pendingJobs.getClass();
            return pendingJobs;
        } catch (Throwable th) {
            WorkLogger logger = WorkLogger.get();
            String str = TAG;
            logger.error(str, "getAllPendingJobs() is not reliable on this device.", th);
            return null;
        }
    }
}
