package com.syvitro.kfandroid.data.dto

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Answer of the community song data call: one "community" entry per asked song.
 */
@Root(strict = false)
class XmlCommunityInfoResponse : XmlResponse() {
    @field:ElementList(name = "list", entry = "community", required = false)
    var items: MutableList<XmlCommunitySong> = mutableListOf()
        private set
}
