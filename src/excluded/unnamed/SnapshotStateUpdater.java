/*
 * Flow collector that mirrors a stream of interaction events into a SnapshotStateList, so the list
 * holds the events still open. An opening event is added to the list. Its closing event removes
 * the opening event it carries. mode picks which event families are tracked, and an event outside
 * that mode's families is ignored. emit never suspends and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SnapshotStateUpdater implements FlowCollector {
   public final int mode;
   public final SnapshotStateList list;

   public SnapshotStateUpdater(SnapshotStateList list, int mode) {
      this.mode = mode;
      this.list = list;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      SnapshotStateList list = this.list;
      switch (mode) {
         // Mode 0 tracks the AddEvent/RemoveEvent, EmptyMarker/EmptyMarkerRelease and
         // StartEvent/StopEvent/CancelEvent families.
         case 0: {
            ViewStateProvider event = (ViewStateProvider) value;
            // The type checks run in order and only the first match acts on the list.
            if (event instanceof AddEvent) {
               list.add(event);
            } else if (event instanceof RemoveEvent) {
               // Removal uses the opening event stored in the closing event, so a close whose
               // opening event is not in the list leaves the list unchanged.
               list.remove(((RemoveEvent)event).event);
            } else if (event instanceof EmptyMarker) {
               list.add(event);
            } else if (event instanceof EmptyMarkerRelease) {
               list.remove(((EmptyMarkerRelease)event).marker);
            } else if (event instanceof StartEvent) {
               list.add(event);
            } else if (event instanceof StopEvent) {
               list.remove(((StopEvent)event).start);
            } else if (event instanceof CancelEvent) {
               list.remove(((CancelEvent)event).start);
            }

            // Types not listed above reach this point without touching the list.
            return unit;
         }
         // Mode 1 tracks everything mode 0 does, plus ViewModelOwner, which ViewStateDelegate or
         // CancelledDelegate removes.
         case 1: {
            ViewStateProvider event = (ViewStateProvider) value;
            if (event instanceof AddEvent) {
               list.add(event);
            } else if (event instanceof RemoveEvent) {
               list.remove(((RemoveEvent)event).event);
            } else if (event instanceof EmptyMarker) {
               list.add(event);
            } else if (event instanceof EmptyMarkerRelease) {
               list.remove(((EmptyMarkerRelease)event).marker);
            } else if (event instanceof StartEvent) {
               list.add(event);
            } else if (event instanceof StopEvent) {
               list.remove(((StopEvent)event).start);
            } else if (event instanceof CancelEvent) {
               list.remove(((CancelEvent)event).start);
            } else if (event instanceof ViewModelOwner) {
               list.add(event);
            } else if (event instanceof ViewStateDelegate) {
               list.remove(((ViewStateDelegate)event).delegate);
            } else if (event instanceof CancelledDelegate) {
               list.remove(((CancelledDelegate)event).delegate);
            }

            return unit;
         }
         // Any other mode value tracks only the StartEvent and ViewModelOwner families. AddEvent
         // and EmptyMarker events are dropped in this mode.
         default: {
            ViewStateProvider event = (ViewStateProvider) value;
            if (event instanceof StartEvent) {
               list.add(event);
            } else if (event instanceof StopEvent) {
               list.remove(((StopEvent)event).start);
            } else if (event instanceof CancelEvent) {
               list.remove(((CancelEvent)event).start);
            } else if (event instanceof ViewModelOwner) {
               list.add(event);
            } else if (event instanceof ViewStateDelegate) {
               list.remove(((ViewStateDelegate)event).delegate);
            } else if (event instanceof CancelledDelegate) {
               list.remove(((CancelledDelegate)event).delegate);
            }

            return unit;
         }
      }
   }
}
