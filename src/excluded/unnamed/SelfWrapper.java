/*
 * Holds an rv2Holder, and as a SelfProvider it returns itself, not the held delegate, from
 * getSelf.
 */
package unnamed;

public final class SelfWrapper implements SelfProvider {

    public final rv2Holder delegate;

    public SelfWrapper(rv2Holder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
