package unnamed;

/**
 * Only forwards the protobuf message to the builder.
 */
public final class ProtoBackedValue extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBackedValue(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    // Builder of the quiz Subquestion.
    public ProtoBackedValue setSubquestionNumber(int value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion.withSubquestionNumber(value, (com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion) instance);
        return this;
    }

    public ProtoBackedValue setStartDateTime(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion.withStartDateTime((com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion) instance, value);
        return this;
    }
}
