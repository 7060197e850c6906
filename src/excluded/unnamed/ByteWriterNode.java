/*
 * Abstract node in a parent-linked tree; each subclass writes itself into a BitWriter, given a
 * byte array.
 */
package unnamed;

public abstract class ByteWriterNode {
    /**
     * One shared leaf built from null and two zeros, for use wherever an empty node is needed.
     */
    public static final ByteWriterLeaf EMPTY = new ByteWriterLeaf(null, 0, 0);
    public final ByteWriterNode parent;

    public ByteWriterNode(ByteWriterNode byteWriterNode) {
        this.parent = byteWriterNode;
    }

    public abstract void write(BitWriter bitWriter, byte[] bytes);
}
