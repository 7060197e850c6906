package unnamed

import com.syvitro.kfandroid.data.dto.XmlSongSubtypeMods
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a XmlSongSubtypeMods as its serial name and reads it back by that name; an unknown name reads as UNKNOWN.
 */
object XmlSongSubtypeModsSerializer : KSerializer<XmlSongSubtypeMods> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSongSubtypeMods", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: XmlSongSubtypeMods) {
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): XmlSongSubtypeMods {
        val text = decoder.decodeString()
        return XmlSongSubtypeMods.entries.firstOrNull { it.serialName == text }
            ?: XmlSongSubtypeMods.UNKNOWN
    }
}
