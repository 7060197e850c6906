/*
 * Maps a search reply with optional songs and community sections, each left null when its element
 * is absent. Songs wraps one required playlist-content list element. Community holds a list of
 * community songs, each read from id and len attributes and required artist and title elements.
 */
package com.syvitro.kfandroid.core.search;

import androidx.annotation.Nullable;

import com.syvitro.kfandroid.core.playlists.XmlPlaylistContent;
import com.syvitro.kfandroid.core.utils.XmlResponse;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlSearchResult extends XmlResponse {
    @Element(required = false)
    @Nullable
    Songs songs;

    @Element(required = false)
    @Nullable
    Community community;

    @Root(strict = false)
    public static class Songs {
        @Element
        public XmlPlaylistContent.List list;
    }

    @Root(strict = false)
    public static class Community {
        /**
         * With no name given, the list is read from a child element named after the field, list,
         * and that element must be present whenever community is.
         */
        @ElementList
        public java.util.List<CommunitySong> list;
    }

    public static class CommunitySong {
        @Attribute
        long id;

        @Attribute
        int len;

        @Element
        String artist;

        @Element
        String title;
    }
}
