/*
 * Keeps an open-addressing table with one control byte per slot, packed eight to a long in a,
 * beside a long array b with one entry per slot and the slot mask in c. allocate sizes both for a
 * mask, resets the control bytes and recomputes growthLeft from ey4.a and d. findSlot then probes
 * from a hash for the first free slot.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashTable extends f03 {
   public int growthLeft;

   public LongHashTable(int capacity) {
      this.a = ey4.a;
      this.b = g03.a;
      if (capacity >= 0) {
         this.allocate(ey4.d(capacity));
      } else {
         ue1.j("Capacity must be a positive value.");
         throw null;
      }
   }

   public final int findSlot(int hash) {
      int mask = this.c;
      int index = hash & mask;
      int probe = 0;

      // Scan the control bytes eight at a time until a group holds an empty or deleted slot.
      while (true) {
         long[] control = this.a;
         int word = index >> 3;
         int shift = (index & 7) << 3;
         long low = control[word] >>> shift;
         long shiftSign = -(long)shift;
         // shift is 0 when index starts a word, and Java reduces a shift of 64 to 0, so the next
         // word would be OR'd in whole; shiftSign >> 63 is then 0 and masks it out, while any
         // nonzero shift gives all ones and keeps the bytes that spill over from the next word.
         long group = control[word + 1] << 64 - shift & shiftSign >> 63 | low;
         // A byte matches when its high bit is set and its lowest bit is clear, because ~group <<
         // 7 moves each byte's inverted bit 0 into its bit 7; the fill written by allocate
         // matches, the 0xFF byte does not.
         long matches = group & ~group << 7 & 0x8080808080808080L;
         if (matches != 0L) {
            // A match in byte 2 sets bit 23, so the offset is 23 >> 3 = 2; adding index and
            // masking wraps a group that runs past the end back to the start.
            int offset = Long.numberOfTrailingZeros(matches) >> 3;
            return mask & offset + index;
         }

         probe += 8;
         // The step grows by 8 each round, so from index 3 with mask 63 the groups start at 3, 11,
         // 27, then 51.
         index = index + probe & mask;
      }
   }

   public final void allocate(int capacity) {
      int mask = 0;
      if (capacity > 0) {
         mask = Math.max(7, ey4.c(capacity));
      }

      this.c = mask;
      long[] control;
      if (mask == 0) {
         control = ey4.a;
      } else {
         // Rounds up so that findSlot's read of control[word + 1] stays in bounds: mask 7 gives
         // (22 & ~7) >> 3 = 2 words and mask 15 gives 3, one word more than mask + 1 bytes need.
         int words = (mask + 15 & ~7) >> 3;
         control = new long[words];
         Arrays.fill(control, 0, words, -9187201950435737472L);
      }

      this.a = control;
      int sentinelWord = mask >> 3;
      // Sets the control byte at position mask to 0xFF after clearing it; b has mask entries, so
      // this byte follows the last slot, and its set low bit stops findSlot from ever matching it.
      control[sentinelWord] = control[sentinelWord] & ~(255L << ((mask & 7) << 3)) | 255L << ((mask & 7) << 3);
      this.growthLeft = ey4.a(this.c) - this.d;
      this.b = new long[mask];
   }
}
