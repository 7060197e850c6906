/*
 * Paints, for each requested FadeSide, a linear gradient over the whole draw area that starts at
 * the given color and turns transparent a set distance from one edge. The size is read as a packed
 * long whose high and low 32 bits hold float bits, and gradient offsets are packed the same way.
 * One ordinal switch map picks both the gradient direction and which half of the size is the side
 * length. The fade distance divided by that length gives the gradient stop.
 */
package unnamed;

import com.syvitro.kfandroid.commons_ui.utils.compose.FadeSide;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Draws a gradient fade from the given color to transparent along each requested side.
 */
public final class FadeEdgesDrawer implements Mapper {
    public final FadeSide[] sides;
    public final long color;
    public final Dp padding;
    public final boolean addPadding;

    public FadeEdgesDrawer(FadeSide[] sides, boolean addPadding, Dp padding, long color) {
        this.sides = sides;
        this.addPadding = addPadding;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.node.i scope = (androidx.compose.ui.node.i) obj;
        scope.getClass();
        scope.a();
        DrawingScope drawScope = scope.a;
        for (FadeSide fadeSide : this.sides) {
            long sizePacked = drawScope.getSize();
            // Maps each FadeSide to cases 1 to 4; both switches index it the same way, so the
            // direction and the side length always pair up.
            int[] sideMap = FadeSideMapping.$SwitchMap$com$syvitro$kfandroid$commons_ui$utils$compose$FadeSide;
            Pair pair;
            switch (sideMap[fadeSide.ordinal()]) {
                case 1: {
                    OffsetUtils start = new OffsetUtils(0L);
                    // Case 1 runs from the origin to (high-half value, 0), along the x axis.
                    long endPacked = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (sizePacked >> 32))) << 32
                            | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                    OffsetUtils end = new OffsetUtils(endPacked);
                    pair = new Pair<>(start, end);
                    break;
                }
                case 2: {
                    // Case 2 is case 1 reversed, so the color starts at the far end and fades
                    // toward the origin.
                    long startPacked = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (sizePacked >> 32))) << 32
                            | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                    OffsetUtils start = new OffsetUtils(startPacked);
                    OffsetUtils end = new OffsetUtils(0L);
                    pair = new Pair<>(start, end);
                    break;
                }
                case 3: {
                    float height = Float.intBitsToFloat((int) (sizePacked & 0xffffffffL));
                    int zeroBits = Float.floatToRawIntBits(0.0f);
                    // Case 3 puts the low-half value in the low bits with x at 0, running from (0,
                    // low-half value) back to the origin; case 4 is its reverse.
                    long startPacked = Float.floatToRawIntBits(height) & 0xffffffffL | (long) zeroBits << 32;
                    OffsetUtils start = new OffsetUtils(startPacked);
                    OffsetUtils end = new OffsetUtils(0L);
                    pair = new Pair<>(start, end);
                    break;
                }
                case 4: {
                    OffsetUtils start = new OffsetUtils(0L);
                    float height = Float.intBitsToFloat((int) (sizePacked & 0xffffffffL));
                    long zeroBits = Float.floatToRawIntBits(0.0f);
                    long endPacked = Float.floatToRawIntBits(height) & 0xffffffffL | zeroBits << 32;
                    OffsetUtils end = new OffsetUtils(endPacked);
                    pair = new Pair<>(start, end);
                    break;
                }
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
            long startOffset = ((OffsetUtils) pair.a).packedValue;
            long endOffset = ((OffsetUtils) pair.d).packedValue;
            // The fade distance is e0(16) when addPadding is set, else 0; a non-null padding
            // overrides both with e0 of its value.
            float fadeLength = this.addPadding ? scope.e0(16.0f) : 0.0f;
            Dp dp = this.padding;
            if (dp != null) {
                fadeLength = scope.e0(dp.value);
            }
            float sideLength;
            switch (sideMap[fadeSide.ordinal()]) {
                case 1:
                case 2:
                    sideLength = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    break;
                case 3:
                case 4:
                    sideLength = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
            // Example: e0 returning 40 on a side length of 400 gives a stop of 0.1, so the color
            // turns transparent over the first tenth of the gradient line.
            float fadeStop = fadeLength / sideLength;
            Pair[] stops = new Pair[2];
            stops[0] = new Pair<>(0.0f, new ColorValue(this.color));
            stops[1] = new Pair<>(fadeStop, new ColorValue(ColorValue.Transparent));
            ArrayList colors = new ArrayList<>(2);
            // Splits the two stops into matching color and position lists for GradientBrush.
            for (int index = 0; index < 2; index++) {
                colors.add((ColorValue) stops[index].d);
            }
            ArrayList positions = new ArrayList<>(2);
            for (int index = 0; index < 2; index++) {
                positions.add(Float.valueOf(((Number) stops[index].a).floatValue()));
            }
            // Each side draws its own rect over the full area, so several sides layer their fades
            // on top of one another.
            DrawingScope.drawRect(scope, new GradientBrush(colors, positions, startOffset, endOffset), 0L, drawScope.getSize(), 0.0f, null, 122);
        }
        return Unit.INSTANCE;
    }
}
