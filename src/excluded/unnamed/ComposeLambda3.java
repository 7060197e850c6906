/*
 * Composable function object with two behaviours, picked by the constructor used. Mode 0 either
 * wraps a placeholder in a layout node built from a packed size and a TopCenter policy, or renders
 * the placeholder with the caller's modifier when the size is the unspecified marker. Mode 1 hands
 * the long and a content function to a Material3 internal composable. invoke always returns Unit.
 */
package unnamed;

public final class ComposeLambda3 implements Function2 {
    /**
     * 0 when built with a Modifier2, 1 when built with a Function2; no other value is assigned.
     */
    public final int mode;
    public final Object content;
    public final long packedSize;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.content;
        long j = this.packedSize;
        switch (this.mode) {
            case 0:
                Modifier2 modifier = (Modifier2) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // For example flags 2 give changed false and forceFlag 0, while 3 gives changed
                // true and forceFlag 1; when O returns false the content is not emitted and R is
                // called instead.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(forceFlag, changed)) {
                    // the packed size differs from the unspecified marker
                    if (j != 9205357640488583168L) {
                        composerImpl.Y(-1244013944);
                        // The packed width and height are unpacked and passed with the caller's
                        // modifier to b.h, whose result becomes the node modifier; the placeholder
                        // itself then renders with a null modifier.
                        Modifier2 h = androidx.compose.foundation.layout.b.h(modifier, PackedSize.width(j), PackedSize.height(j), 0.0f, 0.0f, 12);
                        LayoutPolicy mapping = LayoutUtils.getMapping(AppUtils.TopCenter, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        LocalValueMap compositionLocal = composerImpl.l();
                        Modifier2 c = androidx.compose.ui.b.c(composerImpl, h);
                        LayoutNodeConstants.DEFAULT.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.l0();
                        }
                        // Layout policy, locals, hash and modifier are written to the node before
                        // the placeholder renders as its child.
                        CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.f, mapping);
                        CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.e, compositionLocal);
                        Integer integer = hashCode;
                        CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.g, integer);
                        CoroutineUtils.applyUpdate(composerImpl, androidx.compose.ui.node.d.h_2);
                        CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.d, c);
                        PlaceholderContent.render(null, composerImpl, 0, 1);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-1243644858);
                        // With no size, no wrapping node is emitted and the placeholder gets the
                        // caller's modifier directly.
                        PlaceholderContent.render(modifier, composerImpl, 0, 0);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.R();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                androidx.compose.material3.internal.c.c(j, (Function2) obj3, composer2, ChangedFlags.update(1));
                break;
        }
        return unit;
    }

    public ComposeLambda3(long j, Modifier2 modifier2) {
        this.mode = 0;
        this.packedSize = j;
        this.content = modifier2;
    }

    public ComposeLambda3(long j, Function2 function2, int i) {
        this.mode = 1;
        this.packedSize = j;
        this.content = function2;
    }
}
