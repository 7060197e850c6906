package com.syvitro.kfandroid.data.dto

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.ElementListUnion
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.CommunitySongChecksum
import unnamed.SongChecksum
import unnamed.SongListEntry

/**
 * Answer of the song list calls: the list element holds kit ("song") and community ("community")
 * entries in list order.
 */
@Root(strict = false)
class XmlSongListResponse : XmlResponse() {
    @field:Element(name = "list")
    var data: XmlSongList = XmlSongList()
        private set

    @Root(strict = false)
    class XmlSongList {
        @field:ElementListUnion(
            ElementList(entry = "song", inline = true, required = false, type = SongChecksum::class),
            ElementList(entry = "community", inline = true, required = false, type = CommunitySongChecksum::class),
        )
        var items: MutableList<SongListEntry> = mutableListOf()
            private set
    }
}
