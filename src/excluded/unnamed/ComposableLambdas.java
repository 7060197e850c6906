package unnamed;

/**
 * Kind 0 only handles skipping, kind 1 does nothing, kind 2 returns null, and other kinds draw a
 * circle.
 */
public final class ComposableLambdas implements TriFunction {
    public static final ComposableLambdas CONTENT_ROW = new ComposableLambdas(0);
    public static final ComposableLambdas CONTENT_HEADER = new ComposableLambdas(1);
    public static final ComposableLambdas NULL_CONTENT = new ComposableLambdas(2);
    public static final ComposableLambdas SUMMARY_ROW = new ComposableLambdas(3);
    public static final androidx.compose.runtime.internal.a LAMBDA_A;
    public static final androidx.compose.runtime.internal.a LAMBDA_B;

    static {
        LAMBDA_A = new androidx.compose.runtime.internal.a(DependencyFactory.CREATE_A, 657782987, false);
        LAMBDA_B = new androidx.compose.runtime.internal.a(ContentRowLambda.INSTANCE, -1270442071, false);
    }
    public final int kind;

    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                {
                    int changedFlags = ((Number) third).intValue();
                    // Skipping is allowed only when bits 0 and 4 equal exactly 16.
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int forced = changedFlags & 1;
                    ComposerRuntime runtime = (ComposerRuntime) second;
                    if (!runtime.shouldExecute(forced, shouldRun)) {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ((Number) third).intValue();
                    return unit;
                }
            case 2:
                // Returns null rather than Unit.
                return null;
            default:
                {
                    DrawingScope drawScope = (DrawingScope) first;
                    long packedValue = ((OffsetUtils) second).packedValue;
                    long color = ((ColorValue) third).value;
                    androidx.compose.material3.k defaults = androidx.compose.material3.k.a;
                    // The circle is centred at the packed offset, and its radius is half the size
                    // converted to pixels.
                    DrawingScope.drawCircle(drawScope, color, drawScope.toPx(androidx.compose.material3.k.c) / 2.0F,
                            packedValue, null, 120);
                    return unit;
                }
        }
    }
}
