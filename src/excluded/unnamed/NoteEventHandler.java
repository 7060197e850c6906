/*
 * Reports SANGDATA as its event type. On each event it turns the detected notes and transient
 * times into a KFEUserSangData and passes that, with the event's remote id, to the battle
 * manager's engine. An exception from that hand-off is caught, wrapped as a Result failure and
 * logged with the player id, not rethrown. Errors while converting the event happen before the try
 * and are not caught here.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.TaggedLogger;
import com.syvitro.kcs.sing.EventOuterClass$Event;
import com.syvitro.kcs.sing.EventOuterClass$SangDataEvent;
import com.syvitro.kfandroid.player.song.battle.BattleManager;
import com.syvitro.kfengine.KFEUserSangData;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Result;

import sing.models.NoteOuterClass$Note;

import timber.log.Timber;

// Handler that notifies the battle scope about the users' notes
public final class NoteEventHandler implements EventHandler {
    public final BattleScopeProvider playerProvider;

    /**
     * The value returned by getEventType, so this handler is matched only to sang-data events.
     */
    public final EventOuterClass$Event.TypeCase sangDataType = EventOuterClass$Event.TypeCase.SANGDATA;

    public NoteEventHandler(BattleScopeProvider playerProvider) {
        this.playerProvider = playerProvider;
    }

    @Override
    public final Enum getEventType() {
        return sangDataType;
    }

    @Override
    public final void handle(Object o) {
        EventOuterClass$Event event = (EventOuterClass$Event) o;
        Timber.a.a("NoteEventHandler " + event.getSangData().getRemoteId() + "  noteCount " + event.getSangData().getDetectedNotes().getNotesCount());

        EventOuterClass$SangDataEvent sangData = event.getSangData();
        String playerId = sangData.getRemoteId();

        // convert gRPC event data to Kfengine models data
        KFEUserSangData.DetectedNotes.Note[] notes = getNotes(event);
        // Start time and step come straight from the event's detected notes; the converted note
        // array keeps the event's order.
        var detectedNotes = new KFEUserSangData.DetectedNotes(sangData.getDetectedNotes().getStartTime(),
                sangData.getDetectedNotes().getStep(), notes);
        int[] detectedTransients = kotlin.collections.a.m1(
                sangData.getDetectedTransients().getTimesList());
        KFEUserSangData userSangData = new KFEUserSangData(detectedNotes, detectedTransients);

        // playerProvider must be a BattleScopeHolder, and its battleManager must be a
        // BattleManager, or these casts throw ClassCastException.
        BattleManager playerManager = (BattleManager) ((BattleScopeHolder) playerProvider).battleManager;

        TaggedLogger logger = LogSetup.timberAndReporterLogger;
        // The tag is written onto the shared static logger object before each log call, so it is
        // set again in the failure path below.
        logger.tag = "BATTLE_SCOPE_LOG";
        LogUtils.logInfo(logger, "user AppendNotes id " + playerId);

        Object result;
        try {
            // forward notes to battle module
            playerManager.engineDelegate.getValue(BattleManager.delegatedProperties[0]).kcsSingUserAppendSangData(playerId, userSangData);
            result = UnitUtils.UNIT;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Throwable error = Result.a(result);
        // Logging the failure with its message ends handling; the exception does not leave this
        // method.
        if (error != null) {
            logger = LogSetup.timberAndReporterLogger;
            logger.tag = "BATTLE_SCOPE_LOG";
            logger.logError(error, StringFormatter.concat("failed user AppendNotes id ", playerId, " : ", error.getMessage()));
        }
    }

    /**
     * Builds one Note from each proto note's note and count, in list order. The list is presized
     * from the source size, or 10 when the size is unknown. An empty notes list yields an empty
     * array.
     */
    private static KFEUserSangData.DetectedNotes.Note[] getNotes(Object o) {
        Iterable notesList = ((EventOuterClass$Event) o).getSangData().getDetectedNotes().getNotesList();
        notesList.getClass();
        Collection converted = new ArrayList(CollectionUtils.collectionSizeOrDefault(notesList, 10));

        for (NoteOuterClass$Note note : (Iterable<NoteOuterClass$Note>) notesList) {
            converted.add(new KFEUserSangData.DetectedNotes.Note(note.getNote(), note.getCount()));
        }

        return (KFEUserSangData.DetectedNotes.Note[]) converted.toArray(new KFEUserSangData.DetectedNotes.Note[0]);
    }
}
