/*
 * Converts XmlRemoteResponse to and from a structured encoding with six elements in fixed order:
 * status, shortUrl, channel, qrCode, qrCodeSvg and maxRemotes. The descriptor is built once in the
 * static initializer and shared by INSTANCE for both directions. deserialize accepts elements
 * either in order or by index and passes a bitmask of the elements it saw to the constructor;
 * serialize hands index 0 to RemoteResponse.writeSelf and writes the rest itself.
 */
package unnamed;

public final class XmlRemoteResponseSerializer implements StructSerializer {
    public static final XmlRemoteResponseSerializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        XmlRemoteResponseSerializer xmlRemoteResponseSerializer = new XmlRemoteResponseSerializer();
        INSTANCE = xmlRemoteResponseSerializer;
        // The 6 passed here equals the number of addElement calls below, and the indexes 0 to 5
        // used throughout follow the order of those calls.
        DescriptorBuilder builder = new DescriptorBuilder("com.syvitro.kfandroid.data.dto.XmlRemoteResponse", xmlRemoteResponseSerializer, 6);
        builder.addElement("status", true);
        builder.addElement("shortUrl", false);
        builder.pushAnnotation(new ElementAnnotation(21));
        builder.pushAnnotation(new NamedAnnotation("short_url", 22));
        builder.addElement("channel", false);
        builder.pushAnnotation(new ElementAnnotation(21));
        builder.addElement("qrCode", false);
        builder.pushAnnotation(new NamedAnnotation("qrcode", 22));
        builder.pushAnnotation(new ElementAnnotation(21));
        builder.addElement("qrCodeSvg", true);
        builder.pushAnnotation(new NamedAnnotation("qrcode_svg", 22));
        builder.pushAnnotation(new ElementAnnotation(21));
        builder.addElement("maxRemotes", false);
        builder.pushAnnotation(new ElementAnnotation(21));
        builder.pushAnnotation(new NamedAnnotation("max_remotes", 22));
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        // One serializer per element index: four plain strings, a nullable string at index 4 and
        // an int at index 5.
        return new ValueSerializer[]{stringCodec, stringCodec, stringCodec, stringCodec, SerializerUtils.nullable(stringCodec), IntCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int mask;
        String status;
        String shortUrl;
        String channel;
        String qrCode;
        String qrCodeSvg;
        int maxRemotes;
        Descriptor desc = descriptor;
        StructureReader reader = decoder.beginStructure(desc);
        // In sequential mode every element is read in index order, so all six bits are set, giving
        // 63.
        if (reader.decodeSequentially()) {
            status = reader.decodeString(desc, 0);
            shortUrl = reader.decodeString(desc, 1);
            channel = reader.decodeString(desc, 2);
            qrCode = reader.decodeString(desc, 3);
            qrCodeSvg = (String) reader.decodeNullable(desc, 4, StringCodec.INSTANCE, null);
            maxRemotes = reader.decodeInt(desc, 5);
            mask = 63;
        } else {
            boolean reading = true;
            maxRemotes = 0;
            mask = 0;
            status = null;
            qrCode = null;
            qrCodeSvg = null;
            channel = null;
            shortUrl = null;
            // Otherwise indexes arrive in any order until -1, each setting its own bit; reading
            // only status and maxRemotes gives 1 | 32 = 33, and unread fields keep null or 0.
            while (reading) {
                int index = reader.decodeIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = reader.decodeString(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        shortUrl = reader.decodeString(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        channel = reader.decodeString(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        qrCode = reader.decodeString(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The previous qrCodeSvg value is passed along here, unlike the null
                        // passed in sequential mode.
                        qrCodeSvg = (String) reader.decodeNullable(desc, 4, StringCodec.INSTANCE, qrCodeSvg);
                        mask |= 16;
                        break;
                    case 5:
                        maxRemotes = reader.decodeInt(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        // An index outside -1 to 5 goes to SerializationErrors.unknownIndex.
                        SerializationErrors.unknownIndex(index);
                        return null;
                }
            }
        }
        reader.endStructure(desc);
        return new XmlRemoteResponse(mask, status, shortUrl, channel, qrCode, qrCodeSvg, maxRemotes);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        XmlRemoteResponse xmlRemoteResponse = (XmlRemoteResponse) obj;
        Descriptor desc = descriptor;
        StructureWriter writer = encoder.beginStructure(desc);
        // Index 0 is not written in this method; writeSelf receives the writer before indexes 1 to
        // 5 follow in order.
        RemoteResponse.writeSelf(xmlRemoteResponse, writer, desc);
        String shortUrl = xmlRemoteResponse.shortUrl;
        String qrCodeSvg = xmlRemoteResponse.qrCodeSvg;
        writer.encodeString(desc, 1, shortUrl);
        writer.encodeString(desc, 2, xmlRemoteResponse.channel);
        writer.encodeString(desc, 3, xmlRemoteResponse.qrCode);
        // A null qrCodeSvg is left out unless the writer asks for default elements to be encoded;
        // a non-null one is always written.
        if (writer.shouldEncodeElementDefault(desc, 4) || qrCodeSvg != null) {
            writer.encodeNullable(desc, 4, StringCodec.INSTANCE, qrCodeSvg);
        }
        writer.encodeInt(desc, 5, xmlRemoteResponse.maxRemotes);
        writer.endStructure(desc);
    }
}
