/*
 * Pointer input handler that runs one of two suspending gesture routines, chosen by kind. Kind 0
 * casts target to f from the selection package and passes its z and y fields to c.b. Any other
 * kind casts target to TextDragListener and passes it to c.e.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    // Selects which gesture detector runs: 0 for selection, otherwise text drag.
    public final int kind;
    public final Object target;

    public PointerInputHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.text.selection.f selection = (androidx.compose.foundation.text.selection.f) target;
                    Object result = androidx.compose.foundation.text.selection.c.b(scope, selection.z, selection.y, continuation);
                    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any
                    // completed result is replaced with Unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    // Every kind other than 0 reaches this branch, so target must then be a
                    // TextDragListener or the cast throws ClassCastException.
                    Object result = androidx.compose.foundation.text.c.e(scope, (TextDragListener) target, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
