/*
 * Runs a dispatcher's queued frame callbacks, reached either as a Runnable or as a Choreographer
 * frame callback. Both paths first call c1 on the owner, and the lists n and o and the flag q are
 * read and changed only under the owner's lock l.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class AndroidFrameCallback implements Choreographer.FrameCallback, Runnable {
    public final androidx.compose.ui.platform.g owner;

    public AndroidFrameCallback(androidx.compose.ui.platform.g dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void run() {
        this.owner.c1();
        androidx.compose.ui.platform.g dispatcher = this.owner;
        synchronized (dispatcher.l) {
            if (dispatcher.n.isEmpty()) {
                // With nothing queued, the frame request is removed and q is cleared, so a later
                // request can schedule a new frame.
                dispatcher.g.removeFrameCallback(this);
                dispatcher.q = false;
            }
        }
    }

    @Override
    public final void doFrame(long j) {
        // Removes this object's own handler post so the run path does not fire again for this
        // frame.
        this.owner.h.removeCallbacks(this);
        this.owner.c1();
        androidx.compose.ui.platform.g dispatcher = this.owner;
        ArrayList callbacks;
        synchronized (dispatcher.l) {
            if (!dispatcher.q) {
                return;
            }
            // Swapping n and o hands the current batch to this thread and leaves the other list
            // for callbacks queued while the batch runs. The batch is cleared after running, so it
            // becomes the spare list on the next swap.
            dispatcher.q = false;
            callbacks = dispatcher.n;
            dispatcher.n = dispatcher.o;
            dispatcher.o = callbacks;
        }
        // Callbacks run outside the lock.
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(j);
        }
        callbacks.clear();
    }
}
