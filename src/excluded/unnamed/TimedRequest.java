/*
 * Pairs a request with a priority value and a timestamp, plus an active flag that starts out true.
 */
package unnamed;

public final class TimedRequest {
	public final Source request;
	public final LayoutBase priority;
	public final long timestamp;
	public boolean active;

	public TimedRequest(Source source, LayoutBase layoutBase, long timestamp) {
		this.request = source;
		this.priority = layoutBase;
		this.timestamp = timestamp;
		this.active = true;
	}
}
