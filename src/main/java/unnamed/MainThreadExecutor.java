/*
 * Runs commands by posting them to a Handler, the main looper's unless one is given, with kind
 * choosing how a failed post is treated.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {

    public final Handler handler ;
    public final int kind;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
        // Every kind gets a Handler on the main looper here.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    @Override
    public final void execute(Runnable command) {
        int kind = this.kind;
        Handler handler = this.handler;

        switch (kind) {
            case 0:
                handler.post(command);
                break;
            case 1:
                handler.post(command);
                break;
            // Kind 2 and any kind outside 0 to 3 check command for null and throw
            // RejectedExecutionException when post returns false, as it does once the looper is
            // quitting; kinds 0, 1 and 3 ignore that result.
            case 2:
                command.getClass();
                if (!handler.post(command)) {
                    throw new RejectedExecutionException((handler + " is shutting down"));
                }
                break;
            case 3:
                handler.post(command);
                break;
            default:
                command.getClass();
                if (!handler.post(command)) {
                    throw new RejectedExecutionException((handler + " is shutting down"));
                }
                break;
        }
    }

    public MainThreadExecutor(Handler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }
}
