/*
 * Attribution handler whose trackEvent only hands Timber a message containing the event's label.
 */
package unnamed;

import timber.log.Timber;

public final class StubAttributionHandler implements AttributionHandler {
    @Override
    public final void trackEvent(LabeledItem event) {
        Timber.a.l(StringFormatter.format("StubbedAttributionHandler.trackEvent called with event: ", event.label));
    }
}
