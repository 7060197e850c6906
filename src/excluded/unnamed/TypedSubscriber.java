/*
 * Adapts a call handle into a PendingResult. subscribe creates the result, enqueues a
 * ResultCallback bound to it, and returns it at once. Kind 0 tags the callback with 0 and any
 * other kind with 1, while getType returns the stored type for every kind.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypedSubscriber implements TypedAdapter {
    public final int kind;
    public final Type type;

    public TypedSubscriber(int i, Type type2) {
        this.kind = i;
        this.type = type2;
    }

    @Override
    public Object subscribe(CallHandle emitter) {
        switch (kind) {
            case 0:
                PendingResult result = new PendingResult(emitter);
                emitter.enqueue(new ResultCallback(result, 0));
                return result;
            default:
                PendingResult result2 = new PendingResult(emitter);
                emitter.enqueue(new ResultCallback(result2, 1));
                return result2;
        }
    }

    @Override
    public Type getType() {
        int i = kind;
        return this.type;
    }
}
