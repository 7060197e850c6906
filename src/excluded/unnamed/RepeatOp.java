/*
 * Moves the applier up one level per step, taking the count from integer argument 0; a count of
 * zero or less does nothing.
 */
package unnamed;

public final class RepeatOp extends SpanOp {

   public RepeatOp(int inputs, int outputs, int kind) {
      super(inputs, outputs, kind);
   }

   @Override
   public void execute(OperationArgs context, Applier doc, SlotWriter intStructure, RememberManager id2, ErrorContext mouse) {
      int count = context.getInt(0);

      for (int i = 0; i < count; ++i) {
         doc.up();
      }
   }

   public static final RepeatOp INSTANCE;

   static {
      RepeatOp op = new RepeatOp(1, 0, 2);
      INSTANCE = op;
   }


}
