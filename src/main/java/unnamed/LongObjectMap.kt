/*
 * Implements a read-only view of an open-addressing hash map keyed by primitive long. control
 * packs one metadata byte per slot, eight slots to a Long, and keys and values are parallel arrays
 * indexed by the same slot. findIndex probes eight slots at a time using bit tricks on whole
 * words. forEachIndex walks occupied slots for equals, hashCode and toString. The arrays are
 * lateinit, so any call before they are assigned throws.
 */
package unnamed

abstract class LongObjectMap<V : Any> {
    lateinit var control: LongArray
    lateinit var keys: LongArray
    lateinit var values: Array<Any?>

    /**
     * Slot positions are reduced with "and mask", which keeps every index in 0..mask and makes
     * probing wrap around.
     */
    var mask: Int = 0
    /**
     * Entry count. equals compares it first, and toString uses it to decide when to stop adding
     * separators.
     */
    var size: Int = 0

    /**
     * get returns null both for an absent key and for a key mapped to null, and containsKey tells
     * these cases apart.
     */
    fun containsKey(key: Long): Boolean = findIndex(key) >= 0

    operator fun get(key: Long): V? {
        val index = findIndex(key)
        return if (index >= 0) {
            @Suppress("UNCHECKED_CAST")
            values[index] as V?
        } else {
            null
        }
    }

    // Probes the 8-slot control groups for the key; returns its slot index or -1.
    private fun findIndex(key: Long): Int {
        // The scrambled hash is split into two parts. The low 7 bits are a tag compared against
        // control bytes, and the remaining bits choose the start slot. For example, spread
        // 0x12345678 gives tag 0x78 and, with mask 15, start offset 0x2468AC and 15 = 12.
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val hashTag = spread and 0x7F
        val probeMask = mask
        var probeOffset = (spread ushr 7) and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = control
            val groupIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            // Reads the eight control bytes starting at any slot, which may straddle two words.
            // Offset 13 takes bytes 5 to 7 of word 1 and bytes 0 to 4 of word 2. When shift is 0
            // the mask term is zero, since a shift by 64 would otherwise leave the next word
            // intact. This read needs one control word beyond the group.
            val group = ((metadata[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (metadata[groupIndex] ushr shift)
            // Copies the tag into all eight bytes and XORs it in, so a byte whose tag matches
            // becomes zero.
            val match = (hashTag.toLong() * 0x0101010101010101L) xor group
            // Sets the high bit of each zero byte. Rare false hits are filtered out by the key
            // comparison below.
            var candidates = match.inv() and (match - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (candidates != 0L) {
                // Trailing zeros divided by 8 gives the byte position within the group, which is
                // added to the probe offset and wrapped.
                val index = ((candidates.countTrailingZeroBits() shr 3) + probeOffset) and probeMask
                if (keys[index] == key) {
                    return index
                }
                // Clears the lowest candidate bit to move on to the next matching byte.
                candidates = candidates and (candidates - 1L)
            }
            // An empty slot in the group ends the probe sequence.
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return -1
            }
            probeIndex += 8
            // The step grows by 8 each round, so offsets run o, o+8, o+24, o+48, and so on, modulo
            // the capacity.
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    // Calls the block with the index of every occupied slot.
    private inline fun forEachIndex(block: (index: Int) -> Unit) {
        val metadata = control
        // Stops at the second-to-last word and leaves out the final control word.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skips a whole word when the test finds no occupied byte in it.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every word except the last one visited, where i equals lastIndex and
                // only 7 bytes are scanned.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A control byte below 0x80 marks an occupied slot, whose index is the word
                    // number times 8 plus the byte position.
                    if ((slot and 0xFFL) < 0x80L) {
                        block((i shl 3) + j)
                    }
                    slot = slot shr 8
                }
                // Only the shortened last word stops the walk early.
                if (bitCount != 8) {
                    return
                }
            }
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongObjectMap<*>) return false
        if (other.size != size) return false

        forEachIndex { keyIndex ->
            val key = keys[keyIndex]
            val value = values[keyIndex]
            if (value == null) {
                // A null value matches only if the other map also contains the key with a null
                // value.
                if (other[key] != null || !other.containsKey(key)) return false
            } else if (value != other[key]) {
                return false
            }
        }
        return true
    }

    final override fun hashCode(): Int {
        var hash = 0
        forEachIndex { keyIndex ->
            val key = keys[keyIndex]
            val value = values[keyIndex]
            // Sums key hash XOR value hash, which does not depend on order, so equal maps with
            // different slot layouts hash alike.
            hash += key.hashCode() xor (value?.hashCode() ?: 0)
        }
        return hash
    }

    final override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val sb = StringBuilder()
        sb.append('{')
        var i = 0
        forEachIndex { keyIndex ->
            val key = keys[keyIndex]
            val value = values[keyIndex]
            // A value that is this map prints as "(this)" to avoid endless recursion.
            sb.append(key).append("=").append(if (value === this) "(this)" else value)
            // Counts printed entries, so no separator follows the last one.
            i++
            if (i < size) {
                sb.append(", ")
            }
        }
        sb.append('}')
        return sb.toString()
    }
}
