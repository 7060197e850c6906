/*
 * Supplies protobuf message info for classes derived from com.google.protobuf.e2 when mode is 0,
 * which is the mode INSTANCE uses.
 */
package unnamed;

public final class ProtoMessageInfoFactory implements ob3 {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory(0);
    // 0 serves generated protobuf messages; any other value supports nothing
    public final int mode;

    public ProtoMessageInfoFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean b(Class cls) {
        switch (this.mode) {
            case 0:
                return com.google.protobuf.e2.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    @Override
    public final bi4 a(Class cls) {
        switch (this.mode) {
            case 0:
                // a repeats the type check from b, so it rejects unsupported classes even when b
                // was not asked first.
                if (com.google.protobuf.e2.class.isAssignableFrom(cls)) {
                    try {
                        // The message info is built from the class's default instance through
                        // buildMessageInfo.
                        return (bi4) com.google.protobuf.e2.getDefaultInstance(cls.asSubclass(com.google.protobuf.e2.class)).buildMessageInfo();
                    } catch (Exception exception) {
                        // Any failure is rethrown through ThrowHelper2 with the class name
                        // attached.
                        ThrowHelper2.throwRuntimeWithCause(exception, "Unable to get message info for " + cls.getName());
                        return null;
                    }
                } else {
                    CoroutineErrors.failArgument("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
            default:
                // Non-zero modes report no supported class from b, so reaching a in such a mode
                // throws.
                throw new IllegalStateException("This should never be called.");
        }
    }
}
