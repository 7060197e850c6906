/*
 * Int hash set that probes eight control bytes at a time, reading them as one long. Each key's
 * mixed hash is split into h1 (the upper bits, which choose the first slot) and h2 (the low 7
 * bits, which are stored as a full slot's control byte). add searches the probe path for the key
 * and, if the key is absent, takes a slot from findInsertSlot; when growthLeft is used up, add
 * first rehashes in place or grows through allocate. remove finds the key and hands its slot to
 * eraseSlot. All methods share the inherited controls, keys, mask and size.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing hash set of ints; one control byte per slot is packed into {@code controls},
 * with 128 marking an empty slot, 254 a deleted one and 255 the sentinel.
 */
public final class ObjectSet extends IntHashSetBase {
    /**
     * Decremented only when an insert fills an empty slot, not a deleted one. At zero, the next
     * insert into a non-deleted slot forces a rehash or a grow.
     */
    public int growthLeft;

    public ObjectSet(int initialCapacity) {
        controls = SetSizing.EMPTY_CONTROLS;
        keys = EmptyArrays.EMPTY_KEYS;
        if (!(initialCapacity >= 0)) {
            Preconditions.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(SetSizing.adjustCapacity(initialCapacity));
    }

    public ObjectSet() {
        this(6);
    }

    public final boolean add(int x) {
        int oldSize = this.size;
        // The multiply and hash ^ hash << 16 mix the low bits into the high half before the hash
        // is split.
        int hashed = Integer.hashCode(x) * -862048943;
        int hash = hashed ^ hashed << 16;
        // h1 (hash >>> 7) picks the starting probe slot, and h2 (the low 7 bits) becomes the
        // control byte, so a full slot's byte is always below 128.
        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int offset = h1 & mask;
        // stride grows by 8 each round, so the probe visits start, start+8, start+24, start+48 and
        // so on, all masked.
        int stride = 0;
        while (true) {
            long[] controls = this.controls;
            int groupIndex = offset >> 3;
            // Reads eight bytes from an unaligned offset. For example, offset 13 gives word 1 and
            // shift 40: the word's top three bytes move down, and the next word shifted left by 24
            // fills the rest. -(long)shift >> 63 is all ones only when shift is nonzero, so an
            // aligned read does not OR in a shift by 64, which Java would treat as a shift by 0.
            int shift = (offset & 7) << 3;
            long low = controls[groupIndex] >>> shift;
            long group = -(long) shift >> 63 & controls[groupIndex + 1] << 64 - shift | low;
            long h2Value = h2;
            // XOR with h2 spread across the bytes turns each matching control byte into zero, and
            // the subtract-and-mask test on the next line flags zero bytes in their top bit. Every
            // flagged slot is checked against keys, so an extra flag costs only one comparison.
            long matchBits = group ^ h2Value * 72340172838076673L;
            long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // trailing zeros >> 3 gives the byte position in the group; for example,
                    // matches 0x8000 gives 15 >> 3 = 1, so index is offset + 1, masked.
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + offset & mask;
                    if (this.keys[index] != x) {
                        // Clears the lowest flag so the next candidate in this group is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        stride += 8;
                        offset = offset + stride & mask;
                        break;
                    }
                    // Only 128 has its top bit set and bit 1 clear, so deleted (254) and sentinel
                    // (255) bytes never end the probe; once an empty byte appears, x is absent.
                    // findInsertSlot then takes the first empty or deleted slot on h1's path.
                    index = findInsertSlot(h1);
                    // Reusing a deleted slot needs no budget, so the table is cleaned or enlarged
                    // only when growthLeft is 0 and the chosen slot is not 254.
                    if (this.growthLeft == 0 && (this.controls[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                        int capacity = this.mask;
                        // Rehashes in place only for tables above 8 slots that are at most 25/32
                        // full. For example, mask 15 allows this up to size 11 (352 <= 375), while
                        // size 12 (384) grows the table.
                        if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                            // rehash in place to reclaim deleted slots
                            long[] ctrl = this.controls;
                            int localMask = this.mask;
                            int[] localKeys = this.keys;
                            int groupCount = localMask + 7 >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                long specials = ctrl[g] & 0x8080808080808080L;
                                // In one step per word, every byte with its top bit set (empty,
                                // deleted or sentinel) becomes 128, and every full byte becomes
                                // 254, which during this pass means that the key is still to be
                                // placed.
                                ctrl[g] = 0xfefefefefefefefeL & ~specials + (specials >>> 7);
                            }
                            int lastIndex = CollectionUtils.endIndex(ctrl);
                            int beforeLast = lastIndex - 1;
                            // Rebuilds the 255 sentinel byte and copies word 0 into the last word,
                            // so reads that run past the end see the first slots again.
                            ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            ctrl[lastIndex] = ctrl[0];
                            int slot = 0;
                            while (slot != localMask) {
                                int slotGroup = slot >> 3;
                                long slotWord = ctrl[slotGroup];
                                int slotShift = (slot & 7) << 3;
                                long slotControl = slotWord >> slotShift & 0xffL;
                                // Only bytes marked 254 by the conversion, meaning keys not yet
                                // placed, are handled; all others are skipped.
                                if (slotControl == 128L || slotControl != 254L) {
                                    slot++;
                                    continue;
                                }
                                int keyHashed = Integer.hashCode(localKeys[slot]) * -862048943;
                                int keyHash = keyHashed ^ keyHashed << 16;
                                int keyH1 = keyHash >>> 7;
                                int target = findInsertSlot(keyH1);
                                int start = keyH1 & localMask;
                                // If the current slot and the new target fall in the same
                                // eight-slot probe group counted from the key's start, the key
                                // stays put and only its h2 byte is restored.
                                if ((target - start & localMask) / 8 == (slot - start & localMask) / 8) {
                                    ctrl[slotGroup] = ~(255L << slotShift) & ctrl[slotGroup] | (long) (keyHash & 0x7f) << slotShift;
                                    // Keeps the mirrored copy of word 0 current after each control
                                    // write, with its top byte set to 128.
                                    ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    slot++;
                                } else {
                                    int targetGroup = target >> 3;
                                    long targetWord = ctrl[targetGroup];
                                    int targetShift = (target & 7) << 3;
                                    // Target empty: move the key there and mark its old slot
                                    // empty.
                                    if ((targetWord >> targetShift & 0xffL) == 128L) {
                                        ctrl[targetGroup] = targetWord & ~(255L << targetShift) | (long) (keyHash & 0x7f) << targetShift;
                                        ctrl[slotGroup] = ctrl[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                        localKeys[target] = localKeys[slot];
                                        localKeys[slot] = 0;
                                    } else {
                                        // Target still holds an unplaced key (254): swap the two
                                        // keys. slot-- cancels the slot++ below, so the swapped-in
                                        // key is handled next.
                                        ctrl[targetGroup] = (long) (keyHash & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                                        int swapped = localKeys[target];
                                        localKeys[target] = localKeys[slot];
                                        localKeys[slot] = swapped;
                                        slot--;
                                    }
                                    ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    slot++;
                                }
                            }
                            // Recomputed from capacity because every deleted slot is empty again.
                            this.growthLeft = SetSizing.growthLeftFor(this.mask) - this.size;
                        } else {
                            // grow and move every full slot into the new tables
                            int newMask = SetSizing.nextCapacity(this.mask);
                            long[] oldCtrl = this.controls;
                            int[] oldKeys = this.keys;
                            int oldMask = this.mask;
                            allocate(newMask);
                            long[] ctrl2 = this.controls;
                            int[] keys2 = this.keys;
                            int mask2 = this.mask;
                            for (int i2 = 0; i2 < oldMask; i2++) {
                                // A control byte below 128 marks a full slot, and only those keys
                                // are moved.
                                if ((oldCtrl[i2 >> 3] >> ((i2 & 7) << 3) & 0xffL) < 128L) {
                                    int key = oldKeys[i2];
                                    int keyHashed = Integer.hashCode(key) * -862048943;
                                    int keyHash = keyHashed ^ keyHashed << 16;
                                    int target = findInsertSlot(keyHash >>> 7);
                                    int targetGroup = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes the byte both in its group and at its mirrored
                                    // position, keeping the cloned bytes in step for slots near
                                    // the start.
                                    ctrl2[(target - 7 & mask2) + (mask2 & 7) >> 3] = ctrl2[targetGroup] = ctrl2[targetGroup] & ~(255L << targetShift)
                                            | (long) (keyHash & 0x7f) << targetShift;
                                    keys2[target] = key;
                                }
                            }
                        }
                        // The tables have changed, so the insert slot is searched for again.
                        index = findInsertSlot(h1);
                    }
                    this.size++;
                    int remaining = this.growthLeft;
                    long[] insertControls = this.controls;
                    int insertGroup = index >> 3;
                    long previousState = insertControls[insertGroup];
                    int insertShift = (index & 7) << 3;
                    // Only filling an empty slot uses budget; filling a deleted slot leaves
                    // growthLeft unchanged.
                    this.growthLeft = remaining - ((previousState >> insertShift & 0xffL) == 128L ? 1 : 0);
                    int currentMask = this.mask;
                    insertControls[(index - 7 & currentMask) + (currentMask & 7) >> 3] = insertControls[insertGroup] = previousState & ~(255L << insertShift) | h2Value << insertShift;
                }
                // Reached both for an existing key, which rewrites the same value, and for a new
                // slot. size changes only in the second case, so the return is true only when x
                // was added.
                this.keys[index] = x;
                return this.size != oldSize;
            }
        }
    }

    /**
     * Follows the same triangular path as add from hash & mask and returns the first slot whose
     * byte is empty or deleted. v & ~v << 7 keeps a top bit only where bit 0 is clear, which is
     * true of 128 and 254 but not of full bytes or 255. Callers need at least one such slot on the
     * path for the loop to return.
     */
    public final int findInsertSlot(int hash) {
        int mask = this.mask;
        int offset = hash & mask;
        int stride = 0;
        while (true) {
            long[] controls = this.controls;
            int groupIndex = offset >> 3;
            int shift = (offset & 7) << 3;
            long low = controls[groupIndex] >>> shift;
            long current = controls[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = current & ~current << 7 & 0x8080808080808080L;
            if (matches != 0L) {
                return offset + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
            }
            stride += 8;
            offset = offset + stride & mask;
        }
    }

    /**
     * roundUpCapacity sizes the table, with a mask of at least 7; a request of 0 or less keeps the
     * shared empty control array.
     */
    public final void allocate(int requestedCapacity) {
        int newMask;
        if (requestedCapacity > 0) {
            newMask = Math.max(7, SetSizing.roundUpCapacity(requestedCapacity));
        } else {
            newMask = 0;
        }
        mask = newMask;
        long[] newControls;
        if (newMask == 0) {
            newControls = SetSizing.EMPTY_CONTROLS;
        } else {
            // Leaves room for the slots, the sentinel and a mirrored group, rounded to whole
            // longs. For example, mask 7 gives (22 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            int length = (newMask + 15 & ~7) >> 3;
            newControls = new long[length];
            Arrays.fill(newControls, 0, length, -9187201950435737472L);
        }
        controls = newControls;
        int end = newMask >> 3;
        long current = newControls[end];
        // Puts 255 at byte index mask, just past the last real slot, so probes can tell where the
        // table ends.
        long sentinel = 255L << ((newMask & 7) << 3);
        newControls[end] = current & ~sentinel | sentinel;
        // size is subtracted because allocate also runs during growth while size still counts the
        // keys being moved in.
        growthLeft = SetSizing.growthLeftFor(mask) - size;
        keys = new int[newMask];
    }

    public final boolean remove(int x) {
        int hashed = Integer.hashCode(x) * -862048943;
        int hash = hashed ^ hashed << 16;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int offset = hash >>> 7 & mask;
        boolean result = false;
        int stride = 0;
        while (true) {
            long[] controls = this.controls;
            int groupIndex = offset >> 3;
            int shift = (offset & 7) << 3;
            long low = controls[groupIndex] >>> shift;
            long group = controls[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matchBits = h2 * 72340172838076673L ^ group;
            long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + offset & mask;
                    if (keys[index] != x) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        stride += 8;
                        offset = offset + stride & mask;
                        break;
                    }
                    // An empty byte in the group ends the search: x is absent and the set is left
                    // unchanged.
                    index = -1;
                }
                if (index >= 0) {
                    result = true;
                }
                // eraseSlot runs only when the key was found.
                if (result) {
                    eraseSlot(index);
                }
                return result;
            }
        }
    }

    /**
     * Marks the slot deleted rather than empty so that probe chains through it still reach later
     * keys, and writes the byte both in its group and at its mirror. The key stays in keys, and
     * growthLeft is not raised; the slot comes back through reuse or the next in-place rehash.
     */
    public final void eraseSlot(int index) {
        size--;
        long sentinel = 254L << (((index & 7) << 3));
        long[] arrayOfLong = controls;
        int i = mask;
        arrayOfLong[((((index - 7) & i) + ((i & 7))) >> 3)] = controls[index >> 3] = (controls[index >> 3] & ~(255L << ((index & 7) << 3)) | sentinel);
    }
}
