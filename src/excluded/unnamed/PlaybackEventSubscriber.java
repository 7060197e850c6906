/*
 * Turns EventBus events, delivered on the main thread, into screen changes for one activity.
 * Artist and playlist events open ListItemActivity with the object as an extra. Songs, quizzes,
 * and history, queue and setlist items are first checked by the activity's view model with
 * canPlaySong or canStartQuiz, then passed to its queue through playNow, and only then is
 * PlayerActivity started. Restricted songs are only forwarded to the activity's event emitter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.syvitro.kfandroid.AbstractKFActivity;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.utils.FreePlanException;
import com.syvitro.kfandroid.core.utils.LimitReachedException;
import com.syvitro.kfandroid.core.utils.ParentalControlException;
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem;
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.playlist.Playlist;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem;
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem;
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.main.ListItemActivity;
import com.syvitro.kfandroid.player.PlayerActivity;
import com.syvitro.kfandroid.presentation.model.UIArtist;
import com.syvitro.kfandroid.presentation.model.UIQuiz;
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong;
import com.syvitro.kfandroid.presentation.model.UISong;
import com.syvitro.kfandroid.presentation.viewmodel.TVBaseViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import org.greenrobot.eventbus.ThreadMode;

public final class PlaybackEventSubscriber {
    /**
     * Every handler starts its intents, and reaches the view model and event emitter, through this
     * activity.
     */
    public final AbstractKFActivity activity;

    public PlaybackEventSubscriber(AbstractKFActivity abstractKFActivity) {
        this.activity = abstractKFActivity;
    }

    /**
     * ThreadMode.MAIN makes EventBus call the handler on the main thread, where startActivity and
     * the view model calls run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onArtist(UIArtist uIArtist) {
        // getClass on the event serves as a null check: a null event throws NullPointerException
        // before anything else runs.
        uIArtist.getClass();
        Context context = this.activity;
        // The intent is built from the application context but started through the activity.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        KFArtist artist = uIArtist.artist;
        artist.getClass();
        Intent intent = new Intent(applicationContext, ListItemActivity.class);
        // The extra key is "artist" here and "playlist" in onPlaylist; apart from that, the two
        // handlers match.
        intent.putExtra("artist", artist);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onHistoryKaraoke(AbstractHistoryItem abstractHistoryItem) {
        abstractHistoryItem.getClass();
        AbstractKFActivity abstractKFActivity = this.activity;
        TVBaseViewModel viewModel = abstractKFActivity.getViewModel();
        viewModel.getClass();
        // Exceptions from the checks, from queueing and from an unknown subtype are all caught
        // here and discarded, and the player screen below does not open. A refused check also
        // returns before the player opens.
        try {
            // The check is chosen by subtype, and any other subtype throws
            // NoWhenBranchMatchedException, which the catch below absorbs.
            if (abstractHistoryItem instanceof HistoryKaraokeItem) {
                if (!viewModel.canPlaySong(((HistoryKaraokeItem) abstractHistoryItem).song)) {
                    return;
                }
            } else {
                if (!(abstractHistoryItem instanceof HistoryQuizItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (!viewModel.canStartQuiz(((HistoryQuizItem) abstractHistoryItem).quiz)) {
                    return;
                }
            }
            QueueManager queue = viewModel.queue;
            PlayRequest request;
            if (abstractHistoryItem instanceof HistoryKaraokeItem) {
                HistoryKaraokeItem historyKaraokeItem = (HistoryKaraokeItem) abstractHistoryItem;
                // The item's saved settings are replayed with 4 as the third argument, as in
                // onSetlistEntryItem; onKaraoke passes null settings and 6.
                request = new QueueSong(historyKaraokeItem.song, historyKaraokeItem.settings, 4);
            } else if (abstractHistoryItem instanceof HistoryQuizItem) {
                request = new QueueQuiz(((HistoryQuizItem) abstractHistoryItem).quiz);
            } else {
                // The check above has already thrown for any other subtype, so this branch does
                // not run.
                ThrowHelper3.throwNoWhenBranchMatched();
                request = null;
            }
            queue.playNow(request);
        } catch (Throwable th) {
            new Result.Failure(th);
            return;
        }
        abstractKFActivity.startActivity(new Intent((Context) abstractKFActivity, (Class<?>) PlayerActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onKaraoke(UISong uISong) throws FreePlanException, LimitReachedException, ParentalControlException {
        uISong.getClass();
        AbstractKFActivity abstractKFActivity = this.activity;
        TVBaseViewModel viewModel = abstractKFActivity.getViewModel();
        Song song = uISong.song;
        viewModel.getClass();
        song.getClass();
        if (viewModel.canPlaySong(song)) {
            // No saved settings exist for a plain song pick, so null is passed.
            viewModel.queue.playNow(new QueueSong(song, null, 6));
            abstractKFActivity.startActivity(new Intent(abstractKFActivity, (Class<?>) PlayerActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPlaylist(Playlist playlist) {
        playlist.getClass();
        Context context = this.activity;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        Intent intent = new Intent(applicationContext, ListItemActivity.class);
        intent.putExtra("playlist", playlist);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onQueueEntry(AbstractQueueItem abstractQueueItem) {
        abstractQueueItem.getClass();
        AbstractKFActivity abstractKFActivity = this.activity;
        TVBaseViewModel viewModel = abstractKFActivity.getViewModel();
        viewModel.getClass();
        // Same catch-and-return shape as onHistoryKaraoke: neither a thrown exception nor a
        // refused check opens the player.
        try {
            if (abstractQueueItem instanceof QueueSongItem) {
                if (!viewModel.canPlaySong(((QueueSongItem) abstractQueueItem).song)) {
                    return;
                }
            } else {
                if (!(abstractQueueItem instanceof QueueQuizItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (!viewModel.canStartQuiz(((QueueQuizItem) abstractQueueItem).quiz)) {
                    return;
                }
            }
            // The whole queue item is wrapped in QueueEntry instead of being turned into a song or
            // quiz request.
            viewModel.queue.playNow(new QueueEntry(abstractQueueItem));
        } catch (Throwable th) {
            new Result.Failure(th);
            return;
        }
        abstractKFActivity.startActivity(new Intent((Context) abstractKFActivity, (Class<?>) PlayerActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onQuiz(UIQuiz uIQuiz) throws FreePlanException, LimitReachedException, ParentalControlException {
        uIQuiz.getClass();
        AbstractKFActivity abstractKFActivity = this.activity;
        TVBaseViewModel viewModel = abstractKFActivity.getViewModel();
        Quiz quiz = uIQuiz.quiz;
        viewModel.getClass();
        quiz.getClass();
        // Works like onKaraoke: a refused quiz opens nothing, and exceptions are not caught here.
        if (viewModel.canStartQuiz(quiz)) {
            viewModel.queue.playNow(new QueueQuiz(quiz));
            abstractKFActivity.startActivity(new Intent(abstractKFActivity, (Class<?>) PlayerActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRestricted(UIRestrictedSong uIRestrictedSong) {
        // No check, queueing or player screen happens here: only the restricted song is emitted,
        // wrapped in RestrictedSongPayload and EmitterEvent.
        uIRestrictedSong.getClass();
        ((EventEmitter) this.activity.eventEmitter.getValue()).emit(new EmitterEvent(new RestrictedSongPayload(uIRestrictedSong.song)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetlistEntryItem(AbstractSetlistItem abstractSetlistItem) {
        abstractSetlistItem.getClass();
        AbstractKFActivity abstractKFActivity = this.activity;
        TVBaseViewModel viewModel = abstractKFActivity.getViewModel();
        viewModel.getClass();
        // Same catch-and-return shape as onHistoryKaraoke.
        try {
            if (abstractSetlistItem instanceof SetlistSongItem) {
                if (!viewModel.canPlaySong(((SetlistSongItem) abstractSetlistItem).song)) {
                    return;
                }
            } else {
                if (!(abstractSetlistItem instanceof SetlistQuizItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (!viewModel.canStartQuiz(((SetlistQuizItem) abstractSetlistItem).quiz)) {
                    return;
                }
            }
            QueueManager queue = viewModel.queue;
            PlayRequest request;
            // This test runs in the opposite order from the check above, but each subtype still
            // maps to exactly one request.
            if (abstractSetlistItem instanceof SetlistQuizItem) {
                request = new QueueQuiz(((SetlistQuizItem) abstractSetlistItem).quiz);
            } else if (abstractSetlistItem instanceof SetlistSongItem) {
                SetlistSongItem setlistSongItem = (SetlistSongItem) abstractSetlistItem;
                request = new QueueSong(setlistSongItem.song, setlistSongItem.settings, 4);
            } else {
                ThrowHelper3.throwNoWhenBranchMatched();
                request = null;
            }
            queue.playNow(request);
        } catch (Throwable th) {
            new Result.Failure(th);
            return;
        }
        abstractKFActivity.startActivity(new Intent((Context) abstractKFActivity, (Class<?>) PlayerActivity.class));
    }
}
