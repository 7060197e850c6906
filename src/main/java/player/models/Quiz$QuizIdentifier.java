// No .proto schema for this message is in the repository: it holds the fields its callers use, numbered 1..n in the order they use them.
package player.models;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.EnumChecks;

public final class Quiz$QuizIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Quiz$QuizIdentifier DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int id_;
    private int type_;

    public enum Type implements EnumLite {
        UNKNOWN(0),
        CATALOG(1),
        UNRECOGNIZED(-1);

        public static final int CATALOG_VALUE = 1;
        public static final int UNKNOWN_VALUE = 0;
        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                EnumChecks.throwUnrecognized();
                throw null;
            }
            return this.value;
        }

        public static Type forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i != 1) {
                return null;
            }
            return CATALOG;
        }
    }

    static {
        Quiz$QuizIdentifier identifier = new Quiz$QuizIdentifier();
        DEFAULT_INSTANCE = identifier;
        GeneratedMessageLite.registerDefaultInstance(Quiz$QuizIdentifier.class, identifier);
    }

    private Quiz$QuizIdentifier() {
    }

    // Entry points for the builder's callers, which cannot reach the private setters.
    public static void assignId(Quiz$QuizIdentifier identifier, int i) {
        identifier.setId(i);
    }

    public static void assignType(Quiz$QuizIdentifier identifier, Type type) {
        identifier.setType(type);
    }

    public static Quiz$QuizIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QuizIdentifierBuilder newBuilder() {
        return (QuizIdentifierBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QuizIdentifierBuilder newBuilder(Quiz$QuizIdentifier identifier) {
        return (QuizIdentifierBuilder) DEFAULT_INSTANCE.createBuilder(identifier);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(int i) {
        this.id_ = i;
    }

    private void setType(Type type) {
        this.type_ = type.getNumber();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Quiz$QuizIdentifier();
            case NEW_BUILDER:
                return new QuizIdentifierBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\f", new Object[]{"id_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Quiz$QuizIdentifier.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public int getId() {
        return this.id_;
    }

    public Type getType() {
        Type forNumber = Type.forNumber(this.type_);
        return forNumber == null ? Type.UNRECOGNIZED : forNumber;
    }
}
