package unnamed;

import java.util.Arrays;

/**
 * Keeps the full bytes while handing the first 25 bytes to the superclass.
 */
public final class TruncatedBytes extends ByteValue {
    public final byte[] data;

    /**
     * Creates a new instance for the given bytes.
     *
     * @param rawBytes the bytes
     */
    public TruncatedBytes(final byte[] rawBytes) {
        // copyOfRange throws if rawBytes is null and pads with zeros when it holds fewer than 25
        // bytes.
        super(Arrays.copyOfRange(rawBytes, 0, 25));

        // The array is stored without copying, so later changes by the caller show up in
        // getRawBytes.
        data = rawBytes;
    }

	@Override
    public final byte[] getRawBytes() {
        return data;
    }
}
