/*
 * Holds one MutableState field, set once at construction from a LongState wrapping 0L.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ValueStateHolder implements ColumnScope
{
    public final MutableState valueState;

    public ValueStateHolder() {
        super();
        this.valueState = androidx.compose.runtime.l.g(new LongState(0L));
    }
}
