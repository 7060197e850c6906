/*
 * Reads a song metadata reply and converts it to a SongInfo. The single required song child is
 * bound to XmlSongMeta. Its id, title, stream, md5 and filesize are required, while the preview
 * attributes, notifyplay and previewstartsec are optional and default to 0. toSongInfo copies
 * these values into one SongInfo whose SongId uses the kit format.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.karaoke.Format;
import com.syvitro.kfandroid.data.model.karaoke.SongId;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import songs.SongInfo;

@Root(strict = false)
public final class XmlMeta extends XmlResponse {

    @Element(name = "song")
    private XmlSongMeta songMeta = new XmlSongMeta();

    @Root(strict = false)
    public static final class XmlSongMeta {

        @Attribute
        private long id = 0;

        @Element
        private String title = "";

        @Element
        private String stream = "";

        @Element
        private String md5 = "";

        @Element
        private int filesize = 0;

        @Attribute(required = false)
        private int preview = 0;

        @Element(required = false)
        private short notifyplay = 0;

        @Element(required = false)
        private short previewstartsec = 0;

        /**
         * Bound to the hyphenated attribute name preview-len, which cannot be written as a Java
         * field name.
         */
        @Attribute(name = "preview-len", required = false)
        private int previewLen = 0;

        public final int getFilesize() {
            return this.filesize;
        }

        public final long getId() {
            return this.id;
        }

        public final String getMd5() {
            return this.md5;
        }

        public final short getNotifyplay() {
            return this.notifyplay;
        }

        public final int getPreview() {
            return this.preview;
        }

        public final int getPreviewLen() {
            return this.previewLen;
        }

        public final short getPreviewstartsec() {
            return this.previewstartsec;
        }

        public final String getStream() {
            return this.stream;
        }
    }

    /**
     * preview counts as true only when it equals exactly 1. A missing attribute (0) and any other
     * number, such as 2, give false. The stream text goes through K0 and toString before it is
     * passed on; the other values are copied unchanged.
     */
    public final SongInfo toSongInfo() {
        XmlSongMeta xmlSongMeta = this.songMeta;
        SongId songId = new SongId(Format.kit, xmlSongMeta.getId());
        String stream = kotlin.text.b_2.K0(xmlSongMeta.getStream()).toString();
        String md5 = xmlSongMeta.getMd5();
        int filesize = xmlSongMeta.getFilesize();
        boolean isPreview = xmlSongMeta.getPreview() == 1;
        return new SongInfo(songId, xmlSongMeta.getNotifyplay(), xmlSongMeta.getPreviewLen(), xmlSongMeta.getPreviewstartsec(), isPreview, stream, md5, filesize);
    }
}
