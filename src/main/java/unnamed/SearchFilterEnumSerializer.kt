package unnamed

import com.syvitro.kfandroid.data.model.search.SearchFilterEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a SearchFilterEnum as its value ("top", "song"...) and reads it back by that value; an
 * unknown value reads as UNKNOWN.
 */
object SearchFilterEnumSerializer : KSerializer<SearchFilterEnum> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.syvitro.kfandroid.data.model.search.SearchFilterEnum", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SearchFilterEnum) {
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): SearchFilterEnum {
        val text = decoder.decodeString()
        return SearchFilterEnum.entries.firstOrNull { it.value == text } ?: SearchFilterEnum.UNKNOWN
    }
}
