/*
 * PaddingValues whose four sides are read from a PaddingValues stored in snapshot state, starting
 * at zero on every side. Each getter fetches the currently stored value, so replacing it changes
 * all four results together and readers observing the state see the change.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

public final class PaddingsHolder implements PaddingValues {

    /**
     * The stored value must be a PaddingValues and the state a SnapshotMutableState, or the casts
     * in each getter throw.
     */
    public final MutableState paddingsState = androidx.compose.runtime.l.g(new ContentPadding(0f, 0f, 0f, 0f));

    @Override
    public float calculateTopPadding() {
        return ((PaddingValues) ((SnapshotMutableState) paddingsState).getValue()).calculateTopPadding();
    }

    @Override
    public float calculateStartPadding(LayoutDirection layoutDirection) {
        return ((PaddingValues) ((SnapshotMutableState) paddingsState).getValue()).calculateStartPadding(layoutDirection);
    }

    @Override
    public float calculateEndPadding(LayoutDirection layoutDirection) {
        return ((PaddingValues) ((SnapshotMutableState) paddingsState).getValue()).calculateEndPadding(layoutDirection);
    }

    @Override
    public float calculateBottomPadding() {
        return ((PaddingValues) ((SnapshotMutableState) paddingsState).getValue()).calculateBottomPadding();
    }

}
