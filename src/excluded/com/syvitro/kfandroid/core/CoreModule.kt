/*
 * Wires the app's object graph: a Room database built eagerly, one EventBus, one Retrofit client,
 * and a lazily created manager per feature that takes its services, DAOs and sibling managers from
 * the other properties of this module. Lazy properties resolve on first read, so their declaration
 * order does not matter among themselves. The lifecycle set at the bottom is initialized during
 * construction and reads eleven of them, so creating an instance already builds those managers and
 * everything they depend on. A subclass supplies the download notification builder, and callers
 * then run init and terminate around the app's lifetime.
 */
package com.syvitro.kfandroid.core

import android.content.Context

import androidx.room.Room

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.syvitro.kfandroid.core.analytics.AnalyticsService
import com.syvitro.kfandroid.core.catalog.CatalogManager
import com.syvitro.kfandroid.core.catalog.CatalogService
import com.syvitro.kfandroid.core.download.DownloadManager
import com.syvitro.kfandroid.core.download.SongDownloadService
import com.syvitro.kfandroid.core.engine.BannerManager
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.engine.LogoManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.favorites.FavoritesService
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.karaoke.KaraokeService
import com.syvitro.kfandroid.core.lyrics.LyricsManager
import com.syvitro.kfandroid.core.lyrics.LyricsService
import com.syvitro.kfandroid.core.notification.NotificationManager
import com.syvitro.kfandroid.core.notification.NotificationService
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.playlists.PlaylistsService
import com.syvitro.kfandroid.core.playstore.PlaystoreSubscriptionManager
import com.syvitro.kfandroid.core.playstore.SubscriptionManager
import com.syvitro.kfandroid.core.playstore.SubscriptionService
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.ProfileService
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.remote.RemoteService
import com.syvitro.kfandroid.core.remote.gson
import com.syvitro.kfandroid.core.search.SearchHistoryDao
import com.syvitro.kfandroid.core.search.SearchManager
import com.syvitro.kfandroid.core.search.SearchService
import com.syvitro.kfandroid.core.session.SessionInterceptor
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.session.SessionService
import com.syvitro.kfandroid.core.utils.BooleanFormatTransformer
import com.syvitro.kfandroid.core.utils.DateFormatTransformer
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicDao
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.transform.RegistryMatcher

import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Main module. This class is where all other classes find their dependencies and
 * create instances internally. It holds the instance of the database, the services
 * and the managers.
 *
 * @param context Main Android context.
 * @param host Base URL of the backend.
 * @param clientVersion String identifying the version of the app.
 * @param apiKey API key passed to the session manager.
 * @param apiVersion Version of the API to be used.
 *
 */
abstract class CoreModule(
    val context: Context,
    val host: String,
    val clientVersion: String,
    val apiKey: String,
    val apiVersion: String
) {

    /**
     * Created eagerly when the module is constructed, before any lazy property, under the database
     * name "karafun"; the migrations are registered in order so Room can chain them when it opens
     * an older database.
     */
    val room : AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "karafun")
            .addMigrations(Migration1To2())
            .addMigrations(Migration2To3())
            .addMigrations(Migration3To4())
            .addMigrations(Migration4To5())
            .build()

    /**
     * Events posted here reach only subscribers registered on this instance, not those registered
     * on EventBus.getDefault().
     */
    val eventBus: EventBus by lazy {
        EventBus()
    }

    /**
     * Built on first use by whichever manager first creates a service; every service interface
     * below comes from this one instance, so all share the base URL, HTTP client and XML
     * converters.
     */
    val retrofit by lazy {
        // `this` inside the lazy block is the module itself, which the session interceptor
        // receives; failed connections are retried, with 30 second connect and write timeouts and
        // a one minute read timeout.
        val client: OkHttpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(SessionInterceptor(context, this))
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)
            .build()

        // Responses are parsed as XML by Simple XML, and the coroutine adapter lets service
        // methods return Deferred results to await.
        Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(SimpleXmlConverterFactory.create(Persister(
                RegistryMatcher().apply {
                    // Dates are parsed and written with a four-digit year, month, day and 24-hour
                    // time pattern; Locale.US keeps this independent of the device locale.
                    bind(Date::class.java, DateFormatTransformer(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)))
                    // Booleans go through a custom transformer instead of Simple XML's default
                    // conversion.
                    bind(Boolean::class.java, BooleanFormatTransformer() )
                } )))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Shared by the session, catalog, offline, queue, banner, engine, logo and remote managers.
     */
    val preferencesManager : PreferencesManager by lazy {
        PreferencesManager(context, eventBus)
    }

    /**
     * Refers to sessionManager, which is declared below; the lazy lookup makes this forward
     * reference work.
     */
    val analyticsService : AnalyticsService by lazy {
        AnalyticsService(context, eventBus, sessionManager)
    }

    /**
     * Its service is created from the Retrofit client whose interceptor holds this module, and it
     * gets the client version, API key and API version from the constructor.
     */
    val sessionManager: SessionManager by lazy {
        val service = retrofit.create(SessionService::class.java)
        SessionManager(context, service, eventBus, preferencesManager, clientVersion, apiKey, apiVersion)
    }

    /**
     * Creating the catalog manager also creates the logo, playlist and waiting music managers, and
     * through logo and waiting music it creates the engine manager, which in turn creates the
     * download and notification managers.
     */
    val catalogManager: CatalogManager by lazy {
        val service: CatalogService = retrofit.create(CatalogService::class.java)
        val dao = room.songDao()
        CatalogManager(context, preferencesManager, eventBus, service, dao, logoManager, playListManager, waitingMusicManager)
    }

    val profileManager : ProfileManager by lazy {
        val service : ProfileService = retrofit.create(ProfileService::class.java)
        ProfileManager(service)
    }

    /**
     * Karaoke, favorites, offline, lyrics, history and search all read their song DAO from the
     * same Room database.
     */
    val karaokeManager: KaraokeManager by lazy {
        val dao = room.songDao()
        val service : KaraokeService = retrofit.create(KaraokeService::class.java)
        KaraokeManager(sessionManager, dao, service)
    }

    val favoritesManager: FavoriteManager by lazy {
        val service : FavoritesService = retrofit.create(FavoritesService::class.java)
        val dao = room.songDao()
        FavoriteManager(service, sessionManager, eventBus, dao)
    }

    val offlineManager: OfflineManager by lazy {
        OfflineManager(context, eventBus, sessionManager, preferencesManager, room.songDao())
    }

    /**
     * Besides the song DAO it gets the metadata DAO; as a lifecycle member it exists from
     * construction.
     */
    val downloadManager: DownloadManager by lazy {
        val service: SongDownloadService = retrofit.create(SongDownloadService::class.java)
        val dao = room.songDao()
        val metadataDao = room.metadataDao()
        DownloadManager(context, service, eventBus, sessionManager, dao, metadataDao)
    }

    val lyricsManager: LyricsManager by lazy {
        val fileDao = room.songDao()
        val service: LyricsService = retrofit.create(LyricsService::class.java)
        LyricsManager(fileDao, service)
    }

    /**
     * Playlists depend on the notification manager, which is created here if nothing requested it
     * earlier.
     */
    val playListManager: PlaylistManager by lazy {
        val service: PlaylistsService = retrofit.create(PlaylistsService::class.java)
        val playlistDao = room.playlistDao()
        val songDao = room.songDao()
        PlaylistManager(context, service, sessionManager, notificationManager, playlistDao, songDao)
    }

    /**
     * The queue manager and the banner manager need each other: the queue manager is built first
     * and then handed to the banner manager by a setter, so neither is constructed inside the
     * other's initializer. Reading bannerManager here also creates it, and the engine manager, if
     * they do not exist yet.
     */
    val queueManager: QueueManager by lazy {
        val queueManager = QueueManager(
            eventBus,
            sessionManager,
            room.queueDao(),
            room.songDao(),
            engineManager,
            preferencesManager)
        bannerManager.setQueueManager(queueManager)
        queueManager
    }

    val historyManager: HistoryManager by lazy {
        HistoryManager(eventBus, room.songDao(), room.lastPlayDao(), sessionManager)
    }

    val searchManager: SearchManager by lazy {
        val historyDao : SearchHistoryDao = room.searchHistory()
        val songDao = room.songDao()
        val service: SearchService = retrofit.create(SearchService::class.java)
        SearchManager(eventBus, historyDao, songDao, service, sessionManager)
    }

    /**
     * Receives the engine object from the engine manager rather than the manager itself, so
     * reading this creates the engine manager first.
     */
    val bannerManager: BannerManager by lazy {
        BannerManager(context, eventBus, preferencesManager, sessionManager, engineManager.engine)
    }

    /**
     * The banner, waiting music, logo, queue and remote managers all need it, and it needs the
     * download, preferences, notification and session managers plus the song DAO.
     */
    val engineManager: EngineManager by lazy {
        EngineManager(context, eventBus, downloadManager, preferencesManager, notificationManager, room.songDao(), sessionManager)
    }

    /**
     * Creates its own CatalogService from the shared Retrofit instance, separate from the one
     * created for catalogManager.
     */
    val waitingMusicManager: WaitingMusicManager by lazy {
        val dao : WaitingMusicDao = room.waitingMusic()
        val service : CatalogService = retrofit.create(CatalogService::class.java)
        WaitingMusicManager(context, dao, service, engineManager.engine)
    }

    val logoManager: LogoManager by lazy {
        val service : CatalogService = retrofit.create(CatalogService::class.java)
        LogoManager(context, sessionManager, preferencesManager, service, engineManager.engine)
    }

    val notificationManager: NotificationManager by lazy {
        val notificationService: NotificationService = retrofit.create(NotificationService::class.java)
        NotificationManager(context, notificationService)
    }

    /**
     * Takes the most constructor arguments of any manager here, including the karaoke, engine and
     * queue managers, and gets the raw host string as well as two Retrofit services.
     */
    val remoteManager: RemoteManager by lazy {
        val remoteService: RemoteService = retrofit.create(RemoteService::class.java)
        val songDownloadService: SongDownloadService = retrofit.create(SongDownloadService::class.java)
        RemoteManager(context, host, sessionManager, songDownloadService, remoteService, eventBus, preferencesManager, karaokeManager, engineManager, queueManager)
    }

    /**
     * Declared by its interface type but built with the Play Store implementation, which receives
     * the shared gson instance from the remote package.
     */
    val subscriptionManager: SubscriptionManager by lazy {
        PlaystoreSubscriptionManager(context, gson, sessionManager, eventBus, retrofit.create(SubscriptionService::class.java))
    }

    /**
     * Supplied by the subclass; it is not in the lifecycle set and is not read anywhere in this
     * class.
     */
    abstract val downloadNotificationBuilder: IDownloadNotificationBuilder

    /**
     * Calls init on each lifecycle member in the order the set lists them, since setOf keeps
     * insertion order.
     */
    open fun init(){
        lifecycle.forEach { it.init() }
    }


    /**
     * Calls terminate in the same forward order as init, not reversed, so the engine manager stops
     * first and analytics last.
     */
    open fun terminate(){
        lifecycle.forEach { it.terminate() }
    }

    /**
     * Initialized during construction, after the other properties, so each lazy manager named here
     * is created when the module is built, not when init runs.
     */
    private val lifecycle: Set<LifecycleListener> = setOf(
        engineManager,
        queueManager,
        historyManager,
        offlineManager,
        downloadManager,
        notificationManager,
        preferencesManager,
        bannerManager,
        remoteManager,
        subscriptionManager,
        analyticsService
    )

}
