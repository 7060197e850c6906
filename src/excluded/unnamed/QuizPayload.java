/*
 * Serializable quiz payload with an id and a name that converts into a QuizChecksum domain model.
 */
package unnamed;

@KSerializable
@SerialLabel("quiz")
public final class QuizPayload implements Payload<QuizChecksum> {
    public final int id;
    public final String name;

    public QuizPayload(int i, int n, String s) {
        // Bits 0 and 1 mark id and name as present; i = 1 gives 1 & 3 = 1, not 3, so the helper
        // throws.
        if (3 != (i & 3)) {
            ParcelFieldReader.throwMissingFields(i, 3, QuizPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = n;
        this.name = s;
    }

    @Override
    public final DomainModel toModel() {
        return new QuizChecksum(this.id, this.name);
    }

    public static final QuizPayloadCompanion Companion = new QuizPayloadCompanion();
}
