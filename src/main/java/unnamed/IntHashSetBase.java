/*
 * Open-addressing set of int keys. controls packs one metadata byte per slot, eight to a long, and
 * keys holds each slot's value at the same index. A control byte below 128 marks an occupied slot
 * and carries the low 7 bits of its key's hash, which lets contains test eight slots at once
 * before comparing keys. equals, hashCode and toString share one scan that walks the control words
 * and visits only occupied slots.
 */
package unnamed;

public abstract class IntHashSetBase {
    /**
     * contains also reads controls[word + 1], so a read at any probe position needs the following
     * word to exist.
     */
    public long[] controls;
    public int[] keys;
    /**
     * Probe positions are wrapped with & mask, so mask must have the form 2^n - 1 for the wrap to
     * reach every slot.
     */
    public int mask;
    public int size;

    public final boolean contains(int i) {
        int hash = Integer.hashCode(i) * -862048943;
        // The multiply and the xor-shift spread the key's bits. The low 7 bits become the tag h2,
        // and the bits above pick the first probe slot.
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probeIndex = spread >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] controls = this.controls;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = controls[word] >>> shift;
            // Gathers the eight control bytes that start at probeIndex, even when they straddle
            // two longs. When shift is 0, a Java shift by 64 leaves the next word unchanged, so
            // the -(shift) >> 63 mask zeroes it instead.
            long group = controls[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            // XOR with h2 copied into every byte leaves zero bytes wherever the tags match. This
            // expression sets the high bit of those bytes, and may also produce false hits that
            // the keys comparison rejects.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // For example, if the lowest candidate bit is at position 23, that is byte 2,
                    // so the slot is probeIndex + 2 wrapped by mask.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                    if (keys[slot] != i) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        // The step grows by 8 each round (8, 16, 24 and so on), so the jumps from
                        // the start follow triangular multiples of a group.
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    // A group that contains an empty slot ends the search, because the key would
                    // have been stored there, so the key is absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntHashSetBase)) {
            return false;
        }
        IntHashSetBase intHashSetBase = (IntHashSetBase) obj;
        // Different sizes rule out equality early. With equal sizes, finding each of this set's
        // keys in the other set is enough.
        if (intHashSetBase.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        long[] controls = this.controls;
        int last = controls.length - 2;
        if (0 <= last) {
            int group = 0;
            while (true) {
                long control = controls[group];
                // Skips the whole word when the test finds no occupied byte in it.
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every word before last and 7 for the last one. With last 2,
                    // group 0 gives ~(-2) >>> 31 = 0, while group 2 gives ~0 >>> 31 = 1.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A byte below 128 is an occupied slot whose key sits at keys[group * 8 +
                        // slot]. Shifting control right by 8 brings the next slot's byte to the
                        // bottom.
                        if ((0xffL & control) < 128L && !intHashSetBase.contains(keys[(group << 3) + slot])) {
                            return false;
                        }
                        control >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int[] keys = this.keys;
        long[] controls = this.controls;
        int last = controls.length - 2;
        int hash = 0;
        if (0 <= last) {
            int group = 0;
            while (true) {
                long control = controls[group];
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & control) < 128L) {
                            // Sums the key hashes, so the result does not depend on slot order and
                            // equal sets hash alike.
                            hash = Integer.hashCode(keys[(group << 3) + slot]) + hash;
                        }
                        control >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] keys = this.keys;
        long[] controls = this.controls;
        int last = controls.length - 2;
        if (0 <= last) {
            int group = 0;
            int written = 0;
            while (true) {
                long control = controls[group];
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & control) < 128L) {
                            int key = keys[(group << 3) + slot];
                            if (written == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            // Keys are joined with a comma and a space inside brackets, in slot
                            // order, for example [3, 7, 12].
                            if (written != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(key);
                            written++;
                        }
                        control >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
