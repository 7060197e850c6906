/*
 * Mutable holder for an await-touch-slop drag state and a flag recording whether touch slop has
 * been reached.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class AwaitDownScope extends BuiltinSerializers {
    public DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop;
    public boolean touchSlopReached;
}
