/*
 * Node that keeps the latest NodeCoordinator in observable state and delegates pointer input to a
 * handler built around this node.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public final class FocusCoordinatesModifier extends lv0 implements zh0, lw1 {
    public hu1 onCoordinates;
    public final og3 coordinatesState;

    public FocusCoordinatesModifier(hu1 onCoordinates) {
        this.onCoordinates = onCoordinates;
        // Starts as null, so readers see no coordinates until B0 runs.
        this.coordinatesState = androidx.compose.runtime.l.f(null, ki0.E);
        androidx.compose.foundation.text.contextmenu.modifier.a handler = new androidx.compose.foundation.text.contextmenu.modifier.a(this);
        i64 sharedInstance = lq5.a;
        this.R0(new androidx.compose.ui.input.pointer.f(null, null, null, handler));
    }

    /**
     * Each call overwrites the coordinator stored before.
     */
    @Override
    public final void B0(NodeCoordinator coordinator) {
        ((je5) this.coordinatesState).setValue(coordinator);
    }
}
