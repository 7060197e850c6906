/*
 * Choreographer frame callback that dispatches on kind: 0 runs a DispatchRunnable3, 1 posts an
 * AppLocalesInitTask for the stored context on the main looper, and any other kind runs a plain
 * Runnable. The first constructor always selects kind 1 and does not keep its initializer.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context d) {
        this.kind = 1;
        this.target = d;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                ((DispatchRunnable3) this.target).run();
                return;
            case 1:
                Context context = (Context) this.target;
                // On API 28 and up the handler is asynchronous, so synchronization barriers do not
                // hold its messages back.
                Handler className = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // random jitter of up to one second on top of a five second delay
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                // The delay is 5000 plus 0 to 999 ms, so a draw of 250 posts after 5250 ms.
                className.postDelayed(new AppLocalesInitTask(context, 1), nextInt + 5000);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    public FrameCallbackTask(Runnable runnable, int i) {
        this.kind = i;
        this.target = runnable;
    }
}
