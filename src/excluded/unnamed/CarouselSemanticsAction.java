/*
 * A Mapper that, when enabled, writes range progress semantics into a SemanticsScope and registers
 * an ActionLambda that wraps a LambdaDispatcher over itemLabel and bounds. When disabled it leaves
 * the scope untouched, and it returns Unit either way.
 */
package unnamed;

public final class CarouselSemanticsAction implements Mapper {
    public final boolean enabled;
    public final float spacing;
    public final FloatRange bounds;
    public final Integer itemCount;
    public final Mapper itemLabel;

    public CarouselSemanticsAction(float spacing, FloatRange bounds, Mapper itemLabel, Integer itemCount, boolean enabled) {
        this.enabled = enabled;
        this.spacing = spacing;
        this.bounds = bounds;
        this.itemCount = itemCount;
        this.itemLabel = itemLabel;
    }

    public final Object invoke(Object scope) {
        SemanticsScope semanticsScope = (SemanticsScope) scope;
        semanticsScope.getClass();
        if (this.enabled) {
            // Stays 0 when itemCount is null. Otherwise it is ceil(H0 result / itemCount) minus 2,
            // so a result of 10 with itemCount 4 gives ceil(2.5) = 3 and then 1, while a result of
            // 0 gives -2.
            int scrollSteps = 0;
            Integer itemCount = this.itemCount;
            FloatRange range = this.bounds;
            if (itemCount != null) {
                float steps = (float) Math.ceil((float) kotlin.collections.a.H0(new IntPair2((int) range.start, (int) range.end, 1)) / (float) itemCount);
                scrollSteps = (int) steps;
                scrollSteps -= 2;
            }
            androidx.compose.ui.semantics.f.e(semanticsScope, new ProgressBarRangeInfo(this.spacing, scrollSteps, range));
            LambdaDispatcher scrollHandler = new LambdaDispatcher(19, this.itemLabel, range);
            semanticsScope.set(androidx.compose.ui.semantics.a.i, new ActionLambda(null, scrollHandler));
        }

        return Unit.INSTANCE;
    }
}
