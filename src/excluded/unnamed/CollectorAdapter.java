/*
 * Collects flow values in one of two modes fixed by the constructor used. In mode 0 each value is
 * a Pair of a list and a Boolean. The list items are turned into UI models by runtime type and
 * handed, with counter, to the use case's updateValues. In mode 1 each value is a Boolean that
 * sets the player engine's network status, and counter numbers the emissions so a pending song can
 * be relaunched on a later return to online. target is cast to the type the mode expects, so mode
 * and target must come from the same constructor.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.data.model.engine.EngineState;
import com.syvitro.kfandroid.data.model.playlist.Playlist;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.search.Suggestion;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.RestrictedSong;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;
import com.syvitro.kfandroid.presentation.model.UIArtist;
import com.syvitro.kfandroid.presentation.model.UIPlaylist;
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong;
import com.syvitro.kfandroid.presentation.model.UISuggestion;
import com.syvitro.kfandroid.presentation.usecase.list.GetPagedListItemUseCase;
import com.syvitro.kfengine.KFENetworkStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorAdapter implements FlowCollector {
    /**
     * 0 selects the paged-list branch of emit, and any other value takes the player branch.
     */
    public final int mode;
    public final Object target;
    /**
     * In mode 0 it is passed unchanged to updateValues. In mode 1 it counts emissions from 0,
     * because the player constructor leaves it at its default.
     */
    public int counter;

    public CollectorAdapter(GetPagedListItemUseCase useCase, int counter) {
        this.mode = 0;
        this.target = useCase;
        this.counter = counter;
    }

    public CollectorAdapter(PlayerManagerImpl manager) {
        this.mode = 1;
        this.target = manager;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        // Returned when the work finishes. When updateValues suspends, the suspension marker is
        // passed back instead.
        Object unit = Unit.a;
        Object targetObj = target;
        switch (mode) {
            case 0: {
                Pair pair = (Pair) value;
                List list = (List) pair.a;
                boolean showAds = ((Boolean) pair.d).booleanValue();
                GetPagedListItemUseCase pagedUseCase = (GetPagedListItemUseCase) targetObj;
                int pageSize = counter;
                List<ListItem> list2 = list;
                // adsFlag is the inverse of showAds, so true in the pair builds songs and quizzes
                // with false as their fourth argument.
                int adsFlag = !showAds ? 1 : 0;
                list2.getClass();
                // Presizes the output list through collectionSizeOrDefault, with 10 as its default
                // argument.
                ArrayList uiList = new ArrayList<>(
                        CollectionUtil.collectionSizeOrDefault(list2, 10));
                // Each item becomes exactly one UI model, in input order, so the output lines up
                // index for index with the input list.
                for (ListItem item : list2) {
                    Object uiItem;
                    if (item instanceof KFArtist) {
                        KFArtist artist = (KFArtist) item;
                        uiItem = new UIArtist(artist);
                    } else if (item instanceof Song) {
                        uiItem = ViewHelpers.createUISong((Song) item, null, null, adsFlag != 0, 3);
                    } else if (item instanceof Playlist) {
                        Playlist playlist = (Playlist) item;
                        uiItem = new UIPlaylist(playlist);
                    } else if (item instanceof Suggestion) {
                        Suggestion suggestion = (Suggestion) item;
                        uiItem = new UISuggestion(suggestion);
                    } else if (item instanceof RestrictedSong) {
                        RestrictedSong restricted = (RestrictedSong) item;
                        uiItem = new UIRestrictedSong(restricted);
                    } else if (item instanceof Quiz) {
                        uiItem = SqlPlaceholders.createUIQuiz((Quiz) item, null, null, adsFlag != 0, 3);
                    } else {
                        // An item of any other type ends the whole emission after this call. null
                        // is returned, no list reaches updateValues, and items already converted
                        // are dropped.
                        io.sentry.j.j(item, "Unknown type of ");
                        return null;
                    }
                    uiList.add(uiItem);
                }
                Object result = pagedUseCase.updateValues(pageSize, cont, uiList);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                PlayerManagerImpl manager = (PlayerManagerImpl) targetObj;
                // Post-increment: the first emission sees idx 0, the second 1, and so on.
                int idx = counter;
                counter = idx + 1;
                // idx can only be negative after counter has wrapped past Integer.MAX_VALUE, and
                // that case throws instead of going on.
                if (idx < 0) {
                    throw new ArithmeticException("Index overflow has happened");
                }
                // Unboxing throws NullPointerException if a null is emitted.
                boolean offline = (Boolean) value;
                // true maps to SimulateOffline when the manager's network has simulateOffline set,
                // and to Offline otherwise. false maps to Online.
                manager.getEngine3().lifecycleSetNetworkStatus(offline
                        ? manager.network.simulateOffline ? KFENetworkStatus.SimulateOffline : KFENetworkStatus.Offline
                        : KFENetworkStatus.Online);
                // A relaunch needs all of these: back online, the engine Loading, a pending song,
                // nothing loaded, and idx above 0. So the very first emitted value never launches
                // a song.
                if (!offline && manager.playStateFlow.getValue() == EngineState.Loading && manager.playbackController.pendingSong != null && manager.playbackController.getLoadedSong() == null && idx > 0) {
                    SongPlayerFactory songPlayer = manager.songPlayer;
                    boolean saveLogs = manager.settings.isSaveLogsEnabled();
                    // The cast requires songPlayer to be a PlayerSongManagerImpl; any other
                    // implementation throws ClassCastException.
                    PlayerSongManagerImpl songManager = (PlayerSongManagerImpl) songPlayer;
                    CompositeLogger loggerComposite = LogSetup.timberAndReporterLogger;
                    loggerComposite.getClass();
                    // The tag is set on the static logger object itself before logging, so it
                    // stays set after this call.
                    loggerComposite.tag = "SONG_SCOPE_LOG";
                    LogUtils.log(loggerComposite, "launch song");
                    songManager.internalLaunchSong(saveLogs);
                }
                return unit;
            }
        }
    }
}
