/*
 * Abstract worker base that keeps the application Context and WorkerParameters it was built with,
 * a stop flag, and an AtomicInteger stop reason starting at -256. Subclasses supply
 * getForegroundInfo and startWork, each returning a WorkFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final Context applicationContext;
    public final WorkerParameters workerParameters;
    
    public final AtomicInteger stopReason = new AtomicInteger(-256);
    public boolean isStopped;
    
    public BaseWorker(Context context, WorkerParameters workerParameters) {
        
        // A null argument is reported with a message, then ends the constructor, since throwing
        // null raises NullPointerException.
        if (context == null) {
            CoroutineErrors.j("Application Context is null");
            throw null;
        }
        if (workerParameters == null) {
            CoroutineErrors.j("WorkerParameters is null");
            throw null;
        }
        
        this.applicationContext = context;
        this.workerParameters = workerParameters;
    }
    
    public abstract WorkFuture getForegroundInfo();
    
    public abstract WorkFuture startWork();
    
}
