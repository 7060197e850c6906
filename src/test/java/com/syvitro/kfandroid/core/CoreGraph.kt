package com.syvitro.kfandroid.core

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.megachecksum.MegaChecksumHandlerImpl
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.notification.NotificationManager
import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import com.syvitro.kfandroid.core.offline.OfflineSyncHandler
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.session.CacheInterceptor
import com.syvitro.kfandroid.core.session.SessionInterceptor
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.database.AppDatabase
import java.io.Closeable
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import nl.adaptivity.xmlutil.serialization.XML
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import org.simpleframework.xml.core.Persister
import stubs.backend.BackendStub
import unnamed.ApiErrorParser
import unnamed.AppSettings
import unnamed.CommunityApi
import unnamed.EventEmitter
import unnamed.MegaChecksumStore
import unnamed.NotificationSettings
import unnamed.OfflineSettings
import unnamed.PropertyReader
import unnamed.PushHandler
import unnamed.QueueQuizHandler
import unnamed.QueueSetlistHandler
import unnamed.QueueStore
import unnamed.QueueStoreImpl
import unnamed.QuizSongApi
import unnamed.QuizSource
import unnamed.QuizSource2
import unnamed.SessionDataSource
import unnamed.SessionRequestFactory
import unnamed.SessionService
import unnamed.SetlistSource
import unnamed.SyncScheduler
import unnamed.SystemPropertyReader
import unnamed.UserIdHolder
import unnamed.UserPreferences
import unnamed.ViewFinder

/**
 * The core of the app's Koin graph for the session, queue and setlist managers, as
 * src/excluded/unnamed/DependencyModule.kt (still waiting) and its core Definition files (Session-,
 * Queue-, Setlist- and OfflineManagerDefinition, also waiting) join them, pointed at the backend stand-in through the property "host". The database is the
 * 24-table AppDatabase with the DAOs of database/DatabaseModule.kt, in "test.db".
 *
 * Only a few definitions are not the app's own; each says why:
 * - the collaborators of QueueManager that add, move and remove never reach (the player, the quiz,
 *   karaoke and setlist queue handlers) are inert, because their own dependencies (QuizPlayer,
 *   UiEventsPersister, KcsController) have no implementation in the build;
 * - PushHandler stands for BattleHowToPlayTrigger (waiting in src/excluded), which lets through
 *   every action on a song without a battle mod;
 * - CoroutineDispatcher and SessionRequestFactory have no definition in DependencyModule yet, nor
 *   MegaChecksumHandlerImpl its MegaChecksumStore binding, and
 *   its simple-xml converter asks for a Serializer where only the Persister is defined.
 */
val coreTestModule = module {
    // The app's coroutine context and scope (DependencyModule)
    single<CoroutineContext> { SupervisorJob() + Dispatchers.IO }
    single<CoroutineScope> { CoroutineScope(get<CoroutineContext>()) }
    // Not in DependencyModule yet, though QueueManager and its handlers take one: the IO dispatcher
    // that the app's coroutine context runs on.
    single<CoroutineDispatcher> { Dispatchers.IO }
    single { EventBus() }
    singleOf(::UserPreferences)
    singleOf(::PreferencesManager)
    singleOf(::AppSettings)

    // HTTP: the authenticated client and the shared Retrofit builder (DependencyModule)
    single<OkHttpClient>(named("AUTH_CLIENT")) { authenticatedClient(get(), get()) }
    single {
        Retrofit.Builder()
            .baseUrl(getProperty<String>("host"))
            .addConverterFactory(XmlConverterFactory(ApiErrorParser.xmlFormat))
            // DependencyModule has create(get()), which asks Koin for a simple-xml Serializer; only the
            // Persister of PersisterDefinition is defined, so it is asked for by its own type here.
            .addConverterFactory(SimpleXmlConverterFactory.create(get<Persister>()))
    }
    single(definition = PersisterDefinition)

    singleOf(::EventEmitter)
    singleOf(::SessionDataSource)
    singleOf(::QueueStoreImpl) { bind<QueueStore>() }
    singleOf(::UserIdHolder)
    singleOf(::SystemPropertyReader) { bind<PropertyReader>() }
    singleOf(::NetworkStateMonitor)
    // DependencyModule binds it to OfflineSettings only; SessionManager also asks for it as the
    // MegaChecksumStore that keeps the session's checksums.
    singleOf(::MegaChecksumHandlerImpl) {
        bind<OfflineSettings>()
        bind<MegaChecksumStore>()
    }

    // SessionManagerDefinition
    single {
        SessionManager(
            get(), get(), get(), get(), get(), get(), get(), get(), get(),
            getProperty("version_name"), getProperty<String>("version_code").toInt(),
            getProperty("api_key"), getProperty("api_version"),
            get(), get(), get(), Dispatchers,
        )
    }

    // QueueManagerDefinition
    single {
        QueueManager(
            queueDao = get(), database = get(), player = InertPlayer, queueStore = get(),
            queueHolder = get(), quizHandler = InertQuizHandler, karaokeHandler = InertKaraokeHandler,
            setlistHandler = InertSetlistHandler, notificationManager = get(),
            queueItemFilter = NoBattleHowToPlay, settings = get(), dispatcher = get(),
        )
    }
    singleOf(::NotificationManager)

    // SetlistManagerDefinition and what it takes
    single {
        SetlistManager(
            setlistApi = get(), setlistDao = get(), songManager = get(), quizManager = get(),
            offlineDao = get(), sessionStore = get(), queueManager = get(), offlineManager = get(),
            eventEmitter = get(), megaChecksumManager = get(), coroutineScopeFactory = get(),
        )
    }
    singleOf(::SongManager)
    singleOf(::QuizManager)
    singleOf(::QuizDownloadManager)
    singleOf(::OfflineSyncHandler)
    // OfflineManagerDefinition
    single { OfflineManagerImpl(get(), get(), get(), get(), get(), get(), get(), get()) }

    // Services (DependencyModule)
    single<SessionService> { authApi() }
    single<SetlistSource> { authApi() }
    single<CommunityApi> { authApi() }
    single<QuizSource> { authApi() }
    single<QuizSongApi> { authApi() }
    single<NotificationSettings> { authApi() }
    // Not in DependencyModule yet: the session-open service SessionManager calls, built like the
    // other services.
    single<SessionRequestFactory> { authApi() }

    // databaseModule, with the database in "test.db"
    single {
        Room.databaseBuilder(get<Context>(), AppDatabase::class.java, "test.db")
            .fallbackToDestructiveMigration()
            .build().apply { openHelper.readableDatabase }
    }
    single { get<AppDatabase>().historyDao }
    single { get<AppDatabase>().waitingMusicDao }
    single { get<AppDatabase>().queueDao }
    single { get<AppDatabase>().songDao }
    single { get<AppDatabase>().searchIndexDao }
    single { get<AppDatabase>().offlineDao }
    single { get<AppDatabase>().catalogDao }
    single { get<AppDatabase>().setlistDao }
    single { get<AppDatabase>().notificationChannelSourceDao }
    single { get<AppDatabase>().sessionFileDao }
    single { get<AppDatabase>().sessionDao }
    single { get<AppDatabase>().userProfileDao }
    single { get<AppDatabase>().quizDao }
    single { get<AppDatabase>().databaseComponentsDao }
    single { get<AppDatabase>().audioChannelDao }
}

/** A backend service on the shared builder with the authenticated client (DependencyModule's authApi). */
private inline fun <reified T> Scope.authApi(): T =
    get<Retrofit.Builder>().client(get<OkHttpClient>(named("AUTH_CLIENT"))).build().create(T::class.java)

/**
 * DependencyModule's createHttpClient(context, tokenProvider, ..., authenticated = true, ...) with the
 * platform trust, less its Sentry listener and interceptor (sentry-okhttp is not on the class path).
 */
private fun authenticatedClient(context: Context, tokenProvider: EventEmitter): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.cache(Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024))
    builder.retryOnConnectionFailure(true)
    builder.networkInterceptors().add(CacheInterceptor())
    builder.interceptors().add(SessionInterceptor(tokenProvider))
    builder.connectTimeout(30L, TimeUnit.SECONDS)
    builder.readTimeout(30L, TimeUnit.SECONDS)
    builder.writeTimeout(30L, TimeUnit.SECONDS)
    return builder.build()
}

/** DependencyModule's XmlConverterFactory: xmlutil reads the @Serializable replies, simple-xml the others. */
private class XmlConverterFactory(private val xml: XML) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        @Suppress("UNCHECKED_CAST")
        val serializer = xml.serializersModule.serializerOrNull(type) as KSerializer<Any>? ?: return null
        return Converter<ResponseBody, Any> { body -> body.use { xml.decodeFromString(serializer, it.string()) } }
    }
}

/** For BattleHowToPlayTrigger: an action on a song without a battle mod goes ahead. */
private object NoBattleHowToPlay : PushHandler {
    override fun shouldShowHowToPlay(action: ViewFinder) = true
}

private object InertPlayer : QuizSource2

private object InertKaraokeHandler : SyncScheduler

private object InertQuizHandler : QueueQuizHandler {
    override suspend fun addToQueue(quiz: Quiz, position: Int?) = error("no quiz in these tests")
    override suspend fun addToQueue(quizId: Int, position: Int?, origin: Origin) = error("no quiz in these tests")
    override fun playNow(quiz: Quiz) = error("no quiz in these tests")
    override fun playNow(quizId: Int, origin: Origin) = error("no quiz in these tests")
    override fun updateQueueQuizWithoutQuestions() = error("no quiz in these tests")
}

private object InertSetlistHandler : QueueSetlistHandler {
    override suspend fun addToQueue(setlistItems: List<AbstractSetlistItem>) = error("no setlist queued in these tests")
    override fun playNow(setlistItems: List<AbstractSetlistItem>) = error("no setlist queued in these tests")
}

/**
 * The backend stand-in and the global Koin (SessionInterceptor and CacheInterceptor inject from it)
 * with [coreTestModule] and the app's properties, "host" at the stand-in. WorkManager, which the
 * app's start-up provider initialises, is initialised here with executors that run nothing, so the
 * session's cleanup and files workers are enqueued but do not run.
 */
class CoreGraph : Closeable {
    val backend: BackendStub = BackendStub.start(0)
    val koin: Koin

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        runCatching { WorkManager.initialize(app, Configuration.Builder().setExecutor {}.setTaskExecutor {}.build()) }
        koin = startKoin {
            androidContext(app)
            properties(mapOf("host" to backend.url(), "version_name" to "1.0", "version_code" to "1", "api_key" to "tv", "api_version" to "1"))
            modules(coreTestModule)
        }.koin
    }

    inline fun <reified T : Any> get(): T = koin.get()

    override fun close() {
        koin.get<CoroutineContext>()[Job]?.cancel()
        runCatching { koin.get<AppDatabase>().close() }
        stopKoin()
        backend.close()
    }
}
