/*
 * Placeholder handler that only logs each event's name at debug level through Timber.
 */
package unnamed;

import timber.log.Timber;

public final class StubbedMessagingHandler implements MessagingHandler {

    @Override
    public final void trackEvent(MessagingEvent event) {
        Timber.Forest.d(StringFormatter.concat("StubbedMessagingHandler.trackEvent called with event: ", event.name));
    }
}
