/*
 * Forwards each task by type: 0 wraps it in TaskRunnable(17, task) for another Executor, 1 posts
 * it to a HandlerHolder's handler, any other value posts it to a LooperHandler. The no-argument
 * constructor uses type 2 with a main-looper LooperHandler.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final int type;
    public final Object delegate;

    public MainThreadExecutor2() {
        this.type = 2;
        LooperHandler handler = new LooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.delegate = handler;
    }

    public MainThreadExecutor2(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                ((Executor) this.delegate).execute(new TaskRunnable(17, runnable));
                return;
            case 1:
                ((HandlerHolder) this.delegate).handler.post(runnable);
                return;
            default:
                ((LooperHandler) this.delegate).post(runnable);
                return;
        }
    }
}
