/*
 * Supplies the shared XmlQuizQuestionSerializer singleton as its serializer.
 */
package unnamed;

public final class TextMenuItemSerializerHolder {

    public final SerializerType serializer() {
        return XmlQuizQuestionSerializer.INSTANCE;
    }

}
