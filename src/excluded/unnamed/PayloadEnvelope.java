/*
 * Adds a required payload to the fields the superclass decodes. After the superclass handles the
 * leading fields, a clear bit 1 in the seen mask reports a missing field against
 * XmlSetlistResponseSerializer's descriptor.
 */
package unnamed;

@KSerializable
public final class PayloadEnvelope extends ApiStatus {

    public static final PayloadEnvelopeCompanion Companion = new PayloadEnvelopeCompanion();
    public final PayloadBody payload;

    public PayloadEnvelope(int seen1, String success, PayloadBody payload) {
        super(seen1, success);
        if ((seen1 & 2) == 0) {
            ParcelFieldReader.throwMissingFieldException(seen1, 2, XmlSetlistResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.payload = payload;
        }
    }
}
