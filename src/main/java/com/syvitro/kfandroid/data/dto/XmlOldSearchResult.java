/*
 * Reads a search reply with three optional sections: community, songs and playlists. Each section
 * field starts as an empty holder, which stays in place when the section is absent. The nested
 * Communities and SongsList each bind a list child holding their section's entries.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import ve.PlaylistList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlOldSearchResult extends XmlResponse {

    @Element(name = "community", required = false)
    private Communities communities = new Communities();

    @Element(required = false)
    private SongsList songs = new SongsList();

    @Element(required = false)
    private PlaylistList playlists = new PlaylistList();

    @Root(strict = false)
    public static final class Communities {

        @ElementList
        private List<XmlCommunitySong> list = new ArrayList<>();
    }

    @Root(strict = false)
    public static final class SongsList {

        @ElementList
        private List<XmlSongChecksum> list = new ArrayList<>();
    }
}
