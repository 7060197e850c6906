/*
 * Converts XmlQuizQuestion objects to and from a structured encoding with three fields: integer
 * id, integer duration and boolean isExplicit. One shared instance and one descriptor are built
 * when the class loads. The descriptor fixes the element names at indices 0, 1 and 2, which both
 * deserialize and serialize rely on. Reading tracks which fields arrived in a bit mask passed to
 * the XmlQuizQuestion constructor.
 */
package unnamed;

public final class XmlQuizQuestionSerializer implements StructSerializer {
    public static final XmlQuizQuestionSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        XmlQuizQuestionSerializer xmlQuizQuestionSerializer = new XmlQuizQuestionSerializer();
        INSTANCE = xmlQuizQuestionSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.syvitro.kfandroid.data.dto.XmlQuizQuestion", xmlQuizQuestionSerializer, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("isExplicit", false);
        // Attached to the descriptor as a whole rather than to one element.
        generatedDescriptor.addAnnotation(new XmlSerialNameImpl(19));
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order must match the descriptor indices: two int serializers, then the boolean one.
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        return new ValueSerializer[]{intSerializer, intSerializer, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        boolean isExplicit = false;
        int id = 0;
        int duration = 0;
        int mask = 0;
        // A decoder that reads in order skips the index loop and reports all three fields present,
        // mask 7.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeIntElement(typeDescriptor, 0);
            duration = beginStructure.decodeIntElement(typeDescriptor, 1);
            isExplicit = ((Boolean) beginStructure.decodeSerializableElement(typeDescriptor, 2, BooleanValueSerializer.INSTANCE, Boolean.FALSE)).booleanValue();
            mask = 7;
        } else {
            boolean reading = true;
            // Otherwise elements arrive in any order until index -1, and each sets its own bit. A
            // source with only id and isExplicit yields mask 5, with duration left at 0.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeIntElement(typeDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    duration = beginStructure.decodeIntElement(typeDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0 to 2 is handed to CoroutineErrors.throwUnknownIndex; the
                    // null return only completes the method.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    // Passes the isExplicit value held so far as the last argument, which is false
                    // before any read.
                    isExplicit = ((Boolean) beginStructure.decodeSerializableElement(typeDescriptor, 2, BooleanValueSerializer.INSTANCE, Boolean.valueOf(isExplicit))).booleanValue();
                    mask |= 4;
                }
            }
        }
        // endStructure runs after either path, closing the structure opened above.
        beginStructure.endStructure(typeDescriptor);
        return new XmlQuizQuestion(mask, id, duration, isExplicit);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        XmlQuizQuestion xmlQuizQuestion = (XmlQuizQuestion) value;
        // Fails with NullPointerException for a null value before anything is written.
        xmlQuizQuestion.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // Fields are written in index order with the same serializers that childSerializers lists.
        beginStructure.encodeIntElement(typeDescriptor, 0, xmlQuizQuestion.id);
        beginStructure.encodeIntElement(typeDescriptor, 1, xmlQuizQuestion.duration);
        beginStructure.encodeSerializableElement(typeDescriptor, 2, BooleanValueSerializer.INSTANCE, Boolean.valueOf(xmlQuizQuestion.isExplicit));
        beginStructure.endStructure(typeDescriptor);
    }
}
