package unnamed;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Serializes a Date as an ISO-8601 offset date-time string.
 */
public final class XmlDateTimeAdapter implements ValueSerializer {
    public final PrimitiveDescriptor xmlTimestampDescriptor = SharedHelpers.primitiveDescriptor("xmlTimeStamp", PrimitiveKinds.STRING);

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.xmlTimestampDescriptor;
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        // The input needs an explicit offset; text without one throws a DateTimeParseException.
        Date date = Date.from(OffsetDateTime.parse(decoder.decodeString()).toInstant());
        date.getClass();
        return date;
    }

    @Override
    public final void write(ValueEncoder encoder, Object obj) {
        Date date = (Date) obj;
        date.getClass();
        Instant instant = date.toInstant();
        // Dates are always written in UTC, so a read followed by a write may change the offset but
        // not the instant.
        String str = DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneOffset.UTC).format(instant);
        str.getClass();
        encoder.encodeString(str);
    }
}
