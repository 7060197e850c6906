/*
 * Deserialized response that adds a required payload to the status kept by ApiStatus; seen0 and
 * status go to the superclass first.
 */
package unnamed;

@KSerializable
public final class VersionedPayload extends ApiStatus {
    public static final PayloadCompanion Companion = new PayloadCompanion();

    public final ItemsPayload payload;

    public VersionedPayload(int seen0, String status, ItemsPayload payload) {
        super(seen0, status);
        // Bit 1 of seen0 marks the payload as present; it is required
        if (2 != (seen0 & 2)) {
            // For seen0 = 1, 1 & 2 is 0, so the missing-field error is raised with expected mask
            // 2; throw null runs only if that call returns.
            ParcelFieldReader.throwMissingFieldException(seen0, 2, CommunityChecksumListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = payload;
    }
}
