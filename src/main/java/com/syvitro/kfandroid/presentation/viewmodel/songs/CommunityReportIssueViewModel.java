/*
 * Sends a report about a community song and closes the screen. reportCommunity launches the report
 * on a scope made from the injected context. Without waiting for the report, it then emits a
 * report-sent message followed by a back effect.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.song.ReportReasons;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.data.model.song.SongId;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.BackEffect;
import unnamed.EventEmitter;
import unnamed.Messages;
import unnamed.ShowMessage;

public final class CommunityReportIssueViewModel extends ViewModel {
    public final SongManager songRepository;
    /**
     * Supplied at construction; each report builds a new scope from it.
     */
    public final CoroutineContext coroutineContext;
    public final EventEmitter eventChannel;

    public CommunityReportIssueViewModel(SongManager songManager, CoroutineContext coroutineContext, EventEmitter eventEmitter) {
        super();
        this.songRepository = songManager;
        this.coroutineContext = coroutineContext;
        this.eventChannel = eventEmitter;
    }

    public final void reportCommunity(SongId song, ReportReasons reasons) {
        // The report runs on a scope built from the app's background context, not the view
        // model, so it can outlive the screen.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(this.coroutineContext),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> ReportCommunityActionKt.reportCommunity(this, song, reasons, continuation)
        );
        // These events are emitted right after the launch, so they do not reflect the report's
        // outcome; the message comes before the back effect.
        ShowMessage event = new ShowMessage(Messages.REPORT_SENT);
        EventEmitter emitter = this.eventChannel;
        emitter.emit(event);
        emitter.emit(BackEffect.INSTANCE);
    }
}
