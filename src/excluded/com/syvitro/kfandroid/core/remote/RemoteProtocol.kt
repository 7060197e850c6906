package com.syvitro.kfandroid.core.remote

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import timber.log.Timber
import android.content.Context
import android.media.AudioManager
import com.syvitro.kfandroid.core.download.SongDownloadService
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.engine.TrackType
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfplayer.KFPlayerState
import io.socket.client.IO
import io.socket.client.Manager
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal val gson = GsonBuilder().create()

/**
 * A null message is sent as a null argument, not an empty object; serialization failures are
 * logged and nothing is emitted.
 */
internal fun Socket.emitMsg(event: String, msg: Any?) {
    try {
        // The message goes through Gson first so the socket receives a JSONObject, not a raw
        // Kotlin object.
        val output = if (msg != null) JSONObject(gson.toJson(msg)) else null
        Timber.d("send $event $output")
        emit(event, output)
    } catch (e: Exception) {
        Timber.w(e)
    }
}

/**
 * Reified T lets the TypeToken keep the generic type, so collections deserialize with their
 * element types.
 */
private inline fun <reified T> Socket.onMsg(event: String, noinline callback: (T) -> Unit) {
    Timber.d("register event $event")
    on(event, object : Emitter.Listener {
        override fun call(vararg args: Any) {
            try {
                Timber.d("handle $event : ${args[0]}")
                val input: T = if (args.isNotEmpty() && args[0] != null) {
                    val arg = args[0].toString()
                    val listType = object : TypeToken<T?>() {}.type
                    // An empty or missing argument yields "" cast to T, so callbacks expecting
                    // objects get a ClassCastException, caught below.
                    gson.fromJson<T>(arg, listType)!!
                } else "" as T
                callback.invoke(input)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    })
}

class RemoteProtocol(
    val context: Context,
    val coroutineScope: CoroutineScope,
    val host : String,
    val downloadService: SongDownloadService,
    val engineManager : EngineManager,
    val queueManager: QueueManager,
    val remoteManager: RemoteManager,
    val karaokeManager: KaraokeManager,
    val preferencesManager: PreferencesManager,
) {
    companion object {
        val ADMIN = "admin"
        val PARTICIPANT = "participant"
    }
    private var socket: Socket? = null
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val connected: Boolean
        get() = socket?.connected()?:false

    @Throws(URISyntaxException::class)
    fun connect(channel: String) {
        Timber.i("connecting to $channel")
        val opts = IO.Options()
        opts.reconnection = true
        opts.reconnectionAttempts = Int.MAX_VALUE
        opts.reconnectionDelay = 1000
        opts.reconnectionDelayMax = 5000

        // TODO : check remote API, why do we call init before connexion establish ??
        opts.query = "remote=kf${channel}"
        socket =
            IO.socket(host, opts)

        socket?.on(Socket.EVENT_CONNECT) {
            socket?.off(Socket.EVENT_CONNECT)
            socket?.emitMsg("authenticate",ConnectMsg(channel = channel))
        }
        socket?.on(Socket.EVENT_RECONNECT) {
            socket?.emitMsg("authenticate",ConnectMsg(channel = channel))
        }
        socket?.on(Socket.EVENT_ERROR) {
            Timber.w(it.toString())
        }
        socket?.on(Socket.EVENT_DISCONNECT) {
            Timber.w(it.toString())
        }
        socket?.io()?.on(Manager.EVENT_PACKET) { args ->
            if (BuildConfig.DEBUG) {
                args[0].let {
                    Timber.d(it.toString())
                }
            }
        }
        init()
        socket?.connect()
    }

    fun logout() {
        socket?.emitMsg("logout", null)
        disconnect()
    }

    private fun disconnect() {
        Timber.i("disconnect")
        socket?.disconnect()
        socket = null
    }

    fun sendAll(id: String? = null) {
        sendPermissions(id)
        sendPreferences(id)
        sendStatus(id)
        sendQueue(id)
    }

    fun sendStatus(id: String? = null) {
        val queueSong = queueManager.currentSong
        val playingKFSong = queueSong?.kfKaraoke
        val song = if (queueSong != null && playingKFSong != null) StatusMsg.Song(
            title = playingKFSong.song.title,
            artist = playingKFSong.song.artist.name,
        ) else null
        val systemVolume = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100.0 / audioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC
        )).toInt()
        val generalVolume =
            engineManager.volumes.firstOrNull { it.type == TrackType.CHOIR }
                ?.let { (it.value * 100f).toInt() }
        val mutedVolumes =
            engineManager.volumes.filter { it.type != TrackType.CHOIR }.associate { (it.name?:"") to (it.value * 100).toInt() }
        socket?.emitMsg("status", StatusMsg(socketId = id, status = StatusMsg.StatusContent(
            state = when (engineManager.state) {
                KFPlayerState.Playing -> "playing"
                KFPlayerState.Paused -> "paused"
                KFPlayerState.Loading -> "loading"
                else -> "idle"
            },
            systemVolume = systemVolume,
            generalVolume = generalVolume,
            mutedVolumes = mutedVolumes,
            pitch = engineManager.pitch.toInt(),
            tempo = engineManager.tempo.toInt(),
            song = song
        )))
    }

    fun sendQueue(id: String? = null) {
        val mutableQueue = queueManager.queue.mapIndexed {i,it ->
            QueueMsg.QueueItem(
                position = i+1,
                singerName = "",
                title = it.kfKaraoke.song.title,
                artist = it.kfKaraoke.song.artist.name,
                id = it.kfKaraoke.id
            )
        }.toMutableList()
        val playing = queueManager.currentSong
        if(playing!=null)
            mutableQueue.add(
            0,QueueMsg.QueueItem(
                position = 0,
                singerName = "",
                title = playing.kfKaraoke.song.title,
                artist = playing.kfKaraoke.song.artist.name,
                id = playing.kfKaraoke.id
            )
        )
        socket?.emitMsg("queue", QueueMsg(socketId = id, queue = mutableQueue))
    }

    fun sendPreferences(id: String? = null) {
        socket?.emitMsg("preferences", PreferencesMsg(socketId = id, singerNameRequired = preferencesManager.askSingerName, alterableMutedTracks = preferencesManager.showGeneralVolume))
    }

    fun sendPermissions(id: String? = null) {
        if(remoteManager.users.isNotEmpty()) {
            val user = remoteManager.users.firstOrNull { it.id == id }
            socket?.emitMsg(
                "permissions",
                PermissionMsg(
                    socketId = id,
                    permissions = if (user?.admin == true) Permission.values().toSet() else remoteManager.permissions,
                    role = if (user?.admin == true) ADMIN else PARTICIPANT
                )
            )
        }else {
            // remote not registered
            socket?.emitMsg(
                "permissions",
                PermissionMsg(
                    socketId = null,
                    permissions = remoteManager.permissions,
                    role = PARTICIPANT
                )
            )
        }
    }

    private fun init() {
        socket?.on("getStatus",onMsg("getStatus")  { socketId, _ ->
            sendStatus(socketId)
        })
        socket?.on("getQueue",onMsg("getQueue")  { socketId, _ ->
            sendQueue(socketId)
        })
        socket?.on("getOptions",onMsg("getOptions")  { socketId, _ ->
            sendPreferences(socketId)
        })
        socket?.on("connectedParticipants",onMsg("connectedParticipants")  { _, _ ->
        })
        socket?.on("join",onMsg("join")  { _, _ ->
        })
        socket?.on("leave",onMsg("leave")  { _, _ ->
        })
        socket?.on("play",onMsg("play")  { _, _ ->
            coroutineScope.launch {engineManager.setPlay(true)}
        })
        socket?.on("pause",onMsg("pause")  { _, _ ->
            coroutineScope.launch {engineManager.setPlay(false)}
        })
        socket?.on("next",onMsg("next")  { _, _ ->
            coroutineScope.launch { queueManager.next() }
        })
        socket?.on("pitch",onMsg("pitch")  { _, data ->
            coroutineScope.launch { data?.let { engineManager.setPitch(it.toFloat()) } }
        })
        socket?.on("tempo",onMsg("tempo")  { _, data ->
            coroutineScope.launch { data?.let { engineManager.setTempo(it.toFloat()) } }
        })
        socket?.on("volume",
            // manage system volume
            onMsg("volume")  { _, data ->
            coroutineScope.launch { data?.let {
                val systemVolume = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * (it.toFloat() / 100f)).toInt()
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,systemVolume,0) }
            }
        })
        socket?.on("volumeBv",onMsg("volumeBv")  { _, data ->
            coroutineScope.launch {  data?.let { engineManager.setVolumeChoirMax(it.toFloat() / 100f) } }
        })
        socket?.on("volumeLd",
            // manage volume muted tracks
            onMsg("volumeLd")  { _, data ->
            coroutineScope.launch {
                data?.let {
                    val name = JSONObject(data).get("name") as String
                    val volume = JSONObject(data).getInt("volume")
                    engineManager.setVolume(name,volume / 100f)
                }
            }
        })
        socket?.on("queueAdd",onMsg("queueAdd")  { _, data ->
            coroutineScope.launch { data?.let { queueManager.add(it.filter { ch -> ch.isDigit() }) } }
        })
        socket?.on("queueRemove",onMsg("queueRemove")  { _, data ->
            coroutineScope.launch { data?.let {
                if(it.count { ch -> ch.isDigit() } == 0) queueManager.clear()
                else queueManager.remove(it.filter { ch -> ch.isDigit() }.toInt())} }
        })
        socket?.on("queueMove",onMsg("queueMove")  { _, data ->
            coroutineScope.launch {
                data?.let {
                    val from = JSONObject(data).getString("from")
                    val to = JSONObject(data).getString("to")
                    queueManager.move(from.toInt(), to.toInt())
                }
            }
        })
        socket?.on("snapshot",onMsg("snapshot")  { _, data ->
            data?.let {
                val url = JSONObject(data).getString("data")
                showSnapshot(url)
            }
        })
    }

    fun showSnapshot(url: String): Job {
        return coroutineScope.launch {
            val response = downloadService.download(url).await()
            if(response.isSuccessful) {
                response.body()?.bytes()?.let {
                    engineManager.showPhoto(it)
                }
            }
        }
    }

}
