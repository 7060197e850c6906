package unnamed

import com.syvitro.kfandroid.data.dto.XmlSongSubtypeMods
import kotlinx.serialization.KSerializer

/**
 * Companion of XmlSongSubtypeMods: hands out its serializer.
 */
class XmlSongSubtypeModsCompanion {
    fun serializer(): KSerializer<XmlSongSubtypeMods> = XmlSongSubtypeModsSerializer
}
