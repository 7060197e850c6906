package unnamed

import com.syvitro.kfandroid.data.model.session.LogoMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a LogoMode as its serialized name ("default" for defaultvalue), or the constant name
 * when it has none, and reads it back the same way.
 */
object LogoModeSerializer : KSerializer<LogoMode> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.syvitro.kfandroid.data.model.session.LogoMode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LogoMode) {
        encoder.encodeString(value.serializedName ?: value.name)
    }

    override fun deserialize(decoder: Decoder): LogoMode {
        val text = decoder.decodeString()
        return LogoMode.entries.firstOrNull { (it.serializedName ?: it.name) == text }
            ?: throw SerializationException("Unknown LogoMode: $text")
    }
}
