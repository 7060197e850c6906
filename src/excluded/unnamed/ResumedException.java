/*
 * Exception wrapper carrying a volatile int flag whose memory offset is resolved once, when the
 * class loads.
 */
package unnamed;

public final class ResumedException extends ResumableException {
	public ResumedException(Throwable th, boolean z) {
		super(th, z);
	}

	private volatile int _resumed$volatile;

	// Offset of _resumed$volatile, used for atomic access through Unsafe.
	public static final long RESUMED_OFFSET;

	static {
		try {
			RESUMED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(ResumedException.class.getDeclaredField("_resumed$volatile"));
		}
		catch (Throwable undeclared$volatilemember$) {
			throw rethrow$(undeclared$volatilemember$);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
