/*
 * Holds per-entry playback settings: a singer name, pitch and tempo offsets, and three optional
 * track volumes. Instances are either built empty, built from explicit values, or converted from a
 * saved setlist item. hasSettings tells whether any value differs from the empty defaults. All
 * fields are mutable and all of them take part in equals and hashCode. The parcel form writes each
 * nullable volume as a 0/1 flag followed by its value.
 */
package com.syvitro.kfandroid.data.model.queue;

import s8.KaraokeParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.TrackType;
import com.syvitro.kfandroid.data.model.setlist.KFSetlistKaraokeItem;
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem;

import kotlin.jvm.internal.Intrinsics;

public final class QueueEntryOptions implements Parcelable {
    public String name;
    public int pitch;
    public int tempo;
    public Integer volumeChoir;
    public Integer volumeLeadA;
    public Integer volumeLeadB;

    public QueueEntryOptions() {
        // All values start unset: a null name, zero pitch and tempo, and null volumes, for which
        // hasSettings returns false.
        this(null, 0, 0, null, null, null);
    }

    public QueueEntryOptions(String name, int pitch, int tempo, Integer volumeChoir, Integer volumeLeadA, Integer volumeLeadB) {
        this.name = name;
        this.pitch = pitch;
        this.tempo = tempo;
        this.volumeChoir = volumeChoir;
        this.volumeLeadA = volumeLeadA;
        this.volumeLeadB = volumeLeadB;
    }

    public static final Creator<QueueEntryOptions> CREATOR = new KaraokeParcelCreator(7);

    /**
     * The options a setlist item was saved with: its singer name, pitch and tempo (0 when unset),
     * and the volumes of its choir and lead tracks, matched by track key.
     */
    public static QueueEntryOptions fromSetlistKaraokeItem(SetlistKaraokeItem setlistItem) {
        KFSetlistKaraokeItem item = setlistItem.item;
        // A null pitch or tempo becomes 0, so after conversion it cannot be told apart from an
        // explicit 0.
        QueueEntryOptions options = new QueueEntryOptions(item.singer, item.pitch == null ? 0 : item.pitch, item.tempo == null ? 0 : item.tempo, null, null, null);
        if (item.volumes != null) {
            // A volume whose track key matches none of the three track types is skipped, and if a
            // key appears twice, the later value overwrites the earlier one.
            for (KFSetlistKaraokeItem.Volume volume : item.volumes) {
                if (TrackType.CHOIR.getValue().equals(volume.track)) {
                    options.volumeChoir = volume.value;
                } else if (TrackType.LEAD1.getValue().equals(volume.track)) {
                    options.volumeLeadA = volume.value;
                } else if (TrackType.LEAD2.getValue().equals(volume.track)) {
                    options.volumeLeadB = volume.value;
                }
            }
        }
        return options;
    }

    public boolean hasSettings() {
        // An empty name counts as unset, the same as null, but a volume of 0 counts as a setting
        // because only null means unset; for example, pitch 0, tempo 0, name "" and volumeChoir 0
        // gives true.
        return pitch != 0 || tempo != 0 || !(name == null || name.length() == 0) || volumeChoir != null || volumeLeadA != null || volumeLeadB != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueEntryOptions)) {
            return false;
        }
        QueueEntryOptions options = (QueueEntryOptions) o;
        return Intrinsics.areEqual(name, options.name)
                && pitch == options.pitch
                && tempo == options.tempo
                && Intrinsics.areEqual(volumeChoir, options.volumeChoir)
                && Intrinsics.areEqual(volumeLeadA, options.volumeLeadA)
                && Intrinsics.areEqual(volumeLeadB, options.volumeLeadB);
    }

    @Override
    public int hashCode() {
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = (result + Integer.hashCode(pitch)) * 31;
        result = (result + Integer.hashCode(tempo)) * 31;
        result = (result + (volumeChoir == null ? 0 : volumeChoir.hashCode())) * 31;
        result = (result + (volumeLeadA == null ? 0 : volumeLeadA.hashCode())) * 31;
        return result + (volumeLeadB == null ? 0 : volumeLeadB.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name may be null and is written as is, so the reader must accept a null string here.
        out.writeString(name);
        out.writeInt(pitch);
        out.writeInt(tempo);
        // Each volume is written as a flag (1 when present, 0 when null) and then, only when
        // present, its value, so the reader must check the flag before reading a value.
        if (volumeChoir != null) {
            out.writeInt(1);
            out.writeInt(volumeChoir);
        } else {
            out.writeInt(0);
        }
        if (volumeLeadA != null) {
            out.writeInt(1);
            out.writeInt(volumeLeadA);
        } else {
            out.writeInt(0);
        }
        if (volumeLeadB != null) {
            out.writeInt(1);
            out.writeInt(volumeLeadB);
        } else {
            out.writeInt(0);
        }
    }

    @Override
    public String toString() {
        return "pitch = " + pitch + ", tempo = " + tempo + ", name = " + name + ", volumeChoir = " + volumeChoir
                + ", volumeLeadA = " + volumeLeadA + ", volumeLeadB = " + volumeLeadB;
    }
}
