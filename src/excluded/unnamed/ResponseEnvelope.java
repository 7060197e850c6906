/*
 * Serializable API status carrying a payload; the base class takes the presence mask and the
 * string.
 */
package unnamed;

@Serializable
public final class ResponseEnvelope extends ApiStatus {
    public static final ResponseEnvelopeCompanion Companion = new ResponseEnvelopeCompanion();
    public final Payload payload;

    public ResponseEnvelope(int i, String str, Payload payload) {
        super(i, str);
        // Bit 1 (value 2) marks payload as present; if it is clear, reportMissingField runs with
        // the XmlSetlistChecksumListSerializer descriptor.
        if (2 != (i & 2)) {
            ParcelFieldReader.reportMissingField(i, 2, XmlSetlistChecksumListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = payload;
    }
}
