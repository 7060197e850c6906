/*
 * Acts as a one-argument function whose behaviour depends on which constructor built it: kind 0
 * formats a grid cell label, and kind 1 places a measured layout. Both kinds share the same six
 * fields with different types, so invoke casts receiver, label and fallback back according to
 * kind. Kind 0 expects an Integer column argument and returns a String; kind 1 expects a
 * PlacementScope and returns Unit.
 */
package unnamed;

public final class DispatchingFunction implements Mapper {
    public final int kind;
    public final Object receiver;
    public final int row;
    public final int width;
    public final Object label;
    public final Object fallback;

    /**
     * Kind 0: receiver is the grid, row selects the grid row, width is the padding width, and
     * label and fallback are the two strings to choose between.
     */
    public DispatchingFunction(FlagGrid grid, int row, int width, String label, String fallback) {
        this.kind = 0;
        this.receiver = grid;
        this.row = row;
        this.width = width;
        this.label = label;
        this.fallback = fallback;
    }

    /**
     * Kind 1: row and width hold the values from which layoutBase.measuredWidth and measuredHeight
     * are subtracted, label holds the layout and fallback the scope that supplies the layout
     * direction.
     */
    public DispatchingFunction(AlignedNode node, int row, LayoutBase layoutBase, int width, MeasureScope scope) {
        this.kind = 1;
        this.receiver = node;
        this.row = row;
        this.label = layoutBase;
        this.width = width;
        this.fallback = scope;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FlagGrid grid = (FlagGrid) this.receiver;
                String str = (String) this.label;
                String fallbackText = (String) this.fallback;
                int intValue = ((Integer) obj).intValue();
                // Flags are stored row by row: with 4 columns, row 2 and column 3 read flags[11].
                // An unset flag returns the fallback text unchanged.
                if (!grid.flags[(this.row * grid.columns) + intValue]) {
                    return fallbackText;
                }
                StringBuilder sb = new StringBuilder();
                // Example: width 3, column 7 and label "ok" give "  7>ok", with the number
                // left-padded by spaces to width 3.
                sb.append(StringSplitterKt.padStart(String.valueOf(intValue), this.width, ' '));
                sb.append(">");
                sb.append(str);
                return sb.toString();
            default:
                AlignedNode node = (AlignedNode) this.receiver;
                LayoutBase layoutBase = (LayoutBase) this.label;
                IntrinsicScope scope = (MeasureScope) this.fallback;
                PlacementScope placementScope = (PlacementScope) obj;
                BinaryFunction resolver = node.offsetResolver;
                // packs the x offset into the high 32 bits and the y offset into the low 32 bits
                long position = (long) (this.row - layoutBase.measuredWidth) << 32 | this.width - layoutBase.measuredHeight & 4294967295L;
                // The & mask keeps a negative y difference from setting the high x bits. Example:
                // row 100 minus width 40 and width 50 minus height 20 pack as x 60, y 30. The
                // resolver turns that offset and the layout direction into the packedValue given
                // to place.
                PlacementScope.place(placementScope, layoutBase, ((TimeValue) resolver.invoke(new PackedSize(position), scope.getLayoutDirection())).packedValue);
                return Unit.INSTANCE;
        }
    }
}
