/*
 * Draws or outlines content according to mode, and the meaning of payload, x and y changes with
 * each mode. Modes 0 and 2 draw the LayoutBase payload at (x, y). Mode 1 centres it inside an
 * x-by-y area. Any other mode treats the invoke argument as a TextLayoutResult and appends the
 * selection outline of the text range x..y to the PathWrapper payload. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Path;

public final class CanvasDrawer implements Mapper {

    public final int mode;
    public final Object payload;
    public final int x, y;

    /**
     * Fixes mode to 1, so x and y here are the available width and height to centre the layout in.
     */
    public CanvasDrawer(int x, int y, LayoutBase layoutBase) {
        super();
        mode = 1;
        this.x = x;
        this.payload = layoutBase;
        this.y = y;
    }

    /**
     * The payload must match the type its mode's branch casts to, which is LayoutBase for modes 0
     * to 2 and PathWrapper for any other mode; otherwise invoke throws ClassCastException.
     */
    public CanvasDrawer(Object payload, int x, int y, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.x = x;
        this.y = y;
    }


    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Places the layout at the given position
                LayoutBase base2 = (LayoutBase)payload;
                int left = x;
                DrawingContext.drawLayout((DrawingContext)object,  base2, left, y);
                return unit;
            case 1:
                // Centers the layout within the given size
                LayoutBase base = (LayoutBase)payload;
                int availableWidth = x;
                int layoutWidth = base.measuredWidth;
                // Float division keeps the half pixel: an area 100 wide and a layout 61 wide give
                // 19.5 before RoomFlows.round. A layout wider than the area gives a negative
                // offset.
                float halfFreeWidth = (float)(availableWidth - layoutWidth) / 2f;
                int placeX = RoomFlows.round(halfFreeWidth);
                int availableHeight = y;
                int layoutHeight = base.height;
                DrawingContext.drawLayout((DrawingContext)object,  base, placeX, RoomFlows.round((float) (availableHeight - layoutHeight) / 2f));
                return unit;
            case 2:
                // Places the layout at the given position
                base = (LayoutBase)payload;
                placeX = x;
                availableHeight = y;
                DrawingContext.drawLayout((DrawingContext)object,  base, placeX, availableHeight);
                return unit;
            default:
                // Adds the selection path of the text range, shifted to the line top
                PathWrapper path = (PathWrapper)payload;
                TextLayoutResult result = (TextLayoutResult) object;
                TextLayoutInfo layoutInfo = result.layoutInfo;
                // Both ends pass through convertOffset first, so the range check below applies to
                // the converted offsets, not to the raw x and y.
                int start = result.convertOffset(x);
                int end = result.convertOffset(y);
                CharSequence text = layoutInfo.text;

                // Rejects start below 0, start greater than end, or end past the text length; for
                // example, start 3 with end 2 fails.
                if (0 > start || !(start <= end && end <= text.length())) {
                    Preconditions2.fail(ScopeResolver.rangeMessage(start, end, "start(", ") or end(", ") is out of range [0..").append(text.length()).append("], or start > end!").toString());
                }

                Path selectionPath = new Path();
                layoutInfo.holder.layout.getSelectionPath(start, end, selectionPath);
                LayoutHolder holder = layoutInfo.holder;
                int verticalOffset = holder.verticalOffset;

                // Shifts the outline down by the holder's vertical offset, and skips the shift
                // when the offset is zero or there is nothing to move.
                if (verticalOffset != 0 && !selectionPath.isEmpty()) {
                    selectionPath.offset(0.0f,  (float)verticalOffset);
                }
                PathWrapper offsetPath = new PathWrapper(selectionPath);
                float top = result.top;
                // Packs 0 into the high 32 bits and the bits of top into the low 32, so the added
                // path moves only vertically, to the line's top.
                long packedOffset = (((long)Float.floatToRawIntBits((float)0.0f) << 32) | ((long)Float.floatToRawIntBits(top) & 4294967295L));
                offsetPath.setPackedOffset(packedOffset);
                PathUtils.addPath(path,  offsetPath);
                return unit;
        }
    }
}
