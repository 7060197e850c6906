/*
 * Keeps per-thread animation frame state: a list of callbacks, a callback time map, a pause flag,
 * and a duration scale that starts at 1.0. Two runnables are built around this handler.
 * getInstance creates at most one handler per thread, lazily, through a ThreadLocal, and hands
 * each new handler a provider built from LazyQuery(3).
 */
package unnamed;

import java.util.ArrayList;

public final class AnimationFrameHandler {
    public static final ThreadLocal sThreadLocal = new ThreadLocal<>();
    public LockTrace mChoreographerCallback;
    public final CallbackTimeMap mCallbackTimes = new CallbackTimeMap(0);
    public final ArrayList mAnimationCallbacks = new ArrayList<>();
    public final KcsResponseHandler mFrameCallbackRunnable = new KcsResponseHandler(11, this);
    public final PostFrameRunnable mPostRunnable = new PostFrameRunnable(4, this);
    public boolean mPaused = false;
    public float mDurationScale = 1.0F;
    public final LazyQuery mProvider;

    public AnimationFrameHandler(LazyQuery animationFrameCallbackProvider) {
        this.mProvider = animationFrameCallbackProvider;
    }

    // One handler per thread, created on first use.
    public static AnimationFrameHandler getInstance() {
        ThreadLocal threadLocal = sThreadLocal;
        // The check and the set touch only the calling thread's slot, so threads never share or
        // overwrite each other's handler.
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationFrameHandler(new LazyQuery(3)));
        }
        return (AnimationFrameHandler) threadLocal.get();
    }
}
