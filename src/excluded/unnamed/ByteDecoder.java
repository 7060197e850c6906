/*
 * Contract that decodes a raw byte array into one PendingCommand result.
 */
package unnamed;

public interface ByteDecoder {
    PendingCommand decode(byte[] bytes);
}
