/*
 * Coroutine-context element whose key depends on a fixed index; every other operation acts the
 * same for all indices and delegates to ContextOps or to the folding function.
 */
package unnamed;

public final class ContextElement2 implements JobBase, ContextKey {
    /**
     * Index 2 falls to the default cases, so this element is its own key.
     */
    public static final ContextElement2 emptyElement = new ContextElement2(2);
    /**
     * Index 1 makes getKey return this very instance, so this element is also keyed by itself.
     */
    public static final ContextElement2 nullableKey = new ContextElement2(1);
    public static final Constants2 typeKey = new Constants2(22);
    public final int index;

    public ContextElement2(int index) {
        this.index = index;
    }

    @Override
    public final ContextChain plus(ContextChain coroutineContext) {
        switch (this.index) {
            case 0:
                return ContextOps.plusContext(this, coroutineContext);
            case 1:
                return ContextOps.plusContext(this, coroutineContext);
            default:
                return ContextOps.plusContext(this, coroutineContext);
        }
    }

    /**
     * Index 0 maps to the shared typeKey, index 1 to nullableKey, and any other index to the
     * element itself; new ContextElement2(5).getKey() returns that same object.
     */
    @Override
    public final ContextKey getKey() {
        switch (this.index) {
            case 0:
                return typeKey;
            case 1:
                return nullableKey;
            default:
                return this;
        }
    }

    @Override
    public final JobBase minusKey(ContextKey key) {
        switch (this.index) {
            case 0:
                return ContextOps.elementFor(this, key);
            case 1:
                return ContextOps.elementFor(this, key);
            default:
                return ContextOps.elementFor(this, key);
        }
    }

    /**
     * Treats the element as a one-item context: the function runs once, with the incoming
     * accumulator and this element.
     */
    @Override
    public final Object fold(PairFunction function2, Object obj) {
        switch (this.index) {
            case 0:
                return function2.invoke(obj, this);
            case 1:
                return function2.invoke(obj, this);
            default:
                return function2.invoke(obj, this);
        }
    }

    /**
     * Looks up through ContextOps.withoutElement, while minusKey above uses ContextOps.elementFor.
     */
    @Override
    public final ContextChain get(ContextKey key) {
        switch (this.index) {
            case 0:
                return ContextOps.withoutElement(this, key);
            case 1:
                return ContextOps.withoutElement(this, key);
            default:
                return ContextOps.withoutElement(this, key);
        }
    }
}
