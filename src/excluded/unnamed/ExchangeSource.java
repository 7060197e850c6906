/*
 * Counts bytes read from a wrapped response body source against an expected length (-1 means
 * unknown) and tells the owning BodyExchange once when the body ends. Reaching end of stream or
 * the expected count, a read error, or close each pass through complete. If no read has yet
 * reported the body start to the listener, complete does so before it calls exchange.completeBody.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExchangeSource extends yq1 {

	public long bytesRead;
	/**
	 * Set on the first complete call, so later calls skip the exchange and completeBody runs at
	 * most once.
	 */
	public boolean completed;
	public boolean closed;
	public final BodyExchange exchange;
	public final long expectedLength;
	public boolean headersPending;

	public ExchangeSource(BodyExchange peerConnection, PagedSource delegate, long expectedLength) {
		super(delegate);
		this.exchange = peerConnection;
		this.expectedLength = expectedLength;
		this.headersPending = true;

		// An empty body is finished at construction, so the listener sees start and end without
		// any read.
		if (expectedLength == 0L) {
			complete(null);
		}

	}

	@Override
	public long F0(Buffer2 sink, long byteCount) {
		try {
			sink.getClass();
			if (!this.closed) {
				long bytesRead;
				try {
					bytesRead = this.a.F0(sink, byteCount);
					// Only the first successful read reports the body start; clearing the flag
					// keeps it from repeating.
					if (this.headersPending) {
						this.headersPending = false;
						BodyExchange exchange = this.exchange;
						((CallEventListener) exchange.eventListener).onResponseBodyStart((HttpCall) exchange.call);
					}

					if (bytesRead == -1L) {
						this.complete((IOException) null);
						return -1L;
					} else {
						long completedBytes = this.bytesRead + bytesRead;
						long expectedLength = this.expectedLength;
						// For example, expected 100 with 90 already read and 20 more gives 110,
						// which fails here; the ProtocolException is caught just below and passed
						// through complete.
						if (expectedLength != -1L && completedBytes > expectedLength) {
							throw new ProtocolException("expected " + expectedLength + " bytes but received " + completedBytes);
						} else {
							this.bytesRead = completedBytes;
							if (completedBytes == expectedLength) {
								this.complete((IOException) null);
							}
							return bytesRead;
						}
					}
				} catch (IOException e) {
					throw this.complete(e);
				}
			} else {
				CoroutineErrors.illegalState("closed");
				return 0L;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final IOException complete(IOException exception) {
		if (this.completed) {
			return exception;
		} else {
			this.completed = true;
			BodyExchange exchange = this.exchange;
			if (exception == null && this.headersPending) {
				this.headersPending = false;
				CallEventListener listener = (CallEventListener) exchange.eventListener;
				HttpCall call = (HttpCall) exchange.call;
				listener.onResponseBodyStart(call);
			}

			return exchange.completeBody(this.bytesRead, true, false, exception);
		}
	}

	@Override
	public void close() throws IOException {
		if (!this.closed) {
			this.closed = true;

			try {
				super.close();
				this.complete((IOException) null);
			} catch (IOException e) {
				throw this.complete(e);
			}
		}
	}

	// Rethrows a checked exception without declaring it, as the overridden read does not declare IOException.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
