package com.syvitro.kfandroid.data.dto

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer of the song and community song requests: the stream of one song with its md5, size and
 * preview bounds (the element names that XmlSongMetaSerializer describes).
 */
@Root(strict = false)
class XmlSongMetaResponse : XmlResponse() {
    @field:Element(name = "song")
    var data: XmlSongMeta = XmlSongMeta()
        private set

    @Root(strict = false)
    class XmlSongMeta {
        @field:Attribute
        var id: Int = 0
            private set

        @field:Attribute(name = "preview", required = false)
        var isPreview: Boolean = false
            private set

        @field:Element
        var title: String = ""
            private set

        @field:Element
        var stream: String = ""
            private set

        @field:Element(name = "filesize")
        var fileSize: Int = 0
            private set

        @field:Element
        var md5: String = ""
            private set

        @field:Element(name = "notifyplay", required = false)
        var notifyPlay: Short? = null
            private set

        @field:Element(name = "previewstartsec", required = false)
        var previewStart: Short? = null
            private set

        @field:Attribute(name = "preview-len", required = false)
        var previewLength: Short? = null
            private set

        @field:Element(name = "pitchperfect", required = false)
        var hasPitchPerfect: Boolean = false
            private set
    }
}
