/*
 * Packs a composable call and its arguments so it can be run again later as a two-argument
 * function that takes a composer and a changed value. kind picks the call: 0, set by the second
 * constructor, forwards four arguments to a lambda; 1, set by the first, forwards them to an
 * animation function. On each invoke the stored flags pass through updateChangedFlags with the low
 * bit set.
 */
package unnamed;

public final class ComposeLambdaWrapper implements TwoArgFunction {
    public final int kind;
    public final Object target;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Changed-flags captured from the original call; bit 1 is ORed in on every invoke.
     */
    public final int flags;

    /**
     * Kind 1 stores config in arg2 and content in arg3, so the field order differs from the
     * parameter order; invoke's default branch reads them back from those same fields.
     */
    public ComposeLambdaWrapper(AnimatedValue animatedValue, AnimationConfig animationConfig, Object first, Object second, ComposableContent composableContent, int flags) {
        this.kind = 1;
        this.target = animatedValue;
        this.arg2 = animationConfig;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = composableContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object composer = composerArg;
        switch (kind) {
            case 0:
                androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) this.target;
                ((Integer) changed).intValue();
                // In this branch bit 1 is ORed onto the result of updateChangedFlags.
                lambda.f(this.arg0, this.arg1, this.arg2, this.arg3, (UiComposer) composer, ComposeFlags.updateChangedFlags(this.flags) | 1);
                return unit;
            default:
                ((Integer) changed).intValue();
                AnimatedValue animatedValue = (AnimatedValue) this.target;
                AnimationConfig animationConfig = (AnimationConfig) this.arg2;
                ComposableContent composableContent = (ComposableContent) this.arg3;
                // In this branch bit 1 is set before updateChangedFlags is applied.
                androidx.compose.animation.core.h.a(animatedValue, animationConfig, this.arg0, this.arg1, composableContent, (UiComposer) composer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }

    /**
     * Kind 0 keeps the four arguments in arg0 to arg3, in parameter order.
     */
    public ComposeLambdaWrapper(androidx.compose.runtime.internal.a lambda, Object first, Object second, Object third, Object fourth, int flags) {
        this.kind = 0;
        this.target = lambda;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.flags = flags;
    }
}
