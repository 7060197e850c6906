package com.syvitro.kfandroid.data.dto

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Answer of the song data call: the catalogue data of each asked kit song, with its tracks and mods.
 */
@Root(strict = false)
class XmlSongInfoResponse : XmlResponse() {
    @field:ElementList(name = "list", entry = "song", required = false)
    var items: MutableList<XmlSong> = mutableListOf()
        private set
}
