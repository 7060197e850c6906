package com.syvitro.kfandroid.core.playlists;

import com.syvitro.kfandroid.core.utils.XmlResponse;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Song list response (api/song/list.php, api/song/featured.php): the songs element holds the ids of
 * the listed songs as text, in display order. Callers parse each id with toLong.
 */
@Root(strict = false)
public class XmlPlaylistContent extends XmlResponse {
    @Element
    public List list;

    @Root(strict = false)
    public static class List {
        /**
         * Inline list of song ids; a list with no song leaves it empty.
         */
        @ElementList(entry = "song", inline = true, required = false)
        public java.util.List<String> content = new ArrayList<>();
    }
}
