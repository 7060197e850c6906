/*
 * Holds one MutableState, created once in the constructor from the given int wrapped in an
 * IntStateValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolderImpl implements StateHolder {
    public final MutableState value;

    public StateHolderImpl(int i) {
        this.value = androidx.compose.runtime.l.g(new IntStateValue(i));
    }
}
