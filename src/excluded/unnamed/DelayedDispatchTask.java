/*
 * Pairs a target with a dispatcher and passes the time to the superclass; running it hands the
 * target to the dispatcher's F, and toString appends the dispatcher to the superclass text.
 */
package unnamed;

public final class DelayedDispatchTask extends ze1 {
   public final bf1 target;
   public final m40 dispatcher;

   public DelayedDispatchTask(bf1 target, long time, m40 dispatcher) {
      super(time);
      this.target = target;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.dispatcher.F(this.target);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(this.dispatcher);
      return builder.toString();
   }
}
