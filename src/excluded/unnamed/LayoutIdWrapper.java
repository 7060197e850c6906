/*
 * Thin wrapper whose equality, hash code and string form all come from the wrapped
 * IdLayoutDelegate, so two wrappers act as the same key whenever their delegates are equal.
 */
package unnamed;

import android.util.SparseIntArray;

public final class LayoutIdWrapper {
    public final IdLayoutDelegate delegate;

    public LayoutIdWrapper(IdLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    static {
        SparseIntArray buttons = new SparseIntArray();
        buttons.put(5, 1);
        buttons.put(6, 2);
        buttons.put(7, 2);
        buttons.put(8, 1);
        buttons.put(9, 1);
        buttons.put(10, 1);
    }

    public final boolean equals(Object object) {
        // Null or an object of any other type is unequal, and the delegate is never consulted.
        if (!(object instanceof LayoutIdWrapper)) {
            return false;
        }
        return this.delegate.equals(((LayoutIdWrapper) object).delegate);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public final String toString() {
        return this.delegate.toString();
    }
}
