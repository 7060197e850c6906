/*
 * Computes a value on each read: getValue feeds the host's current segment through update into
 * state, then returns the value held by state.q. valueProvider and keySelector are mutable, so
 * swapping either one changes what the next read produces.
 */
package unnamed;

public final class StateDelegate implements qj5 {
    public final v26 host;
    public final b36 state;
    public wt1 valueProvider;
    public wt1 keySelector;

    public StateDelegate(v26 host, b36 state, wt1 valueProvider, wt1 keySelector) {
        this.host = host;
        this.state = state;
        this.valueProvider = valueProvider;
        this.keySelector = keySelector;
    }

    public final void update(z26 segment) {
        Object invoke = this.keySelector.invoke(segment.c());
        // When host.c.g() is false, only the key of segment.c() is used. When it is true, the key
        // of segment.b() is also passed to state.f, ahead of that key.
        if (!this.host.c.g()) {
            this.state.g(invoke, (ll1) this.valueProvider.invoke(segment));
        } else {
            this.state.f(this.keySelector.invoke(segment.b()), invoke, (ll1) this.valueProvider.invoke(segment));
        }
    }

    @Override
    public final Object getValue() {
        // The refresh must happen before the read so the returned value reflects the current
        // segment.
        update(this.host.c.f());
        return ((je5) this.state.q).getValue();
    }
}
