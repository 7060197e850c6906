package unnamed;

/**
 * The title of the single item that went into the queue, as a SubmittedForBroadcast message.
 */
public final class QueuedItemTitle {
	public final String message;

	public QueuedItemTitle(String message) {
		this.message = message;
	}
}
