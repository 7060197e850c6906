package unnamed;

import io.ellarix.sdk.config.ConsentState;
import io.ellarix.sdk.core.EllarixCore;

import org.koin.core.logger.Level;

/**
 * Koin logger that queues log messages for Ellarix, unless consent is not granted,
 * and forwards them to an optional parent logger.
 */
public final class EllarixKoinLogger extends Logger {
    public Logger parentLogger;

    public final EllarixCore core;

    public EllarixKoinLogger(Logger parentLogger, EllarixCore core) {
        super(Level.DEBUG);
        this.parentLogger = parentLogger;
        this.core = core;
    }

    @Override
    public final void display(Level level, String msg) {
        var message = msg;

        String threadName = Thread.currentThread().getName();
        boolean isError = level.compareTo(Level.WARNING) >= 0;

        // Messages are queued unless consent is explicitly NOT_GRANTED, so an unknown consent
        // state still queues.
        if (core.settings.consentState != ConsentState.NOT_GRANTED) {
            String id = IdUtils.newId();
            long timestamp = core.clock.now();
            // trySend does not block; when the queue is full the message is dropped and counted
            // instead of stalling the caller.
            if (core.koinMessages.trySend(new KoinLogEvent(msg, threadName, id, timestamp, isError)) instanceof ChannelFailure) {
                core.stats.droppedKoinMessages.incrementAndGet();
                core.logger.debug("[EllarixService] Koin message queue full, dropping message");
            }
        }

        // Forward to parent logger if present
        Logger parent = parentLogger;
        // The parent logs only at or above its own level, even though this logger is built at
        // DEBUG.
        if (parent != null && level.compareTo(parent.level) >= 0) {
            parent.display(level, message);
        }
    }
}
