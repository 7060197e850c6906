/*
 * Its k() calls c() on the writer and then throws SnapshotApplyConflictException, so k never
 * returns normally.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class SnapshotConflictRunnable extends ud2 {
   public final mg3 writer;

   public SnapshotConflictRunnable(mg3 writer) {
      this.writer = writer;
   }

   @Override
   public final void k() {
      this.writer.c();
      throw new SnapshotApplyConflictException();
   }
}
