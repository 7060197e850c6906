/*
 * A job that passes its handle to CompletableJobBase and answers false to every shouldRetry call,
 * whatever the throwable.
 */
package unnamed;

public final class ErrorSuppressingHandler extends CompletableJobBase {
    @Override
    public final boolean shouldRetry(Throwable th) {
        return false;
    }

    public ErrorSuppressingHandler(JobHandle jobHandle) {
        super(jobHandle);
    }
}
