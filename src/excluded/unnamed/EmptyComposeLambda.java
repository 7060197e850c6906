/*
 * Shared no-op content lambda. It casts its arguments to scope, navigation entry and composer,
 * reads the changed flags as a Number, and returns Unit without emitting anything.
 */
package unnamed;

public final class EmptyComposeLambda implements QuadFunction {
    public static final EmptyComposeLambda INSTANCE = new EmptyComposeLambda();

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedScope animatedScope = (AnimatedScope) scopeArg;
        FragmentNavEntry navEntry = (FragmentNavEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return Unit.INSTANCE;
    }
}
