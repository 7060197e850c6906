/*
 * Serializable SealedEvent that carries a single double value.
 */
package unnamed;

@KSerializable
public final class DoubleValueHolder extends SealedEvent {

    public static final DoubleValueHolderCompanion Companion = new DoubleValueHolderCompanion();
    public final double value;

    /**
     * Deserialization constructor: bit 0 of the mask i marks value as present. When that bit is
     * clear, checkMissingFields reports the missing field, and if that call returns, throw null
     * ends construction with a NullPointerException.
     */
    public DoubleValueHolder(int i, double d) {
        super();
        if (1 == (i & 1)) {
            this.value = d;
        } else {
            SerializationHelper.checkMissingFields(i, 1, DoubleValueHolderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public DoubleValueHolder(double d) {
        this.value = d;
    }
}
