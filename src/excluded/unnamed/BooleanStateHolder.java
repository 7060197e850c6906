/*
 * Wraps a boolean in a StateCell created at construction; resolve returns the holder itself.
 */
package unnamed;

public final class BooleanStateHolder implements Resolvable {
    public final StateCell state;

    public BooleanStateHolder(boolean initial) {
        this.state = androidx.compose.runtime.l.g(initial);
    }

    @Override
    public final Object resolve() {
        return this;
    }
}
