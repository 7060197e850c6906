/*
 * Drag callbacks for a text cursor handle of a selection manager. onStart turns the handle
 * position into a text offset and resets the accumulated drag. Each onDrag adds its delta, maps
 * start plus total movement to a collapsed range in the text and, only when that range differs
 * from the current selection, reports it with optional haptic feedback. onStop and onUp clear the
 * handle and position; onCancel and onDown do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class SelectionDragListener implements DragCallbacks {
   public final androidx.compose.foundation.text.selection.f selectionManager;

   public SelectionDragListener(androidx.compose.foundation.text.selection.f selectionManager) {
      this.selectionManager = selectionManager;
   }

   public final void onCancel() {
   }

   public final void onDown() {
   }

   /**
    * Deltas accumulate in p from the zero set by onStart, so each call works from the start offset
    * n plus the total movement, not from the previous position.
    */
   public final void onDrag(long offset) {
      androidx.compose.foundation.text.selection.f manager = this.selectionManager;
      manager.p = OffsetUtils.plus(manager.p, offset);
      TextLayoutHolder holder = manager.d;
      // Without a holder or layout the delta is still added to p, but nothing else changes.
      if (holder != null) {
         TextLayout layout = holder.getLayout();
         if (layout != null) {
            long position = OffsetUtils.plus(manager.n, manager.p);
            manager.q(new OffsetUtils(position));
            IndexMapper graphemeInfo = manager.b_2;
            OffsetUtils handle = manager.h();
            // The layout offset under the handle passes through the IndexMapper and becomes both
            // ends of a collapsed range; index 5 gives the range (5, 5).
            int index = graphemeInfo.getItemSize(layout.getOffsetIndex(handle.packed, true));
            long range = ViewFinder.packInts(index, index);
            // Only a change of range triggers haptics and the callback, so movement that stays
            // within one character does nothing.
            if (!TextUtils2.isSame(range, manager.m().b)) {
               TextLayoutHolder current = manager.d;
               // Feedback type 9 is sent when there is no holder or its showHandlesState value is
               // true.
               if (current == null || (Boolean)((ObservableState)current.showHandlesState).getValue()) {
                  HapticFeedbackHost hapticFeedback = manager.j;
                  if (hapticFeedback != null) {
                     ((HapticFeedbackImpl)hapticFeedback).performHapticFeedback(9);
                  }
               }

               manager.c.invoke(androidx.compose.foundation.text.selection.f.b(manager.m().a, range));
               manager.v = new TextUtils2(range);
            }
         }
      }

   }

   public final void onStart(long position, MultiFunction event) {
      androidx.compose.foundation.text.selection.f manager = this.selectionManager;
      long packed = OffsetValues.getPackedValue(manager.k(true));
      TextLayoutHolder holder = manager.d;
      if (holder != null) {
         TextLayout layout = holder.getLayout();
         if (layout != null) {
            long start = manager.n = layout.getOffsetForPosition(packed);
            manager.q(new OffsetUtils(start));
            // p restarts at zero here, which is what lets onDrag measure movement from this start
            // offset.
            manager.p = 0L;
            manager.r(Handle.Cursor);
            manager.v(false);
         }

      }
   }

   /**
    * onStop and onUp both pass null to r and q; onCancel leaves them unchanged.
    */
   public final void onStop() {
      androidx.compose.foundation.text.selection.f manager = this.selectionManager;
      manager.r(null);
      manager.q((OffsetUtils)null);
   }

   public final void onUp() {
      androidx.compose.foundation.text.selection.f manager = this.selectionManager;
      manager.r(null);
      manager.q((OffsetUtils)null);
   }
}
