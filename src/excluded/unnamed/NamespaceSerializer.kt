/*
 * Converts a NamespaceRef to and from a structure of two strings, with the prefix at index 0 and
 * namespaceURI at index 1. Deserializing loops over element indices until the decoder reports the
 * end, then builds a SimpleNamespace. Serializing writes both strings in index order.
 */
package unnamed

internal object NamespaceSerializer : KSerializer<NamespaceRef> {

    private val namespaceDescriptor = buildClassSerialDescriptor(NamespaceRef::class.simpleName!!) {
        element<String>("prefix")
        element<String>("namespaceURI")
    }

    override val descriptor = namespaceDescriptor

    override fun deserialize(decoder: Decoder): NamespaceRef {
        return decoder.beginStructure(descriptor).run {
            // Both locals are lateinit, so input that lacks either element throws when the
            // SimpleNamespace is built.
            lateinit var prefix: String
            lateinit var namespaceUri: String
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    -1 -> break // no more elements
                    0 -> prefix = decodeStringElement(descriptor, i)
                    1 -> namespaceUri = decodeStringElement(descriptor, i)
                }
            }
            endStructure(descriptor)
            SimpleNamespace(prefix, namespaceUri)
        }
    }

    override fun serialize(encoder: Encoder, value: NamespaceRef) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.prefix)
            encodeStringElement(descriptor, 1, value.namespaceURI)
            endStructure(descriptor)
        }
    }
}
