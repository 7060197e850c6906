/*
 * Removes the last count slots of the table's current parent group, where count is the operation's
 * first int argument. It first hands each ReleasableNode in that range to appState.releasing and
 * calls release on each RecomposeHandle. It then checks that count is positive and fits the group,
 * removes the slots, and moves currentSlot back by count if it sat at or after the group's first
 * slot. Example: start 10, end 20 and count 3 release slots 17 to 19, and currentSlot 15 becomes
 * 12.
 */
package unnamed;

public final class TrimOp extends SlotOperation {
    public static final TrimOp INSTANCE = new TrimOp(1, 0, 2);

    public TrimOp(int code, int param, int i) {
        super(code, param, i);
    }

    @Override
    public void execute(OperationArgs slots, NodeApplier callbacks, SlotEditor table, RememberTracker appState, OperationContext scope) {
        int count = slots.intArg(0);
        int current = table.parent;
        int[] groups = table.groups;
        int idx = table.groupAddress(current);
        int keyStart = table.slotStart(idx, groups);
        int[] groups2 = table.groups;
        int end = table.slotEnd(table.groupAddress(current + 1), groups2);
        // max keeps the release loop inside the group even when count exceeds its slot count.
        int adjusted = Math.max(keyStart, end - count);
        int maxIndex = end;
        for (int i = adjusted; i < maxIndex; i++) {
            Object slot = table.slots[table.slotAddress(i)];
            if (slot instanceof ReleasableNode) {
                appState.releasing((ReleasableNode) slot);
            } else if (slot instanceof RecomposeHandle) {
                ((RecomposeHandle) slot).release();
            }
        }
        if (count <= 0) {
            DiagnosticLog.fail("Check failed");
        }
        current = table.parent;
        groups = table.groups;
        keyStart = table.slotStart(table.groupAddress(current), groups);
        groups2 = table.groups;
        end = table.slotEnd(table.groupAddress(current + 1), groups2);
        int newEnd = end - count;
        if (newEnd < keyStart) {
            DiagnosticLog.fail("Check failed");
        }
        table.removeSlots(newEnd, count, current);
        int idx2 = table.currentSlot;
        if (idx2 >= keyStart) {
            table.currentSlot = idx2 - count;
        }
    }
}
