package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.song.ReportReasons;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.data.model.song.SongId;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.EventEmitter;
import unnamed.Messages;
import unnamed.NoOpHolder;
import unnamed.SnackbarEvent;

/**
 * Sends a community song report and confirms to the user.
 */
public final class CommunityReportIssueViewModel extends BaseViewModel {
    public final SongManager songRepository;
    public final AppPreferences reportRepository;
    public final EventEmitter eventChannel;

    public CommunityReportIssueViewModel(SongManager songManager, AppPreferences appPreferences, EventEmitter eventEmitter) {
        super();
        this.songRepository = songManager;
        this.reportRepository = appPreferences;
        this.eventChannel = eventEmitter;
    }

    public final void reportCommunity(SongId song, ReportReasons reasons) {
        // The report runs on a scope built from the preferences object, not the view model, so it
        // can outlive the screen.
        CoroutineLauncher.launch(
                CoroutineScopeFactory.create(this.reportRepository),
                null,
                null,
                new CommunityReportIssueViewModel$reportCommunity$1(this, song, reasons, null),
                3
        );
        // The confirmation is shown right away without waiting for the report to succeed.
        SnackbarEvent event = new SnackbarEvent(Messages.REPORT_SENT);
        EventEmitter emitter = this.eventChannel;
        emitter.emit(event);
        emitter.emit(NoOpHolder.INSTANCE);
    }
}
