/*
 * Mutable parse cursor holding an ExtensionRegistryLite plus state, tag, value and position
 * fields; the registry is null-checked.
 */
package unnamed;

public final class ProtoParseState {
    public final com.google.protobuf.ExtensionRegistryLite reader;
    public int state;
    public int tag;
    public Object value;
    public long position;

    public ProtoParseState(final com.google.protobuf.ExtensionRegistryLite reader) {
        reader.getClass();
        this.reader = reader;
    }
}
