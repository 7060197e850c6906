/*
 * Holds a default instance, an info string and an object array, decoding an int of flags from the
 * start of the info string for getSyntax to classify.
 */
package unnamed;

public final class RawMessageInfo {
    public final com.google.android.gms.internal.play_billing.h defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(com.google.android.gms.internal.play_billing.h defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are encoded at the start of the info string, 13 bits per char above 0xD800.
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        int result = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char current = info.charAt(index);
            if (current >= '\ud800') {
                result |= (current & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                // The first char below 0xD800 ends the run and supplies the top bits. For example,
                // 0xD801 then 2 gives 0x1801 | 2 << 13 = 22529. The string must contain such a
                // char, or charAt throws.
                this.flags = result | (current << shift);
                return;
            }
        }
    }

    public final int getSyntax() {
        int flags = this.flags;
        // Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        return (flags & 1) != 0 ? 1 : (flags & 4) == 4 ? 3 : 2;
    }
}
