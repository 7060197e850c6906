/*
 * Reads one setlist element: id and checksum attributes, a caption, and, under items, a mix of
 * song, community and quiz entries kept in answer order. toKaraokeItems turns only the song
 * entries into KFSetlistKaraokeItem objects tagged with this setlist's id. toSetlistInfo keeps
 * just the caption, id and checksum. The entry classes share the SetlistItem base so that one list
 * can hold all three kinds. XmlVolume carries a named volume level, and its XML form is left to
 * XmlVolumeConverter.
 */
package com.syvitro.kfandroid.data.dto;


import com.syvitro.kfandroid.data.dto.utils.XmlVolumeConverter;
import com.syvitro.kfandroid.data.model.karaoke.Format;
import com.syvitro.kfandroid.data.model.karaoke.SongId;
import com.syvitro.kfandroid.data.model.setlist.KFSetlistKaraokeItem;

import if_.SetlistInfo;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import kotlin.collections.CollectionsKt;

@Root(name = "setlist", strict = false)
public final class XmlSetlist {

    @Root(strict = false)
    @Convert(XmlVolumeConverter.class)
    public static final class XmlVolume {

        public final String name;
        public final int value;

        /**
         * A null name throws NullPointerException from the Kotlin runtime check, which lets
         * hashCode skip null checks on name.
         */
        public XmlVolume(String name, int value) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.value = value;
        }

        public XmlVolume() {
            this("", 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof XmlVolume)) return false;
            
            XmlVolume that = (XmlVolume) other;
            return Intrinsics.areEqual(this.name, that.name) 
                && this.value == that.value;
        }

        @Override
        public final int hashCode() {
            // Example: name "a" with value 3 gives 97 * 31 + 3 = 3010.
            return name.hashCode() * 31 + Integer.hashCode(value);
        }

        @Override
        public final String toString() {
            return "XmlVolume(name=" + name + ", value=" + value + ")";
        }
    }


    // Entity Setlist song item
    public abstract static class SetlistItem {
    }

    /**
     * A song entry. Its rank attribute and song id are required. Singer, tempo, pitch and the
     * volume list stay null when absent, so null means "not given" rather than zero or empty.
     */
    @Root(name = "song", strict = false)
    public static final class XmlSetlistSongItem extends SetlistItem {

        @Attribute
        private int rank = 0;

        @Element(name = "id")
        private long id = 0L;

        @Element(name = "singer", required = false)
        private String singer = null;

        @Element(name = "tempo", required = false)
        private Integer tempo = null;

        @Element(name = "pitch", required = false)
        private Integer pitch = null;

        @ElementList(name = "volume", required = false)
        private List<XmlVolume> volumes = null;

        public final long getId() {
            return id;
        }

        public final Integer getPitch() {
            return pitch;
        }

        public final int getRank() {
            return rank;
        }

        public final String getSinger() {
            return singer;
        }

        public final Integer getTempo() {
            return tempo;
        }

        public final List<XmlVolume> getVolumes() {
            return volumes;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof XmlSetlistSongItem)) return false;

            final XmlSetlistSongItem that = (XmlSetlistSongItem) other;
            return this.rank == that.rank 
                && this.id == that.id 
                && Intrinsics.areEqual(this.singer, that.singer) 
                && Intrinsics.areEqual(this.tempo, that.tempo) 
                && Intrinsics.areEqual(this.pitch, that.pitch) 
                && Intrinsics.areEqual(this.volumes, that.volumes);
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order, multiplying by 31 after each. Example: rank
            // 1, id 5 and everything else null gives 31, then (31 + 5) * 31 = 1116, then 34596,
            // 1072476 and 33246756, plus 0 for volumes gives 33246756.
            int result = Integer.hashCode(rank) * 31;
            result = (result + Long.hashCode(id)) * 31;
            result = (result + (singer == null ? 0 : singer.hashCode())) * 31;
            result = (result + (tempo == null ? 0 : tempo.hashCode())) * 31;
            result = (result + (pitch == null ? 0 : pitch.hashCode())) * 31;
            return result + (volumes == null ? 0 : volumes.hashCode());
        }

        @Override
        public final String toString() {
            return "XmlSetlistSongItem(rank=" + rank + ", id=" + id + ", singer=" + singer + ", tempo=" + tempo + ", pitch=" + pitch + ", volumes=" + volumes + ")";
        }
    }

    /**
     * A community song entry: its community song id and, like a song entry, the options it is sung with.
     */
    @Root(name = "community", strict = false)
    public static final class XmlSetlistCommunityItem extends SetlistItem {

        @Attribute
        private int rank = 0;

        @Element(name = "id")
        private int id = 0;

        @Element(name = "singer", required = false)
        private String singer = null;

        @Element(name = "tempo", required = false)
        private Integer tempo = null;

        @Element(name = "pitch", required = false)
        private Integer pitch = null;

        @ElementList(name = "volume", required = false)
        private List<XmlVolume> volumes = null;

        public final int getId() {
            return id;
        }

        public final Integer getPitch() {
            return pitch;
        }

        public final int getRank() {
            return rank;
        }

        public final String getSinger() {
            return singer;
        }

        public final Integer getTempo() {
            return tempo;
        }

        public final List<XmlVolume> getVolumes() {
            return volumes;
        }
    }

    /**
     * A quiz entry: only its rank and quiz id.
     */
    @Root(name = "quiz", strict = false)
    public static final class XmlSetlistQuizItem extends SetlistItem {

        @Attribute
        private int rank = 0;

        @Element(name = "id")
        private int id = 0;

        public final int getId() {
            return id;
        }

        public final int getRank() {
            return rank;
        }
    }

    /**
     * Required attribute; it is copied into every karaoke item as the setlist id.
     */
    @Attribute
    private int id = 0;

    /**
     * Required attribute; it leaves this class only through toSetlistInfo and takes part in
     * equality.
     */
    @Attribute
    private String checksum = "";

    @Element
    private String caption = "";

    /**
     * Song, community song and quiz entries, in the order the answer lists them.
     */
    @Path("items")
    @ElementListUnion({
        @ElementList(type = XmlSetlistSongItem.class, inline = true, required = false, entry = "song"),
        @ElementList(type = XmlSetlistCommunityItem.class, inline = true, required = false, entry = "community"),
        @ElementList(type = XmlSetlistQuizItem.class, inline = true, required = false, entry = "quiz"),
    })
    private ArrayList<? extends SetlistItem> items = new ArrayList<>();

    /**
     * Delegates to the one-argument constructor, so all declared defaults stay in place.
     */
    public XmlSetlist() {
        this(0);
    }

    public XmlSetlist(int i) {
        // Fields keep their declared defaults; the argument is not used.
    }

    public final String getCaption() {
        return caption;
    }

    public final int getId() {
        return id;
    }

    public final ArrayList<? extends SetlistItem> getItems() {
        return items;
    }

    /**
     * Builds a fresh list on each call. The initial capacity is the full item count, so it can
     * exceed the number of songs kept. Example: entries song rank 1, quiz rank 2 and song rank 3
     * give two karaoke items, with ranks 1 and 3, both carrying this setlist's id.
     */
    public final ArrayList<KFSetlistKaraokeItem> toKaraokeItems() {
        final ArrayList<KFSetlistKaraokeItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (SetlistItem item : items) {
            // Any other SetlistItem subtype has no karaoke item here and is skipped.
            if (!(item instanceof XmlSetlistSongItem)) {
                continue;
            }
            final XmlSetlistSongItem songItem = (XmlSetlistSongItem) item;
            final List<XmlVolume> volumes = songItem.getVolumes();
            final ArrayList<KFSetlistKaraokeItem.Volume> volumeItems;
            // A missing volume list stays null instead of becoming an empty list, so consumers can
            // tell "absent" from "empty".
            if (volumes != null) {
                volumeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(volumes, 10));
                for (XmlVolume volume : volumes) {
                    volumeItems.add(new KFSetlistKaraokeItem.Volume(volume.name, volume.value));
                }
            } else {
                volumeItems = null;
            }
            // Song ids are always tagged Format.kit. Pitch is passed before tempo, the reverse of
            // their field order, so this call must follow the constructor's parameter order.
            result.add(new KFSetlistKaraokeItem(
                songItem.getRank(), 
                id, 
                new SongId(Format.kit, songItem.getId()), 
                songItem.getSinger(), 
                songItem.getPitch(), 
                songItem.getTempo(), 
                volumeItems
            ));
        }
        return result;
    }

    /**
     * Keeps only the header fields; the items are not carried over.
     */
    public final SetlistInfo toSetlistInfo() {
        return new SetlistInfo(caption, id, checksum);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XmlSetlist)) return false;

        final XmlSetlist that = (XmlSetlist) other;
        return this.id == that.id 
            && Intrinsics.areEqual(this.checksum, that.checksum) 
            && Intrinsics.areEqual(this.caption, that.caption) 
            && Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        // Example: id 1, checksum "a", caption "b" and an empty items list (hash 1) give 31, then
        // (31 + 97) * 31 = 3968, then (3968 + 98) * 31 = 126046, plus 1 gives 126047.
        int result = Integer.hashCode(id) * 31;
        result = (result + checksum.hashCode()) * 31;
        result = (result + caption.hashCode()) * 31;
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "XmlSetlist(id=" + id + ", checksum=" + checksum + ", caption=" + caption + ", items=" + items + ")";
    }
}
