package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputEvents {

    public static final MultiFunction POINTER_SOURCE = InputKeys.DEFAULT;

    /**
     * Skips pointers with tool type 2; for the first other pointer, returns whether the input's event
     * comes from a mouse (8194) or touchpad (1048584) source. Returns true when every pointer has tool type 2.
     */
    public static final boolean isPointerOnly(InputSnapshot input) {
        List changedPointers = input.events;
        for (int i = 0, size = changedPointers.size(); i < size; i++) {
            SelectionState pointer = (SelectionState) changedPointers.get(i);
            if (pointer.toolType == 2) {
                continue;
            }

            // Only the first pointer with another tool type decides the result. A missing event
            // matches neither source.
            InputEvent event = input.getInputEvent();
            if (event == null || !event.isFromSource(8194)) {
                InputEvent event1 = input.getInputEvent();
                if (event1 == null || !event1.isFromSource(1048584)) {
                    return false;
                }
            }
            // The source matched, so later pointers are not examined.
            break;
        }

        // An empty pointer list also reaches this line and returns true.
        return true;
    }
}
