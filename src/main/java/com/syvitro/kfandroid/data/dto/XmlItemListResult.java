/*
 * Parses a mixed result list: a required count, an optional total, and any mix of song, community,
 * restricted song, suggestion, artist, playlist, style or quiz entries placed directly under the
 * element. Each entry tag selects its own DTO class, and every one of them implements
 * ModelConvertible, so callers can turn all results into models the same way.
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
public final class XmlItemListResult {
    @Attribute
    private int count = 0;
    /**
     * Boxed so that an absent total stays null rather than reading as zero.
     */
    @Attribute(required = false)
    private Integer total = null;
    @ElementListUnion({@ElementList(entry = "song", inline = true, required = false, type = XmlSongChecksum.class), @ElementList(entry = "community", inline = true, required = false, type = XmlCommunitySong.class), @ElementList(entry = "song-restricted", inline = true, required = false, type = XmlRestrictedSong.class), @ElementList(entry = "suggestion", inline = true, required = false, type = XmlSuggestion.class), @ElementList(entry = "artist", inline = true, required = false, type = XmlArtist.class), @ElementList(entry = "playlist", inline = true, required = false, type = XmlPlaylist.class), @ElementList(entry = "style", inline = true, required = false, type = XmlStyle.class), @ElementList(entry = "quiz", inline = true, required = false, type = XmlQuizChecksum.class)})
    private List<? extends ModelConvertible> results = new ArrayList();

    public final List getResults() {
        return this.results;
    }

    public final Integer getTotal() {
        return this.total;
    }
}
