/*
 * Pairs a store with a context derived from contextParam through w0.
 */
package unnamed;

public final class ViewModelHolder {
    public final androidx.lifecycle.a store;
    public final oo0 context;

    public ViewModelHolder(androidx.lifecycle.a store, oo0 contextParam) {
        // getClass() makes a null contextParam throw NullPointerException before any field is
        // assigned.
        contextParam.getClass();
        this.store = store;
        zt0 defaultDispatcher = a21.a;
        this.context = contextParam.w0(w03.a.m);
    }
}
