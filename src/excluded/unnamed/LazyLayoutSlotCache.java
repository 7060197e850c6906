/*
 * Keeps one animation slot per placeable of a measured lazy-layout item and refreshes those slots
 * after each measure. update reads the main-axis part of the first placeable's packed offset and
 * passes it to updateSlots. updateSlots records the scroll position, constraints, lane and span,
 * and releases slots past the new placeable count. For each placeable it then creates or updates a
 * slot from ItemAnimationSpecs parent data, or releases it. The slots array and the recorded
 * values persist from one call to the next.
 */
package unnamed;

import java.util.Arrays;

public final class LazyLayoutSlotCache {
    public ConstraintsBox constraints;
    public int viewportSize;
    public int firstIndex;
    public int scrollIndex;
    public int scrollOffsetPx;
    public final androidx.compose.foundation.lazy.layout.e itemProvider;
    /**
     * Indexed by placeable position; an entry is null wherever that placeable carries no
     * ItemAnimationSpecs parent data.
     */
    public androidx.compose.foundation.lazy.layout.c[] slots;
    public int itemCount;

    public LazyLayoutSlotCache(androidx.compose.foundation.lazy.layout.e itemProvider) {
        this.itemProvider = itemProvider;
        slots = CoroutineLauncher.EMPTY_ITEM_ANIMATIONS;
        // Holds 1 until the first updateSlots call replaces it with the measured item's span.
        itemCount = 1;
    }

    /**
     * The static form takes the cache as an argument; provider.getClass() only turns a null
     * itemProvider into a NullPointerException before any work is done.
     */
    public static void update(LazyLayoutSlotCache lazyLayoutSlotCache, MeasuredItem measureResult, CoroutineScope2 coroutineScope, GraphicsLayerContext composition, int scrollIndex, int scrollOffsetPx) {
        androidx.compose.foundation.lazy.layout.e provider = lazyLayoutSlotCache.itemProvider;
        provider.getClass();
        long offset = measureResult.getOffset(0);
        long mainAxisValue;
        // the main axis part of the packed offset depends on the orientation
        if (!measureResult.isVertical()) {
            // The offset packs two 32-bit halves. For (10L << 32) | 20, a vertical item yields 10
            // and a horizontal one 20. The high half uses a signed shift, so a negative value
            // keeps its sign after the int cast.
            mainAxisValue = offset & 4294967295L;
        } else {
            mainAxisValue = offset >> 32;
        }
        lazyLayoutSlotCache.updateSlots(measureResult, coroutineScope, composition, scrollIndex, scrollOffsetPx, (int) mainAxisValue);
    }

    /**
     * The last parameter is stored as viewportSize; update passes the first placeable's main-axis
     * offset there.
     */
    public final void updateSlots(MeasuredItem measureResult, CoroutineScope2 coroutineScope, GraphicsLayerContext composition, int scrollIndex, int scrollOffsetPx, int viewportSize) {
        androidx.compose.foundation.lazy.layout.c[] currentSlots = this.slots;
        int length = currentSlots.length;
        int index = 0;
        int slotIndex = 0;
        // Scroll index and offset are recorded only when no existing slot is non-null with its g
        // flag set. Finding such a slot leaves the earlier scroll values in place.
        while (true) {
            if (slotIndex >= length) {
                this.scrollIndex = scrollIndex;
                this.scrollOffsetPx = scrollOffsetPx;
                break;
            }
            androidx.compose.foundation.lazy.layout.c slot = currentSlots[slotIndex];
            boolean animating = slot != null && slot.g;
            if (animating) {
                break;
            } else {
                slotIndex++;
            }
        }
        int placeablesCount = measureResult.getPlaceablesCount();
        // Slots past the new placeable count get d() called before the array is shortened, so none
        // is dropped without that call.
        for (int i = placeablesCount; i < this.slots.length; i++) {
            androidx.compose.foundation.lazy.layout.c unusedSlot = this.slots[i];
            if (unusedSlot != null) {
                unusedSlot.d();
            }
        }

        if (this.slots.length != measureResult.getPlaceablesCount()) {
            Object[] old = this.slots;
            // copyOf truncates or pads with nulls. With 3 slots and 2 placeables, slots 0 and 1
            // are kept. With 2 slots and 4 placeables, null entries are added at 2 and 3 and
            // filled below where specs exist.
            Object[] newObj = Arrays.copyOf(old, placeablesCount);
            this.slots = (androidx.compose.foundation.lazy.layout.c[]) newObj;
        }
        long constraints = measureResult.getConstraints();
        this.constraints = new ConstraintsBox(constraints);
        this.viewportSize = viewportSize;
        this.firstIndex = measureResult.getLane();
        this.itemCount = measureResult.getSpan();
        int count = measureResult.getPlaceablesCount();
        for (; index < count; index++) {
            Object parentData = measureResult.getParentData(index);
            ItemAnimationSpecs presentableParentData;
            if (parentData instanceof ItemAnimationSpecs) {
                presentableParentData = (ItemAnimationSpecs) parentData;
            } else {
                presentableParentData = null;
            }
            androidx.compose.foundation.lazy.layout.c slot = this.slots[index];
            // A placeable without ItemAnimationSpecs loses any slot it had, after d() is called on
            // that slot.
            if (presentableParentData == null) {
                if (slot != null) {
                    slot.d();
                }
                this.slots[index] = null;
            } else {
                // A slot is created once per position and reused on later calls; each call
                // overwrites only its three specs.
                if (slot == null) {
                    slot = new androidx.compose.foundation.lazy.layout.c(coroutineScope, composition, new ItemCallback(10, this.itemProvider));
                    this.slots[index] = slot;
                }
                slot.d = presentableParentData.fadeInSpec;
                slot.e = presentableParentData.placementSpec;
                slot.f = presentableParentData.fadeOutSpec;
            }
        }

    }
}
