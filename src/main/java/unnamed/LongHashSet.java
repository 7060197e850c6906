/*
 * Open-addressing set of longs with one control byte per slot, packed eight to a long in
 * controlWords beside the parallel keys array. contains turns a key into a starting slot and a
 * 7-bit tag, then scans eight control bytes at a time until it finds the key or reaches a stop
 * byte. equals, hashCode and toString walk controlWords word by word and visit every slot whose
 * control byte has its top bit clear.
 */
package unnamed;

/**
 * A hash set of {@code long} elements.
 */
public abstract class LongHashSet {

    public int size;
    public long[] keys;
    public long[] controlWords;
    public int mask;

    public final boolean contains(long k) {
        long[] keys = this.keys;
        long[] controlWords = this.controlWords;
        int mask = this.mask;
        int hash = Long.hashCode(k);
        int hash2 = hash * -862048943;
        int hash3 = hash2 ^ hash2 << 16;
        int h2 = hash3 & 0x7F;
        // The low 7 bits of the scrambled hash form the tag matched against control bytes. The
        // bits above them pick the first slot, wrapped by mask.
        int pos = (hash3 >>> 7) & mask;
        int step = 0;
        while (true) {
            int posDiv8 = pos >> 3;
            int posMod8shl3 = (pos & 7) << 3;

            long loControlWord = controlWords[posDiv8];
            long hiControlWord = controlWords[posDiv8 + 1];

            // The eight bytes from slot pos usually straddle two words. When pos is a multiple of
            // 8 the shift is 0, and the (-shift >> 63) mask, now zero, drops the high word,
            // because a 64-bit shift in Java would leave that word unchanged.
            long controlWord = (hiControlWord << (64 - posMod8shl3)) & (-posMod8shl3 >> 63) |
                    (loControlWord >>> posMod8shl3);

            long match = h2 * 0x0101010101010101L ^ controlWord;
            // XOR with the tag copied into every byte zeroes each matching byte, and this step
            // sets the top bit of each zero byte. The key comparison below rejects any false hit.
            long matchInd = (match - 0x0101010101010101L) & ~match & 0x8080_8080_8080_8080L;

            while (matchInd != 0) {
                int index = ((Long.numberOfTrailingZeros(matchInd) >> 3) + pos) & mask;
                if (keys[index] == k) {
                    return true;
                }
                matchInd = matchInd & (matchInd - 1);
            }

            // A byte in this group with its top bit set and bit 1 clear stops the search with
            // false.
            if ((controlWord & (~controlWord << 6) & 0x8080_8080_8080_8080L) != 0) {
                return false;
            }

            // Each step moves 8 slots further than the last (8, then 16, 24, and so on), wrapped
            // by mask.
            step += 8;
            pos = (pos + step) & mask;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet other = (LongHashSet) obj;
        // With equal sizes, finding every key of this set in other is enough, so other is never
        // walked.
        if (other.size != size) {
            return false;
        }
        long[] keys = this.keys;
        long[] controlWords = this.controlWords;
        int laspIndex = controlWords.length - 2;
        if (laspIndex >= 0) {
            for (int i = 0; ; i++) {
                long controlWord = controlWords[i];
                if ((controlWord & (~controlWord << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    // cnt is 8 for words before laspIndex and 7 for laspIndex itself. For example,
                    // with 3 control words laspIndex is 1, so word 0 gives 8 slots and word 1
                    // gives 7.
                    int cnt = 8 - (~(i - laspIndex) >>> 31);
                    for (int j = 0; j < cnt; j++) {
                        long val = controlWord & 0xFF;
                        if (val < 128) {
                            long key = keys[(i << 3) + j];
                            if (!other.contains(key)) {
                                return false;
                            }
                        }
                        controlWord = controlWord >> 8;
                    }
                    if (cnt != 8) {
                        return true;
                    }
                }
                if (i == laspIndex) {
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int res = 0;
        long[] keys = this.keys;
        long[] controlWords = this.controlWords;
        int lastIndex = controlWords.length - 2;
        if (lastIndex >= 0) {
            for (int i = 0; ; i++) {
                long controlWord = controlWords[i];
                if ((controlWord & (~controlWord << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int cnt = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < cnt; j++) {
                        long val = controlWord & 0xFF;
                        if (val < 128) {
                            long key = keys[(i << 3) + j];
                            // Summing the key hashes makes the result independent of slot layout,
                            // so equal sets hash alike.
                            res += Long.hashCode(key);
                        }
                        controlWord = controlWord >> 8;
                    }
                    if (cnt != 8) {
                        return res;
                    }
                }
                if (i == lastIndex) {
                    return res;
                }
            }
        }
        return res;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[");
        int num = 0;
        long[] keys = this.keys;
        long[] controlWords = this.controlWords;
        int lastIndex = controlWords.length - 2;
        if (lastIndex >= 0) {
            for (int i = 0; ; i++) {
                long controlWord = controlWords[i];
                if ((controlWord & (~controlWord << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int cnt = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < cnt; j++) {
                        long val = controlWord & 0xFF;
                        if (val < 128) {
                            long key = keys[(i << 3) + j];
                            if (num == -1) {
                                result.append("...");
                                return result.toString();
                            } else {
                                if (num != 0) {
                                    result.append(", ");
                                }
                                result.append(key);
                            }
                            num++;
                        }
                        controlWord = controlWord >> 8;
                    }
                    if (cnt != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
            }
        }
        result.append("]");
        return result.toString();
    }
}
