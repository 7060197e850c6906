package com.syvitro.kfandroid.core.mediasession;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;

import unnamed.ActionBase;
import unnamed.AudioFocusHandler;
import unnamed.ChannelFactory;
import unnamed.CloseableUtil;
import unnamed.CollectionUtil;
import unnamed.CoroutineDispatcherBase;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherRegistry;
import unnamed.FlowValueCollector;
import unnamed.MetadataBuilder;
import unnamed.QueueItemBuilder;
import unnamed.QueueMediaItem;
import unnamed.SuspendContinuation;
import unnamed.TextUtil;
import unnamed.ThrowHelper;
import unnamed.TimeSpan;
import unnamed.TimeSpanCompanion;
import unnamed.TrackMetadata;
import unnamed.UnitValue;

/**
 * Collects queue updates as pairs of item list and optional offset, and rebuilds the media session
 * queue from each one.
 */
public final class MediaSessionQueueEmitter implements FlowValueCollector {
    public final MediaSessionHandler offlineManager;

    public MediaSessionQueueEmitter(MediaSessionHandler offlineManager2) {
        this.offlineManager = offlineManager2;
    }

    @Override
    public final Object emit(Object o, SuspendContinuation continuation) {
        // Only the pair's first and fourth slots are read here: the queue list and a nullable
        // offset for the first item.
        Pair pair = (Pair) o;
        List queue = (List) pair.a;
        Float coverOffset = (Float) pair.d;
        MediaSessionHandler offlineManager2 = this.offlineManager;
        String imageSchema = offlineManager2.settings.getImageUrlSchema();
        // An empty queue (no first element) stops playback and releases audio focus instead of
        // building items.
        if ((AbstractQueueItem) kotlin.collections.a.O0(queue) == null) {
            offlineManager2.playbackState = 4;
            AudioFocusHandler audioFocus = offlineManager2.audioFocus;
            AudioFocusRequest focusRequest = audioFocus.focusRequest;
            // Focus is abandoned only while a request is held, so a second empty emission does
            // nothing to the audio manager.
            if (focusRequest != null) {
                audioFocus.audioManager.abandonAudioFocusRequest(focusRequest);
                audioFocus.focusRequest = null;
                audioFocus.hasFocus = false;
            }
            offlineManager2.queue = EmptyList.INSTANCE;
            // A suspended update is passed back to the caller; the Unit value is returned only
            // once the update has completed.
            Object updateSession = offlineManager2.updateSession(continuation);
            if (updateSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updateSession;
            }
        } else {
            // The list is presized from the queue's size when it is a collection, otherwise from
            // 10.
            ArrayList list = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(queue, 10));
            Iterator iterator = queue.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after integer overflow, which is reported as an
                // error rather than wrapping.
                if (index < 0) {
                    ChannelFactory.throwIndexOverflow();
                    throw null;
                }
                AbstractQueueItem item = (AbstractQueueItem) next;
                String title = item.getTitle();
                String artistName = item.getArtist();
                // Items without an artist get an empty string, so the metadata never holds a null
                // artist.
                if (artistName == null) {
                    artistName = "";
                }
                boolean isSong = item instanceof QueueSongItem;
                Uri coverUri;
                if (isSong) {
                    coverUri = Uri.parse(Image.buildUrl(((QueueSongItem) item).song.image, imageSchema, ImageFormat.sq500));
                } else {
                    // Only song and quiz items are handled; any other item type throws.
                    if (!(item instanceof QueueQuizItem)) {
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                    }
                    coverUri = Uri.parse(Image.buildUrl(((QueueQuizItem) item).quiz.image, imageSchema, ImageFormat.sq500));
                }
                Context context = offlineManager2.context;
                long itemId = item.getId();
                // The cache file name comes only from the item id, so items that share an id share
                // one artwork file.
                String fileName = "artwork_" + itemId + ".png";
                File file = new File(context.getApplicationContext().getCacheDir(), fileName);
                // Cache the artwork in the background when it is not stored yet
                if (!file.exists()) {
                    CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    CoroutineLauncher.launch(CoroutineScopeFactory.create(DefaultDispatchers.io), null, null,
                            new CoverUtils$CoverStorage$preloadAndGetUri$1(context, coverUri, file, null), 3);
                }
                // This must give the same name as the cached file so the content URI points at it.
                String contentFileName = TextUtil.wrap(itemId, "artwork_", ".png");
                Uri parse = new Uri.Builder().scheme("content").authority("com.syvitro.kfandroid.mediasession")
                        .appendPath(contentFileName).build();
                int duration;
                if (isSong) {
                    duration = ((QueueSongItem) item).song.duration;
                } else {
                    if (!(item instanceof QueueQuizItem)) {
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                    }
                    duration = ((QueueQuizItem) item).duration;
                }
                QueueItemBuilder builder = new QueueItemBuilder(item.getStorageKey());
                MetadataBuilder metadata = new MetadataBuilder();
                metadata.mediaTitle = title;
                metadata.mediaArtist = artistName;
                boolean validDuration = true;
                metadata.trackNumber = new Integer(1);
                metadata.mediaUri = parse;
                builder.metadata = new TrackMetadata(metadata);
                // Only songs can be seeked; quiz items are published as not seekable.
                builder.isSeekable = isSong;
                TimeSpanCompanion companion = TimeSpan.Companion;
                // The first item uses the offset when one is given, for example 12.5 s instead of
                // a 180 s song, so it becomes 12,500,000 µs rather than 180,000,000 µs.
                double durationInSeconds = index == 0 && coverOffset != null ? (double) coverOffset.floatValue() : duration;
                DurationUnit sourceUnit = DurationUnit.SECONDS;
                DurationUnit targetUnit = DurationUnit.MICROSECONDS;
                long durationUs = (long) ActionBase.convert(durationInSeconds, sourceUnit, targetUnit);
                // Only the "unset" marker may be negative
                if (durationUs != -9223372036854775807L && durationUs < 0L) {
                    validDuration = false;
                }
                // Throws when the converted duration is negative, except for the unset marker.
                CloseableUtil.checkArgument(validDuration);
                builder.durationUs = durationUs;
                EmptyList emptyList = EmptyList.INSTANCE;
                builder.periods = ImmutableList.j(emptyList);
                builder.defaultPositionUs = 0L;
                list.add(new QueueMediaItem(builder));
                index = nextIndex;
            }
            offlineManager2.queue = list;
            // The queue is assigned before the state changes and the session is updated, so the
            // update sees the new items.
            offlineManager2.playbackState = 3;
            Object updateSession2 = offlineManager2.updateSession(continuation);
            if (updateSession2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updateSession2;
            }
        }
        return UnitValue.INSTANCE;
    }
}
