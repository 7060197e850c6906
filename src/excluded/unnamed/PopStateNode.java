/*
 * Instruction that reads a key from the cursor's first object argument. If that key has an entry
 * in the manager's map, it pops the manager's stack into the active group and removes the key.
 */
package unnamed;

import java.util.ArrayList;

public final class PopStateNode extends Instruction {
    public static final PopStateNode DEFAULT = new PopStateNode(0, 1, 1);

    public PopStateNode(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void execute(InstructionCursor cursor, ComposeNodeCallbacks nodes, IdHolder slotTable, ExecState rememberManager, ExecTrace errorContext) {
        KeyHolder key = (KeyHolder) cursor.getObject(0);
        ArrayMap2 cacheMap = (ArrayMap2) rememberManager.arrayMap;
        // Nothing happens unless the map holds a non-null value for the key.
        if (cacheMap != null && (MapValue) cacheMap.get(key) != null) {
            ArrayList stack = (ArrayList) rememberManager.stack;
            if (stack != null) {
                // The popped entry becomes the active group only if it is non-null; an empty stack
                // makes remove throw IndexOutOfBoundsException.
                ObserverArray deactivateDuplicateNode = (ObserverArray) stack.remove(stack.size() - 1);
                if (deactivateDuplicateNode != null) {
                    rememberManager.activeGroup = deactivateDuplicateNode;
                }
            }

            cacheMap.remove(key);
        }
    }
}
