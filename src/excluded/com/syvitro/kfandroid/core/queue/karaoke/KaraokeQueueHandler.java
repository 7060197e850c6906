package com.syvitro.kfandroid.core.queue.karaoke;

import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.core.utils.ParentalControlException;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.CoroutineUtils;
import unnamed.EventEmitter;
import unnamed.HttpConfig;
import unnamed.MessageEvent;
import unnamed.MessageException;
import unnamed.ParentalControlEvent;
import unnamed.ParentalControlStrings;
import unnamed.QueueAddCommunityOrigin;
import unnamed.QueuePlayNowOrigin;
import unnamed.QueueStorage;
import unnamed.QueueStore;
import unnamed.QueueStoreImpl;
import unnamed.QuizSource2;
import unnamed.SessionState;
import unnamed.SyncScheduler;
import unnamed.NotAllowedEvent;
import unnamed.Unit;

/**
 * Gates songs against parental control and plan rules before queueing or playing them, then hands
 * the work to coroutines on the app scope.
 */
public final class KaraokeQueueHandler implements SyncScheduler {

    public final QuizSource2 queue;
    public final QueueStorage playback;
    public final SessionState sessionState;
    public final SongManager songs;
    public final AppPreferences scope;
    public final EventEmitter events;

    public KaraokeQueueHandler(AppSettings preferences, HttpConfig config, EventEmitter context,
                               AppPreferences lifetime, SongManager songManager, QueueStore state, QuizSource2 queue, QueueStorage playback) {
        this.events = context;
        this.scope = lifetime;
        this.songs = songManager;
        this.queue = queue;
        this.playback = playback;
        // Only the session flow of the store is kept; this cast fails at construction if another
        // QueueStore implementation is passed.
        this.sessionState = ((QueueStoreImpl) state).session;
    }

    /**
     * Queue a song, without playing it now
     */
    public final Unit addToQueue(Song song, Integer index, SongOptions options) {
        // A refused song returns quietly here; the user was already told through an emitted event.
        if (!this.isQueueable(song)) {
            return Unit.INSTANCE;
        }

        // The confirmation message is emitted right after launching, so it shows even if the
        // queued insert later fails.
        CoroutineLauncher.launch(CoroutineScopeFactory.create(this.scope), null, null, new QueueKaraokeHandlerImpl$addToQueue$2(this, song, options, index, null), 3);
        this.events.emit(new MessageEvent(new MessageException(song.title)));
        return Unit.INSTANCE;
    }

    /**
     * Unlike addToQueue, this path runs no explicit or plan check here.
     */
    public final Object addSongToQueue(SongId id, Integer index, SongOptions options, Origin origin, Continuation<? super Unit> $completion) {
        Object result = CoroutineLauncher.withContext(this.scope, new QueueKaraokeHandlerImpl$addToQueue$4(this, id, origin, index, options, null), $completion);
        // Passes the suspension marker through so the caller suspends; any other result is
        // collapsed to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Community songs need a session with plan one; a missing session counts as not allowed. Any
     * refusal emits a NotAllowedEvent tagged with the given origin.
     */
    public final boolean isAllowed(Song model, CoroutineUtils config) {
        boolean allowed = true;
        if (model.format == Format.community) {
            KFSession session = (KFSession) this.sessionState.stateFlow.getValue();
            if (session == null || !session.isPlanOne()) {
                allowed = false;
            }
        }

        if (!allowed) {
            this.events.emit(new NotAllowedEvent(config));
        }
        return allowed;
    }

    public final boolean isQueueable(Song song) {
        try {
            KFSession session = (KFSession) this.sessionState.stateFlow.getValue();
            // An absent session is treated as not allowing explicit content, so explicit songs are
            // blocked before login.
            if ((session == null || !session.isExplicitAllowed()) && song.explicit) {
                this.events.emit(new ParentalControlEvent(ParentalControlStrings.EXPLICIT_SONG));
                // Thrown after the event so the UI still learns why; callers must catch
                // ParentalControlException rather than expect false.
                throw new ParentalControlException();
            }
            return this.isAllowed(song, QueueAddCommunityOrigin.INSTANCE);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same explicit check as isQueueable, but a plan refusal simply returns without launching
     * playback.
     */
    public final void playNow(Song song, SongOptions options) {
        try {
            KFSession session = (KFSession) this.sessionState.stateFlow.getValue();
            if ((session == null || !session.isExplicitAllowed()) && song.explicit) {
                this.events.emit(new ParentalControlEvent(ParentalControlStrings.EXPLICIT_SONG));
                throw new ParentalControlException();
            }
            if (!this.isAllowed(song, QueuePlayNowOrigin.INSTANCE)) {
                return;
            }
            CoroutineLauncher.launch(CoroutineScopeFactory.create(this.scope), null, null, new QueueKaraokeHandlerImpl$playNow$1(this, song, options, null), 3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Plays by id with no local checks; any gating must happen inside the launched task.
     */
    public final void playNowById(SongId selected, SongOptions option, Origin origin) {
        CoroutineLauncher.launch(CoroutineScopeFactory.create(this.scope), null, null, new QueueKaraokeHandlerImpl$playNow$2(this, selected, origin, option, null), 3);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
