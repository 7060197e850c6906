/*
 * A protobuf-lite builder for QueueSong messages whose setters each copy the wrapped message on
 * write, then assign one field through QueueSong's static helpers, and return the builder for
 * chaining.
 */
package unnamed;

public final class QueueSongBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Wraps the given message; all behaviour comes from com.google.protobuf.GeneratedMessageLite.Builder.
     */
    public QueueSongBuilder(com.google.protobuf.GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }

    // Builder of the queue song.
    public QueueSongBuilder setId(com.syvitro.kcs.player.models.Song$SongIdentifier value) {
        // copyOnWrite must come first so the change lands on a private copy and not on a message
        // already returned by build.
        copyOnWrite();
        // The instance cast requires the wrapped message to be a QueueSong.
        com.syvitro.kcs.player.models.QueueOuterClass$QueueSong.assignId((com.syvitro.kcs.player.models.QueueOuterClass$QueueSong) instance, value);
        return this;
    }

    public QueueSongBuilder setTitle(String value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueSong.assignTitle((com.syvitro.kcs.player.models.QueueOuterClass$QueueSong) instance, value);
        return this;
    }

    public QueueSongBuilder setArtist(String value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueSong.assignArtist((com.syvitro.kcs.player.models.QueueOuterClass$QueueSong) instance, value);
        return this;
    }

    public QueueSongBuilder addAllTracks(Iterable<? extends com.syvitro.kcs.player.models.TrackOuterClass$Track> values) {
        copyOnWrite();
        // The tracks are first copied into an ArrayList, so values is iterated once here and the
        // helper gets a plain list.
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.player.models.QueueOuterClass$QueueSong.appendAllSongTracks((com.syvitro.kcs.player.models.QueueOuterClass$QueueSong) instance, list);
        return this;
    }

    public QueueSongBuilder setOptions(com.syvitro.kcs.player.models.Song$SongOptions value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueSong.assignOptions((com.syvitro.kcs.player.models.QueueOuterClass$QueueSong) instance, value);
        return this;
    }
}
