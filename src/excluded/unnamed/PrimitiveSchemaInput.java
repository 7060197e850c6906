/*
 * Binds one SchemaNode to the single registered tag, returning it from getTypeForTag and
 * getPrimitiveType and reporting zero declared elements for any descriptor.
 */
package unnamed;

// Model input for primitive types. The only valid tag for this input is "primitive"
public final class PrimitiveSchemaInput extends AbstractSchemaInput {
    public final SchemaNode primitive;

    public PrimitiveSchemaInput(SnapshotSerializer serializersModule, SchemaNode primitive, String polymorphicTag) {
        super(serializersModule, polymorphicTag);
        this.primitive = primitive;
        tags.add("primitive");
    }

    @Override
    public final SchemaNode getTypeForTag(String tag) {
        // A null tag fails here; any tag other than "primitive" is reported as an illegal
        // argument.
        tag.getClass();
        if (tag.equals("primitive")) {
            return primitive;
        }
        CoroutineErrors.throwIllegalArgument("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final SchemaNode getPrimitiveType() {
        return primitive;
    }

    @Override
    public final int getDeclaredCount(z35 descriptor) {
        descriptor.getClass();
        return 0;
    }
}
