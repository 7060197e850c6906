/*
 * Gives a TV screen its playback and access checks. It starts next-track playback and a login
 * retry as coroutines, and decides synchronously whether a song or quiz may be opened. The two
 * checks read the session through their guard objects rather than through the session field. When
 * access is refused, they push a popup or navigation event on the guard's emitter instead of
 * throwing, so callers only get a boolean.
 */
package com.syvitro.kfandroid.presentation.viewmodel;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.base.Device;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.song.Song;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.Destinations;
import unnamed.EventEmitter;
import unnamed.NavigateEvent;
import unnamed.QuizAccessGuard;
import unnamed.QuizLockedPopup;
import unnamed.PlayerManager;
import unnamed.ShowPopupEvent;
import unnamed.SongAccessGuard;
import unnamed.SongLockedPopup;

public final class TVBaseViewModel extends ViewModel {

    //region Properties
    public final PlayerManager player;
    public final QueueManager queue;
    public final SessionManager session;
    public final SongAccessGuard songGate;
    public final QuizAccessGuard quizGate;
    // endregion

    public TVBaseViewModel(PlayerManager player, QueueManager queue, SessionManager session, SongAccessGuard songGate, QuizAccessGuard quizGate)
    {
        super();
        this.player = player;
        this.queue = queue;
        this.session = session;
        this.songGate = songGate;
        this.quizGate = quizGate;
    }

    //region Services
    public final void playNext() {
        // Returns at once; TVBaseViewModelActionsKt.playNext runs in the view model scope and is
        // cancelled with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TVBaseViewModelActionsKt.playNext(this, continuation));
    }


    //endregion

    //region Exposed Functions
    public final boolean canPlaySong(Song song) {
        // A null song throws NullPointerException here, before any check runs.
        song.getClass();
        SongAccessGuard songGate = this.songGate;
        KFSession current = songGate.session.getSession();
        // Premium songs need a premium session
        if (current != null && current.isPremium() || song.getFree()) {
            return true;
        }
        songGate.events.emit(new ShowPopupEvent(SongLockedPopup.INSTANCE));
        return false;
    }

    public final boolean canStartQuiz(Quiz quiz){
        QuizAccessGuard quizGate = this.quizGate;
        EventEmitter events = quizGate.events;
        quiz.getClass();
        SessionManager sessionManager = quizGate.session;
        KFSession current = sessionManager.getSession();
        // Quizzes need two checks: first quiz access, an account (or a free quiz), then premium
        // for premium-only quizzes. Failing the first navigates to the locked screen, failing the
        // second only shows a popup.
        if (current != null && current.getHasUserLogin() || quiz.isFree()) {
            // The session is read again for the premium test, and a free quiz passes both tests
            // whatever the session is. For example, a logged-in non-premium user opening a
            // non-free quiz passes the first test, fails this one and gets QuizLockedPopup. With
            // no session, the same quiz leads to Destinations.quizLocked instead.
            KFSession refreshed = sessionManager.getSession();
            if (refreshed != null && refreshed.isPremium() || quiz.isFree()) {
                return true;
            }
            events.emit(new ShowPopupEvent(QuizLockedPopup.INSTANCE));
            return false;
        }
        events.emit(new NavigateEvent(Destinations.quizLocked));
        return false;
    }



    public final void retryLoginWithSelectedDevice(String username, String password, Device selectedDevice) {
        // A null device ends the call quietly: no coroutine is launched and nothing is emitted.
        if (selectedDevice == null) {
            return;
        }

        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (scope, continuation) -> TVBaseViewModelActionsKt.retryLoginWithSelectedDevice(
                this,
                username,
                password,
                selectedDevice,
                continuation
            )
        );
    }
}
