/*
 * Context element registered under FileAndLogHelper.exceptionHandlerKey. It passes an error to
 * ComposeErrorChecker.hasDiagnosticErrors with an ErrorReportTask, then forwards the error to the
 * handler stored under the same key in the composer.
 */
package unnamed;

public final class CoroutineErrorHandler extends ContextElementBase
        implements ExceptionHandler {
    public final TaskScope scope;
    public final androidx.compose.runtime.k composer;

    public CoroutineErrorHandler(final TaskScope scope,
                                 final androidx.compose.runtime.k composer) {
        super(FileAndLogHelper.exceptionHandlerKey);
        this.scope = scope;
        this.composer = composer;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable error) throws Throwable {
        // The check's boolean result is not used; the handler lookup below runs whatever it
        // returns.
        ComposeErrorChecker.hasDiagnosticErrors(error, new ErrorReportTask(10, scope, composer));
        // d is searched first and a_2 only when d has no entry under the key; the first handler
        // found receives the error.
        final androidx.compose.runtime.k owner;
        Object handler;
        // Delegates to a handler found in either context, else rethrows
        if (((ExceptionHandler) (handler = (owner = composer).d.get(FileAndLogHelper.exceptionHandlerKey))) == null
                && ((ExceptionHandler) (handler = owner.a_2.get(FileAndLogHelper.exceptionHandlerKey))) == null) {
            throw error;
        }
        ((ExceptionHandler) handler).handleException(context, error);
    }
}
