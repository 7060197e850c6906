/*
 * Gates karaoke songs by parental-control and plan checks before handing them to coroutine helpers
 * that queue or play them. Every check reads the current session from the stored session flow at
 * call time, so results follow session changes. Song-based calls check first and then launch
 * fire-and-forget work in a scope built from the stored coroutine context. Id-based calls run no
 * checks in this class and go straight to their helpers. Refusals are reported through UI events:
 * a plan refusal makes the check return false, while a parental refusal throws out of the caller.
 */
package com.syvitro.kfandroid.core.queue.karaoke;

import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.core.utils.ParentalControlException;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppSettings;
import unnamed.LimitReached;
import unnamed.QueuedItemTitle;
import unnamed.ParentalControlLimitReached;
import unnamed.QueueAddCommunityOrigin;
import unnamed.QueuePlayNowOrigin;
import unnamed.QueuePersister;
import unnamed.QueueStore;
import unnamed.QueuePlayer;
import unnamed.SongParentalOrigin;
import unnamed.SubmittedForBroadcast;
import unnamed.QueueKaraokeHandler;
import unnamed.UiEventEmitter;

public final class KaraokeQueueHandler implements QueueKaraokeHandler {

    public final QueuePersister queue;
    public final QueuePlayer playback;
    public final StateFlow sessionState;
    public final SongManager songs;
    public final CoroutineContext scope;
    public final UiEventEmitter events;

    public KaraokeQueueHandler(AppSettings preferences, EventBus eventBus, UiEventEmitter events,
                               CoroutineContext scope, SongManager songManager, QueueStore state, QueuePlayer playback, QueuePersister queue) {
        this.events = events;
        this.scope = scope;
        this.songs = songManager;
        this.queue = queue;
        this.playback = playback;
        // Only the session flow of the store is kept.
        this.sessionState = state.getSessionState();
    }

    /**
     * Queue a song, without playing it now
     */
    public final Unit addToQueue(Song song, Integer index, SongOptions options) {
        // A false result means isAllowed has already emitted LimitReached, so nothing is queued.
        // An explicit song that parental control blocks never reaches this test, because
        // isQueueable throws first and the exception leaves this method.
        if (!this.isQueueable(song)) {
            return Unit.INSTANCE;
        }

        // Each call wraps the stored context in a new CoroutineScope and does not wait for the
        // job; index may be null and is passed through unchanged.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddToQueueSongKt.addToQueueSong(this, song, options, index, continuation));
        // Emitted right after launching, so the broadcast goes out before the queued add has
        // finished.
        this.events.emit(new SubmittedForBroadcast(new QueuedItemTitle(song.getTitle())));
        return Unit.INSTANCE;
    }

    public final Object addSongToQueue(SongId id, Integer index, SongOptions options, Origin origin, Continuation<? super Unit> $completion) {
        // withContext switches to the stored context and suspends the caller until
        // addToQueueSongId completes; no isQueueable check runs on this path.
        Object result = BuildersKt.withContext(this.scope, (scope, continuation) -> AddToQueueSongIdKt.addToQueueSongId(this, id, origin, index, options, continuation), $completion);
        // The suspension marker must be passed up so the caller resumes later; any completed
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Community songs need a session with plan one; a missing session counts as not allowed. Any
     * refusal emits a LimitReached tagged with the given origin.
     */
    public final boolean isAllowed(Song model, Object config) {
        boolean allowed = true;
        // Only the community format is checked. Any other format is always allowed and emits
        // nothing. Example: a community song with a plan-one session gives true; the same song
        // with a null session gives false and one LimitReached event.
        if (model.getFormat() == Format.community) {
            KFSession session = (KFSession) this.sessionState.getValue();
            if (session == null || !session.isPlanOne()) {
                allowed = false;
            }
        }

        if (!allowed) {
            this.events.emit(new LimitReached(config));
        }
        return allowed;
    }

    public final boolean isQueueable(Song song) {
        try {
            KFSession session = (KFSession) this.sessionState.getValue();
            // An explicit song is blocked when there is no session or isNotTypeTwo is false. The
            // event is emitted before the throw, so the UI is told even though the caller only
            // sees the exception.
            if ((session == null || !session.isNotTypeTwo()) && song.getExplicit()) {
                this.events.emit(new ParentalControlLimitReached(SongParentalOrigin.INSTANCE));
                throw new ParentalControlException();
            }
            // Parental refusals throw, but a plan refusal only returns false.
            return this.isAllowed(song, QueueAddCommunityOrigin.INSTANCE);
        } catch (Throwable undeclared) {
            // Rethrows the same throwable unchanged, so ParentalControlException reaches callers
            // without being declared.
            throw rethrow(undeclared);
        }
    }

    public final void playNow(Song song, SongOptions options) {
        try {
            KFSession session = (KFSession) this.sessionState.getValue();
            // Same parental rule as isQueueable, repeated here so that a plan refusal can be
            // tagged with the play-now origin.
            if ((session == null || !session.isNotTypeTwo()) && song.getExplicit()) {
                this.events.emit(new ParentalControlLimitReached(SongParentalOrigin.INSTANCE));
                throw new ParentalControlException();
            }
            // A plan refusal returns quietly after isAllowed has emitted LimitReached with the
            // play-now tag.
            if (!this.isAllowed(song, QueuePlayNowOrigin.INSTANCE)) {
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayNowSongKt.playNowSong(this, song, options, continuation));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void playNowById(SongId id, SongOptions options, Origin origin) {
        // Launched without any parental or plan check in this class.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayNowSongIdKt.playNowSongId(this, id, origin, options, continuation));
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
