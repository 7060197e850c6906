/*
 * Builds bounded random ints and longs from raw sources that subclasses supply: a given number of
 * bits, a raw int and a raw long. Power-of-two ranges use bits directly. Other ranges reduce a
 * non-negative raw value modulo the range and redraw any draw that lands in the incomplete top
 * block.
 */
package unnamed;

import kotlin.random.Random;

public abstract class BackoffDefaults {

    public static final PlatformImplementation implementation;

    static {
        Integer apiLevel = SdkVersion.value;
        // Only a known level below 34 selects LegacyImplementation. A null level, or 34 and up,
        // selects ModernImplementation.
        implementation = apiLevel != null && apiLevel < 34 ? new LegacyImplementation() : new ModernImplementation();
    }

    public BackoffDefaults() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public abstract long nextRawLong();

    public int nextInt(int from, int until) {
        if (until > from) {
            int range = until - from;
            // range goes negative when until - from overflows, for example from -2^31 to 2^31 - 1,
            // so raw ints are redrawn until one falls inside.
            if (range <= 0 && range != Integer.MIN_VALUE) {
                while (true) {
                    int random = nextRawInt();
                    if (from <= random && random < until) {
                        return random;
                    }
                }
            }

            int random;
            // This holds only for powers of two; range 8 gives bits = 3.
            if ((-range & range) == range) {
                int bits = 31 - Integer.numberOfLeadingZeros(range);
                random = nextBits(bits);
            } else {
                int half, modulus;
                do {
                    half = nextRawInt() >>> 1;
                    modulus = half % range;
                } while (half - modulus + (range - 1) < 0);
                random = modulus;
            }

            return from + random;
        }
        ErrorReporter.reportIllegalArgument(ViewUtils.rangeErrorMessage(from, until));
        return 0;
    }

    public long nextLong(long bound) {
        if (bound > 0L) {
            if (bound > 0L) {
                int bits;
                if ((bound & -bound) == bound) {
                    int lower = (int) bound;
                    int upper = (int) (bound >>> 32);

                    int result;

                    if (lower != 0) {
                        bits = 31 - Integer.numberOfLeadingZeros(lower);
                        result = nextBits(bits);
                        return result & 0xFFFFFFFFL;
                    }

                    // upper == 1 means bound is exactly 2^32, so any unsigned raw int fits.
                    if (upper == 1) {
                        return nextRawInt() & 0xFFFFFFFFL;
                    }

                    // Bound 2^40 gives upper 256 and bits 8. nextBits fills the high word and a
                    // raw int fills the low 32 bits.
                    bits = 31 - Integer.numberOfLeadingZeros(upper);
                    int msb = nextBits(bits);
                    int rawInt = nextRawInt();
                    long combined = ((long) msb << 32) + (rawInt & 0xFFFFFFFFL);
                    return combined;
                }

                long val;
                while (true) {
                    long rawLong = nextRawLong();
                    val = rawLong >>> 1;
                    long mod = val % bound;

                    // This is the same partial-block rejection as in nextInt, applied to 63-bit
                    // values.
                    if (val - mod + (bound - 1) >= 0L) {
                        return mod;
                    }
                }
            }

            // Rejection sampling over the whole long range.
            long candidate;
            do {
                candidate = nextRawLong();
            } while (0L > candidate || candidate >= bound);
            return candidate;
        }

        ErrorReporter.reportIllegalArgument(ViewUtils.rangeErrorMessage(0L, bound));
        return 0L;
    }

    public BackoffDefaults(int i) {
    }

    public static final Random.Default defaultRandom = Random.Default;
}
