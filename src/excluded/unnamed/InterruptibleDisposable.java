/*
 * Coordinates a one-shot interrupt of the creating thread with that thread's later cleanup through
 * an int state changed by compare-and-swap. State 0 is idle; interruptOnCancel moves it from 0 to
 * 2, interrupts, then stores 3, while clearInterrupt moves it from 0 to 1 and disposes the handle.
 * Whichever call wins the swap decides the outcome, so the thread is interrupted at most once.
 */
package unnamed;

import sun.misc.Unsafe;

public final class InterruptibleDisposable extends AbstractSyncState {
    public static final long STATE_OFFSET;
    private volatile int _state$volatile;

    /**
     * Captured at construction, so the object must be created on the thread that a cancel should
     * interrupt.
     */
    public final Thread thread = Thread.currentThread();
    public Disposable disposable;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptibleDisposable.class.getDeclaredField("_state$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void interruptOnCancel(Throwable th) {
        int state;
        Unsafe unsafe;
        long offset;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = STATE_OFFSET;
            state = unsafe.getIntVolatile(this, offset);
            if (state != 0) {
                // States 1, 2 and 3 mean clearInterrupt already won or an interrupt is under way
                // or done, so a second cancel does nothing.
                if (!(state == 1 || state == 2 || state == 3)) {
                    illegalState(state);
                    throw null;
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, STATE_OFFSET, state, 2));
        this.thread.interrupt();
        unsafe.putIntVolatile(this, offset, 3);
    }

    public final void clearInterrupt() {
        int state;
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = STATE_OFFSET;
            // In state 2 the loop spins until the interrupting call stores 3, so the flag is never
            // cleared before the interrupt lands.
            state = unsafe.getIntVolatile(this, offset);
            if (state != 0) {
                // State 1 here means clearInterrupt already ran and leads to illegalState, so it
                // may be called only once.
                if (state != 2) {
                    if (state != 3) {
                        illegalState(state);
                        throw null;
                    }
                    Thread.interrupted();
                    return;
                }
            } else if (unsafe.compareAndSwapInt(this, offset, state, 1)) {
                Disposable handle = this.disposable;
                if (handle != null) {
                    handle.dispose();
                    return;
                }
                return;
            }
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
