package com.syvitro.kfandroid.remote

import android.os.Looper
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.remote.`EventOuterClass$Event`
import com.syvitro.kcs.remote.`EventOuterClass$PermissionsUpdateEvent`
import com.syvitro.kcs.remote.`EventOuterClass$UserLeftEvent`
import com.syvitro.kcs.remote.`RequestOuterClass$Request`
import com.syvitro.kcs.remote.models.`PermissionsOuterClass$Permissions`
import com.syvitro.kcs.player.`RequestOuterClass$AddToQueueRequest`
import com.syvitro.kcs.player.`RequestOuterClass$Request` as PlayerRequest
import com.syvitro.kcs.player.models.`Song$SongIdentifier`
import com.syvitro.kcs.player.models.`Song$SongModBattle`
import com.syvitro.kcs.player.`RequestOuterClass$TempoRequest`
import com.syvitro.kcs.player.`RequestOuterClass$MoveInQueueRequest`
import com.syvitro.kcs.player.`RequestOuterClass$RemoveFromQueueRequest`
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kcs.quiz.`RequestOuterClass$Request` as QuizRequest
import com.syvitro.kcs.social.`RequestOuterClass$Request` as SocialRequest
import com.syvitro.kcs.social.`RequestOuterClass$SendPhotoRequest`
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.quiz.QuizId
import stubs.engine.ShadowKFEngine
import com.syvitro.kfengine.KFERemoteStatus
import unnamed.QuizIdQueueItem
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.player.PlayerActivity
import com.syvitro.kfandroid.player.PlayerFragment
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.core.history.HistoryManager
import player.models.`Quiz$QuizIdentifier`
import kotlinx.coroutines.flow.first
import org.robolectric.Robolectric
import unnamed.SongEntry
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.runBlocking
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.setting.SongTapAction
import unnamed.AppSettings
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.kcs.KcsStandIn

/** The remote control after sign-in: the app joins the session's KCS room, follows its guests and answers them (permissions, configuration, a song added to the queue). */
class RemoteJobsTest : StartedApp() {

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** One length-delimited field holding [body], as the protocol encodes a nested message. */
    private fun field(number: Int, body: ByteString): ByteString {
        val buffer = ByteArrayOutputStream()
        CodedOutputStream.newInstance(buffer).apply { writeBytes(number, body); flush() }
        return ByteString.copyFrom(buffer.toByteArray())
    }

    @Test
    fun aGuestJoinsGetsPermissionsAddsASongAndLeaves() {
        withGuestRoom { kcs ->
            // A guest's phone joins the room: the app lists the guest.
            val remote = get<RemoteManager>()
            kcs.addUser("u1", "Ann", false)
            waitFor("Ann in the remote users") { remote.usersState.value.any { it.name == "Ann" && it.id == "u1" } }

            // The room's permissions change to "add to queue" only.
            val permissions = ByteArrayOutputStream().also {
                CodedOutputStream.newInstance(it).apply { writeBool(`PermissionsOuterClass$Permissions`.ADDTOQUEUE_FIELD_NUMBER, true); flush() }
            }.toByteArray()
            val update = `EventOuterClass$Event`.parseFrom(field(`EventOuterClass$Event`.PERMISSIONSUPDATE_FIELD_NUMBER,
                field(`EventOuterClass$PermissionsUpdateEvent`.PERMISSIONS_FIELD_NUMBER, ByteString.copyFrom(permissions))))
            kcs.pushEvent(`Main$Message`.Event.REMOTE_FIELD_NUMBER, update)
            waitFor("the permissions update") { remote.permissions.value == setOf(Permission.addToQueue) }

            // The guest asks for the permissions: the app answers under the guest's request id.
            val ask = `RequestOuterClass$Request`.parseFrom(field(`RequestOuterClass$Request`.GETPERMISSIONS_FIELD_NUMBER, ByteString.EMPTY))
            val id = kcs.sendRequest(`Main$Message`.Request.REMOTE_FIELD_NUMBER, ask)
            var answer: `Main$Message`? = null
            waitFor("the app's answer") {
                answer = kcs.received().firstOrNull { it.hasResponse() && it.response.id == id }
                answer != null
            }
            val given = answer!!.response.remote.getPermissions.permissions
            assertTrue(given.addToQueue)
            assertFalse(given.manageQueue)
            assertEquals(false, given.viewQueue)

            // The guest asks for the player's configuration: steps of 1, both battle modes.
            val configId = kcs.sendRequest(`Main$Message`.Request.REMOTE_FIELD_NUMBER,
                `RequestOuterClass$Request`.parseFrom(field(`RequestOuterClass$Request`.GETCONFIGURATION_FIELD_NUMBER, ByteString.EMPTY)))
            waitFor("the configuration answer") { kcs.received().any { it.hasResponse() && it.response.id == configId } }
            val config = kcs.received().first { it.hasResponse() && it.response.id == configId }.response.remote.getConfiguration.configuration
            assertEquals(1, config.pitchStep)
            assertEquals(listOf(`Song$SongModBattle`.Subtype.FREE_FOR_ALL, `Song$SongModBattle`.Subtype.VERSUS), config.compatibleMods.battleList)

            // The guest adds song 101 to the queue: the app queues it and answers.
            val song = ByteArrayOutputStream().also {
                CodedOutputStream.newInstance(it).apply {
                    writeEnum(`Song$SongIdentifier`.TYPE_FIELD_NUMBER, `Song$SongIdentifier`.Type.CATALOG.number)
                    writeInt32(`Song$SongIdentifier`.ID_FIELD_NUMBER, 101)
                    flush()
                }
            }.toByteArray()
            val add = `PlayerRequest`.parseFrom(field(`PlayerRequest`.ADDTOQUEUE_FIELD_NUMBER,
                field(`RequestOuterClass$AddToQueueRequest`.SONG_FIELD_NUMBER, ByteString.copyFrom(song))))
            val addId = kcs.sendRequest(`Main$Message`.Request.PLAYER_FIELD_NUMBER, add)
            waitFor("the app's answer to the add") {
                kcs.received().any { it.hasResponse() && it.response.id == addId && it.response.hasPlayer() }
            }
            val queueDao = get<AppDatabase>().queueDao
            waitFor("song 101 in the queue") { runBlocking { queueDao.getAllQueue() }.any { it.songId?.number == 101 } }

            // The guest leaves the room: the app drops the guest.
            val left = `EventOuterClass$Event`.parseFrom(field(`EventOuterClass$Event`.USERLEFT_FIELD_NUMBER,
                field(`EventOuterClass$UserLeftEvent`.USERID_FIELD_NUMBER, ByteString.copyFromUtf8("u1"))))
            kcs.pushEvent(`Main$Message`.Event.REMOTE_FIELD_NUMBER, left)
            waitFor("Ann gone from the remote users") { remote.usersState.value.isEmpty() }
        }
    }

    /** The KCS room authenticates the app's socket: the engine shows the remote online. */
    @Test
    fun theRoomsAuthenticationTurnsTheRemoteOnline() {
        withGuestRoom {
            waitFor("the remote status online") { ShadowKFEngine.current().remoteStatus == KFERemoteStatus.Online }
        }
    }

    /** A guest's phone drives the song playing in the player: pause, play, tempo, each answered under its request id. */
    @Test
    fun aGuestPausesPlaysAndChangesTheTempo() {
        withGuestRoom { kcs ->
            // Song 101 queued as the browse screen queues it, playing in the player screen.
            val song = runBlocking { get<SongManager>().getKaraoke(SongId(101, Format.kit), Origin.Search, Format.kit)!! }
            get<QueueManager>().addToQueueInternal(SongEntry(song))
            val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
            val player = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as PlayerFragment).viewModel.player as PlayerManagerImpl
            waitFor("the song plays") { player.playStateFlow.value == EngineState.Playing }

            fun ask(request: PlayerRequest): `Main$Message` {
                val id = kcs.sendRequest(`Main$Message`.Request.PLAYER_FIELD_NUMBER, request)
                return answerTo(kcs, id)
            }

            val pause = ask(PlayerRequest.parseFrom(field(PlayerRequest.PAUSE_FIELD_NUMBER, ByteString.EMPTY)))
            assertTrue(pause.response.player.hasPause())
            waitFor("the player paused") { player.playStateFlow.value == EngineState.Paused }

            val play = ask(PlayerRequest.parseFrom(field(PlayerRequest.PLAY_FIELD_NUMBER, ByteString.EMPTY)))
            assertTrue(play.response.player.hasPlay())
            waitFor("the player plays again") { player.playStateFlow.value == EngineState.Playing }

            val tempo = ByteArrayOutputStream().also {
                CodedOutputStream.newInstance(it).apply { writeSInt32(`RequestOuterClass$TempoRequest`.TEMPO_FIELD_NUMBER, 20); flush() }
            }.toByteArray()
            val tempoAnswer = ask(PlayerRequest.parseFrom(field(PlayerRequest.TEMPO_FIELD_NUMBER, ByteString.copyFrom(tempo))))
            assertTrue(tempoAnswer.response.player.hasTempo())
            assertEquals(20.toShort(), player.engine.getKaraokeTempo())
        }
    }

    /** A guest's phone manages the queue: it reads the queue, moves an entry up and skips to the next song; the app's queue follows and the guests get the new queue. */
    @Test
    fun aGuestReadsMovesRemovesAndSkipsTheQueue() {
        withGuestRoom { kcs ->
            // Songs 101, 102 and 103 queued as the browse screen queues them.
            val queueDao = get<AppDatabase>().queueDao
            fun queued() = runBlocking { queueDao.getAllQueue() }.sortedBy { it.position }.map { it.songId?.number }
            for (number in listOf(101, 102, 103)) {
                val song = runBlocking { get<SongManager>().getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit)!! }
                get<QueueManager>().addToQueueInternal(SongEntry(song))
                waitFor("song $number in the queue") { queued().contains(number) }
            }

            fun ask(request: PlayerRequest): `Main$Message` {
                val id = kcs.sendRequest(`Main$Message`.Request.PLAYER_FIELD_NUMBER, request)
                return answerTo(kcs, id)
            }

            // The guest asks for the queue: the three songs in queue order.
            val items = ask(PlayerRequest.parseFrom(field(PlayerRequest.QUEUE_FIELD_NUMBER, ByteString.EMPTY))).response.player.queue.queue.itemsList
            assertEquals(listOf(101, 102, 103), items.map { it.song.id.id })

            // The guest moves song 103 to the second place.
            val move = ByteArrayOutputStream().also {
                CodedOutputStream.newInstance(it).apply {
                    writeString(`RequestOuterClass$MoveInQueueRequest`.QUEUEITEMID_FIELD_NUMBER, items[2].id)
                    writeInt32(`RequestOuterClass$MoveInQueueRequest`.TO_FIELD_NUMBER, 1)
                    flush()
                }
            }.toByteArray()
            assertTrue(ask(PlayerRequest.parseFrom(field(PlayerRequest.MOVEQUEUE_FIELD_NUMBER, ByteString.copyFrom(move)))).response.player.hasMoveQueue())
            waitFor("song 103 second in the queue") { queued() == listOf(101, 103, 102) }
            waitFor("the guests told of the new queue") {
                kcs.received().any { it.hasEvent() && it.event.player.queue.queue.itemsList.map { item -> item.song.id.id } == listOf(101, 103, 102) }
            }

            // The guest removes song 102.
            val remove = ByteArrayOutputStream().also {
                CodedOutputStream.newInstance(it).apply {
                    writeString(`RequestOuterClass$RemoveFromQueueRequest`.QUEUEITEMID_FIELD_NUMBER, items[1].id)
                    flush()
                }
            }.toByteArray()
            assertTrue(ask(PlayerRequest.parseFrom(field(PlayerRequest.REMOVEFROMQUEUE_FIELD_NUMBER, ByteString.copyFrom(remove)))).response.player.hasRemoveFromQueue())
            waitFor("song 102 gone from the queue") { queued() == listOf(101, 103) }

            // The guest skips to the next song: the head of the queue is gone.
            assertTrue(ask(PlayerRequest.parseFrom(field(PlayerRequest.NEXT_FIELD_NUMBER, ByteString.EMPTY))).response.player.hasNext())
            waitFor("song 101 gone from the queue") { queued() == listOf(103) }
        }
    }

    /** A guest's phone adds a song at a place in the queue: the song goes to that place, after the song playing. */
    @Test
    fun aGuestAddsASongAtAPlaceInTheQueue() {
        withGuestRoom { kcs ->
            val queueDao = get<AppDatabase>().queueDao
            fun queued() = runBlocking { queueDao.getAllQueue() }.sortedBy { it.position }.map { it.songId?.number }
            for (number in listOf(101, 102)) {
                val song = runBlocking { get<SongManager>().getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit)!! }
                get<QueueManager>().addToQueueInternal(SongEntry(song))
                waitFor("song $number in the queue") { queued().contains(number) }
            }

            // The guest adds song 103 at place 1, right after the song playing.
            guestAdds(kcs, `RequestOuterClass$AddToQueueRequest`.SONG_FIELD_NUMBER, 103, 1)
            waitFor("song 103 in the queue") { queued().contains(103) }
            assertEquals(listOf(101, 103, 102), queued())
        }
    }

    /**
     * A guest's phone adds a song, then a quiz, at place 0, which plays each now: with an item playing, the new one plays
     * at once at the head of the queue, and the items it replaced, which played, are the ones in history.
     */
    @Test
    fun aGuestPlaysASongAndAQuizNow() {
        withGuestRoom { kcs ->
            val queueDao = get<AppDatabase>().queueDao
            fun queued() = runBlocking { queueDao.getAllQueue() }.sortedBy { it.position }.map { it.songId?.number }
            val song = runBlocking { get<SongManager>().getKaraoke(SongId(101, Format.kit), Origin.Search, Format.kit)!! }
            get<QueueManager>().addToQueueInternal(SongEntry(song))
            val player = (Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
                .supportFragmentManager.findFragmentById(android.R.id.content) as PlayerFragment).viewModel.player as PlayerManagerImpl
            waitFor("song 101 playing") { player.playStateFlow.value == EngineState.Playing }

            guestAdds(kcs, `RequestOuterClass$AddToQueueRequest`.SONG_FIELD_NUMBER, 103, 0)
            waitFor("song 103 playing") {
                ShadowKFEngine.current().karaokeConfig?.songIdentifier?.id == 103 && player.playStateFlow.value == EngineState.Playing
            }
            waitFor("song 101 gone from the queue") { queued() == listOf(103) }
            assertEquals(listOf(101), runBlocking { HistoryManager.observeHistory(get()).first() }.map { it.history.songId?.number })

            runBlocking { get<QuizManager>().syncQuizList(listOf(QuizId(1))) }
            guestAdds(kcs, `RequestOuterClass$AddToQueueRequest`.QUIZ_FIELD_NUMBER, 1, 0)
            waitFor("the quiz playing") { (player.currentlyPlaying as? QueueQuizItem)?.quiz?.id == 1 && player.playStateFlow.value == EngineState.Playing }
            waitFor("song 103 gone from the queue") { queued() == listOf(null) }
            assertEquals(setOf(101, 103), runBlocking { HistoryManager.observeHistory(get()).first() }.map { it.history.songId?.number }.toSet())
        }
    }

    /** The guest's request to add the song or quiz ([identifier], its field) [number] to the queue at [position], once the app answers it. */
    private fun guestAdds(kcs: KcsStandIn, identifier: Int, number: Int, position: Int) {
        val item = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                if (identifier == `RequestOuterClass$AddToQueueRequest`.SONG_FIELD_NUMBER) {
                    writeEnum(`Song$SongIdentifier`.TYPE_FIELD_NUMBER, `Song$SongIdentifier`.Type.CATALOG.number)
                    writeInt32(`Song$SongIdentifier`.ID_FIELD_NUMBER, number)
                } else writeInt32(`Quiz$QuizIdentifier`.ID_FIELD_NUMBER, number)
                flush()
            }
        }.toByteArray()
        val add = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeBytes(identifier, ByteString.copyFrom(item))
                writeInt32(`RequestOuterClass$AddToQueueRequest`.POSITION_FIELD_NUMBER, position)
                flush()
            }
        }.toByteArray()
        answerTo(kcs, kcs.sendRequest(`Main$Message`.Request.PLAYER_FIELD_NUMBER, PlayerRequest.parseFrom(field(PlayerRequest.ADDTOQUEUE_FIELD_NUMBER, ByteString.copyFrom(add)))))
    }

    /** A guest's phone drives the quiz playing: the interlude starts and stops, each answered under its request id. */
    @Test
    fun aGuestStartsAndStopsTheQuizInterlude() {
        withGuestRoom { kcs ->
            // The free quiz, synced with its questions as the quiz list syncs it, played now: the player starts it.
            runBlocking { get<QuizManager>().syncQuizList(listOf(QuizId(1))) }
            get<QueueManager>().playNowInternal(QuizIdQueueItem(1, Origin.Search))
            val player = get<PlayerManagerImpl>()
            waitFor("the quiz plays") { (player.currentlyPlaying as? QueueQuizItem)?.quiz?.id == 1 }

            fun ask(number: Int): `Main$Message` {
                val id = kcs.sendRequest(`Main$Message`.Request.QUIZ_FIELD_NUMBER, QuizRequest.parser().parseFrom(field(number, ByteString.EMPTY)) as QuizRequest)
                return answerTo(kcs, id)
            }

            assertTrue(ask(QuizRequest.STARTINTERLUDE_FIELD_NUMBER).response.quiz.hasStartInterlude())
            assertTrue(ShadowKFEngine.current().isInterludeRunning)
            assertTrue(ask(QuizRequest.STOPINTERLUDE_FIELD_NUMBER).response.quiz.hasEmpty())
            assertFalse(ShadowKFEngine.current().isInterludeRunning)
        }
    }

    /** A guest's phone sends a photo: the app answers the request and shows the photo on the player. */
    @Test
    fun aGuestSendsAPhotoShownOnThePlayer() {
        withGuestRoom { kcs ->
            val url = backend.url() + "img/photo-1/sq200.jpg"
            val photo = ByteArrayOutputStream().also {
                CodedOutputStream.newInstance(it).apply { writeString(`RequestOuterClass$SendPhotoRequest`.URL_FIELD_NUMBER, url); flush() }
            }.toByteArray()
            val id = kcs.sendRequest(`Main$Message`.Request.SOCIAL_FIELD_NUMBER,
                SocialRequest.parseFrom(field(SocialRequest.SENDPHOTO_FIELD_NUMBER, ByteString.copyFrom(photo))))
            assertTrue(answerTo(kcs, id).response.social.hasSendPhoto())
            waitFor("the photo on the player") { ShadowKFEngine.current().snapshots.contains(url) }
        }
    }

    /** The song tap setting stops asking for options: the room's guests are told to stop asking for a singer's name. */
    @Test
    fun aChangedSongTapSettingIsSentToTheGuests() {
        withGuestRoom { kcs ->
            get<AppSettings>().songTapAction.set(SongTapAction.ADD_TO_QUEUE)
            waitFor("the new preferences sent to the room") { kcs.received().any { it.hasRequest() && it.request.remote.hasSetPreferences() } }
            assertFalse(kcs.received().first { it.hasRequest() && it.request.remote.hasSetPreferences() }.request.remote.setPreferences.preferences.askOptions)
        }
    }

    /** A guest reading the queue gets each song with the mode it is sung in, not only a free-for-all battle. */
    @Test
    fun aGuestReadsTheModeOfAQueuedSong() {
        withGuestRoom { kcs ->
            val song = runBlocking { get<SongManager>().getKaraoke(SongId(101, Format.kit), Origin.Search, Format.kit)!! }
            get<QueueManager>().addToQueueInternal(SongEntry(song))
            waitFor("song 101 in the queue") { runBlocking { get<AppDatabase>().queueDao.getAllQueue() }.isNotEmpty() }
            val id = kcs.sendRequest(`Main$Message`.Request.PLAYER_FIELD_NUMBER, PlayerRequest.parseFrom(field(PlayerRequest.QUEUE_FIELD_NUMBER, ByteString.EMPTY)))
            assertEquals(1, answerTo(kcs, id).response.player.queue.queue.itemsList.single().song.options.mod.id)
        }
    }

    /** Signs the backend stand-in's first account in with the KCS stand-in as its room, runs [body] once the app is connected, then closes the room. */
    private fun withGuestRoom(body: (KcsStandIn) -> Unit) {
        val kcs = KcsStandIn.start()
        try {
            backend.kcsUrl = kcs.url()
            val account = backend.accounts[0]
            openSession(account.login, account.password)
            waitFor("the app's connection to the KCS stand-in") { kcs.connectionCount() == 1 }
            body(kcs)
        } finally {
            backend.kcsUrl = null
            kcs.close()
        }
    }

    /** The app's answer to the guest's request [id], once it has come. */
    private fun answerTo(kcs: KcsStandIn, id: Long): `Main$Message` {
        waitFor("the answer to request $id") { kcs.received().any { it.hasResponse() && it.response.id == id } }
        return kcs.received().first { it.hasResponse() && it.response.id == id }
    }
}
