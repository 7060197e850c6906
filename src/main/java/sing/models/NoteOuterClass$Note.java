// No .proto schema for this message is in the repository: it holds the fields its callers use, numbered 1..n in the order they use them.
package sing.models;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import unnamed.NoteOrBuilder;

public final class NoteOuterClass$Note extends GeneratedMessageLite implements NoteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final NoteOuterClass$Note DEFAULT_INSTANCE;
    public static final int NOTE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private int count_;
    private int note_;

    static {
        NoteOuterClass$Note note = new NoteOuterClass$Note();
        DEFAULT_INSTANCE = note;
        GeneratedMessageLite.registerDefaultInstance(NoteOuterClass$Note.class, note);
    }

    private NoteOuterClass$Note() {
    }

    public static NoteOuterClass$Note getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NoteBuilder newBuilder() {
        return (NoteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NoteBuilder newBuilder(NoteOuterClass$Note note) {
        return (NoteBuilder) DEFAULT_INSTANCE.createBuilder(note);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NoteOuterClass$Note();
            case NEW_BUILDER:
                return new NoteBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"note_", "count_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NoteOuterClass$Note.class) {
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

    public int getNote() {
        return this.note_;
    }

    public int getCount() {
        return this.count_;
    }
}
