/*
 * A ByteWriterNode holding a short pattern and bit count, both passed to BitWriter.appendBits on
 * write.
 */
package unnamed;

public final class BitPattern extends ByteWriterNode {
    /**
     * Pattern stored in a short
     */
    public final short value;
    
    /**
     * how many bits from pattern will be written
     */
    public final short bitCount;

    public BitPattern(ByteWriterNode parent, int pattern, int bitCount) {
        super(parent);

        value = (short) pattern;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void write(BitWriter buffer, byte[] bits) {
        buffer.appendBits(value, bitCount);
    }

    @Override
    public final String toString() {
        short bcount = bitCount;
        // Setting bit bcount above the masked value keeps leading zeros, and substring(1) drops
        // it: value 5 with bitCount 4 gives 10101, printed as <0101>.
        String max = Integer.toBinaryString(value & ((1 << bcount) - 1) | (1 << bcount) | 1 << bcount);
        return '<' + max.substring(1) + '>';
    }
}
