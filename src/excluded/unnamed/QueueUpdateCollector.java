/*
 * Receives emitted values for a QueueManager, with kind choosing what each value means. For kind
 * 0, each value is a Pair of two indices and the queue is reordered with them. This call may
 * suspend, and then its suspension marker is returned to the caller. For any other kind, each
 * value is a queue item stored in queueState. The player's current item then refreshes the
 * engine's info screen when it is a song item carrying a song.
 */
package unnamed;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QueueUpdateCollector implements ValueCollector {
    public final int kind;
    public final QueueManager queue;

    /**
     * The int argument becomes kind, and only 0 is told apart from everything else in emit.
     */
    public QueueUpdateCollector(QueueManager queueManager, int i) {
        this.kind = i;
        this.queue = queueManager;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        QueueManager queueManager = this.queue;
        switch (i) {
            case 0:
                // Both pair halves must be Numbers; they are passed as the first and second int to
                // reorderQueue in that order.
                Pair pair = (Pair) value;
                Object reorderQueue = queueManager.reorderQueue(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), continuation);
                // Returning the marker unchanged tells the coroutine machinery that the emit has
                // suspended and will resume later.
                if (reorderQueue == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return reorderQueue;
                }
                break;
            default:
                AbstractQueueItem abstractQueueItem = (AbstractQueueItem) value;
                queueManager.queueState.update(abstractQueueItem);
                // The player is cast down to its concrete classes to reach the song player's queue
                // controller, so other player types would fail here.
                PlayerSongManagerImpl playerSongManagerImpl = (PlayerSongManagerImpl) ((PlayerManagerImpl) queueManager.player).songPlayer;
                AbstractQueueItem currentItem = playerSongManagerImpl.queueController.currentItem;
                if (currentItem != null) {
                    QueueSongItem songItem;
                    // Only song items update the info screen; any other item type, or a missing
                    // song, leaves the info screen as it was.
                    if (currentItem instanceof QueueSongItem) {
                        songItem = (QueueSongItem) currentItem;
                    } else {
                        songItem = null;
                    }
                    if (songItem != null) {
                        Song song = songItem.song;
                        if (song != null) {
                            playerSongManagerImpl.getEngine().karaokeUpdateInfoscreen(song.title, song.artist.name);
                        }
                    }
                }
                break;
        }
        // Reached when the reorder completed without suspending or after the other branch
        // finished; UnitValue signals a normal completion.
        return unit;
    }
}
