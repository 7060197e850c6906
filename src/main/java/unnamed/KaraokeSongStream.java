/*
 * An Okio Sink that streams song bytes into the KFEngine for one stream id, counting bytes written
 * and logging progress after each chunk. flush and close only move lastReportedBytes up to the
 * byte count; nothing is sent to the engine on them.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfengine.KFEngine;

import java.io.EOFException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;
import timber.log.Timber;

public final class KaraokeSongStream implements Sink {
    public final KFEngine engine;
    public final int streamId;
    public final SongId songId;
    public long bytesWritten;
    public final int durationMs;

    public long lastReportedBytes = 0L;


    public KaraokeSongStream(KFEngine engine, int streamId, SongId songId, int durationMs) {
        // A null engine or songId fails here.
        engine.getClass();
        songId.getClass();

        this.engine = engine;
        this.streamId = streamId;
        this.songId = songId;
        this.durationMs = durationMs;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws EOFException {
        source.getClass();
        // Sends exactly byteCount bytes from source; bytesWritten
        // advances by byteCount.
        this.engine.karaokeStreamingAppend(streamId, source.readByteArray(byteCount));
        this.bytesWritten += byteCount;
        // The logged figure is bytesWritten over durationMs times 100: 50,000 bytes with
        // durationMs 200,000 logs 25%.
        Timber.Forest.d("Appending song " + songId + " to engine : (" + (int) ((double) this.bytesWritten / durationMs * 100.0) + "%)");

        // lastReportedBytes advances only once 500,000 more bytes have arrived since the last
        // mark.
        if(this.bytesWritten >= lastReportedBytes + 500000L){
            lastReportedBytes = this.bytesWritten;
        }

    }

    @Override
    public final void flush() {
        this.lastReportedBytes = this.bytesWritten;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
        this.lastReportedBytes = this.bytesWritten;
    }
}
