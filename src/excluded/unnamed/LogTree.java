/*
 * Acts as a fan-out tree: each logging method walks Timber.c and calls the same overload on every
 * BaseTree there, in iteration order, so one call reaches all of them. With no trees present, a
 * call does nothing. log(tag, message) does not forward at all, and setExplicitTag pushes a tag to
 * each tree instead of logging.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import timber.log.Timber;

/**
 * Forwards each call to every installed tree.
 */
public final class LogTree extends BaseTree {
    @Override
    public final void debug(String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            // Each tree gets its own copy of the vararg array, so a tree that changes the array
            // cannot alter what the trees after it receive.
            tree.debug(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void debug(Throwable throwable) {
        for (BaseTree tree : Timber.c) {
            tree.debug(throwable);
        }
    }

    @Override
    public final void debug(Throwable throwable, String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.debug(throwable, message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void error(String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.error(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void error(Throwable throwable) {
        for (BaseTree tree : Timber.c) {
            tree.error(throwable);
        }
    }

    @Override
    public final void error(Throwable throwable, String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.error(throwable, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * This overload accepts only Exception, and verbose below accepts only CancellationException,
     * yet both forward the throwable unchanged like the rest.
     */
    @Override
    public final void info(Exception throwable) {
        for (BaseTree tree : Timber.c) {
            tree.info(throwable);
        }
    }

    @Override
    public final void info(String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.info(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void log(int priority, String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.log(priority, message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void log(String tag, String message) {
        // A null message throws NullPointerException and any other message throws AssertionError,
        // so no call through this overload succeeds.
        message.getClass();
        throw new AssertionError();
    }

    @Override
    public final void verbose(String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.verbose(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void verbose(CancellationException throwable) {
        for (BaseTree tree : Timber.c) {
            tree.verbose(throwable);
        }
    }

    @Override
    public final void warn(String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.warn(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void warn(Throwable throwable) {
        for (BaseTree tree : Timber.c) {
            tree.warn(throwable);
        }
    }

    @Override
    public final void warn(Throwable throwable, String message, Object... args) {
        for (BaseTree tree : Timber.c) {
            tree.warn(throwable, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Only trees present at the time of the call get the tag; each stores it in its own
     * explicitTag holder.
     */
    public final void setExplicitTag(String tag) {
        for (BaseTree tree : Timber.c) {
            tree.explicitTag.set(tag);
        }
    }
}
