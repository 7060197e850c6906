/*
 * Reads a song's id, content and meta attributes, all required, and converts them into a
 * SongChecksum whose SongId is always tagged Format.kit. It is used as the song entry in search
 * lists and as the element type of checksum lists. Equality covers all three fields.
 */
package com.syvitro.kfandroid.data.dto;

import af.SongChecksum;


import com.syvitro.kfandroid.data.model.karaoke.Format;
import com.syvitro.kfandroid.data.model.karaoke.SongId;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import ve.ModelConvertible;

@Root(strict = false)
public final class XmlSongChecksum implements ModelConvertible {

    @Attribute
    private long id = 0L;

    @Attribute
    private String content = "";

    @Attribute
    private String meta = "";

    @Override
    public final SongChecksum toModel() {
        return new SongChecksum(
            new SongId(Format.kit, id),
            content,
            meta
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XmlSongChecksum)) return false;
        XmlSongChecksum that = (XmlSongChecksum) other;

        return this.id == that.id 
            && Intrinsics.areEqual(this.content, that.content) 
            && Intrinsics.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        // Example: id 7, content "a" and meta "b" give 217, then (217 + 97) * 31 = 9734, plus 98
        // gives 9832.
        int result = Long.hashCode(id) * 31;
        result = (result + content.hashCode()) * 31;
        return meta.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "XmlSongChecksum(id=" + id + ", content=" + content + ", meta=" + meta + ")";
    }
}
