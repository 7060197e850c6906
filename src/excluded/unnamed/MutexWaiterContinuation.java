/*
 * Wraps an m40 continuation for a waiter on a kotlinx.coroutines.sync.a mutex and forwards
 * context, cancellation, tokens and results to it unchanged. Its two resume paths clear the
 * mutex's p field and attach a handler built from the mutex and this wrapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MutexWaiterContinuation implements l40, th6 {
   public final kotlinx.coroutines.sync.a mutex;
   public final m40 continuation;

   public MutexWaiterContinuation(kotlinx.coroutines.sync.a mutex, m40 continuation) {
      this.mutex = mutex;
      this.continuation = continuation;
   }

   @Override
   public final void a(o25 segment, int index) {
      this.continuation.a(segment, index);
   }

   @Override
   public final boolean c() {
      boolean waiting;
      // Counts as active while the continuation's t() state is an in3.
      if (this.continuation.t() instanceof in3) {
         waiting = true;
      } else {
         waiting = false;
      }

      return waiting;
   }

   @Override
   public final h81 d(Object value, ju1 onCancellation) {
      k96 unit = (k96)value;
      kotlinx.coroutines.sync.a mutex = this.mutex;
      x0 cancelHandler = new x0(mutex, this);
      h81 token = this.continuation.H(unit, cancelHandler);
      // p is cleared only when H returned a non-null token; a null token leaves the mutex
      // untouched.
      if (token != null) {
         kotlinx.coroutines.sync.a.p.set(mutex, null);
      }

      return token;
   }

   @Override
   public final void g(Object value, ju1 onCancellation) {
      AtomicReferenceFieldUpdater ownerUpdater = kotlinx.coroutines.sync.a.p;
      kotlinx.coroutines.sync.a mutex = this.mutex;
      // Unlike in d, p is cleared before resuming, with no check on the outcome of D.
      ownerUpdater.set(mutex, null);
      lo2 cancelHandler = new lo2(mutex, this);
      this.continuation.D(k96.a, cancelHandler);
   }

   @Override
   public final oo0 getContext() {
      return this.continuation.l;
   }

   @Override
   public final boolean h(Throwable cause) {
      return this.continuation.h(cause);
   }

   @Override
   public final void i(Object token) {
      this.continuation.i(token);
   }

   @Override
   public final void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }
}
