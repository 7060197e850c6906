/*
 * Growable queue of Instruction objects stored beside two flat argument arrays, one for ints and
 * one for objects. add appends an instruction and reserves its declared int and object argument
 * counts. execute runs the queued instructions in order through an InstructionCursor that walks
 * all three arrays in step, then resets the buffer for reuse. Arguments are laid out contiguously
 * per instruction, so the cursor's offsets stay correct only if each instruction's counts match
 * what was reserved for it.
 */
package unnamed;

import java.util.Arrays;

public final class InstructionBuffer extends ViewHelpers {
    /**
     * These are parallel stores: ops holds size instructions, intArgs uses byteSize ints and
     * objArgs uses objectSize objects, each starting with capacity 16.
     */
    public Instruction[] ops = new Instruction[16];
    public int size;
    public int[] intArgs = new int[16];
    public int byteSize;
    public Object[] objArgs = new Object[16];
    public int objectSize;

    /**
     * Only the used object slots are nulled, so the buffer holds no references to executed
     * arguments; int slots are left unchanged.
     */
    public final void reset() {
        this.size = 0;
        this.byteSize = 0;
        Arrays.fill(this.objArgs, 0, this.objectSize, null);
        this.objectSize = 0;
    }

    public final void execute(ComposeNodeCallbacks nodes, IdHolder slotTable, ExecState rememberManager, ExecTrace keyScopeHolder) {
        // An empty buffer goes straight to reset.
        if (this.size != 0) {
            InstructionCursor opCursor = new InstructionCursor(this);
            InstructionBuffer buffer = (InstructionBuffer) opCursor.buffer;
            while (true) {
                Instruction instruction = buffer.ops[opCursor.opIndex];
                // The state captured before each instruction runs is used only to build
                // diagnostics if that instruction throws.
                Snapshot previousState = instruction.captureState(opCursor);

                try {
                    instruction.execute(opCursor, nodes, slotTable, rememberManager, keyScopeHolder);
                } catch (Throwable error) {
                    // With an error context, diagnostics built from the captured state and slot
                    // table are attached before the error is rethrown; without one, it is rethrown
                    // unchanged.
                    if (keyScopeHolder != null) {
                        ComposeErrorChecker.attachDiagnostics(error, new SwitchedLambda(previousState, slotTable, keyScopeHolder, 12));
                    }
                    throw error;
                }

                // The loop stops as soon as the cursor index reaches the instruction count, before
                // any offsets are advanced.
                int index = opCursor.opIndex;
                int count = buffer.size;
                if (index >= count) {
                    break;
                }
                // advance the argument offsets past the instruction just run
                Instruction current = buffer.ops[index];
                opCursor.intOffset += current.intArgCount;
                opCursor.objectOffset += current.objectArgCount;
                index++;
                opCursor.opIndex = index;
                if (index >= count) {
                    break;
                }
            }
        }
        // Reset runs only after all instructions finish; a thrown error leaves the buffer filled.
        this.reset();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void add(Instruction instruction) {
        int size = this.size;
        Instruction[] oldInstructions = this.ops;
        int oldSize = oldInstructions.length;
        if (size == oldSize) {
            // Capacity doubles up to 1024, then grows by 1024 at a time; for example, 16 becomes
            // 32 and 2048 becomes 3072.
            int newSize = size + (size > 1024 ? 1024 : size);

            Instruction[] newInstructions = new Instruction[newSize];

            System.arraycopy(oldInstructions, 0, newInstructions, 0, size);
            this.ops = newInstructions;
        }
        int byteSize = this.byteSize;
        int byteCapacity = instruction.intArgCount;
        int objectCapacity = instruction.objectArgCount;
        int requiredByteSize = byteSize + byteCapacity;
        int[] oldIntArgs = this.intArgs;
        int oldIntArgsSize = oldIntArgs.length;
        // Same growth rule, raised to the exact need when one instruction's arguments exceed the
        // step. For example, with 16 of 16 used and 40 more needed, the array grows to 56 rather
        // than 32.
        if (requiredByteSize > oldIntArgsSize) {
            int newByteSize = oldIntArgsSize + (oldIntArgsSize > 1024 ? 1024 : oldIntArgsSize);
            if (newByteSize < requiredByteSize) {
                newByteSize = requiredByteSize;
            }

            int[] newIntArgs = new int[newByteSize];

            ArrayUtils.copyInto(0, 0, oldIntArgs, newIntArgs, oldIntArgsSize);
            this.intArgs = newIntArgs;
        }
        int requiredObjectSize = this.objectSize + objectCapacity;
        Object[] oldObjArgs = this.objArgs;
        int oldObjArgsSize = oldObjArgs.length;
        if (requiredObjectSize > oldObjArgsSize) {
            int newObjectSize = oldObjArgsSize + (oldObjArgsSize > 1024 ? 1024 : oldObjArgsSize);
            if (newObjectSize < requiredObjectSize) {
                newObjectSize = requiredObjectSize;
            }

            Object[] newObjArgs = new Object[newObjectSize];
            System.arraycopy(oldObjArgs, 0, newObjArgs, 0, oldObjArgsSize);
            this.objArgs = newObjArgs;
        }
        // Only counts are reserved here; add does not write the argument values themselves.
        Instruction[] objects = this.ops;
        int offset = this.size++;
        objects[offset] = instruction;
        this.byteSize += instruction.intArgCount;
        this.objectSize += objectCapacity;
    }
}
