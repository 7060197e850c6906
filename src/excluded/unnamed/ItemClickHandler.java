/*
 * Routes a clicked list item by its runtime type. enqueueItem adds songs, quizzes, setlist entries
 * and history entries to a QueueManager. handleClick builds a song or quiz info dialog with a
 * request type matching where the item came from, and hands it to the host found for the context.
 * Artists and playlists start ListItemActivity instead. Unknown types are logged and passed to an
 * optional callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem;
import com.syvitro.kfandroid.data.model.playlist.Playlist;
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.main.ListItemActivity;
import com.syvitro.kfandroid.presentation.model.UIArtist;
import com.syvitro.kfandroid.presentation.model.UIQuiz;
import com.syvitro.kfandroid.presentation.model.UISong;
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest;
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment;
import com.syvitro.kfandroid.song.SongInfoDialogFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public abstract class ItemClickHandler {
    /**
     * A null queueManager makes every queueable branch a no-op. Everything thrown, including the
     * NoWhenBranchMatchedException below, is caught and wrapped in a discarded Result.Failure, so
     * exceptions never reach the caller.
     */
    public static void enqueueItem(Object clickedItem, QueueManager queueManager) {
        try {
            if (clickedItem instanceof UISong) {
				if (queueManager != null) {
					queueManager.addToQueue(new SongQueueItem(((UISong) clickedItem).song, null, 14));
					return;
				}
            } else if (clickedItem instanceof UIQuiz) {
				if (queueManager != null) {
					queueManager.addToQueue(new QuizEntry(((UIQuiz) clickedItem).quiz));
					return;
				}
            } else if (clickedItem instanceof SetlistEntry) {
                AbstractSetlistItem setlistItem;
				SetlistEntry setlistEntry = (SetlistEntry) clickedItem;
				// A setlist entry must be a song entry or a card item. Any other subtype throws,
				// and the outer catch swallows it.
				if (setlistEntry instanceof SetlistSongEntry) {
					setlistItem = ((SetlistSongEntry) clickedItem).item;
				} else {
					if (!(setlistEntry instanceof CardItem)) {
						throw new NoWhenBranchMatchedException();
					}
					setlistItem = ((CardItem) clickedItem).item;
				}
                if (queueManager != null) {
                    // Setlist and history items are queued as a one-element list, unlike songs and
                    // quizzes, which are queued as single entry objects.
                    queueManager.addToQueue(ArrayUtils.singleItemList(setlistItem));
                    return;
                }
            } else if (clickedItem instanceof HistoryEntry) {
                AbstractHistoryItem historyItem;
				HistoryEntry historyEntry = (HistoryEntry) clickedItem;
				if (historyEntry instanceof HistoryKaraokeEntry) {
					historyItem = ((HistoryKaraokeEntry) clickedItem).item;
				} else {
					if (!(historyEntry instanceof HistoryQuizEntry)) {
						throw new NoWhenBranchMatchedException();
					}
					historyItem = ((HistoryQuizEntry) clickedItem).item;
				}
                if (queueManager != null) {
                    queueManager.addToQueue(ArrayUtils.singleHistoryList(historyItem));
                    return;
                }
            } else if (clickedItem instanceof QueueEntryItem) {
				QueueEntryItem QueueEntry = (QueueEntryItem) clickedItem;
				if (QueueEntry instanceof UIQueueSongEntryItem) {
					int i = SongInfoDialogFragment.COMPANION;
					ViewUtils.newSongInfoDialog(new AbstractSongInfoRequest.QueueInfoRequest(((UIQueueSongEntryItem) clickedItem).queueEntryItem));
				} else {
					if (!(QueueEntry instanceof UIQueueQuizEntryItem)) {
						throw new NoWhenBranchMatchedException();
					}
					int i2 = QuizInfoDialogFragment.COMPANION;
					MapChunker.newQuizInfoDialog(new AbstractQuizInfoRequest.QueueInfoRequest(((UIQueueQuizEntryItem) clickedItem).item));
				}
            }
        } catch (Throwable th) {
			new Result.Failure(th);
        }
    }
/**
 * Both clickedItem and context must be non-null; getClass fails fast on null before any branch
 * runs. callback may be null.
 */
public static final void handleClick(Object clickedItem, Context context, FragmentCallback callback) {
        clickedItem.getClass();
        context.getClass();
        // In each dialog branch below, the dialog is handed on only when findFragmentManager finds
        // a host for the context. Otherwise it is dropped and the method falls through to its end.
        if (clickedItem instanceof UISong) {
			int i = SongInfoDialogFragment.COMPANION;
			DialogFragment dialogFragment = ViewUtils.newSongInfoDialog(new AbstractSongInfoRequest.SongInfoRequest(((UISong) clickedItem).song));
			DialogHost manager = ChannelFactory.findFragmentManager(context);
            if (manager != null) { dialogFragment.m(manager, "songInfoDialog");  return; }
        } else if (clickedItem instanceof UIQuiz) {
			int i2 = QuizInfoDialogFragment.COMPANION;
			DialogFragment dialogFragment = MapChunker.newQuizInfoDialog(new AbstractQuizInfoRequest.QuizInfoRequest(((UIQuiz) clickedItem).quiz));
			DialogHost manager = ChannelFactory.findFragmentManager(context);
            if (manager != null) { dialogFragment.m(manager, "quizInfoDialog");  return; }
        } else if (clickedItem instanceof SetlistEntry) {
			SetlistEntry setlistEntry = (SetlistEntry) clickedItem;
			// Setlist songs use SetlistKaraokeInfoRequest and card items use
			// SetlistQuizInfoRequest. Any other subtype goes to BranchErrors.noBranchMatched and
			// returns, where enqueueItem would throw.
			if (setlistEntry instanceof SetlistSongEntry) {
				int i3 = SongInfoDialogFragment.COMPANION;
				DialogFragment dialogFragment = ViewUtils.newSongInfoDialog(new AbstractSongInfoRequest.SetlistKaraokeInfoRequest(((SetlistSongEntry) clickedItem).item));
				DialogHost manager = ChannelFactory.findFragmentManager(context);
                if (manager != null) { dialogFragment.m(manager, "songInfoDialog");  return; }
            } else {
				if (!(setlistEntry instanceof CardItem)) {
					BranchErrors.noBranchMatched();
					return;
				}
				int i4 = QuizInfoDialogFragment.COMPANION;
				DialogFragment dialogFragment = MapChunker.newQuizInfoDialog(new AbstractQuizInfoRequest.SetlistQuizInfoRequest(((CardItem) clickedItem).item));
				DialogHost manager = ChannelFactory.findFragmentManager(context);
                if (manager != null) { dialogFragment.m(manager, "quizInfoDialog");  return; }
            }
        } else if (clickedItem instanceof HistoryEntry) {
			HistoryEntry historyEntry = (HistoryEntry) clickedItem;
			// History entries follow the same split: karaoke entries open a song dialog and quiz
			// entries a quiz dialog, each built with its history-specific request.
			if (historyEntry instanceof HistoryKaraokeEntry) {
				int i5 = SongInfoDialogFragment.COMPANION;
				DialogFragment dialogFragment = ViewUtils.newSongInfoDialog(new AbstractSongInfoRequest.HistoryKaraokeInfoRequest(((HistoryKaraokeEntry) clickedItem).item));
				DialogHost manager = ChannelFactory.findFragmentManager(context);
                if (manager != null) { dialogFragment.m(manager, "songInfoDialog");  return; }
            } else {
				if (!(historyEntry instanceof HistoryQuizEntry)) {
					BranchErrors.noBranchMatched();
					return;
				}
				int i6 = QuizInfoDialogFragment.COMPANION;
				DialogFragment dialogFragment = MapChunker.newQuizInfoDialog(new AbstractQuizInfoRequest.HistoryQuizInfoRequest(((HistoryQuizEntry) clickedItem).item));
				DialogHost manager = ChannelFactory.findFragmentManager(context);
                if (manager != null) { dialogFragment.m(manager, "quizInfoDialog");  return; }
            }
        } else if (clickedItem instanceof QueueEntryItem) {
			QueueEntryItem QueueEntry = (QueueEntryItem) clickedItem;
			// Both queue variants use their type's QueueInfoRequest, wrapping the queue entry
			// itself rather than a song or quiz.
			if (QueueEntry instanceof UIQueueSongEntryItem) {
				int i7 = SongInfoDialogFragment.COMPANION;
				DialogFragment dialogFragment = ViewUtils.newSongInfoDialog(new AbstractSongInfoRequest.QueueInfoRequest(((UIQueueSongEntryItem) clickedItem).queueEntryItem));
				DialogHost manager = ChannelFactory.findFragmentManager(context);
                if (manager != null) { dialogFragment.m(manager, "songInfoDialog");  return; }
            } else {
				if (!(QueueEntry instanceof UIQueueQuizEntryItem)) {
					BranchErrors.noBranchMatched();
					return;
				}
				int i8 = QuizInfoDialogFragment.COMPANION;
				DialogFragment dialogFragment = MapChunker.newQuizInfoDialog(new AbstractQuizInfoRequest.QueueInfoRequest(((UIQueueQuizEntryItem) clickedItem).item));
				DialogHost manager = ChannelFactory.findFragmentManager(context);
                if (manager != null) { dialogFragment.m(manager, "quizInfoDialog");  return; }
            }
        } else if (clickedItem instanceof UIArtist) {
            int i9 = ListItemActivity.COMPANION;
            KFArtist artist = ((UIArtist) clickedItem).artist;
            artist.getClass();
			// Artists open ListItemActivity with the artist stored under the "artist" extra.
			// Playlists get their intent from SqlPlaceholders.createIntent instead.
			Intent intent = new Intent(context, ListItemActivity.class);
            intent.putExtra("artist", artist);
            context.startActivity(intent);
        } else if (clickedItem instanceof Playlist) {
            int i10 = ListItemActivity.COMPANION;
			Intent intent2 = SqlPlaceholders.createIntent(context, (Playlist) clickedItem);
            context.startActivity(intent2);
        } else {
            // Unhandled types are logged with their Kotlin simple class name, for example "Click
            // not managed for Foo", and then passed to callback when one is given.
            Timber.a.a(StringConcat.concat("Click not managed for ", Reflection.getOrCreateKotlinClass(clickedItem.getClass()).getSimpleName()));
            if (callback != null) { callback.invoke(clickedItem); return; }
        }
    }

}
