/*
 * BaseSnapshotList subclass that only forwards its constructor arguments.
 */
package unnamed;

public final class SnapshotList extends BaseSnapshotList {
   public SnapshotList(Callbacks oldCallbacks, int initialIndex) {
      super(oldCallbacks, initialIndex);
   }
}
