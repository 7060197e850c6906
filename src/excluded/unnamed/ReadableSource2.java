package unnamed;

/**
 * Marker interface that adds nothing to ProtoMessageOrBuilder.
 */
public interface ReadableSource2 extends ProtoMessageOrBuilder {
}
