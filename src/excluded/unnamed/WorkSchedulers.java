/*
 * Hands database work records to schedulers. It reads three lists, stamps the first two with the
 * current time, and merges them. It then gives the merged list to enabled schedulers and the third
 * list to disabled ones.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulers {

    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> list) {
        List<WorkInfo> eligibleWorkForSchedulingWithContentUris;
        List<WorkInfo> runningWork;
        // A null or empty scheduler list returns before the database is touched, so no timestamps
        // are written.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.x();
        // All reads and timestamp writes run between c() and m(). m() sits in finally so it runs
        // even when a step throws, while q() is reached only if every step succeeds.
        workDatabase.c();
        try {
            androidx.room.d db = workSpecDao.db;
            List<WorkInfo> pendingWork = (List) androidx.room.util.a.b(db, true, false, new KeyFactory(23));
            markScheduled(workSpecDao, configuration.clock, pendingWork);
            androidx.room.d db2 = workSpecDao.db;
            eligibleWorkForSchedulingWithContentUris = (List) androidx.room.util.a.b(db2, true, false, new KeyFactory(21));
            markScheduled(workSpecDao, configuration.clock, eligibleWorkForSchedulingWithContentUris);
            // The second list absorbs the first, so enabled schedulers get both in one array,
            // second-list records first.
            eligibleWorkForSchedulingWithContentUris.addAll(pendingWork);
            androidx.room.d db3 = workSpecDao.db;
            runningWork = (List) androidx.room.util.a.b(db3, true, false, new KeyFactory(26));
            workDatabase.q();
        } finally {
            workDatabase.m();
        }
        if (eligibleWorkForSchedulingWithContentUris.size() > 0) {
            WorkInfo[] workInfoArr = (WorkInfo[]) eligibleWorkForSchedulingWithContentUris.toArray(new WorkInfo[eligibleWorkForSchedulingWithContentUris.size()]);
            for (Scheduler scheduler : list) {
                if (scheduler.isEnabled()) {
                    scheduler.schedule(workInfoArr);
                }
            }
        }
        if (runningWork.size() > 0) {
            WorkInfo[] workInfoArr2 = (WorkInfo[]) runningWork.toArray(new WorkInfo[runningWork.size()]);
            // Disabled schedulers receive only the third list, and enabled ones never see it.
            for (Scheduler scheduler2 : list) {
                if (!scheduler2.isEnabled()) {
                    scheduler2.schedule(workInfoArr2);
                }
            }
        }
    }

    public static void markScheduled(WorkSpecDao workSpecDao, ConstantHolder constantHolder, List<WorkInfo> list) {
        if (list.size() > 0) {
            // One timestamp taken before the loop is shared by every record; an empty list reads
            // no time and writes nothing.
            long currentTimeMillis = System.currentTimeMillis();
            Iterator<WorkInfo> it = list.iterator();
            while (it.hasNext()) {
                workSpecDao.setLastEnqueueTime(it.next().id, currentTimeMillis);
            }
        }
    }
}
