package unnamed;

/**
 * Adds no members of its own. It only names the ProtoMessageOrBuilder contract.
 */
public interface ReadableSource extends ProtoMessageOrBuilder {
}
