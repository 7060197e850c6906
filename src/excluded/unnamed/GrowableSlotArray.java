/*
 * Stores entries by index in an AtomicReferenceArray that grows on demand; get past the end
 * returns null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableSlotArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableSlotArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        return i < atomicReferenceArray.length() ? atomicReferenceArray.get(i) : null;
    }

    public final void put(int i, SlotEntry slotEntry) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, slotEntry);
            return;
        }
        // New length is the larger of twice the old length and i + 1: length 4 with put(5) gives
        // 8, put(20) gives 21, and length 0 with put(0) gives 1.
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i + 1 < length * 2 ? length * 2 : i + 1);
        for (int i2 = 0; i2 < length; i2++) {
            atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
        }
        atomicReferenceArray2.set(i, slotEntry);
        // Published only after copying and storing, so a reader of the volatile field sees either
        // the old array or the complete new one.
        this.array = atomicReferenceArray2;
    }
}
