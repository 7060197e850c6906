/*
 * Writes a run of bytes from a shared data array, start through start plus length minus one, into
 * a BitWriter. Each byte goes out as 8 bits after a header made of a 5-bit 31 and a count.
 */
package unnamed;

public final class ByteSegment extends ByteWriterNode {
    public final int start;
    public final int length;

    public ByteSegment(ByteWriterNode parent, int start, int length) {
        super(parent);
        this.start = start;
        this.length = length;
    }

    @Override
    public final void write(BitWriter writer, byte[] data) {
        for (int i = 0; i < length; i++) {
            // a shift header goes before the first byte, and again before byte 31 for short runs
            if (i == 0 || i == 31 && length <= 62) {
                writer.appendBits(31, 5);
                // Runs longer than 62 get one header with a 16-bit count of length minus 31, so
                // length 100 writes 69. A length of 40 writes a first header carrying 31 and a
                // second header before byte 31 carrying 9.
                if (length > 62) {
                    writer.appendBits(length - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(length, 31), 5);
                } else {
                    writer.appendBits(length - 31, 5);
                }
            }
            writer.appendBits(data[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        // Prints the inclusive index range, so start 4 with length 3 prints <4::6>.
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
