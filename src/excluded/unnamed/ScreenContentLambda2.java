/*
 * Captures the full argument set for ErrorReporter.ContentList at construction and replays it
 * whenever it is invoked with a composer, so each invocation draws the list with the values it was
 * created with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final ContentPadding contentPadding;
    public final VerticalBiasAlignment alignment;
    public final ArrangementSpec arrangement;
    public final ShapeSpec shapeSpec;
    public final Mapper mapper;
    public final Modifier2 modifier;
    public final androidx.compose.foundation.lazy.c listState;
    public final boolean reverseLayout;
    public final FlingConfig flingBehavior;
    /**
     * Holds the flags supplied at creation; invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    private final int changed;

    /**
     * The parameters follow the order in which invoke passes them to ContentList, which differs
     * from the field declaration order; a new parameter must keep both lists aligned.
     */
    public ScreenContentLambda2(Modifier2 modifier2, androidx.compose.foundation.lazy.c lazyListState, ContentPadding paddingValues, ShapeSpec shape, VerticalBiasAlignment horizontalAlignment,
                                ArrangementSpec verticalArrangement, boolean reverse, FlingConfig flingBehavior, Mapper mapper, int changed) {
        this.modifier = modifier2;
        this.listState = lazyListState;
        this.contentPadding = paddingValues;
        this.shapeSpec = shape;
        this.alignment = horizontalAlignment;
        this.arrangement = verticalArrangement;
        this.reverseLayout = reverse;
        this.flingBehavior = flingBehavior;
        this.mapper = mapper;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The incoming changed value is ignored, and flags are built from the captured ones.
        int changed2 = SharedUtils.updateChangedFlags(this.changed | 1);
        ErrorReporter.ContentList(modifier, listState, contentPadding, shapeSpec, alignment, arrangement, reverseLayout, flingBehavior, mapper, composer, changed2);
        return Unit.INSTANCE;
    }
}
