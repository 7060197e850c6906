/*
 * Flow collector whose emit ignores its value and always fails with the stored error.
 */
package unnamed;

public final class ThrowingEmitter implements FlowCollector {
    public final Throwable error;

    public ThrowingEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        try {
            // The catch handles nothing; it passes the throwable to sneakyThrow so checked types
            // escape without being declared.
            throw this.error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
