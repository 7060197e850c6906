/*
 * Describes a setlist for writing: an id attribute, a caption element and an items element holding
 * one song element per entry. Callers build it through the three-argument constructor with
 * XmlSetlistEditSongItem entries, and may attach a volume string to each entry with setVolumes.
 * equals, hashCode and toString cover the id, caption and items. Each song item's own equality
 * leaves its volume string out.
 */
package com.syvitro.kfandroid.data.dto;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

@Root(name = "setlist", strict = false)
public final class XmlSetlistEdit {

    public abstract static class SetlistEditItem {
    }

    // Entity Setlist song item
    @Root(name = "song", strict = false)
    public static final class XmlSetlistEditSongItem extends SetlistEditItem {
        
        /**
         * The id is required; singer, tempo, pitch and volume are optional and may be null.
         */
        @Element(name = "id")
        private long id;

        @Element(name = "singer", required = false)
        private String singer;

        @Element(name = "tempo", required = false)
        private Integer tempo;

        @Element(name = "pitch", required = false)
        private Integer pitch;

        @Element(name = "volume", required = false)
        private String volumes;


        public XmlSetlistEditSongItem(
            long id,
            String singer,
            Integer tempo,
            Integer pitch
        ) {
            this.id = id;
            this.singer = singer;
            this.tempo = tempo;
            this.pitch = pitch;
        }
    
        public XmlSetlistEditSongItem() {
            this(0L, (String) null, (Integer) null, (Integer) null);
        }
    
        /**
         * This is the only mutator. volumes takes no part in equals, hashCode or toString, so two
         * items that differ only here are equal.
         */
        public final void setVolumes(String volumes) {
            this.volumes = volumes;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof XmlSetlistEditSongItem)) return false;

            XmlSetlistEditSongItem that = (XmlSetlistEditSongItem)other;
            return this.id == that.id
                    && Intrinsics.areEqual(this.singer, that.singer) 
                    && Intrinsics.areEqual(this.tempo, that.tempo) 
                    && Intrinsics.areEqual(this.pitch, that.pitch);
        }
    
        @Override
        public final int hashCode() {
            // Example: id 4 with everything else null gives 4, then 124, 3844 and finally 119164.
            int result = Long.hashCode(id);
            result = 31 * result + (singer == null ? 0 : singer.hashCode());
            result = 31 * result + (tempo == null ? 0 : tempo.hashCode());
            result = 31 * result + (pitch == null ? 0 : pitch.hashCode());
            return result;
        }
    
        @Override
        public final String toString() {
            return "XmlSetlistEditSongItem(id=" + id + ", singer=" + singer + ", tempo=" + tempo + ", pitch=" + pitch + ")";
        }
    }

    @Attribute
    private int id;

    @Element
    private String caption = "";

    /**
     * Unlike XmlSetlist, this list is not inline: entries sit inside a named items element, and
     * only song entries are mapped.
     */
    @ElementListUnion({
        @ElementList(type = XmlSetlistEditSongItem.class, inline = false, required = false, entry = "song", name = "items"),
    })
    private ArrayList<? extends SetlistEditItem> items = new ArrayList<>();

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time. A null caption or
     * null items throws NullPointerException from the Kotlin checks.
     */
    public XmlSetlistEdit(
        int id, 
        String caption, 
        ArrayList items
    ) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.caption = caption;
        this.items = items;
    }

    
    /**
     * Builds an empty setlist with id 0 and an empty caption.
     */
    public XmlSetlistEdit() {
        this(0, "", new ArrayList());
    }

    public final int getId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XmlSetlistEdit)) return false;

        XmlSetlistEdit that = (XmlSetlistEdit)other;
        return this.id == that.id 
            && Intrinsics.areEqual(this.caption, that.caption) 
            && Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        // Example: id 3, caption "x" and empty items (hash 1) give 93, then (93 + 120) * 31 =
        // 6603, plus 1 gives 6604.
        int result = Integer.hashCode(id) * 31;
        result = (result + caption.hashCode()) * 31;
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "XmlSetlistEdit(id=" + id + ", caption=" + caption + ", items=" + items + ")";
    }
}
