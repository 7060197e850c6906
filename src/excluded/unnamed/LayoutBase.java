/*
 * Base for layout items that keep a packed size and a packed constraints value in position.
 * Whenever either value actually changes, the measured width and height are recomputed by clamping
 * the size into the min and max bounds that ConstraintsUtil reads from position. The offset that
 * centres the size inside that measured box is recomputed at the same time. Subclasses supply
 * placement and alignment-line measurement.
 */
package unnamed;

public abstract class LayoutBase {
	public int measuredHeight;
	public int measuredWidth;
	public long size = 0L;
	public long position = androidx.compose.ui.layout.i.b;
	public long offset = 0L;

	public int getLeft() {
		// The packed size holds width in the high 32 bits and height in the low 32, as updateBounds
		// reads them.
		return (int)(this.size >> 32);
	}

	public int getTop() {
		return (int)(this.size & 4294967295L);
	}

	public final void updateBounds() {
		this.measuredWidth = FragmentUtils.coerceIn(
			(int)(this.size >> 32), ConstraintsUtil.minWidth(this.position), ConstraintsUtil.maxWidth(this.position)
		);
		// For example, a width of 300 clamped into 0..200 gives measuredWidth 200, so the high
		// half of offset becomes (200 - 300) / 2 = -50.
		this.measuredHeight = FragmentUtils.coerceIn(
			(int)(this.size & 4294967295L), ConstraintsUtil.minHeight(this.position), ConstraintsUtil.maxHeight(this.position)
		);
		// Packs the half differences between measured and actual size into one long.
		this.offset = (long)((this.measuredWidth - (int)(this.size >> 32)) / 2) << 32
			| 4294967295L & (this.measuredHeight - (int)(this.size & 4294967295L)) / 2;
	}

	public abstract void placeAt(long location, float zIndex, Mapper layerBlock);

	/**
	 * The layer argument is dropped; placement goes through placeAt with no layer block.
	 */
	public void placeWithLayer(long location, float zIndex, androidx.compose.ui.graphics.layer.a layer) {
		this.placeAt(location, zIndex, null);
	}

	public Object getParentData() {
		return null;
	}

	public abstract int measure(AlignmentLineRef line);

	public final void setSize(long size) {
		// An equal size returns early, so repeated setSize calls with the same value skip the
		// recompute.
		if (!PackedSize.isEqual(this.size, size)) {
			this.size = size;
			this.updateBounds();
		}
	}

	public final void setPosition(long position) {
		if (!ConstraintsUtil.isEqual(this.position, position)) {
			this.position = position;
			this.updateBounds();
		}
	}
}
