/*
 * Collects the mixed entries of a search list into one list of ModelConvertible objects. Callers
 * can then turn each entry into its model without knowing its concrete type.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

import ve.ModelConvertible;

@Root(strict = false)
public final class XmlSearchListResult {

    /**
     * Each child element is mapped, by its name, to the listed DTO class, and all of them land in
     * results in document order. Every entry is inline and optional, so a list with none of them
     * leaves results empty.
     */
    @ElementListUnion({
        @ElementList(entry = "song", type = XmlSongChecksum.class, inline = true, required = false),
        @ElementList(entry = "community", type = XmlCommunitySong.class, inline = true, required = false),
        @ElementList(entry = "song-restricted", type = XmlRestrictedSong.class, inline = true, required = false),
        @ElementList(entry = "suggestion", type = XmlSuggestion.class, inline = true, required = false),
        @ElementList(entry = "artist", type = XmlArtist.class, inline = true, required = false),
        @ElementList(entry = "playlist", type = XmlPlaylist.class, inline = true, required = false),
        @ElementList(entry = "style", type = XmlStyle.class, inline = true, required = false)
    })
    private List<? extends ModelConvertible> results = new ArrayList<>();

    public final List<? extends ModelConvertible> getResults() {
        return results;
    }
}
