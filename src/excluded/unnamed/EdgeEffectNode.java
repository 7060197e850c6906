/*
 * Draw node that paints platform EdgeEffect overscroll glows around its content. draw passes the
 * size to the state, draws the content via iVar.a(), then for each active edge rotates and
 * translates the canvas and lets that EdgeEffect draw itself. Offsets travel as a long with x's
 * float bits in the high 32 and y's in the low 32. If any edge's draw returns true, signalling it
 * is still animating, state.d() is called once at the end.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectNode extends DelegatingElementNode implements DrawingNode {
    public final androidx.compose.foundation.c state;
    public final EdgeEffectSet edgeEffects;
    public final ContentPadding edgeSizes;

    /**
     * Saves, rotates by f degrees, translates by the unpacked x and y, draws, then restores to the
     * saved count so the next edge starts from an untransformed canvas; returns EdgeEffect.draw's
     * result.
     */
    public static boolean drawEdge(float f, long j, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(f);
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void draw(androidx.compose.ui.node.i iVar) {
        DrawInfo drawInfo = iVar.a;
        this.state.i(drawInfo.getSize());
        // With an empty size the content is still drawn, but no edge is and state.d() is not
        // called.
        if (SizeUtils.isEmpty(drawInfo.getSize())) {
            iVar.a();
            return;
        }
        iVar.a();

        ((StateValue) this.state.d).getValue();

        Canvas canvas = CanvasHolder.getCanvas(drawInfo.canvasSource.toCanvasContext());

        EdgeEffectSet edgeEffects = this.edgeEffects;
        boolean z = false;
        if (EdgeEffectSet.isActive(edgeEffects.left)) {
            EdgeEffect leftEffect = edgeEffects.leftEffect();
            // Left edge at 270 degrees: x is minus the height (low 32 bits of the size) and y is
            // the layout-direction-aware left size passed through iVar.e0.
            float f = -Float.intBitsToFloat((int) (drawInfo.getSize() & 4294967295L));
            float e0 = iVar.e0(this.edgeSizes.left(iVar.getLayoutDirection()));
            long j = Float.floatToRawIntBits(f);
            z = drawEdge(270.0f, Float.floatToRawIntBits(e0) & 4294967295L | (j << 32), leftEffect, canvas);
        }
        // Every active edge is drawn; the result only tracks whether any still animates.
        if (EdgeEffectSet.isActive(edgeEffects.top)) {
            EdgeEffect topEffect = edgeEffects.topEffect();
            float e02 = iVar.e0(this.edgeSizes.top);
            z = drawEdge(0.0f, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(e02) & 4294967295L), topEffect, canvas) || z;
        }
        if (EdgeEffectSet.isActive(edgeEffects.right)) {
            EdgeEffect rightEffect = edgeEffects.rightEffect();
            // Right edge at 90 degrees: the width is rounded to an int and negated, then the right
            // size is added; e.g. width 300.4 and an e0 result of 10 give an offset of -290.
            int width = RoomFlows.toRoundedInt(Float.intBitsToFloat((int) (drawInfo.getSize() >> 32)));
            float f2 = iVar.e0(this.edgeSizes.right(iVar.getLayoutDirection())) + -(float) width;
            long j2 = Float.floatToRawIntBits(0.0f);
            z = drawEdge(90.0f, Float.floatToRawIntBits(f2) & 4294967295L | (j2 << 32), rightEffect, canvas) || z;
        }
        if (EdgeEffectSet.isActive(edgeEffects.bottom)) {
            EdgeEffect bottomEffect = edgeEffects.bottomEffect();
            float e04 = iVar.e0(this.edgeSizes.bottom);
            // Bottom edge at 180 degrees: x is minus the width and y is minus the height plus the
            // bottom size.
            float f2 = -Float.intBitsToFloat((int) (drawInfo.getSize() >> 32));
            float f3 = -Float.intBitsToFloat((int) (drawInfo.getSize() & 4294967295L)) + e04;
            z = drawEdge(180.0f, (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L), bottomEffect, canvas) || z;
        }
        if (z) {
            this.state.d();
        }
    }

    public EdgeEffectNode(androidx.compose.ui.input.pointer.f fVar, androidx.compose.foundation.c cVar, EdgeEffectSet edgeEffectSet, ContentPadding contentPadding) {
        this.state = cVar;
        this.edgeEffects = edgeEffectSet;
        this.edgeSizes = contentPadding;
        delegate(fVar);
    }
}
