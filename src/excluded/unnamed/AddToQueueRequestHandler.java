package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.RequestOuterClass$AddToQueueRequest;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kcs.player.models.Song$SongIdentifier;
import com.syvitro.kcs.player.models.Song$SongOptions;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge;
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException;
import com.syvitro.kfandroid.remote.kcs.utils.ProtoNotSupportedException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

/**
 * Handles ADDTOQUEUE requests by enqueuing a song or quiz, and answers with an empty response.
 */
public final class AddToQueueRequestHandler implements KcsRemoteCommand {
    public final PlayerBridgeApi playerBridge;
    public final RequestOuterClass$Request.TypeCase typeCase;

    public AddToQueueRequestHandler(PlayerBridgeApi playerBridge) {
        this.playerBridge = playerBridge;
        this.typeCase = RequestOuterClass$Request.TypeCase.ADDTOQUEUE;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override
    public final Object execute(Object obj, long j, CoroutineContinuation continuation) throws NotSupportedException {
        RequestOuterClass$Request data = (RequestOuterClass$Request) obj;
        try {
            RequestOuterClass$AddToQueueRequest.IdentifierCase idCase = data.getAddToQueue().getIdentifierCase();
            Integer positionArg = null;
            // A null identifier case becomes -1. Labels come from the switch table, not from
            // ordinals, and any unlisted label throws NoWhenBranchMatchedException.
            switch (idCase == null ? -1 : IdentifierCaseSwitchMap.$SwitchMap$com$syvitro$kcs$player$RequestOuterClass$AddToQueueRequest$IdentifierCase[idCase.ordinal()]) {
                case -1:
                case 3:
                    // Neither a song nor a quiz was given.
                    throw new NotSupportedException(null, Long.valueOf(j));

                case 1: {
                    Song$SongIdentifier song = data.getAddToQueue().getSong();
                    // getClass acts as a null check on the nested message.
                    song.getClass();
                    int id = song.getId();
                    Song$SongIdentifier.Type type = song.getType();
                    SongId songId;
                    // A song type outside the two mapped ones gives a null SongId. Nothing is
                    // enqueued, yet the caller still receives the empty success response.
                    switch (type == null ? -1 : SongTypeSwitchMap.$SwitchMap$com$syvitro$kcs$player$models$Song$SongIdentifier$Type[type.ordinal()]) {
                        case 1:
                            songId = new SongId(id, Format.kit);
                            break;
                        case 2:
                            songId = new SongId(id, Format.community);
                            break;
                        default:
                            songId = null;
                            break;
                    }
                    // Position is optional; when absent it stays null.
                    if (data.getAddToQueue().hasPosition()) {
                        positionArg = Integer.valueOf(data.getAddToQueue().getPosition());
                    }
                    Song$SongOptions options = data.getAddToQueue().getOptions();
                    options.getClass();
                    SongOptions songOptions = QueueItemMapper2.toSongOptions(options);
                    if (songId != null) {
                        QueueManager queueManager = ((PlayerBridge) this.playerBridge).queueManager;
                        try {
                            // Position 0 goes through enqueueFirst. A null or any other position
                            // goes to enqueue with that position.
                            if (positionArg == null || positionArg.intValue() != 0) {
                                queueManager.enqueue(new SongAddRequest(songId, positionArg, songOptions, Origin.Remote.INSTANCE));
                            } else {
                                queueManager.enqueueFirst(new SongFirstRequest(songId, songOptions, Origin.Remote.INSTANCE));
                            }
                        } catch (Throwable failure) {
                            new Result.Failure(failure);
                        }
                    }
                    break;
                }

                case 2: {
                    int quizId = data.getAddToQueue().getQuiz().getId();
                    if (data.getAddToQueue().hasPosition()) {
                        positionArg = Integer.valueOf(data.getAddToQueue().getPosition());
                    }
                    QueueManager queueManager = ((PlayerBridge) this.playerBridge).queueManager;
                    try {
                        // Same position rule as for songs: 0 goes first, and anything else goes to
                        // enqueue.
                        if (positionArg == null || positionArg.intValue() != 0) {
                            queueManager.enqueue(new QuizAddRequest(quizId, positionArg, Origin.Remote.INSTANCE));
                        } else {
                            queueManager.enqueueFirst(new QuizFirstRequest(quizId, Origin.Remote.INSTANCE));
                        }
                    } catch (Throwable failure) {
                        new Result.Failure(failure);
                    }
                    break;
                }

                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception exception) {
            // Only ProtoNotSupportedException becomes NotSupportedException carrying j. Every
            // other exception propagates unchanged.
            if (!(exception instanceof ProtoNotSupportedException)) {
                throw exception;
            }
            throw new NotSupportedException(exception.getMessage(), Long.valueOf(j));
        }
        MessageBuilder response = ResponseOuterClass$Response.newBuilder();
        MessageBuilder empty = EmptyOuterClass$Empty.newBuilder();
        // copyOnWrite must come before writing to response.instance so the builder is not writing
        // into a message that is already shared.
        response.copyOnWrite();
        ResponseOuterClass$Response.setEmpty((ResponseOuterClass$Response) response.instance, (EmptyOuterClass$Empty) empty.build());
        return response.build();
    }
}
