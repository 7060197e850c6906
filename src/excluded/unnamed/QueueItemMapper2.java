package unnamed;

import com.syvitro.kcs.models.ColorOuterClass$Color;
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

public abstract class QueueItemMapper2 {
    /**
     * Converts a wire SongOptions into the app model. Each of the three vocal volumes comes from
     * the first track entry of that type. If no entry of that type exists, the volume is null,
     * which is distinct from a volume of 0.
     */
    public static final SongOptions toSongOptions(Song$SongOptions sp) {
        String singer = sp.getSinger();
        int pitch = sp.getPitch();
        int tempo = sp.getTempo();
        Iterable tracksList = sp.getTracksList();
        Iterator it = tracksList.iterator();
        Object backingMatch;
        while (true) {
            if (!it.hasNext()) {
                backingMatch = null;
                break;
            }
            backingMatch = it.next();
            // The first matching entry wins, so later entries with the same track type are
            // ignored.
            if (((TrackOuterClass$TrackVolume) backingMatch).getTrack().getType() == TrackOuterClass$Track.Type.BACKING_VOCAL) {
                break;
            }
        }
        TrackOuterClass$TrackVolume backingVolume = (TrackOuterClass$TrackVolume) backingMatch;
        Integer backing = backingVolume != null ? Integer.valueOf(backingVolume.getVolume()) : null;
        Iterable tracksList2 = sp.getTracksList();
        Iterator it2 = tracksList2.iterator();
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
        Iterable tracksList3 = sp.getTracksList();
        Iterator it3 = tracksList3.iterator();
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
        // If the mod field was never set, getMod() returns the default instance, so the mod id
        // read here is 0.
        return new SongOptions(singer, pitch, tempo, backing, leadA, leadB, Integer.valueOf(sp.getMod().getId()));
    }

    /**
     * Appends a TrackVolume only when the volume is non-null and a track of that type exists in
     * the list; otherwise nothing is added. The whole Track message of the first match is
     * embedded. Calling this twice for one type adds two entries.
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
                MessageBuilder volumeBuilder = TrackOuterClass$TrackVolume.newBuilder();
                // copyOnWrite is called before every setter so the builder mutates its own copy
                // and never a message that was already built.
                volumeBuilder.copyOnWrite();
                TrackOuterClass$TrackVolume.assignTrack((TrackOuterClass$TrackVolume) volumeBuilder.instance, track);
                int value = volume.intValue();
                volumeBuilder.copyOnWrite();
                TrackOuterClass$TrackVolume.assignVolume(value, (TrackOuterClass$TrackVolume) volumeBuilder.instance);
                builder.copyOnWrite();
                Song$SongOptions.addTracksOf((Song$SongOptions) builder.instance, (TrackOuterClass$TrackVolume) volumeBuilder.build());
            }
        }
    }

    /**
     * Builds the wire item for a song or quiz entry. Any other subtype returns null, and so does a
     * song with an unknown format or track type: the whole item is dropped, not just the field.
     */
    public static final QueueOuterClass$QueueItem toQueueItemProto(AbstractQueueItem abstractQueueItem) {
        MessageBuilder itemBuilder;
        if (abstractQueueItem instanceof QueueSongItem) {
            QueueSongItem queueSongItem = (QueueSongItem) abstractQueueItem;
            itemBuilder = QueueOuterClass$QueueItem.newBuilder();
            // The item id is sent as a decimal string.
            String itemId = String.valueOf(queueSongItem.id);
            itemBuilder.copyOnWrite();
            QueueOuterClass$QueueItem.assignId((QueueOuterClass$QueueItem) itemBuilder.instance, itemId);
            MessageBuilder songBuilder = QueueOuterClass$QueueSong.newBuilder();
            MessageBuilder identifierBuilder = Song$SongIdentifier.newBuilder();
            Song song = queueSongItem.song;
            int songId = song.songId.value;
            identifierBuilder.copyOnWrite();
            Song$SongIdentifier.assignId((Song$SongIdentifier) identifierBuilder.instance, songId);
            Format format = song.format;
            Song$SongIdentifier.Type identifierType;
            // Only kit and community formats can be sent; kit maps to CATALOG.
            switch (format) {
                case kit:
                    identifierType = Song$SongIdentifier.Type.CATALOG;
                    break;
                case community:
                    identifierType = Song$SongIdentifier.Type.COMMUNITY;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            identifierBuilder.copyOnWrite();
            Song$SongIdentifier.assignType((Song$SongIdentifier) identifierBuilder.instance, identifierType);
            songBuilder.copyOnWrite();
            QueueOuterClass$QueueSong.assignId((QueueOuterClass$QueueSong) songBuilder.instance, (Song$SongIdentifier) identifierBuilder.build());
            String title = song.title;
            songBuilder.copyOnWrite();
            QueueOuterClass$QueueSong.assignTitle((QueueOuterClass$QueueSong) songBuilder.instance, title);
            String artistName = song.artist.name;
            songBuilder.copyOnWrite();
            QueueOuterClass$QueueSong.assignArtist((QueueOuterClass$QueueSong) songBuilder.instance, artistName);
            Iterable iterable = song.tracks;
            // Presizes the list from the collection size, falling back to 10 when the size is
            // unknown.
            ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                SongTrack songTrack = (SongTrack) it.next();
                MessageBuilder trackBuilder = TrackOuterClass$Track.newBuilder();
                String caption = songTrack.name;
                // Protobuf string setters reject null, so a track without a name gets an empty
                // caption.
                if (caption == null) {
                    caption = "";
                }
                trackBuilder.copyOnWrite();
                TrackOuterClass$Track.assignCaption((TrackOuterClass$Track) trackBuilder.instance, caption);
                TrackType trackKind = songTrack.type;
                TrackOuterClass$Track.Type type;
                // An unknown track type drops the whole queue item, not only this track.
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
                        WhenErrors.noBranchMatched();
                        return null;
                }
                trackBuilder.copyOnWrite();
                TrackOuterClass$Track.assignType((TrackOuterClass$Track) trackBuilder.instance, type);
                Number color = songTrack.color;
                // Without a colour the field stays unset and the receiver sees the default Color.
                if (color != null) {
                    int argb = color.intValue();
                    MessageBuilder colorBuilder = ColorOuterClass$Color.newBuilder();
                    colorBuilder.copyOnWrite();
                    // Splits ARGB into bytes; the mask discards sign bits from the shift. Example:
                    // 0x80FF4020 gives alpha 128, red 255, green 64, blue 32.
                    ColorOuterClass$Color.assignAlpha((ColorOuterClass$Color) colorBuilder.instance, (argb >> 24) & 255);
                    colorBuilder.copyOnWrite();
                    ColorOuterClass$Color.assignRed((ColorOuterClass$Color) colorBuilder.instance, (argb >> 16) & 255);
                    colorBuilder.copyOnWrite();
                    ColorOuterClass$Color.assignGreen((ColorOuterClass$Color) colorBuilder.instance, (argb >> 8) & 255);
                    colorBuilder.copyOnWrite();
                    ColorOuterClass$Color.assignBlue((ColorOuterClass$Color) colorBuilder.instance, argb & 255);
                    ColorOuterClass$Color proto = (ColorOuterClass$Color) colorBuilder.build();
                    trackBuilder.copyOnWrite();
                    TrackOuterClass$Track.assignColor((TrackOuterClass$Track) trackBuilder.instance, proto);
                }
                // This list is both attached to the song and used below as the lookup for volumes,
                // so a volume can only refer to a track of this song.
                arrayList.add((TrackOuterClass$Track) trackBuilder.build());
            }
            songBuilder.copyOnWrite();
            QueueOuterClass$QueueSong.appendAllSongTracks((QueueOuterClass$QueueSong) songBuilder.instance, arrayList);
            SongOptions songOptions = queueSongItem.songOptions;
            Integer modId = songOptions.modId;
            // A null mod id looks up mod 0.
            SongMod modById = song.getModById(modId != null ? modId.intValue() : 0);
            SongOptionsBuilder optionsBuilder = Song$SongOptions.newBuilder();
            int pitch = songOptions.pitch;
            optionsBuilder.copyOnWrite();
            Song$SongOptions.setPitchOf((Song$SongOptions) optionsBuilder.instance, pitch);
            int tempo = songOptions.tempo;
            optionsBuilder.copyOnWrite();
            Song$SongOptions.setTempoOf((Song$SongOptions) optionsBuilder.instance, tempo);
            String singer = songOptions.singer;
            if (singer != null) {
                optionsBuilder.copyOnWrite();
                Song$SongOptions.setSingerOf((Song$SongOptions) optionsBuilder.instance, singer);
            }
            // The call order fixes the order of volume entries: backing, then lead A, then lead B.
            applyTrackVolume(optionsBuilder, songOptions.choirVolume, TrackOuterClass$Track.Type.BACKING_VOCAL, arrayList);
            applyTrackVolume(optionsBuilder, songOptions.lead1Volume, TrackOuterClass$Track.Type.LEAD_VOCAL_A, arrayList);
            applyTrackVolume(optionsBuilder, songOptions.lead2Volume, TrackOuterClass$Track.Type.LEAD_VOCAL_B, arrayList);
            MessageBuilder modBuilder = Song$SongMod.newBuilder();
            int id = modById.getId();
            modBuilder.copyOnWrite();
            Song$SongMod.setIdOf((Song$SongMod) modBuilder.instance, id);
            // Only the free-for-all battle mod is sent along with the options
            Song$SongMod mod = null;
            if (modById instanceof SongMod.Battle.FreeForAll) {
                MessageBuilder dataBuilder = Song$SongMod.SongModData.newBuilder();
                MessageBuilder battleBuilder = Song$SongModBattle.newBuilder();
                battleBuilder.copyOnWrite();
                Song$SongModBattle.setFreeForAll((Song$SongModBattle) battleBuilder.instance);
                dataBuilder.copyOnWrite();
                Song$SongMod.SongModData.setBattleOf((Song$SongMod.SongModData) dataBuilder.instance, (Song$SongModBattle) battleBuilder.build());
                Song$SongMod.SongModData data = (Song$SongMod.SongModData) dataBuilder.build();
                modBuilder.copyOnWrite();
                Song$SongMod.setDataOf((Song$SongMod) modBuilder.instance, data);
                mod = (Song$SongMod) modBuilder.build();
            }
            // For every mod except free-for-all the mod field stays unset, so a round trip through
            // toSongOptions yields mod id 0.
            if (mod != null) {
                optionsBuilder.copyOnWrite();
                Song$SongOptions.setModOf((Song$SongOptions) optionsBuilder.instance, mod);
            }
            Song$SongOptions options = (Song$SongOptions) optionsBuilder.build();
            songBuilder.copyOnWrite();
            QueueOuterClass$QueueSong.assignOptions((QueueOuterClass$QueueSong) songBuilder.instance, options);
            itemBuilder.copyOnWrite();
            QueueOuterClass$QueueItem.assignSong((QueueOuterClass$QueueItem) itemBuilder.instance, (QueueOuterClass$QueueSong) songBuilder.build());
        } else {
            if (!(abstractQueueItem instanceof QueueQuizItem)) {
                WhenErrors.noBranchMatched();
                return null;
            }
            QueueQuizItem queueQuizItem = (QueueQuizItem) abstractQueueItem;
            itemBuilder = QueueOuterClass$QueueItem.newBuilder();
            // The quiz entry is identified by its queue item id, not by the quiz id.
            String quizItemId = String.valueOf(queueQuizItem.itemId);
            itemBuilder.copyOnWrite();
            QueueOuterClass$QueueItem.assignId((QueueOuterClass$QueueItem) itemBuilder.instance, quizItemId);
            MessageBuilder quizBuilder = QueueOuterClass$QueueQuiz.newBuilder();
            MessageBuilder quizIdentifierBuilder = Quiz$QuizIdentifier.newBuilder();
            Quiz quiz = queueQuizItem.quiz;
            int quizId = quiz.id;
            quizIdentifierBuilder.copyOnWrite();
            Quiz$QuizIdentifier.assignId((Quiz$QuizIdentifier) quizIdentifierBuilder.instance, quizId);
            // Quizzes are always sent as CATALOG.
            Quiz$QuizIdentifier.Type quizType = Quiz$QuizIdentifier.Type.CATALOG;
            quizIdentifierBuilder.copyOnWrite();
            Quiz$QuizIdentifier.assignType((Quiz$QuizIdentifier) quizIdentifierBuilder.instance, quizType);
            quizBuilder.copyOnWrite();
            QueueOuterClass$QueueQuiz.assignId((QueueOuterClass$QueueQuiz) quizBuilder.instance, (Quiz$QuizIdentifier) quizIdentifierBuilder.build());
            String title = quiz.title;
            quizBuilder.copyOnWrite();
            QueueOuterClass$QueueQuiz.assignTitle((QueueOuterClass$QueueQuiz) quizBuilder.instance, title);
            itemBuilder.copyOnWrite();
            QueueOuterClass$QueueItem.assignQuiz((QueueOuterClass$QueueItem) itemBuilder.instance, (QueueOuterClass$QueueQuiz) quizBuilder.build());
        }
        return (QueueOuterClass$QueueItem) itemBuilder.build();
    }
}
