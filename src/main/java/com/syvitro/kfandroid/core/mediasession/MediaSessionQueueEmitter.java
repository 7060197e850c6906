/*
 * Turns each queue emission into media-session items on a MediaPlayer and then asks the player to
 * update its session. An empty queue marks playback ended, gives up any held audio focus and
 * clears the player's queue. Otherwise each song or quiz item becomes an item with a title, an
 * artist, a content artwork URI, a seekable flag and a duration in microseconds. The built list
 * replaces the player's queue, and the state becomes ready. Missing artwork files are fetched into
 * the cache directory by background coroutines, and emit does not wait for them.
 */
package com.syvitro.kfandroid.core.mediasession;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.MediaAudioFocus;

public final class MediaSessionQueueEmitter implements FlowCollector {
    public final MediaPlayer mediaPlayer;

    public MediaSessionQueueEmitter(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The pair holds the queue list and a nullable offset for the first item.
        Pair pair = (Pair) value;
        List queue = (List) pair.getFirst();
        Float coverOffset = (Float) pair.getSecond();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Read once per emission and reused for every item's cover URL.
        String imageSchema = mediaPlayer.settings.getImageUrlSchema();
        // An empty list ends playback. A list whose first element is null also takes this branch,
        // because firstOrNull returns that null.
        if ((AbstractQueueItem) CollectionsKt.firstOrNull(queue) == null) {
            mediaPlayer.playbackState = Player.STATE_ENDED;
            MediaAudioFocus audioFocus = mediaPlayer.audioFocus;
            AudioFocusRequest focusRequest = audioFocus.focusRequest;
            // Focus is released only when a request is held, so a second empty emission skips the
            // platform call.
            if (focusRequest != null) {
                audioFocus.audioManager.abandonAudioFocusRequest(focusRequest);
                audioFocus.focusRequest = null;
                audioFocus.hasFocus = false;
            }
            mediaPlayer.queue = EmptyList.INSTANCE;
            Object updateSession = mediaPlayer.updateSession((Continuation<? super Unit>) continuation);
            // When updateSession suspends, its marker is returned so the coroutine resumes later.
            // Otherwise emit completes with Unit.
            if (updateSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updateSession;
            }
        } else {
            // Pre-sized to the queue's size. collectionSizeOrDefault falls back to 10 only when
            // the input is not a collection.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queue, 10));
            Iterator iterator = queue.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards the running index against wrapping past Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AbstractQueueItem item = (AbstractQueueItem) next;
                String title = item.getTitle();
                String artistName = item.getDetails();
                // Missing details become an empty artist string, so the metadata gets no null
                // artist.
                if (artistName == null) {
                    artistName = "";
                }
                boolean isSong = item instanceof QueueSongItem;
                Uri coverUri;
                if (isSong) {
                    coverUri = Uri.parse(Image.CREATOR.buildUrl(((QueueSongItem) item).getSong().getImage(), imageSchema, ImageFormat.sq500));
                } else {
                    // Only songs and quizzes are handled. Any other queue item type throws
                    // NoWhenBranchMatchedException.
                    if (!(item instanceof QueueQuizItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    coverUri = Uri.parse(Image.CREATOR.buildUrl(((QueueQuizItem) item).getQuiz().getImage(), imageSchema, ImageFormat.sq500));
                }
                Context context = mediaPlayer.context;
                long itemId = item.getId();
                String fileName = "artwork_" + itemId + ".png";
                // Example: item id 42 gives artwork_42.png. The content URI below uses the same
                // name, so items sharing an id share one cached image.
                File file = new File(context.getApplicationContext().getCacheDir(), fileName);
                // Cache the artwork in the background when it is not stored yet
                if (!file.exists()) {
                    // Started in a new IO scope and not awaited, so the item can be published
                    // before the file is written. A later emission that finds the file skips the
                    // download.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, completion) -> CoverUtilsKt.preloadAndGetUri(context, coverUri, file, completion));
                }
                String contentFileName = "artwork_" + itemId + ".png";
                // The session sees the artwork through this content URI rather than the remote
                // cover URL. coverUri only feeds the cache download.
                Uri parse = new Uri.Builder().scheme("content").authority("com.syvitro.kfandroid.mediasession")
                        .appendPath(contentFileName).build();
                int duration;
                if (isSong) {
                    duration = ((QueueSongItem) item).getSong().getDuration();
                } else {
                    if (!(item instanceof QueueQuizItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    duration = ((QueueQuizItem) item).getDuration();
                }
                Object uid = item.getStorageKey();
                MediaMetadata.Builder metadata = new MediaMetadata.Builder();
                metadata.setTitle(title);
                metadata.setArtist(artistName);
                boolean validDuration = true;
                // Every item gets track number 1, whatever its place in the queue.
                metadata.setTrackNumber(Integer.valueOf(1));
                metadata.setArtworkUri(parse);
                MediaMetadata mediaMetadata = metadata.build();
                // Only songs are marked seekable.
                boolean isSeekable = isSong;
                // For the first item only, a non-null offset replaces the full length. Example: an
                // offset of 12.5 gives durationUs 12,500,000, and a 215 s song at index 1 gives
                // 215,000,000.
                double durationInSeconds = index == 0 && coverOffset != null ? (double) coverOffset.floatValue() : duration;
                DurationUnit sourceUnit = DurationUnit.SECONDS;
                DurationUnit targetUnit = DurationUnit.MICROSECONDS;
                long durationUs = (long) DurationUnitKt.convertDurationUnit(durationInSeconds, sourceUnit, targetUnit);
                // Only the "unset" marker may be negative
                if (durationUs != C.TIME_UNSET && durationUs < 0L) {
                    validDuration = false;
                }
                Assertions.checkArgument(validDuration);
                // The item gets no periods and the default position 0.
                list.add(mediaPlayer.buildItem(uid, mediaMetadata, isSeekable, durationUs));
                index = nextIndex;
            }
            // The player's queue is replaced only after every item has been built.
            mediaPlayer.queue = list;
            mediaPlayer.playbackState = Player.STATE_READY;
            Object updateResult = mediaPlayer.updateSession((Continuation<? super Unit>) continuation);
            if (updateResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updateResult;
            }
        }
        return Unit.INSTANCE;
    }
}
