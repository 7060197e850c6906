/*
 * Drives a dialog that creates or renames a setlist, keeping the song, quiz and setlist it was
 * opened with. Each action launches a coroutine in viewModelScope and reports back through the
 * caller's callback. Creation passes the resulting setlist to the callback, while renaming calls a
 * callback that takes no arguments.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists;

import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.data.model.song.Song;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.BaseDialogViewModel;

public final class SetlistCreateOrRenameViewModel extends BaseDialogViewModel {
    public final Song song;
    public final Quiz quiz;
    public final Setlist setlist;
    public final SetlistManager setlistManager;

    public SetlistCreateOrRenameViewModel(
            Song song,
            Quiz quiz,
            Setlist setlist,
            SetlistManager setlistManager
    ) {
        this.song = song;
        this.quiz = quiz;
        this.setlist = setlist;
        this.setlistManager = setlistManager;
    }

    /**
     * The callback is invoked from inside the launched coroutine, not before this method returns.
     * The wrapper forwards the setlist and ignores the callback's return value. Cancelling
     * viewModelScope can stop the call from happening.
     */
    public final void createSetlist(String name, Function1 callback) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> SetlistCreateOrRenameViewModelCreateSetlistKt.createSetlistAndNotify(this, name, setlist -> {
                    callback.invoke(setlist);
                    return Unit.INSTANCE;
                }, (Continuation) continuation)
        );
    }

    /**
     * Unlike createSetlist, the callback is passed through unwrapped because it takes no
     * arguments.
     */
    public final void renameSetlist(String name, Function0 callback) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> SetlistCreateOrRenameViewModelRenameSetlistKt.renameSetlistAndNotify(this, name, callback, (Continuation) continuation)
        );
    }
}
