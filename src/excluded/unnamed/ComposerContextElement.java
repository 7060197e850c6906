/*
 * Exposes a ComposerImpl as one element of a context under the shared KEY. Lookup, removal and
 * combination are delegated to BuiltinSerializers helpers. Job queries are answered by reading the
 * composer's children and its pendingWork field.
 */
package unnamed;

import java.util.List;

public final class ComposerContextElement implements ContextElement, JobBase
{
    public static final AppUtils KEY = new AppUtils(24);
    public final ComposerImpl composer;

    public ComposerContextElement(final ComposerImpl composer) {
        super();
        this.composer = composer;
    }

    @Override
    public final JobBase get(final ContextKey key) {
        return BuiltinSerializers.getFromContext(this, key);
    }

    @Override
    public final Object fold(final Function2 function2, final Object initial) {
        // Folding a single element applies the operation once, with the initial value first and
        // this element second.
        return function2.invoke(initial, this);
    }

    @Override
    public final ComposeModifier minusKey(final ContextKey key) {
        return BuiltinSerializers.minusKeyFromContext(this, key);
    }

    @Override
    public final List childrenOf(final Integer key) {
        // The key argument is not consulted; every call returns the composer's children.
        return this.composer.getChildren();
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final boolean hasPendingWork() {
        return this.composer.pendingWork;
    }

    @Override
    public final ComposeModifier plus(final ComposeModifier context)
    {
        return BuiltinSerializers.plusContext(this, context);
    }
}
