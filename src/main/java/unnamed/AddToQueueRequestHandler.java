/*
 * Handles an add-to-queue request: it reads the request's identifier and turns a song or quiz id
 * into a queue entry for the QueueManager or the quiz handler. It then answers with an empty
 * add-to-queue response. A position of 0 plays the entry at once, while any other position, or
 * none, queues it. Unsupported identifiers and ProtoNotSupportedException become
 * NotSupportedException carrying the value j, and other failures propagate.
 */
package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.PlayerResponseBuilder;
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
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException;
import com.syvitro.kfandroid.remote.kcs.utils.ProtoNotSupportedException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddToQueueRequestHandler implements KcsRemoteCommand {
    public final QueueManager playerBridge;
    public final QueueQuizHandler quizHandler;
    /**
     * Fixed to ADDTOQUEUE in the constructor and returned by getCommandType.
     */
    public final RequestOuterClass$Request.TypeCase typeCase;

    public AddToQueueRequestHandler(QueueManager playerBridge, QueueQuizHandler quizHandler) {
        this.playerBridge = playerBridge;
        this.quizHandler = quizHandler;
        this.typeCase = RequestOuterClass$Request.TypeCase.ADDTOQUEUE;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override
    public final Object execute(Object obj, long j, Continuation continuation) throws NotSupportedException {
        RequestOuterClass$Request data = (RequestOuterClass$Request) obj;
        try {
            RequestOuterClass$AddToQueueRequest.IdentifierCase idCase = data.getAddToQueue().getIdentifierCase();
            Integer positionArg = null;
            // A null identifier case becomes -1; SONG is 1, QUIZ 2 and IDENTIFIER_NOT_SET 3, and any
            // unlisted label throws NoWhenBranchMatchedException.
            switch (idCase == null ? -1 : idCase.ordinal() + 1) {
                // The NotSupportedException thrown here reaches the outer catch, which rethrows it
                // as is unless it is a ProtoNotSupportedException.
                case -1:
                case 3:
                    // Neither a song nor a quiz was given.
                    throw new NotSupportedException(null, Long.valueOf(j));

                case 1: {
                    Song$SongIdentifier song = data.getAddToQueue().getSong();
                    song.getClass();
                    int id = song.getId();
                    Song$SongIdentifier.Type type = song.getType();
                    SongId songId;
                    // A null type becomes -1 and, like any ordinal other than 1 or 2, yields a
                    // null songId.
                    switch (type == null ? -1 : type.ordinal()) { // CATALOG is 1, COMMUNITY 2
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
                    // The position is read only when present, so an absent one stays null, while a
                    // present 0 stays distinct from absent.
                    if (data.getAddToQueue().hasPosition()) {
                        positionArg = Integer.valueOf(data.getAddToQueue().getPosition());
                    }
                    Song$SongOptions options = data.getAddToQueue().getOptions();
                    options.getClass();
                    // Options are mapped even when songId ends up null.
                    SongOptions songOptions = KcsQueueItemMapper.toSongOptions(options);
                    // With no songId nothing is queued, yet the method still returns the empty
                    // response.
                    if (songId != null) {
                        QueueManager queueManager = this.playerBridge;
                        try {
                            // Position 0 goes to the head of the queue (play now). A null or any
                            // other position is added to the queue at that position.
                            if (positionArg == null || positionArg.intValue() != 0) {
                                // For example, position 3 queues RemoteSong(songId, 3, ...) and no
                                // position queues it with null; only an explicit 0 takes
                                // playNowInternal.
                                queueManager.addToQueueInternal(new RemoteSong(songId, positionArg, songOptions, Origin.Remote.INSTANCE));
                            } else {
                                queueManager.playNowInternal(new KaraokeIdQueueItem(songId, songOptions, Origin.Remote.INSTANCE));
                            }
                        } catch (Throwable failure) {
                            // RuntimeExceptions reach the outer catch unchanged and Errors bypass
                            // it. Checked throwables are wrapped in RuntimeException.
                            if (failure instanceof RuntimeException) {
                                throw (RuntimeException) failure;
                            }
                            if (failure instanceof Error) {
                                throw (Error) failure;
                            }
                            throw new RuntimeException(failure);
                        }
                    }
                    break;
                }

                case 2: {
                    int quizId = data.getAddToQueue().getQuiz().getId();
                    if (data.getAddToQueue().hasPosition()) {
                        positionArg = Integer.valueOf(data.getAddToQueue().getPosition());
                    }
                    QueueManager queueManager = this.playerBridge;
                    try {
                        // Same position rule as for songs: 0 goes first, and anything else is
                        // added by the quiz handler at that position.
                        if (positionArg == null || positionArg.intValue() != 0) {
                            Integer position = positionArg;
                            // launch runs the quiz handler on the IO dispatcher in a new scope and
                            // returns at once. So execute answers before the quiz is queued, and
                            // errors from addToQueue never reach these catch blocks.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> this.quizHandler.addToQueue(quizId, position, Origin.Remote.INSTANCE, cont));
                        } else {
                            // Position 0 sends the quiz id straight to playNowInternal, bypassing
                            // the quiz handler.
                            queueManager.playNowInternal(new QuizIdQueueItem(quizId, Origin.Remote.INSTANCE));
                        }
                    } catch (Throwable failure) {
                        if (failure instanceof RuntimeException) {
                            throw (RuntimeException) failure;
                        }
                        if (failure instanceof Error) {
                            throw (Error) failure;
                        }
                        throw new RuntimeException(failure);
                    }
                    break;
                }

                default:
                    // Reached only by an identifier case whose ordinal + 1 falls outside 1 to 3.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception exception) {
            // Only ProtoNotSupportedException is converted, keeping its message and the value j;
            // every other exception is rethrown unchanged.
            if (!(exception instanceof ProtoNotSupportedException)) {
                throw exception;
            }
            throw new NotSupportedException(exception.getMessage(), Long.valueOf(j));
        }
        // Reached only when no exception escaped; the response carries an empty add-to-queue
        // payload.
        PlayerResponseBuilder response = ResponseOuterClass$Response.newBuilder();
        response.setAddToQueue(EmptyOuterClass$Empty.getDefaultInstance());
        return response.build();
    }
}
