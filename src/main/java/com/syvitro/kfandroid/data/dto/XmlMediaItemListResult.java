/*
 * Binds a list element with total and count attributes and a mixed run of result entries. The
 * union maps each child element name to its own class: song, community, song-restricted,
 * suggestion, artist, playlist and style. All of them land in one results list of
 * ModelConvertible.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import ve.ModelConvertible;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlMediaItemListResult {

    @Attribute
    private int total = 0;

    @Attribute
    private int count = 0;

    /**
     * Entries are inline, so they sit directly under list with no wrapper element. Each entry kind
     * is optional, so a list may hold any mix of them in document order.
     */
    @ElementListUnion({@ElementList(entry = "song", inline = true, required = false, type = XmlSongChecksum.class), @ElementList(entry = "community", inline = true, required = false, type = XmlCommunitySong.class), @ElementList(entry = "song-restricted", inline = true, required = false, type = XmlRestrictedSong.class), @ElementList(entry = "suggestion", inline = true, required = false, type = XmlSuggestion.class), @ElementList(entry = "artist", inline = true, required = false, type = XmlArtist.class), @ElementList(entry = "playlist", inline = true, required = false, type = XmlPlaylist.class), @ElementList(entry = "style", inline = true, required = false, type = XmlStyle.class)})
    private List<? extends ModelConvertible> results = new ArrayList<>();

    public final List getResults() {
        return this.results;
    }
}
