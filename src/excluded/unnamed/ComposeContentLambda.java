/*
 * Wraps one composable content lambda and, depending on kind, either runs it directly under a skip
 * check or hands it to one of four rendering helpers in Invalidator and ContentContainers. kind is
 * the last int argument of either constructor.
 */
package unnamed;

public final class ComposeContentLambda implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final int kind;

    public ComposeContentLambda(androidx.compose.runtime.internal.a aVar, int i, int i2) {
        this.kind = i2;
        this.content = aVar;
    }

    public ComposeContentLambda(androidx.compose.runtime.internal.a aVar, int i) {
        this.kind = i;
        this.content = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                DefaultComposer composerImpl = (DefaultComposer) composer;
                // content runs only when shouldExecute agrees; the low bit of changed is passed as
                // is, and the second argument is false only when the two low bits equal 2, as with
                // changed 2 or 6, while changed 3 gives true; otherwise the group is skipped to
                // its end.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.content.invoke(ContentScope.INSTANCE, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((Integer) obj2).intValue();
                // Cases 1 to 4 unbox the incoming changed value but never use it, and always pass
                // updateChangedFlags(7) to their helper.
                Invalidator.renderContent(content, (Composer) obj, SharedUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ContentContainers.renderContent(content, (Composer) obj, SharedUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                ContentContainers.renderContentWrapped(content, (Composer) obj, SharedUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                Invalidator.renderContentDeferred(content, (Composer) obj, SharedUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                DefaultComposer composerImpl2 = (DefaultComposer) composer2;
                if (composerImpl2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.content.invoke(composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
