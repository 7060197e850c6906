/*
 * Takes a count holder from object argument 0 and an anchor from argument 1, resolves the anchor
 * to a group index, and requires the writer to still be before it. It first sums counts for the
 * groups that precede the target under its nearest node parent. It then walks the writer forward
 * to the target.
 */
package unnamed;

/**
 * Moves the writer to the anchored group, counting the nodes before it, and stores the count
 * in the holder given as the first argument.
 */
public final class SpanCounterOp extends SpanOp {
   public SpanCounterOp(int inputs, int outputs, int kind) {
      super(inputs, outputs, kind);
   }

   @Override
   public void execute(OperationArgs context, Applier doc, SlotWriter intStructure, RememberManager id2, ErrorContext mouse) {
      IntHolder tempLong = (IntHolder)context.getObject(0);
      int relativePos = intStructure.anchorIndex((Anchor)context.getObject(1));

      if (intStructure.currentGroup >= relativePos) {
         RuntimeCheck.fail("Check failed");
      }

      FragmentUtils.positionToParentOf((SlotWriter)intStructure, doc, relativePos);
      int topLevelEnd  = intStructure.currentGroup;
      int parentNode;
      // The loop body is empty: the header climbs from the writer's parent until it reaches a node
      // group or -1.
      for (parentNode = intStructure.parent ; (parentNode >= 0 && !intStructure.isNode(parentNode)); parentNode = intStructure.parentOf(parentNode, intStructure.groups)) {
      }

      int childFrag = parentNode + 1;
      int characterCount = 0;

      while(childFrag < topLevelEnd) {
         if (intStructure.indexInGroup(topLevelEnd, childFrag)) {
            if (intStructure.isNode(childFrag)) {
               characterCount = 0;
            }
            ++childFrag;
         } else {
            // A node counts 1; any other group adds the low 26 bits of the second int in its
            // five-int record, and the scan then jumps past its subtree. Example: a node followed
            // by a group holding 3 gives 4.
            int length = intStructure.isNode(childFrag) ? 1 : intStructure.groups[intStructure.groupIndexToAddress(childFrag) * 5 + 1] & 0x3ffffff;
            characterCount += length;
            childFrag += intStructure.groupSize(childFrag);
         }
      }

      while(intStructure.currentGroup < relativePos) {
         if (intStructure.indexInGroup(relativePos, intStructure.currentGroup)) {
            // Entering a group with flag 0x40000000 set pushes its node on the applier and
            // restarts the count at 0.
            if (intStructure.currentGroup < intStructure.currentGroupEnd && (intStructure.groups[intStructure.groupIndexToAddress(intStructure.currentGroup) * 5 + 1] & 0x40000000) != 0) {
               doc.down(intStructure.node(intStructure.currentGroup));
               characterCount = 0;
            }
            intStructure.startGroup();
         } else {
            characterCount += intStructure.skipGroup();
         }
      }

      // After the walk the writer must sit exactly on the target group.
      if (intStructure.currentGroup != relativePos) {
         RuntimeCheck.fail("Check failed");
      }

      tempLong.value = characterCount;
   }

   public static final SpanCounterOp INSTANCE;

   static {
      SpanCounterOp op = new SpanCounterOp(0, 2, 1);
      INSTANCE = op;
   }


}
