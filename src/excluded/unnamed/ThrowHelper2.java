/*
 * Collects static helpers that build an exception message by appending their arguments to a
 * StringBuilder and then throw, plus one object that serves three interfaces with behaviour picked
 * by kind. As a ValueConsumer it drives a StateController, as a ResultFactory it either throws or
 * returns an error result, and as a DoubleMapper it returns its input. Every static helper throws
 * on each call, so none returns normally. Arguments are appended with no separators, so callers
 * put any spacing inside the strings.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class ThrowHelper2 implements ResultFactory, ValueConsumer, DoubleMapper {
    /**
     * Drives both accept (0 activate, 1 deactivate, others reset) and create (2 and 4 throw,
     * others return an error result); one kind value serves both.
     */
    public final int kind;

    public ThrowHelper2(int i) {
        this.kind = i;
    }

    public static void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }

    /**
     * Message is the prefix, then i, obj and i2 in that order, then the literal " + 1"; for
     * example 3, " != ", 4 gives "Separators size: 3 != 4 + 1".
     */
    public static void throwSeparatorSizeError(int i, int i2, Object obj) {
        StringBuilder sb = new StringBuilder("Separators size: ");
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        sb.append(" + 1");
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIntMessage(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Message is the two values' string forms joined directly; a null argument appends as the text
     * null.
     */
    public static void throwIllegalArgument(Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString(), th);
    }

    public static void throwIllegalArgumentWithMessage(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateFormat3(String s, Object p1, Object p2, Object p3) {
        StringBuilder builder = new StringBuilder(s);
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * The int is appended as a char, so 65 adds the letter A, not the digits 65.
     */
    public static void throwIllegalArgumentCharFormat(String arg0, Object arg1, Object arg2, Object arg3, int arg4) {
        StringBuilder sb = new StringBuilder(arg0);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        sb.append((char) arg4);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateFormat4(String s, Object p1, Object p2, Object p3, Object p4) {
        StringBuilder builder = new StringBuilder(s);
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
        builder.append(p4);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentFormat5(String s, Object p1, Object p2, Object p3, Object p4, Object p5) {
        StringBuilder builder = new StringBuilder(s);
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
        builder.append(p4);
        builder.append(p5);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Appends to the caller's builder, so that builder is left holding the full message after the
     * throw.
     */
    public static void throwIllegalArgumentBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Wraps th as the cause, keeping its stack trace under the new message.
     */
    public static void throwRuntimeWithCause(Throwable th, String str) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalArgumentPair(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * A period follows obj; for example "Bad value: " and 5 yield "Bad value: 5.".
     */
    public static void throwIllegalArgumentWithDot(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentFormat3(String s, Object p1, Object p2, Object p3) {
        StringBuilder builder = new StringBuilder(s);
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIllegalStateBuilderPair(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateBuilder(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public double passThrough(double d) {
        return d;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        StateController controller = (StateController) obj;
        switch (i) {
            case 0:
                controller.activate();
                return;
            case 1:
                controller.deactivate();
                return;
            default:
                // Any kind other than 0 or 1 resets the controller and then invalidates its owner,
                // in that order.
                controller.reset();
                controller.owner.invalidate();
                return;
        }
    }

    @Override
    public Object create(OperationContext operationContext, OperationInput operationInput, int i) {
        switch (this.kind) {
            case 2:
                // getClass throws NullPointerException for a null context; otherwise a
                // ClassCastException is thrown, so kinds 2 and 4 never produce a result.
                operationContext.getClass();
                throw new ClassCastException();
            case 4:
                operationContext.getClass();
                throw new ClassCastException();
            default:
                // Any other kind reads networkHelper before calling prepare and null-checks it
                // only afterwards, so prepare runs even when the helper is null; the result is an
                // ErrorResult carrying code -6.
                NetworkHelper networkHelper = operationContext.networkHelper;
                operationContext.prepare(operationInput);
                networkHelper.getClass();
                ErrorCode z = new ErrorCode(-6);
                return new ErrorResult(z);
        }
    }
}
