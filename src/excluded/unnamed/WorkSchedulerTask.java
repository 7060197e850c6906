/*
 * Work-manager maintenance task selected by mode. Each mode ends by rescheduling through
 * SchedulerHelper.schedule with the manager's b, c and e, then returns Unit. Modes 0 and 1 pass a
 * runnable, wrapped in SwitchingInvoker, to the WorkDatabase's p; mode 1's runnable is tagged
 * "offline_sync". Other modes clear the platform JobScheduler, run a database step with
 * DatabaseCallback, then reschedule.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkSchedulerTask implements Function0 {
    public final int mode;
    public final androidx.work.impl.b workManager;

    public WorkSchedulerTask(androidx.work.impl.b workManager, int mode) {
        this.mode = mode;
        this.workManager = workManager;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final androidx.work.impl.b workManager = this.workManager;
        switch (this.mode) {
            case 0:
                WorkDatabase database = workManager.c;
                database.getClass();
                DispatchRunnable dispatch = new DispatchRunnable(3, database, workManager);
                database.p(new SwitchingInvoker(7, dispatch));
                SchedulerHelper.schedule(workManager.b, workManager.c, workManager.e);
                return unit;
            case 1:
                WorkDatabase syncDatabase = workManager.c;
                syncDatabase.getClass();
                TaskRunnable task = new TaskRunnable(syncDatabase, "offline_sync", workManager, 1);
                syncDatabase.p(new SwitchingInvoker(7, task));
                SchedulerHelper.schedule(workManager.b, workManager.c, workManager.e);
                return unit;
            default:
                WorkDatabase workDatabase = workManager.c;
                Context context = workManager.a;
                String tag = JobSchedulerCleaner.TAG;
                // On API 34 and above, all jobs are cancelled first through JobSchedulerUtil's
                // scheduler; the pending-job scan below runs on every version.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerUtil.getJobScheduler(context).cancelAll();
                }

                JobScheduler scheduler = (JobScheduler)context.getSystemService("jobscheduler");
                ArrayList jobs = JobSchedulerCleaner.getPendingJobs(context, scheduler);
                // A null or empty pending list skips the cancel loop.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator iterator = jobs.iterator();

                    while(iterator.hasNext()) {
                        JobSchedulerCleaner.cancelJob(scheduler, ((JobInfo)iterator.next()).getId());
                    }
                }

                androidx.room.util.a.b(workDatabase.x().a_2, false, true, new DatabaseCallback(27));
                // Rescheduling comes after the cancellations, so jobs are registered again only
                // once the old ones are cancelled.
                SchedulerHelper.schedule(workManager.b, workManager.c, workManager.e);
                return unit;
        }
    }
}
