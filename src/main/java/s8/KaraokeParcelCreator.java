package s8;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.history.HistoryKaraoke;
import com.syvitro.kfandroid.data.model.history.LastPlayed;
import com.syvitro.kfandroid.data.model.karaoke.Format;
import com.syvitro.kfandroid.data.model.karaoke.KFArtist;
import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.karaoke.MutableKaraoke;
import com.syvitro.kfandroid.data.model.karaoke.OfflineOrigin;
import com.syvitro.kfandroid.data.model.karaoke.RestrictedSong;
import com.syvitro.kfandroid.data.model.karaoke.Song;
import com.syvitro.kfandroid.data.model.karaoke.SongId;
import com.syvitro.kfandroid.data.model.karaoke.SongTrack;
import com.syvitro.kfandroid.data.model.karaoke.SongTrackAndNotes;
import com.syvitro.kfandroid.data.model.karaoke.SongTrackNote;
import com.syvitro.kfandroid.data.model.queue.QueueEntry;
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke;
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions;
import com.syvitro.kfandroid.data.model.setlist.KFSetlistKaraokeItem;
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem;

import java.util.ArrayList;
import java.util.Date;

/**
 * Shared parcelable creator of the karaoke models; the index selects the type it builds. Each case
 * reads the fields in the order the type's writeToParcel writes them (an optional value is
 * preceded by a 0/1 presence flag).
 */
public final class KaraokeParcelCreator implements Parcelable.Creator {
    public final int index;

    public KaraokeParcelCreator(int index) {
        this.index = index;
    }

    private static Integer readOptionalInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
    }

    private static SongId readSongId(Parcel parcel) {
        return new SongId(Format.valueOf(parcel.readString()), parcel.readLong());
    }

    private static SongTrackNote readNote(Parcel parcel) {
        return new SongTrackNote(readOptionalInt(parcel), parcel.readString(), parcel.readInt(), parcel.readInt());
    }

    private static SongTrack readTrack(Parcel parcel) {
        return new SongTrack(parcel.readString(), readSongId(parcel), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readString());
    }

    private static SongTrackAndNotes readTrackAndNotes(Parcel parcel) {
        SongTrack track = readTrack(parcel);
        int size = parcel.readInt();
        ArrayList<SongTrackNote> notes = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            notes.add(readNote(parcel));
        }
        return new SongTrackAndNotes(track, notes);
    }

    private static Song readSong(Parcel parcel) {
        long songNumber = parcel.readLong();
        Format format = Format.valueOf(parcel.readString());
        SongId songId = readSongId(parcel);
        String title = parcel.readString();
        String caption = parcel.readString();
        KFArtist artist = readArtist(parcel);
        String legals = parcel.readString();
        String key = parcel.readString();
        Integer year = readOptionalInt(parcel);
        int duration = parcel.readInt();
        boolean free = parcel.readInt() != 0;
        boolean explicit = parcel.readInt() != 0;
        Image image = Image.CREATOR.createFromParcel(parcel);
        String author = parcel.readString();
        return new Song(songNumber, format, songId, title, caption, artist, legals, key, year, duration, free,
                explicit, image, author);
    }

    private static KFArtist readArtist(Parcel parcel) {
        return new KFArtist(parcel.readLong(), parcel.readString());
    }

    private static QueueEntryOptions readOptions(Parcel parcel) {
        return new QueueEntryOptions(parcel.readString(), parcel.readInt(), parcel.readInt(), readOptionalInt(parcel),
                readOptionalInt(parcel), readOptionalInt(parcel));
    }

    private static QueueEntry readQueueEntry(Parcel parcel) {
        return new QueueEntry(parcel.readInt(), parcel.readInt(), readSongId(parcel), parcel.readString(),
                readOptions(parcel), readOptionalInt(parcel));
    }

    private static MutableKaraoke readMutableKaraoke(Parcel parcel) {
        Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        SongId songId = readSongId(parcel);
        Boolean favorite = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Integer offlineProgress = readOptionalInt(parcel);
        OfflineOrigin offline = parcel.readInt() == 0 ? null : OfflineOrigin.valueOf(parcel.readString());
        Date lastPlay = (Date) parcel.readSerializable();
        String file = parcel.readString();
        boolean topVocalMatch = parcel.readInt() != 0;
        Integer vocalMatchScore = readOptionalInt(parcel);
        Integer notifyTime = readOptionalInt(parcel);
        Integer fileSize = readOptionalInt(parcel);
        return new MutableKaraoke(id, songId, favorite, offlineProgress, offline, lastPlay, file, topVocalMatch,
                vocalMatchScore, notifyTime, fileSize);
    }

    private static Karaoke readKaraoke(Parcel parcel) {
        Song song = readSong(parcel);
        MutableKaraoke mutableKaraoke = parcel.readInt() == 0 ? null : readMutableKaraoke(parcel);
        int size = parcel.readInt();
        ArrayList<SongTrackAndNotes> tracks = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            tracks.add(readTrackAndNotes(parcel));
        }
        return new Karaoke(song, mutableKaraoke, tracks);
    }

    private static LastPlayed readLastPlayed(Parcel parcel) {
        int lastPlayedId = parcel.readInt();
        SongId songId = readSongId(parcel);
        Date lastPlay = (Date) parcel.readSerializable();
        QueueEntryOptions options = parcel.readInt() == 0 ? null : readOptions(parcel);
        return new LastPlayed(lastPlayedId, songId, lastPlay, options);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 0:
                return readSong(parcel);
            case 1:
                return readSongId(parcel);
            case 2:
                return readTrack(parcel);
            case 3:
                return readTrackAndNotes(parcel);
            case 4:
                return readNote(parcel);
            case 5:
                return readQueueEntry(parcel);
            case 6:
                return new QueueEntryAndKaraoke(readQueueEntry(parcel), readKaraoke(parcel));
            case 7:
                return readOptions(parcel);
            case 8:
                return new SetlistKaraokeItem(KFSetlistKaraokeItem.CREATOR.createFromParcel(parcel), readKaraoke(parcel));
            case 22:
                return new HistoryKaraoke(readLastPlayed(parcel), readKaraoke(parcel));
            case 23:
                return readLastPlayed(parcel);
            case 24:
                return Format.valueOf(parcel.readString());
            case 25:
                return readArtist(parcel);
            case 26:
                return readKaraoke(parcel);
            case 27:
                return readMutableKaraoke(parcel);
            case 28:
                return OfflineOrigin.valueOf(parcel.readString());
            case 29:
                return new RestrictedSong(parcel.readLong(), parcel.readString(), parcel.readString(),
                        Image.CREATOR.createFromParcel(parcel));
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 0:
                return new Song[size];
            case 1:
                return new SongId[size];
            case 2:
                return new SongTrack[size];
            case 3:
                return new SongTrackAndNotes[size];
            case 4:
                return new SongTrackNote[size];
            case 5:
                return new QueueEntry[size];
            case 6:
                return new QueueEntryAndKaraoke[size];
            case 7:
                return new QueueEntryOptions[size];
            case 8:
                return new SetlistKaraokeItem[size];
            case 22:
                return new HistoryKaraoke[size];
            case 23:
                return new LastPlayed[size];
            case 24:
                return new Format[size];
            case 25:
                return new KFArtist[size];
            case 26:
                return new Karaoke[size];
            case 27:
                return new MutableKaraoke[size];
            case 28:
                return new OfflineOrigin[size];
            case 29:
                return new RestrictedSong[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
