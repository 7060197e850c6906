/*
 * Runnable that copies a source future's value into a target future. It installs the value with a
 * compare-and-set that expects this runnable as the target's current value, and completes the
 * target only when that swap succeeds.
 */
package unnamed;

public final class FutureSetRunnable implements Runnable {
   public final com.google.common.util.concurrent.c future;
   public final ValueFuture source;

   public FutureSetRunnable(com.google.common.util.concurrent.c future, ValueFuture source) {
      this.future = future;
      this.source = source;
   }

   @Override
   public final void run() {
      // only acts while the future still holds this runnable as its pending state
      if (this.future.a_2 == this) {
         Object value = CallbackHost.getFutureValue(this.source);
         if (CallbackHost.atomicHelper.compareAndSetValue(this.future, this, value)) {
            CallbackHost.complete(this.future, false);
         }
      }

   }
}
