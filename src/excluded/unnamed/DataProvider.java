/*
 * Returns one consent-storage value, chosen by variant. Variant 0 gives a positive pending-events
 * count, variant 1 gives the current storage state, and the other variants give a LocalDataItem
 * that pairs a plain key with its consent-aware key over the local store.
 */
package unnamed;

import io.ellarix.sdk.storage.LocalDataKey;

public final class DataProvider implements Function0 {
	public final int variant;
	public final ConsentStorage source;

	public DataProvider(ConsentStorage consentStorage, int variant) {
		this.variant = variant;
		this.source = consentStorage;
	}

	@Override
	public final Object invoke() {
		int variant = this.variant;
		ConsentStorage consentStorage = this.source;
		switch (variant) {
			case 0:
				Integer result = null;
				Integer pendingEventsCountLocal = null;
				Integer count = null;
				try {
					// If this read fails, the error goes to ErrorReporter.createFailure and the
					// count is treated as 0.
					pendingEventsCountLocal = consentStorage.getLocalStore().getPendingEventsCount();
				} catch (Throwable error) {
					ErrorReporter.createFailure(error);
				}
				if (pendingEventsCountLocal != null) {
					count = pendingEventsCountLocal;
				} else {
					count = 0;
				}
				// A count of 0 or below becomes null. For example, 3 returns 3 and 0 returns null.
				if (count.intValue() > 0) {
					result = count;
				}
				return result;
			case 1:
				return (DataState) consentStorage.storage.getValue();
			case 2:
				return new LocalDataItem(LocalDataKey.PENDING_EVENTS, LocalDataKey.PENDING_EVENTS_CONSENT_AWARE, consentStorage.getLocalStore());
			case 3:
				return new LocalDataItem(LocalDataKey.LAST_EVENTS, LocalDataKey.LAST_EVENTS_CONSENT_AWARE, consentStorage.getLocalStore());
			case 4:
				return new LocalDataItem(LocalDataKey.LAST_KOTLIN_STACK_TRACE, LocalDataKey.LAST_KOTLIN_STACK_TRACE_CONSENT_AWARE, consentStorage.getLocalStore());
			// Any variant outside 0–4, including negative ones, lands here.
			default:
				return new LocalDataItem(LocalDataKey.LAST_NATIVE_CRASH_REPORT, LocalDataKey.LAST_NATIVE_CRASH_REPORT_CONSENT_AWARE, consentStorage.getLocalStore());
		}
	}
}
