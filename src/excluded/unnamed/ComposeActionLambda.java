/*
 * A single Mapper whose invoke behaviour is chosen by the id set in each of its three
 * constructors, with first, second and value holding that branch's inputs. Branch 0 draws a shape
 * on a translated, rotated canvas. Branch 1 places a layout at a horizontal offset. Branch 2
 * advances a stored float by time and reports the change to a callback.
 */
package unnamed;

public final class ComposeActionLambda implements Mapper {
    /**
     * Fixed by the constructor that was called: 0, 1 or 2. It selects the invoke branch, and that
     * branch casts first and second to the types that constructor took.
     */
    public final int id;
    public final float value;
    public final Object first;
    public final Object second;

    public ComposeActionLambda(float f, OutlineSpec outlineSpec, PaintSpec paintSpec) {
        this.id = 0;
        this.value = f;
        this.first = outlineSpec;
        this.second = paintSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        k96 unit = k96.a;
        Object obj2 = this.second;
        float f = this.value;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                OutlineSpec outlineSpec = (OutlineSpec) obj3;
                PaintSpec paintSpec = (PaintSpec) obj2;
                androidx.compose.ui.node.i node = (androidx.compose.ui.node.i) obj;
                node.a();
                ViewBindingDelegate viewBindingDelegate = node.a.d;
                long size = viewBindingDelegate.size();
                // The save before the try is paired with the restore in finally, so the translate
                // and rotate cannot leak to later drawing even if drawWith throws.
                viewBindingDelegate.getCanvas().save();
                try {
                    KcsResponseHandler kcsResponseHandler = (KcsResponseHandler) viewBindingDelegate.transform;
                    kcsResponseHandler.translate(f, 0.0f);
                    kcsResponseHandler.rotate(45.0f, 0L);
                    DrawHelpers.drawWith(node, outlineSpec, paintSpec);
                } finally {
                    CanvasRestorer.restore(viewBindingDelegate, size);
                }
                return unit;
            case 1:
                LayoutBase layoutBase = (LayoutBase) obj3;
                androidx.compose.material3.p pVar = (androidx.compose.material3.p) obj2;
                DrawingContext drawingContext = (DrawingContext) obj;
                androidx.compose.animation.core.a aVar = pVar.z;
                // The offset is the animated value from pVar.z when that field is non-null,
                // otherwise value. The int cast truncates toward zero, so 12.8 places at x = 12.
                DrawingContext.placeAt(drawingContext, layoutBase, (int) (aVar != null ? ((Number) aVar.d()).floatValue() : f), 0);
                return unit;
            default:
                androidx.compose.foundation.gestures.t tVar = (androidx.compose.foundation.gestures.t) obj3;
                Mapper mapper = (Mapper) obj2;
                long j = ((Long) obj).longValue();
                long j2 = tVar.b_2;
                // Long.MIN_VALUE in b_2 marks that no earlier frame time is stored. The current
                // frame time is used as the start, so the first call has zero elapsed time.
                if (j2 == Long.MIN_VALUE) {
                    tVar.b_2 = j;
                    j2 = j;
                }
                float current = tVar.e;
                ig currentVector = new ig(current);
                ig targetVector = androidx.compose.foundation.gestures.t.f;
                // When value is 0, the time comes from tVar.a.b, which avoids dividing by zero.
                // Otherwise elapsed time is divided by value and rounded, so elapsed 1000 with
                // value 2.0 gives 500.
                long jJ = f == 0.0f ? tVar.a.b(new ig(current), targetVector, tVar.c) : RoomFlows.roundToLong((j - j2) / f);
                float f2 = ((ig) tVar.a.r(jJ, currentVector, targetVector, tVar.c)).a;
                tVar.c = (ig) tVar.a.h(jJ, currentVector, targetVector, tVar.c);
                tVar.b_2 = j;
                // f3 is the change from the previous stored value. e is overwritten next, so each
                // call passes only the delta since the last call to mapper.
                float f3 = tVar.e - f2;
                tVar.e = f2;
                mapper.invoke(Float.valueOf(f3));
                return unit;
        }
    }

    public ComposeActionLambda(LayoutBase layoutBase, androidx.compose.material3.p pVar, float f) {
        this.id = 1;
        this.first = layoutBase;
        this.second = pVar;
        this.value = f;
    }

    public ComposeActionLambda(androidx.compose.foundation.gestures.t tVar, float f, Mapper mapper) {
        this.id = 2;
        this.first = tVar;
        this.value = f;
        this.second = mapper;
    }
}
