/*
 * Draws caller content in a box and, along each side whose padding is positive, a strip painted
 * with a gradient between edgeColor and the same color at zero alpha. composeEdgeSpacers resolves
 * the four paddings for the current layout direction and keeps the positive ones. It then emits
 * the content, followed by one aligned strip per kept side, asking edgeGradient for the brush that
 * matches that Edge. Right-to-left layouts mirror the Start and End strips.
 */
package com.syvitro.android_shared.shared_ui.compose.box;

import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.l;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Pair;

import unnamed.AppUtils;
import unnamed.Alignment;
import unnamed.BackoffCalculator;
import unnamed.BoxScope;
import unnamed.Brush;
import unnamed.ChannelFactory;
import unnamed.ColorValue;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentPadding;
import unnamed.CoroutineScopeFactory;
import unnamed.CoroutineUtils;
import unnamed.CompositionLocal;
import unnamed.Dp;
import unnamed.EdgeSpacersUpdate;
import unnamed.FileAndLogHelper;
import unnamed.Function0;
import unnamed.LayoutNodeConstants;
import unnamed.LayoutUtils;
import unnamed.ListItemModifier;
import unnamed.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.ScopeUpdate;
import unnamed.ThrowHelper3;

public abstract class EdgeBox {
    /**
     * The caller's flags in i are combined with flags computed here for padding and edgeColor
     * before the guarded body runs. The modifier applies to the outer box only, not to the strips.
     */
    public static final void composeEdgeSpacers(Modifier2 modifier, ContentPadding padding, long edgeColor, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        ComposerImpl composerImplCv = (ComposerImpl) composer;
        composerImplCv.Z(-1693004631);
        int i2 = i | (composerImplCv.f(padding) ? 32 : 16) | (composerImplCv.e(edgeColor) ? 256 : 128);
        if (composerImplCv.O(i2 & 1, (i2 & 1171) != 1170)) {
            // value is cast to LayoutDirection both for the start and end padding and for the
            // strip alignment below.
            Object value = composerImplCv.j(l.n);
            Pair[] pairArr = new Pair[4];
            // Only Start and End go through BackoffCalculator with the direction; Top and Bottom
            // read the padding fields directly.
            Dp dpO = new Dp(BackoffCalculator.startPadding(padding, (LayoutDirection) value));
            pairArr[0] = new Pair(Edge.Start, dpO);
            pairArr[1] = new Pair(Edge.Top, new Dp(padding.top));
            float fN = BackoffCalculator.endPadding(padding, (LayoutDirection) value);
            pairArr[2] = new Pair(Edge.End, new Dp(fN));
            pairArr[3] = new Pair(Edge.Bottom, new Dp(padding.bottom));
            Iterable iterableT = ChannelFactory.listOf(pairArr);
            // Only edges with a positive padding get a gradient strip.
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterableT) {
                Object next = obj;
                Object value2 = ((Pair) next).d;
                // Example: start 8, top 0, end 8, bottom 24 keeps Start, End and Bottom, so three
                // strips follow the content. All-zero padding leaves only the content.
                if (Dp.a(((Dp) value2).a, 0.0f) > 0) {
                    arrayList.add(next);
                }
            }
            MeasurePolicy measurePolicy = LayoutUtils.getMapping(AppUtils.TopStart, false);
            int hashCode = Long.hashCode(composerImplCv.T);
            CompositionLocal compositionLocalL = composerImplCv.l();
            Modifier2 modifier2C = androidx.compose.ui.b.c(composerImplCv, modifier);
            LayoutNodeConstants.DEFAULT.getClass();
            Function0 function0 = d.b;
            composerImplCv.b0();
            if (composerImplCv.S) {
                composerImplCv.k(function0);
            } else {
                composerImplCv.l0();
            }
            CoroutineUtils.set(composerImplCv, d.f, measurePolicy);
            CoroutineUtils.set(composerImplCv, d.e, compositionLocalL);
            CoroutineUtils.set(composerImplCv, d.g, Integer.valueOf(hashCode));
            CoroutineUtils.apply(composerImplCv, d.h_2);
            CoroutineUtils.set(composerImplCv, d.d, modifier2C);
            // The content comes before the loop, so each strip is a later child of the same box
            // and is drawn over the content where they overlap.
            content.invoke(BoxScope.a, composerImplCv, Integer.valueOf(54));
            composerImplCv.Y(439689578);
            for (Object obj2 : arrayList) {
                Pair pair = (Pair) obj2;
                Edge edge = (Edge) pair.a;
                float f = ((Dp) pair.d).a;
                // alignment4 starts as CenterStart. The Start strip keeps it when the direction is
                // Ltr and the End strip keeps it otherwise, while Top and Bottom take TopCenter
                // and BottomCenter.
                Alignment alignment = AppUtils.CenterStart;
                Alignment alignment2 = AppUtils.CenterEnd;
                Alignment alignment4 = alignment;
                // Start and End swap sides in right-to-left layouts.
                switch (edge) {
                    case Start:
                        if (value != LayoutDirection.Ltr) {
                            alignment4 = alignment2;
                        }
                        break;
                    case End:
                        if (value == LayoutDirection.Ltr) {
                            alignment4 = alignment2;
                        }
                        break;
                    case Top:
                        alignment4 = AppUtils.TopCenter;
                        break;
                    case Bottom:
                        alignment4 = AppUtils.BottomCenter;
                        break;
                    default:
                        ThrowHelper3.throwNoWhenBranchMatched();
                        return;
                }
                Modifier2 modifier2A = BoxScope.a(ListItemModifier.EMPTY, alignment4);
                int ordinal = edge.ordinal();
                // Ordinals 0 and 2 are Start and End, and 1 and 3 are Top and Bottom. The side
                // strips pass f to the first sizing call and 1.0f to the second; the top and
                // bottom strips do the reverse. Each strip gets the brush for its own Edge.
                if (ordinal == 0 || ordinal == 2) {
                    composerImplCv.Y(634972463);
                    LayoutUtils.box(CoroutineScopeFactory.background(androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.b.l(modifier2A, f), 1.0f), edgeGradient(edgeColor, (Edge) pair.a)), composerImplCv, 0);
                    composerImplCv.p(false);
                } else if (ordinal == 1 || ordinal == 3) {
                    composerImplCv.Y(634980783);
                    LayoutUtils.box(CoroutineScopeFactory.background(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.c(modifier2A, 1.0f), f), edgeGradient(edgeColor, (Edge) pair.a)), composerImplCv, 0);
                    composerImplCv.p(false);
                } else {
                    composerImplCv.Y(634970443);
                    composerImplCv.p(false);
                    ThrowHelper3.throwNoWhenBranchMatched();
                    return;
                }
            }
            composerImplCv.p(false);
            composerImplCv.p(true);
        } else {
            composerImplCv.R();
        }
        // EdgeSpacersUpdate keeps every argument, including the original flags i, so the call can
        // be repeated with the same inputs.
        ScopeUpdate scopeUpdateR = composerImplCv.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.block = new EdgeSpacersUpdate(modifier, padding, edgeColor, content, i);
        }
    }

    /**
     * Builds a two-stop brush from j and from j with alpha 0. Start and End share
     * createEmptyRangeLow, and Top and Bottom share createEmptyRangeHigh. Start and Top put the
     * full color first while End and Bottom put it last, so opposite sides mirror each other.
     */
    public static final Brush edgeGradient(long j, Edge edge) {
        switch (edge) {
            case Start:
                ColorValue[] colorValueArr = new ColorValue[2];
                colorValueArr[0] = new ColorValue(j);
                long j2 = ColorValue.withAlpha(0.0f, j);
                colorValueArr[1] = new ColorValue(j2);
                return FileAndLogHelper.createEmptyRangeLow(ChannelFactory.listOf(colorValueArr));
            case Top:
                ColorValue[] colorValueArr2 = new ColorValue[2];
                colorValueArr2[0] = new ColorValue(j);
                long j3 = ColorValue.withAlpha(0.0f, j);
                colorValueArr2[1] = new ColorValue(j3);
                return FileAndLogHelper.createEmptyRangeHigh(ChannelFactory.listOf(colorValueArr2));
            case End:
                ColorValue[] colorValueArr3 = new ColorValue[2];
                long j4 = ColorValue.withAlpha(0.0f, j);
                colorValueArr3[0] = new ColorValue(j4);
                colorValueArr3[1] = new ColorValue(j);
                return FileAndLogHelper.createEmptyRangeLow(ChannelFactory.listOf(colorValueArr3));
            case Bottom:
                ColorValue[] colorValueArr4 = new ColorValue[2];
                long j5 = ColorValue.withAlpha(0.0f, j);
                colorValueArr4[0] = new ColorValue(j5);
                colorValueArr4[1] = new ColorValue(j);
                return FileAndLogHelper.createEmptyRangeHigh(ChannelFactory.listOf(colorValueArr4));
            // Unreachable for the four Edge constants.
            default:
                ThrowHelper3.throwNoWhenBranchMatched();
                return null;
        }
    }
}
