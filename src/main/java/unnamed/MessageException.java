package unnamed;

/**
 * Carries a message string as a FragmentViewBinding subtype.
 */
public final class MessageException {
	public final String message;

	public MessageException(String message) {
		this.message = message;
	}
}
