package unnamed;

/**
 * Carries a message string as a FragmentViewBinding subtype.
 */
public final class MessageException extends FragmentViewBinding {
	public final String message;

	public MessageException(String message) {
		this.message = message;
	}
}
