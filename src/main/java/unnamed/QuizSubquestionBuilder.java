/*
 * Protobuf lite builder whose setters write into the wrapped Subquestion instance and return the
 * builder itself, so calls can be chained.
 */
package unnamed;

public final class QuizSubquestionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public QuizSubquestionBuilder(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    // Builder of the quiz Subquestion.
    public QuizSubquestionBuilder setSubquestionNumber(int value) {
        // copyOnWrite() runs before each write, so only the builder's own copy is changed and a
        // message already built from it keeps its values.
        copyOnWrite();
        com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion.withSubquestionNumber(value, (com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion) instance);
        return this;
    }

    public QuizSubquestionBuilder setStartDateTime(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        // Same pattern as the setter above: copy first, then delegate to the message's static
        // setter.
        com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion.withStartDateTime((com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion) instance, value);
        return this;
    }
}
