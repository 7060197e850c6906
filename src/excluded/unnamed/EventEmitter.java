package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import kotlinx.coroutines.channels.BufferOverflow;

public final class EventEmitter {
    /**
     * Replay 0 and a buffer of 5; when the buffer is full the oldest event is dropped, so emitting
     * never suspends.
     */
    public final kotlinx.coroutines.flow.o events = MutableSharedFlowFactory.create(
        0,
        5,
        BufferOverflow.DROP_OLDEST,
        1
    );
    public final kotlinx.coroutines.flow.o eventFlow = events;

    public EventEmitter(
        AppPreferences appPreferences
    ) {}

    /**
     * Logs the event, then emits it without waiting for collectors.
     */
    public final void emit(final ArrayUtils event)
    {
        CompositeLogger logger = LogSetup.TIMBER_AND_REPORTER_LOGGER;
        StringBuilder message = new StringBuilder();
        message.append("Emitting");
        message.append(' ');
        message.append(event);
        logger.log(new LoggerTask(15, logger, message.toString()));
        this.events.e(event);
    }
}
