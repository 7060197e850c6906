/*
 * Converts XmlRemoteLoginUser objects to and from a structured encoding with a long id and two
 * strings, login and passwordMd5, at indices 0, 1 and 2. The singleton and its descriptor are
 * created once at class load. Both deserialize and serialize address elements by those indices.
 * Deserializing records which fields were actually read in a bit mask, handed to the
 * XmlRemoteLoginUser constructor with the values.
 */
package unnamed;

public final class XmlRemoteLoginUserSerializer implements StructSerializer {
    public static final XmlRemoteLoginUserSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        XmlRemoteLoginUserSerializer xmlRemoteLoginUserSerializer = new XmlRemoteLoginUserSerializer();
        INSTANCE = xmlRemoteLoginUserSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.syvitro.kfandroid.data.model.remotelogin.XmlRemoteLoginResponse.XmlRemoteLoginUser", xmlRemoteLoginUserSerializer, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("login", false);
        generatedDescriptor.addElement("passwordMd5", false);
        // Attaches an annotation built from "pwd" and 21 to the whole descriptor, not to one
        // element.
        generatedDescriptor.addAnnotation(new XmlSerialNameImpl("pwd", 21));
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // In index order: the long serializer for id, then string serializers for login and
        // passwordMd5.
        return new ValueSerializer[]{LongValueSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        int mask = 0;
        long id = 0;
        // Both strings start as null and stay null for any field the input omits.
        String login = null;
        String passwordMd5 = null;
        // In-order decoding reads all three fields and sets mask 7.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeLongElement(typeDescriptor, 0);
            login = beginStructure.decodeStringElement(typeDescriptor, 1);
            passwordMd5 = beginStructure.decodeStringElement(typeDescriptor, 2);
            mask = 7;
        } else {
            boolean reading = true;
            while (reading) {
                // Unordered decoding loops until index -1. Input with only login gives mask 2, id
                // 0 and a null passwordMd5.
                int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeLongElement(typeDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    login = beginStructure.decodeStringElement(typeDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex != 2) {
                    // Unknown indices go to CoroutineErrors.throwUnknownIndex; null is returned if
                    // that call comes back.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    passwordMd5 = beginStructure.decodeStringElement(typeDescriptor, 2);
                    mask |= 4;
                }
            }
        }
        beginStructure.endStructure(typeDescriptor);
        return new XmlRemoteLoginUser(mask, id, login, passwordMd5);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        XmlRemoteLoginUser xmlRemoteLoginUser = (XmlRemoteLoginUser) value;
        // A null value throws NullPointerException here, before the structure is opened.
        xmlRemoteLoginUser.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // Writes in index order 0, 1, 2, then closes the structure.
        beginStructure.encodeLongElement(typeDescriptor, 0, xmlRemoteLoginUser.id);
        beginStructure.encodeStringElement(typeDescriptor, 1, xmlRemoteLoginUser.login);
        beginStructure.encodeStringElement(typeDescriptor, 2, xmlRemoteLoginUser.passwordMd5);
        beginStructure.endStructure(typeDescriptor);
    }
}
