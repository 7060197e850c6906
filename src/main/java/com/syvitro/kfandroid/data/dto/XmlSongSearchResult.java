/*
 * Maps a song search answer with three optional sections: song checksums, community songs and
 * playlists. A missing section keeps its empty default object instead of being left unset.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ve.PlaylistList;

@Root(strict = false)
public final class XmlSongSearchResult extends XmlResponse {

    @Root(strict = false)
    public static final class Communities {

        @ElementList
        private List<CommunitySong> list = new ArrayList<>();
    }

    /**
     * Artist, title, id and len are required for each community song. Author is optional and stays
     * empty when absent.
     */
    @Root(strict = false)
    public static final class CommunitySong {

        @Element
        private String artist = "";

        @Element(required = false)
        private String author = "";

        @Attribute
        private long id;

        @Attribute
        private int len;

        @Element
        private String title = "";
    }

    @Root(strict = false)
    public static final class SongsList {

        @ElementList
        private List<XmlSongChecksum> list = new ArrayList<>();
    }

    @Element(required = false)
    private SongsList songs = new SongsList();

    /**
     * This field is read from the community element, not from an element named communities.
     */
    @Element(name = "community", required = false)
    private Communities communities = new Communities();

    @Element(required = false)
    private PlaylistList playlists = new PlaylistList();
}
