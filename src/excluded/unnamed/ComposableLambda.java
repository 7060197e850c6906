/*
 * Composable function taking a modifier, a composer and a changed-flags value; the constructor
 * used fixes which branch runs. In mode 0 it opens a composer group, merges the incoming modifier
 * with a value resolved from the source, closes the group and returns the merged modifier.
 */
package unnamed;

public final class ComposableLambda implements TriFunction {
    public final int mode;
    public final ValueSource source;

    public ComposableLambda(ValueSource source) {
        this.mode = 0;
        this.source = source;
    }

    /**
     * The icon argument is not stored; this constructor only selects mode 1.
     */
    public ComposableLambda(ValueSource source, IconUI icon) {
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier2 result;
        switch (this.mode) {
            case 0:
                result = (Modifier2)modifier;
                Composer composerRef = (Composer)composer;
                ((Number)changed).intValue();
                result.getClass();
                ComposerImpl impl = (ComposerImpl)composerRef;
                // This startGroup and the endGroup(false) below bracket the combine call as one
                // composer group keyed by this constant, so the two calls must stay paired.
                impl.startGroup(760806649);
                // The source's value is first resolved through the composer, then merged with the
                // incoming modifier using BuiltinSerializers.DEFAULT.
                Modifier2 combined = CoroutineScopeFactory.combine(result, CoroutineLauncher.resolve(impl, this.source.value), BuiltinSerializers.DEFAULT);
                impl.endGroup(false);
                result = combined;
                break;
            default:
                Modifier2 target = (Modifier2)modifier;
                Composer defaultComposer = (Composer)composer;
                ((Number)changed).intValue();
                target.getClass();
                ((ComposerImpl)defaultComposer).startGroup(2058132994);
                this.source.getClass();
                throw null;
        }

        return result;
    }
}
