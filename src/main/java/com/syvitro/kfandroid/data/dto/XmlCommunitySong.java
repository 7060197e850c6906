/*
 * Binds a community song entry and converts it to a Karaoke model. The len and id attributes and
 * the title and artist elements are required. author and meta are optional and stay empty strings
 * when absent.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.karaoke.Format;
import com.syvitro.kfandroid.data.model.karaoke.KFArtist;
import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.karaoke.Song;

import kotlin.collections.CollectionsKt;

import ve.ModelConvertible;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlCommunitySong implements ModelConvertible {

    @Attribute
    private int len = 0;

    @Attribute
    private long id = 0;

    @Element
    private String title = "";

    @Element
    private String artist = "";

    @Element(required = false)
    private String author = "";

    /**
     * Checksum of the song's catalogue data; optional, so a missing meta leaves the empty string.
     */
    @Attribute(required = false)
    private String meta = "";

    public final long getId() {
        return this.id;
    }

    public final int getLen() {
        return this.len;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getMeta() {
        return this.meta;
    }

    @Override
    public Karaoke toModel() {
        // Builds a Song in the community format from id, title, len and author. The artist name is
        // wrapped in a KFArtist with id 0, and the other Song arguments are passed as null or
        // false. The Karaoke gets a null second argument and an empty list.
        return new Karaoke(new Song(this.id, Format.community, this.title, null, new KFArtist(0L, this.artist), null, null, null, this.len, false, false, null, this.author, 7636), null, CollectionsKt.emptyList());
    }
}
