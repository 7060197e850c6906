/*
 * Hands the given PairFunction straight to the BaseWrapper constructor and adds nothing.
 */
package unnamed;

public final class ContextWrapperHolder extends BaseWrapper {
    public ContextWrapperHolder(PairFunction cancellationHandler1) {
        super(cancellationHandler1);
    }
}
