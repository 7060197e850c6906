/*
 * Compose content for a latency-test button: an icon of size 18, a spacer of size 4, then a label,
 * with the icon and the text both picked by the running flag.
 */
package unnamed;

public final class LatencyTestContent implements TriFunction {
    public final boolean running;

    public LatencyTestContent(boolean running) {
        this.running = running;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonContentScope MyAssets = (ButtonContentScope) obj;
        ComposeContext MyComposer = (ComposeContext) obj2;
        int intValue = ((Integer) obj3).intValue();
        // changed is false only when bit 4 is set and bit 0 is clear, so 16 gives false and 17
        // gives true; shouldExecute takes it with the low bit and decides whether to draw or to
        // skip the group.
        boolean changed = (intValue & 17) != 16;
        int flags = intValue & 1;
        ComposeContextImpl composer = (ComposeContextImpl) MyComposer;
        if (composer.shouldExecute(flags, changed)) {
            boolean z = this.running;
            VectorIcon MyStart = z ? LifecycleScope.runningIcon() : CursorUtil.startIcon();
            ListItemModifier listItemModifier = ListItemModifier.EMPTY;
            IconComposable.icon(MyStart, null, androidx.compose.foundation.layout.b.i(listItemModifier, 18.0F), 0L, composer, 432, 8);
            ConfiguratedCard.spacer(composer, androidx.compose.foundation.layout.b.l(listItemModifier, 4.0F));
            String label = z ? "Test en cours..." : "Start latency test";
            ComposeRenderHelpers.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
