package com.syvitro.kfandroid.presentation.viewmodel.setlists;

import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.data.model.song.Song;

import unnamed.ActionDispatcher2;
import unnamed.BaseDialogViewModel;
import unnamed.CoroutineLauncher;
import unnamed.SetlistDialogAction;
import unnamed.ViewModelScopes;

/**
 * Dialog view model for creating or renaming a setlist; the song, quiz and setlist passed in stay
 * fixed for the life of the dialog.
 */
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
     * Runs the create in the view-model scope, so it is cancelled if the dialog's view model is
     * cleared before it finishes; the callback receives the outcome.
     */
    public final void createSetlist(String name, ActionDispatcher2 callback) {
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new SetlistCreateOrRenameViewModel$createSetlist$1(this, name, callback, null),
                3
        );
    }

    /**
     * Same pattern as createSetlist, but for renaming the setlist given at construction.
     */
    public final void renameSetlist(String name, SetlistDialogAction callback) {
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new SetlistCreateOrRenameViewModel$renameSetlist$1(this, name, callback, null),
                3
        );
    }
}
