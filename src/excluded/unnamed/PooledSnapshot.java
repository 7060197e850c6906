package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledSnapshot extends Timeout {
    public int enterState;
    public int poolIndex;
    public static PooledSnapshot head;
    public long nextRecycled;
    public static final TypedHolder pool;
    public static final ReentrantLock poolLock;
    public static final Condition poolAvailable;
    public static final long idleTimeoutMillis;
    public static final long idleTimeoutNanos;

    public PooledSnapshot() {
        this.poolIndex = -1;
    }

    public final void enter() {
        if (this.timeoutNanos != 0 || this.hasDeadline) {
            ReentrantLock reentrantLock = poolLock;
            reentrantLock.lock();
            try {
                if (this.enterState != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.enterState = 1;
                ChannelFactory.schedule(this);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean exit() {
        ReentrantLock reentrantLock = poolLock;
        reentrantLock.lock();
        try {
            int state = this.enterState;
            this.enterState = 0;
            if (state == 1) {
                pool.removeNode(this);
                return false;
            }
            return state == 2;
        } finally {
            reentrantLock.unlock();
        }
    }

    public void reset() {}

    static {
        TypedHolder typedHolder = new TypedHolder('\u0000', 7);
        typedHolder.data = new PooledSnapshot[8];
        pool = typedHolder;
        ReentrantLock reentrantLock = new ReentrantLock();
        poolLock = reentrantLock;
        Condition newCondition = reentrantLock.newCondition();
        poolAvailable = newCondition;
        idleTimeoutMillis = 60000L;
        idleTimeoutNanos = 60000L * 1000L * 1000L;
    }
}
