package unnamed

import com.syvitro.kfandroid.data.dto.XmlSongTypeMods
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a XmlSongTypeMods as its serial name and reads it back by that name; an unknown name fails.
 */
object XmlSongTypeModsSerializer : KSerializer<XmlSongTypeMods> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSongTypeMods", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: XmlSongTypeMods) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): XmlSongTypeMods {
        val text = decoder.decodeString()
        return XmlSongTypeMods.entries.firstOrNull { it.serialName == text }
            ?: throw SerializationException("Unknown XmlSongTypeMods: $text")
    }
}
