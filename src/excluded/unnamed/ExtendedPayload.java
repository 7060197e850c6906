package unnamed;

@KSerializable
public final class ExtendedPayload extends ApiStatus {
    public final PayloadDetails details;
    public final PayloadExtra extra;

    public ExtendedPayload(int i, String s, PayloadDetails details, PayloadExtra extra) {
        super(i, s);
        // Bit 2 marks extra as required; if it is absent the helper throws before details or
        // extra is assigned.
        if (4 != (i & 4)) {
            ParcelFieldReader.throwMissingFields(i, 4, XmlSearchResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 marks details as present; without it the field is null whatever was passed.
        if ((i & 2) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }

        this.extra = extra;
    }

    public static final ItemSerializerCompanion Companion = new ItemSerializerCompanion();
}
