/*
 * Runs as a `Mapper` over a `DrawingContext`. It sets the context's `active` flag, calls every
 * entry of `listeners` and then every entry of `extraListeners` with the `notifying` flag, clears
 * `active`, and finally reads `gate`. `classId` 0 treats the entries as `DrawListener` and calls
 * `onDraw`. Any other `classId` treats them as `DispatchListener` and calls `dispatch`, so the
 * lists must hold the type matching the id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher implements Mapper {
    public final int classId;
    public final MutableState gate;
    public final ArrayList listeners;
    public final List extraListeners;
    public final boolean notifying;

    @Override
    public Object invoke(Object o) {
        DrawingContext drawingContext = (DrawingContext) o;
        boolean notifying = this.notifying;
        List extraListeners = this.extraListeners;
        ArrayList listeners = this.listeners;
        State gate = this.gate;
        Unit result = Unit.INSTANCE;
        // classId selects which listener type the lists hold
        switch (classId) {
            case 0:
                {
                    // `active` stays true for both loops, so each listener sees the context as
                    // active while it runs.
                    drawingContext.active = true;
                    // The size is read once before the loop. `listeners` is always visited before
                    // `extraListeners`, for example A, B, then X.
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((DrawListener) listeners.get(i)).onDraw(drawingContext, notifying);
                    }
                    int extraSize = extraListeners.size();
                    for (int i = 0; i < extraSize; i++) {
                        ((DrawListener) extraListeners.get(i)).onDraw(drawingContext, notifying);
                    }
                    drawingContext.active = false;
                    // The value is read and then discarded; this read is the only use of `gate` in
                    // the method.
                    gate.getValue();
                    return result;
                }
            default:
                {
                    drawingContext.active = true;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((DispatchListener) listeners.get(i)).dispatch(drawingContext, notifying);
                    }
                    int extraSize = extraListeners.size();
                    for (int i = 0; i < extraSize; i++) {
                        ((DispatchListener) extraListeners.get(i)).dispatch(drawingContext, notifying);
                    }
                    drawingContext.active = false;
                    gate.getValue();
                    return result;
                }
        }
    }

    /**
     * `defaultListener` is stored as `extraListeners` and `allowWaitForInputEvent` as `notifying`.
     * The same flag is passed to every listener in both lists.
     */
    public EventDispatcher(MutableState state, ArrayList listeners, List defaultListener, boolean allowWaitForInputEvent, int classId) {
        this.classId = classId;
        this.gate = state;
        this.listeners = listeners;
        this.extraListeners = defaultListener;
        this.notifying = allowWaitForInputEvent;
    }
}
