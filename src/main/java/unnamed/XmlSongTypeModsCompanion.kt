package unnamed

import com.syvitro.kfandroid.data.dto.XmlSongTypeMods
import kotlinx.serialization.KSerializer

/**
 * Companion of XmlSongTypeMods: hands out its serializer.
 */
class XmlSongTypeModsCompanion {
    fun serializer(): KSerializer<XmlSongTypeMods> = XmlSongTypeModsSerializer
}
