package unnamed;

import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.core.utils.AccountRequiredException;
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.data.model.setlist.SetlistItemTypeEnum;
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The TV quiz info screen's view model: the request it was opened with (its quiz), and the queue,
 * history or setlist item it was opened from (null for the kinds of request it was not).
 */
public final class QuizInfoViewModel extends AbstractInfoViewModel {
    public final AbstractQuizInfoRequest quizSource;
    public final QueueQuizItem queueItem;
    public final HistoryQuizItem historyItem;
    public final SetlistQuizItem setlistItem;

    public QuizInfoViewModel(
            AbstractQuizInfoRequest request,
            HistoryManager historyManager,
            SetlistManager setlistManager,
            PlayerManager player,
            QueueManager queueManager,
            SessionManager sessionManager,
            EventBus actionHandler,
            EventEmitter eventChannel,
            AppNavigator navigator
    ) {
        super(setlistManager, historyManager, queueManager, sessionManager, player, eventChannel, actionHandler, navigator);
        this.quizSource = request;
        this.queueItem = request instanceof AbstractQuizInfoRequest.QueueInfoRequest
                ? ((AbstractQuizInfoRequest.QueueInfoRequest) request).item : null;
        this.historyItem = request instanceof AbstractQuizInfoRequest.HistoryQuizInfoRequest
                ? ((AbstractQuizInfoRequest.HistoryQuizInfoRequest) request).item : null;
        this.setlistItem = request instanceof AbstractQuizInfoRequest.SetlistQuizInfoRequest
                ? ((AbstractQuizInfoRequest.SetlistQuizInfoRequest) request).item : null;
        initFlows();
        observeQueueEntry();
    }

    @Override
    public final AbstractQueueItem getQueueItem() {
        return this.queueItem;
    }

    @Override
    public final AbstractSetlistItem getSetlistItem() {
        return this.setlistItem;
    }

    @Override
    public final AbstractHistoryItem getHistoryItem() {
        return this.historyItem;
    }

    /**
     * The quiz info offers no "add to queue" (its row is hidden): its "play now" of a quiz not yet
     * queued comes here, and plays the quiz now through the queue's play now (an item playing is
     * skipped). A refusal (plan, parental control) is sent as an event by the quiz queue.
     */
    @Override
    public final void addToQueue() {
        try {
            this.queueRepository.playNowInternal(new QuizQueueItem(this.quizSource.getQuiz()));
        } catch (Exception e) {
            return;
        }
        this.eventChannel.emit(BackEffect.INSTANCE);
    }

    @Override
    public final void addToSetlist(Setlist setlist) {
        Quiz quiz = this.quizSource.getQuiz();
        try {
            // A quiz entry carries no song: the song id asked for is the quiz's number, unused by the add.
            this.setlistRepository.addItemToSetlist(setlist, new SetlistItemRef(quiz.getId(), SetlistItemTypeEnum.QUIZ),
                    quiz.getTitle(), new SongOptions(null, 0, 0, null, null, null, null), new SongId(quiz.getId(), Format.kit));
        } catch (AccountRequiredException e) {
            // Adding to a setlist needs a signed-in user
            this.eventChannel.emit(new ShowMessage(Messages.LOGIN_REQUIRED));
        }
    }
}
