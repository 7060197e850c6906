/*
 * onActive sets state to true and stores a new BooleanHolder(true) in holder, and onDispose
 * replaces the holder's value with ChannelFactory.EMPTY. state must be a SnapshotMutableState, or
 * the cast in onActive fails.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class VisibilityToggle extends DisposableCallback {
    public final MutableState state;
    public final ValueBox holder;

    public VisibilityToggle(MutableState state, ValueBox holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public void onDispose() {
        holder.value = ChannelFactory.EMPTY;
    }

    @Override
    public void onActive() {
        Boolean current = Boolean.TRUE;
        ((SnapshotMutableState) state).setValue(current);

        BooleanHolder replacementHolder = new BooleanHolder(true);
        holder.value = replacementHolder;
    }
}
