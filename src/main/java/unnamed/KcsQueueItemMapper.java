/*
 * Converts between the app's queue and song models and the protobuf player messages. toSongOptions
 * reads proto song options into an app SongOptions and takes each vocal volume from the first
 * track entry of the matching type. toQueueItemProto builds a QueueItem from a song or quiz queue
 * item and returns null for anything it cannot express. For songs it builds the track list first,
 * then lets applyTrackVolume attach a volume only where a track of that type is in that list.
 */
package unnamed;

import com.syvitro.kcs.models.ColorOuterClass$Color;
import com.syvitro.kcs.player.models.ColorBuilder;
import com.syvitro.kcs.player.models.SongModBuilder;
import com.syvitro.kcs.player.models.SongIdentifierBuilder;
import com.syvitro.kcs.player.models.SongModBattleBuilder;
import com.syvitro.kcs.player.models.SongModDataBuilder;
import com.syvitro.kcs.player.models.TrackBuilder;
import com.syvitro.kcs.player.models.QueueOuterClass$QueueItem;
import com.syvitro.kcs.player.models.QueueOuterClass$QueueQuiz;
import com.syvitro.kcs.player.models.QueueOuterClass$QueueSong;
import com.syvitro.kcs.player.models.Song$SongIdentifier;
import com.syvitro.kcs.player.models.Song$SongMod;
import com.syvitro.kcs.player.models.Song$SongModBattle;
import com.syvitro.kcs.player.models.Song$SongOptions;
import com.syvitro.kcs.player.models.TrackOuterClass$Track;
import com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongMod;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.data.model.song.SongTrack;
import com.syvitro.kfandroid.data.model.song.TrackType;

import java.util.ArrayList;
import java.util.Iterator;

import player.models.Quiz$QuizIdentifier;
import player.models.QuizIdentifierBuilder;

public abstract class KcsQueueItemMapper {
    /**
     * Three separate scans each take the first track volume of one type; later duplicates are
     * ignored and a missing type yields null. Tracks [LEAD_VOCAL_A 80, BACKING_VOCAL 50] give
     * backing 50, leadA 80 and leadB null.
     */
    public static final SongOptions toSongOptions(Song$SongOptions sp) {
        String singer = sp.getSinger();
        int pitch = sp.getPitch();
        int tempo = sp.getTempo();
        Iterator it = sp.getTracksList().iterator();
        Object backingMatch;
        while (true) {
            if (!it.hasNext()) {
                // Reset to null when the iterator runs out, because the loop variable otherwise
                // still holds the last non-matching entry.
                backingMatch = null;
                break;
            }
            backingMatch = it.next();
            if (((TrackOuterClass$TrackVolume) backingMatch).getTrack().getType() == TrackOuterClass$Track.Type.BACKING_VOCAL) {
                break;
            }
        }
        TrackOuterClass$TrackVolume backingVolume = (TrackOuterClass$TrackVolume) backingMatch;
        Integer backing = backingVolume != null ? Integer.valueOf(backingVolume.getVolume()) : null;
        Iterator it2 = sp.getTracksList().iterator();
        Object leadAMatch;
        while (true) {
            if (!it2.hasNext()) {
                leadAMatch = null;
                break;
            }
            leadAMatch = it2.next();
            if (((TrackOuterClass$TrackVolume) leadAMatch).getTrack().getType() == TrackOuterClass$Track.Type.LEAD_VOCAL_A) {
                break;
            }
        }
        TrackOuterClass$TrackVolume leadAVolume = (TrackOuterClass$TrackVolume) leadAMatch;
        Integer leadA = leadAVolume != null ? Integer.valueOf(leadAVolume.getVolume()) : null;
        Iterator it3 = sp.getTracksList().iterator();
        // Here the match starts as null and is set only on a hit, which gives the same result as
        // the two loops above.
        Object leadBMatch = null;
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Object next = it3.next();
            if (((TrackOuterClass$TrackVolume) next).getTrack().getType() == TrackOuterClass$Track.Type.LEAD_VOCAL_B) {
                leadBMatch = next;
                break;
            }
        }
        TrackOuterClass$TrackVolume leadBVolume = (TrackOuterClass$TrackVolume) leadBMatch;
        Integer leadB = leadBVolume != null ? Integer.valueOf(leadBVolume.getVolume()) : null;
        // The mod id is always boxed, so unlike the three volumes it is never null here.
        return new SongOptions(singer, pitch, tempo, backing, leadA, leadB, Integer.valueOf(sp.getMod().getId()));
    }

    /**
     * Adds nothing when volume is null or when no track in tracks has the type; otherwise pairs
     * the first such track with the volume. A lead B volume of 70 for a song without a
     * LEAD_VOCAL_B track is dropped.
     */
    public static final void applyTrackVolume(SongOptionsBuilder builder, Integer volume, TrackOuterClass$Track.Type type, ArrayList tracks) {
        if (volume != null) {
            Iterator it = tracks.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (((TrackOuterClass$Track) match).getType() == type) {
                    break;
                }
            }
            TrackOuterClass$Track track = (TrackOuterClass$Track) match;
            if (track != null) {
                // Wraps the song's own Track message, with its caption, type and color, together
                // with the volume.
                TrackVolumeBuilder volumeBuilder = TrackOuterClass$TrackVolume.newBuilder();
                // Each setter copies the builder's message first, so the builder mutates its own copy
                // and never a message that was already built.
                volumeBuilder.setTrack(track);
                volumeBuilder.setVolume(volume.intValue());
                // Appends, so the calling order fixes the order of track volumes in the options.
                builder.addTracks((TrackOuterClass$TrackVolume) volumeBuilder.build());
            }
        }
    }

    /**
     * Returns null for item classes other than song and quiz, for a song format other than kit or
     * community, and for a song with any track type other than CHOIR, LEAD1 and LEAD2; one such
     * track drops the whole item.
     */
    public static final QueueOuterClass$QueueItem toQueueItemProto(AbstractQueueItem abstractQueueItem) {
        ColorBuilder itemBuilder;
        if (abstractQueueItem instanceof QueueSongItem) {
            QueueSongItem queueSongItem = (QueueSongItem) abstractQueueItem;
            itemBuilder = QueueOuterClass$QueueItem.newBuilder();
            // Item ids travel as decimal strings, so 42 becomes "42".
            String itemId = String.valueOf(queueSongItem.getId());
            itemBuilder.setId(itemId);
            QueueSongBuilder songBuilder = QueueOuterClass$QueueSong.newBuilder();
            SongIdentifierBuilder identifierBuilder = Song$SongIdentifier.newBuilder();
            Song song = queueSongItem.getSong();
            int songId = song.getSongId().number;
            identifierBuilder.setId(songId);
            Format format = song.getFormat();
            Song$SongIdentifier.Type identifierType;
            switch (format) {
                case kit:
                    identifierType = Song$SongIdentifier.Type.CATALOG;
                    break;
                case community:
                    identifierType = Song$SongIdentifier.Type.COMMUNITY;
                    break;
                // Any other format returns null before anything is built, leaving the item out
                // entirely.
                default:
                    return null;
            }
            identifierBuilder.setType(identifierType);
            songBuilder.setId((Song$SongIdentifier) identifierBuilder.build());
            String title = song.getTitle();
            songBuilder.setTitle(title);
            String artistName = song.getArtist().getName();
            songBuilder.setArtist(artistName);
            java.util.List<SongTrack> iterable = song.getTracks();
            // Presizes the list from the track count.
            ArrayList arrayList = new ArrayList(iterable.size());
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                SongTrack songTrack = (SongTrack) it.next();
                // Each SongTrack becomes a Track in the same order, with a caption, a type and an
                // optional color.
                TrackBuilder trackBuilder = TrackOuterClass$Track.newBuilder();
                String caption = songTrack.getCaption();
                // Protobuf string setters reject null, so a missing caption is sent as an empty
                // string.
                if (caption == null) {
                    caption = "";
                }
                trackBuilder.setCaption(caption);
                TrackType trackKind = songTrack.getType();
                TrackOuterClass$Track.Type type;
                switch (trackKind) {
                    case CHOIR:
                        type = TrackOuterClass$Track.Type.BACKING_VOCAL;
                        break;
                    case LEAD1:
                        type = TrackOuterClass$Track.Type.LEAD_VOCAL_A;
                        break;
                    case LEAD2:
                        type = TrackOuterClass$Track.Type.LEAD_VOCAL_B;
                        break;
                    default:
                        // An unmapped track type aborts the whole item, not just this track.
                        return null;
                }
                trackBuilder.setType(type);
                Number color = songTrack.getColor();
                // Without a color the Track's color field stays unset.
                if (color != null) {
                    int argb = color.intValue();
                    ColorBuilder colorBuilder = ColorOuterClass$Color.newBuilder();
                    // Splits a packed ARGB int; masking with 255 undoes sign extension, so
                    // 0x80FF0000 gives alpha 128, red 255, green 0 and blue 0.
                    colorBuilder.setAlpha((argb >> 24) & 255);
                    colorBuilder.setRed((argb >> 16) & 255);
                    colorBuilder.setGreen((argb >> 8) & 255);
                    colorBuilder.setBlue(argb & 255);
                    ColorOuterClass$Color proto = (ColorOuterClass$Color) colorBuilder.build();
                    trackBuilder.setColor(proto);
                }
                arrayList.add((TrackOuterClass$Track) trackBuilder.build());
            }
            // The same list of built tracks feeds applyTrackVolume below, so volumes can only
            // refer to tracks this song has.
            songBuilder.addAllTracks(arrayList);
            SongOptions songOptions = queueSongItem.getSongOptions();
            Integer modId = songOptions.getPlayModeId();
            // A missing play mode id falls back to mod id 0 for the lookup.
            SongMod modById = song.getModById(modId != null ? modId.intValue() : 0);
            SongOptionsBuilder optionsBuilder = Song$SongOptions.newBuilder();
            int pitch = songOptions.getPitch();
            optionsBuilder.setPitch(pitch);
            int tempo = songOptions.getTempo();
            optionsBuilder.setTempo(tempo);
            String singer = songOptions.getSinger();
            // The singer is set only when present; otherwise the proto field stays unset.
            if (singer != null) {
                optionsBuilder.setSinger(singer);
            }
            // Volumes go in backing, lead A, lead B order, the same types toSongOptions searches
            // for.
            applyTrackVolume(optionsBuilder, songOptions.getVolumeChoir(), TrackOuterClass$Track.Type.BACKING_VOCAL, arrayList);
            applyTrackVolume(optionsBuilder, songOptions.getVolumeLeadA(), TrackOuterClass$Track.Type.LEAD_VOCAL_A, arrayList);
            applyTrackVolume(optionsBuilder, songOptions.getVolumeLeadB(), TrackOuterClass$Track.Type.LEAD_VOCAL_B, arrayList);
            SongModBuilder modBuilder = Song$SongMod.newBuilder();
            int id = modById.getModId();
            modBuilder.setId(id);
            // Only the free-for-all battle mod carries battle data; every mod is sent with its id
            Song$SongMod mod = null;
            if (modById instanceof SongMod.Battle.FreeForAll) {
                SongModDataBuilder dataBuilder = Song$SongMod.SongModData.newBuilder();
                SongModBattleBuilder battleBuilder = Song$SongModBattle.newBuilder();
                battleBuilder.setFreeForAll();
                dataBuilder.setBattle((Song$SongModBattle) battleBuilder.build());
                Song$SongMod.SongModData data = (Song$SongMod.SongModData) dataBuilder.build();
                modBuilder.setData(data);
                mod = (Song$SongMod) modBuilder.build();
            }
            // For every mod except free-for-all the mod goes with its id alone, so a round trip
            // through toSongOptions keeps the mod id.
            if (mod != null) {
                optionsBuilder.setMod(mod);
            } else {
                optionsBuilder.setMod((Song$SongMod) modBuilder.build());
            }
            // build returns a finished message, so the volumes and the mod must be in the builder
            // before this call.
            Song$SongOptions options = (Song$SongOptions) optionsBuilder.build();
            songBuilder.setOptions(options);
            // The song message, with its identifier, title, artist, tracks and options, becomes
            // the item's song payload.
            itemBuilder.setSong((QueueOuterClass$QueueSong) songBuilder.build());
        } else {
            if (!(abstractQueueItem instanceof QueueQuizItem)) {
                return null;
            }
            // Quizzes carry only an identifier and a title, and their identifier type is always
            // CATALOG.
            QueueQuizItem queueQuizItem = (QueueQuizItem) abstractQueueItem;
            itemBuilder = QueueOuterClass$QueueItem.newBuilder();
            String quizItemId = String.valueOf(queueQuizItem.getId());
            itemBuilder.setId(quizItemId);
            QueueQuizBuilder quizBuilder = QueueOuterClass$QueueQuiz.newBuilder();
            QuizIdentifierBuilder quizIdentifierBuilder = Quiz$QuizIdentifier.newBuilder();
            Quiz quiz = queueQuizItem.getQuiz();
            int quizId = quiz.getId();
            quizIdentifierBuilder.setId(quizId);
            Quiz$QuizIdentifier.Type quizType = Quiz$QuizIdentifier.Type.CATALOG;
            quizIdentifierBuilder.setType(quizType);
            quizBuilder.setId((Quiz$QuizIdentifier) quizIdentifierBuilder.build());
            String title = quiz.getTitle();
            quizBuilder.setTitle(title);
            itemBuilder.setQuiz((QueueOuterClass$QueueQuiz) quizBuilder.build());
        }
        // Built from whichever of the song or quiz branches filled the builder.
        return (QueueOuterClass$QueueItem) itemBuilder.build();
    }
}
