/*
 * Implements ProviderSource by holding one TriFunction, exposed as delegate.
 */
package unnamed;

public final class ProviderHolder implements ProviderSource {
    public final TriFunction delegate;

    public ProviderHolder(TriFunction triFunction) {
        this.delegate = triFunction;
    }
}
