/*
 * Serial descriptor for JSON objects that delegates to the descriptor of a String-to-JsonElement
 * map and replaces only the serial name it reports.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Describe un JsonObject como un mapa de String a JsonElement.
 */
@OptIn(ExperimentalSerializationApi::class)
object JsonObjectDescriptor : SerialDescriptor by (
        MapSerializer(String.serializer(), JsonElement.serializer()).descriptor
        ) {
    /**
     * Every other descriptor property comes from the delegated map descriptor.
     */
    override val serialName: String = "kotlinx.serialization.json.JsonObject"
}
