/*
 * Filter that decides whether a queued play action goes ahead or is diverted for a battle
 * tutorial. shouldShowHowToPlay resolves the song mod that a PlayNow or PlayLater action would
 * play. If that mod is a battle and BATTLE_HOW_TO_PLAY is enabled, it emits a wrapped action on
 * the actions flow and returns false. In every other handled case it returns true. Collectors of
 * actions decide what happens to diverted actions.
 */
package unnamed;

import com.syvitro.kfandroid.core.featurewall.FeatureType;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongMod;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BattleHowToPlayTrigger implements QueueItemFilter {
    public final FeatureGate features;
    public final TutorialPrefs tutorialPrefs;
    /**
     * Keeps no replay and buffers 4 events. When the buffer is full, the oldest event is dropped,
     * so tryEmit never suspends and always succeeds.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<PendingAction> actions;

    public BattleHowToPlayTrigger(FeatureGate features, TutorialPrefs tutorialPrefs, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.features = features;
        this.tutorialPrefs = tutorialPrefs;
        this.actions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public boolean shouldShowHowToPlay(QueueAction action) {
        // Only PlayNow and PlayLater are handled; any other action reaches the
        // NoWhenBranchMatchedException at the end.
        boolean isPlayNow = action instanceof PlayNow;
        if (isPlayNow || action instanceof PlayLater) {
            PendingAction event = null;
            SongMod mod;
            if (isPlayNow) {
                QueueItem parameter = ((PlayNow) action).parameter;
                // A parameter that is not a QueueSong gives a null mod, so the action proceeds.
                QueueSong queueSong = parameter instanceof QueueSong ? (QueueSong) parameter : null;
                if (queueSong != null) {
                    Song song = queueSong.song;
                    // The mod id chosen in the entry options wins; without one, the song's default
                    // mod id is used. For example, options with no id and a default of 3 lead to
                    // getModById(3).
                    Integer modId = queueSong.queueEntryOptions.getPlayModeId();
                    mod = song.getModById(modId != null ? modId : song.getDefaultMod().getModId());
                } else {
                    mod = null;
                }
            } else {
                if (!(action instanceof PlayLater)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                BaseModel parameter2 = ((PlayLater) action).parameter;
                SongEntry songEntry = parameter2 instanceof SongEntry ? (SongEntry) parameter2 : null;
                if (songEntry != null) {
                    Song song = songEntry.song;
                    SongOptions options = songEntry.options;
                    // Unlike PlayNow, a PlayLater entry's options can be null; that case falls
                    // back to the default mod.
                    Integer modId = options != null ? options.getPlayModeId() : null;
                    mod = song.getModById(modId != null ? modId : song.getDefaultMod().getModId());
                } else {
                    mod = null;
                }
            }
            if (mod instanceof SongMod.Battle && features.isEnabled(FeatureType.BATTLE_HOW_TO_PLAY)) {
                // With the feature on, a battle action is always diverted: as
                // BattleHowToPlayAction if the tutorial should show, otherwise as RemoteOnly.
                if (tutorialPrefs.shouldShow()) {
                    event = new BattleHowToPlayAction(action);
                } else {
                    event = new RemoteOnly(action);
                }
            }
            if (event == null) {
                // No event means the caller proceeds with the action unchanged.
                return true;
            }
            actions.tryEmit(event);
            return false;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
