package unnamed;

/**
 * What one connect attempt of the analytics SDK comes to: done ({@link ConnectResult}) or a retry
 * after a delay (RetryResult).
 */
public interface ConnectOutcome {
}
