/*
 * Stores Object values under primitive long keys in one open-addressed table. Each slot has a
 * control byte in the long-packed control array: 0x80 empty, 0xFE deleted, 0xFF the end sentinel,
 * or the low 7 hash bits of a live key. The first word is mirrored past the sentinel, so eight
 * bytes can be read from any position. Lookups and inserts scan eight control bytes at a time with
 * bit tricks. When growthLeft runs out, insertKey either rehashes in place or grows the table
 * through allocate.
 */
package unnamed;

import java.util.Arrays;

public final class FlatHashMap extends BaseHashMap {
    /**
     * Counts the empty slots that may still be filled before insertKey must rehash or grow;
     * filling a deleted slot leaves it unchanged.
     */
    public int growthLeft;

    public FlatHashMap(int initialCapacity) {
        this.control = HashCapacity.EMPTY_CONTROL;
        this.keys = EmptyLongArrays.EMPTY_LONGS;
        this.values = BundleUtils.EMPTY_VALUES;
        // Zero is accepted; only a negative capacity reaches the error path.
        if (initialCapacity >= 0) {
            allocate(HashCapacity.capacityFor(initialCapacity));
            return;
        }
        CoroutineErrors.throwIllegalArgument("Capacity must be a positive value.");
        throw null;
    }

    public final void clearAll() {
        this.size = 0;
        long[] control = this.control;
        // The shared empty control array is left untouched.
        if (control != HashCapacity.EMPTY_CONTROL) {
            // Marks every slot empty, then restores the sentinel after the last slot.
            ArrayUtils.fillLongs(control, -9187201950435737472L);
            long[] metadata = this.control;
            int mask = this.mask;
            int wordIndex = mask >> 3;
            long word = metadata[wordIndex];
            // Example: with mask 15 the sentinel is slot 15, in word 15 >> 3 = 1 at shift (15 & 7)
            // << 3 = 56, so the top byte of word 1 becomes 0xFF.
            long sentinel = 255L << ((mask & 7) << 3);
            metadata[wordIndex] = word & ~sentinel | sentinel;
        }
        Object[] values = this.values;
        // Values are nulled so that removed objects are no longer referenced; keys stay, because
        // the empty control bytes already mark their slots as vacant.
        ArrayUtils.fillRange(0, this.mask, null, values);
        this.growthLeft = HashCapacity.growthLeftFor(this.mask) - this.size;
    }

    /**
     * Returns the first empty or deleted slot on a hash's probe path, checking groups of eight
     * from hash & mask and jumping 8, 16, 24 slots further on each round.
     */
    public final int probeIndex(int hash) {
        int mask = this.mask;
        int probeOffset = hash & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = control[wordIndex] >>> shift;
            // Joins the bytes at probeOffset from two words so that a group can start mid-word;
            // Java would treat << 64 as << 0 when shift is 0, so the mask built from -shift >> 63
            // drops the second word in that case.
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Empty or deleted slots in the group of eight
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                // Each control byte is eight bits wide, so trailing zeros >> 3 gives the byte's
                // place in the group; a hit at bit 23 gives slot probeOffset + 2.
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            probeStep += 8;
            probeOffset = probeOffset + probeStep & mask;
        }
    }

    public final void allocate(int capacity) {
        int newMask;
        if (capacity > 0) {
            // At least 7, so even the smallest table fills one whole group of eight control bytes.
            newMask = Math.max(7, HashCapacity.tableSizeFor(capacity));
        } else {
            newMask = 0;
        }
        this.mask = newMask;
        long[] metadata;
        if (newMask == 0) {
            metadata = HashCapacity.EMPTY_CONTROL;
        } else {
            // Counts the mask slots, the sentinel and seven mirrored bytes, rounded up to whole
            // words: mask 7 gives (22 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            int wordCount = (newMask + 15 & ~7) >> 3;
            metadata = new long[wordCount];
            Arrays.fill(metadata, 0, wordCount, -9187201950435737472L);
        }
        this.control = metadata;
        int sentinelWord = newMask >> 3;
        long word = metadata[sentinelWord];
        long sentinel = 255L << ((newMask & 7) << 3);
        metadata[sentinelWord] = word & ~sentinel | sentinel;
        // Size is subtracted because during growth it still counts the entries that insertKey
        // copies in afterwards.
        this.growthLeft = HashCapacity.growthLeftFor(this.mask) - this.size;
        // Only mask slots hold entries; the control byte at index mask is the sentinel.
        this.keys = new long[newMask];
        this.values = new Object[newMask];
    }

    public final Object removeByKey(long key) {
        int scrambled = Long.hashCode(key) * -862048943;
        // Mixes the key's hash so that its high bits pick the starting group and its low 7 bits
        // become the stored control byte.
        int hash = scrambled ^ scrambled << 16;
        int hash2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by a value with 1 in every byte copies the 7-bit hash into all eight
            // bytes, and the XOR zeroes each byte that matches; the next line sets the high bit of
            // those zero bytes, and the rare false hits are rejected by comparing keys.
            long matches = hash2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (this.keys[slot] != key) {
                        // Clears the lowest candidate bit so the next matching byte is tried.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // Tests for an empty byte (high bit set, bit 1 clear), which excludes deleted
                    // and sentinel bytes; inserts take the first empty or deleted slot on the
                    // path, so a key is never past an empty one and the search can stop.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        probeOffset = probeOffset + probeStep & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    // growthLeft is not given back, so deleted slots keep counting against growth
                    // until a rehash reclaims them.
                    this.size--;
                    long[] metadata = this.control;
                    int capacity = this.mask;
                    int slotWord = slot >> 3;
                    int slotShift = (slot & 7) << 3;
                    // Marks the slot deleted, also in the cloned trailing group.
                    metadata[(slot - 7 & capacity) + (capacity & 7) >> 3] = metadata[slotWord] = metadata[slotWord] & ~(255L << slotShift) | 254L << slotShift;
                    Object[] values = this.values;
                    Object removed = values[slot];
                    values[slot] = null;
                    return removed;
                }
                return null;
            }
        }
    }

    /**
     * Inserts or replaces the value for key: it first searches as removeByKey does, and only a
     * missing key claims a slot, with room made first when growthLeft is 0.
     */
    public final void insertKey(long key, Object value) {
        int scrambled = Long.hashCode(key) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash1 & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2 = hash2;
            long matches = group ^ h2 * 72340172838076673L;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                    // On an equal key the inner block is skipped, and the final stores overwrite
                    // the value without touching size or control bytes.
                    if (this.keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        probeStep += 8;
                        probeOffset = probeOffset + probeStep & mask;
                        break;
                    }
                    // The claimed slot is the first empty or deleted one on the path, which may
                    // come before the empty byte that ended the search.
                    slot = probeIndex(hash1);
                    int emptyDelta;
                    // Room is needed only when no growth is left and the slot is not a deleted
                    // one, because reusing a deleted slot uses up no empty.
                    if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        int capacity = this.mask;
                        // The table is rehashed in place when mask exceeds 8 and size is at most
                        // 25/32 of mask: with mask 127, up to 99 entries qualify (99 × 32 = 3168 ≤
                        // 3175), while 100 entries make the table grow.
                        if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                            // Enough deleted slots: rehash in place instead of growing.
                            long[] metadata = this.control;
                            int tableCapacity = this.mask;
                            long[] keys = this.keys;
                            Object[] values = this.values;
                            int wordCount = tableCapacity + 7 >> 3;
                            for (int word = 0; word < wordCount; word++) {
                                long full = metadata[word] & 0x8080808080808080L;
                                // Per byte, each byte with the high bit set (empty, deleted or
                                // sentinel) becomes empty and each live byte becomes 0xFE, which
                                // here marks an entry still waiting to be placed.
                                metadata[word] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int lastIndex = ArrayBounds.lastIndex(metadata);
                            int beforeLast = lastIndex - 1;
                            // Restores the sentinel in the top byte of the word before the last,
                            // then copies the first word into the mirror.
                            metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            metadata[lastIndex] = metadata[0];
                            int index = 0;
                            while (index != tableCapacity) {
                                int indexWord = index >> 3;
                                long current = metadata[indexWord];
                                int indexShift = (index & 7) << 3;
                                long slotValue = current >> indexShift & 0xffL;
                                // Only bytes marked 0xFE still hold an entry waiting for its slot.
                                if (slotValue == 128L || slotValue != 254L) {
                                    index++;
                                    continue;
                                }
                                int mixed = Long.hashCode(keys[index]) * -862048943;
                                int slotHash = mixed ^ mixed << 16;
                                int slotHash1 = slotHash >>> 7;
                                int target = probeIndex(slotHash1);
                                int probeStart = slotHash1 & tableCapacity;
                                // If the best slot lies in the same probe group as the current
                                // one, counted from the key's start, the entry stays where it is
                                // and only gets its hash byte back.
                                if ((target - probeStart & tableCapacity) / 8 == (index - probeStart & tableCapacity) / 8) {
                                    metadata[indexWord] = (long) (slotHash & 0x7f) << indexShift | metadata[indexWord] & ~(255L << indexShift);
                                    metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetValue = metadata[targetWord];
                                int targetShift = (target & 7) << 3;
                                // An empty target takes the entry, and the current slot is freed.
                                if ((targetValue >> targetShift & 0xffL) == 128L) {
                                    metadata[targetWord] = targetValue & ~(255L << targetShift) | (long) (slotHash & 0x7f) << targetShift;
                                    metadata[indexWord] = metadata[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                    keys[target] = keys[index];
                                    keys[index] = 0L;
                                    values[target] = values[index];
                                    values[index] = null;
                                } else {
                                    // The target holds another waiting entry, so the two are
                                    // swapped and index is stepped back; the swapped-in entry is
                                    // then placed on the next pass.
                                    metadata[targetWord] = (long) (slotHash & 0x7f) << targetShift | targetValue & ~(255L << targetShift);
                                    long swapKey = keys[target];
                                    keys[target] = keys[index];
                                    keys[index] = swapKey;
                                    Object swapValue = values[target];
                                    values[target] = values[index];
                                    values[index] = swapValue;
                                    index--;
                                }
                                // Keeps the mirror after the sentinel in step with the first word
                                // after each move.
                                metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                            }
                            emptyDelta = 1;
                            // Deleted slots were turned back into empties, so growthLeft is
                            // recomputed from the live size.
                            this.growthLeft = HashCapacity.growthLeftFor(this.mask) - this.size;
                        } else {
                            emptyDelta = 1;
                            int newCapacity = HashCapacity.grownCapacity(this.mask);
                            long[] oldControl = this.control;
                            long[] oldKeys = this.keys;
                            Object[] oldValues = this.values;
                            int oldCapacity = this.mask;
                            // allocate replaces all three arrays, so the old ones are read through
                            // the saved references.
                            allocate(newCapacity);
                            long[] newControl = this.control;
                            long[] newKeys = this.keys;
                            Object[] newValues = this.values;
                            int newMask = this.mask;
                            for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                                // Only live control bytes (below 0x80) are copied; deleted and
                                // empty slots are dropped.
                                if ((oldControl[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                    long oldKey = oldKeys[oldIndex];
                                    int mixed = Long.hashCode(oldKey) * -862048943;
                                    int keyHash = mixed ^ mixed << 16;
                                    int target = probeIndex(keyHash >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                            | (long) (keyHash & 0x7f) << targetShift;
                                    newKeys[target] = oldKey;
                                    newValues[target] = oldValues[oldIndex];
                                }
                            }
                        }
                        // The table has changed, so the target slot is looked up again.
                        slot = probeIndex(hash1);
                    } else {
                        emptyDelta = 1;
                    }
                    this.size++;
                    int remaining = this.growthLeft;
                    long[] updated = this.control;
                    int slotWord = slot >> 3;
                    long slotBits = updated[slotWord];
                    int slotShift = (slot & 7) << 3;
                    // growthLeft drops only when the slot was empty (0x80); a reused deleted slot
                    // costs nothing.
                    this.growthLeft = remaining - ((slotBits >> slotShift & 0xffL) != 128L ? 0 : emptyDelta);
                    int capacityMask = this.mask;
                    // The first index is the slot's mirror word: with mask 15, slot 2 gives (2 − 7
                    // & 15) + 7 = 18, which is word 2, the mirror of word 0, while slot 10 gives
                    // word 1, its own word, so that write just repeats the same value.
                    updated[(slot - 7 & capacityMask) + (capacityMask & 7) >> 3] = updated[slotWord] = slotBits & ~(255L << slotShift) | h2 << slotShift;
                }
                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }
}
