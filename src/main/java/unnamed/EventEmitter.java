/*
 * Sends UI events through a shared flow with no replay and a buffer of five, logging each event
 * before emitting it.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.core.preferences.PreferencesManager;
import kotlinx.coroutines.channels.BufferOverflow;

public final class EventEmitter implements UiEventEmitter {
    /**
     * With DROP_OLDEST, tryEmit neither suspends nor fails. When five events are waiting for a
     * slow collector, the oldest is discarded, and with no collector an event is lost.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(
        0,
        5,
        BufferOverflow.DROP_OLDEST
    );
    /**
     * Same object as events, exposed under a second name.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow eventFlow = events;

    public EventEmitter(
        PreferencesManager appPreferences
    ) {}

    @Override
    public final void emit(final Object event)
    {
        CompositeLogger logger = LogSetup.timberAndReporterLogger;
        StringBuilder message = new StringBuilder();
        message.append("Emitting");
        message.append(' ');
        message.append(event);
        logger.logInfo(message.toString());
        this.events.tryEmit(event);
    }
}
