/*
 * Returns the same lazily computed value from the factory for any composition local requested.
 */
package unnamed;

public final class LazyProvider implements CompositionLocal2 {
    public final Lazy lazyValue;

    public LazyProvider(Function0 factory) {
        this.lazyValue = kotlin.a.a(factory);
    }

    @Override
    public final Object provide(CompositionLocal local) {
        return lazyValue.getValue();
    }
}
