/*
 * Serializes Date values as ISO-8601 offset date-time strings, under a string primitive descriptor
 * named xmlTimeStamp. Decoding accepts any offset and converts to the same instant, while encoding
 * always writes in UTC.
 */
package unnamed;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public final class XmlDateTimeAdapter implements kotlinx.serialization.KSerializer {
    public final kotlinx.serialization.descriptors.SerialDescriptor xmlTimestampDescriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("xmlTimeStamp", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return this.xmlTimestampDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // A string without an offset, such as a bare local date-time, makes OffsetDateTime.parse
        // throw DateTimeParseException.
        Date date = Date.from(OffsetDateTime.parse(decoder.decodeString()).toInstant());
        date.getClass();
        return date;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Date date = (Date) obj;
        date.getClass();
        Instant instant = date.toInstant();
        // Formatting with the UTC zone writes a Z suffix; for example, reading 12:00+02:00 and
        // writing it back gives 10:00Z, which is the same instant.
        String str = DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneOffset.UTC).format(instant);
        str.getClass();
        encoder.encodeString(str);
    }
}
