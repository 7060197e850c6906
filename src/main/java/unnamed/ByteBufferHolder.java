/*
 * Keeps a reference to the given ByteBuffer in a final field.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder {

    public final ByteBuffer buffer;

    public ByteBufferHolder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
