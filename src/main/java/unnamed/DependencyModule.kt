package unnamed

import android.content.Context
import androidx.room.Room
import com.syvitro.kfandroid.core.Migration1To2
import com.syvitro.kfandroid.core.Migration2To3
import com.syvitro.kfandroid.core.Migration3To4
import com.syvitro.kfandroid.core.Migration4To5
import org.simpleframework.xml.core.Persister
import com.syvitro.kfandroid.core.BannerManagerFactory
import com.syvitro.kfandroid.core.EmptyDefinition
import com.syvitro.kfandroid.core.EngineManagerDefinition
import com.syvitro.kfandroid.core.FavoriteManagerFactory
import com.syvitro.kfandroid.core.HistoryManagerDefinition
import com.syvitro.kfandroid.core.KaraokeManagerFactory
import com.syvitro.kfandroid.core.LogoManagerDefinition
import com.syvitro.kfandroid.core.NotificationManagerDefinition
import com.syvitro.kfandroid.core.OfflineManagerDefinition
import com.syvitro.kfandroid.core.PlaylistManagerDefinition
import com.syvitro.kfandroid.core.ProfileManagerDefinition
import com.syvitro.kfandroid.core.QueueManagerDefinition
import com.syvitro.kfandroid.core.RemoteManagerFactory
import com.syvitro.kfandroid.core.SearchManagerFactory
import com.syvitro.kfandroid.core.SetlistManagerDefinition
import com.syvitro.kfandroid.core.VocalMatchManagerFactory
import com.syvitro.kfandroid.core.WaitingMusicManagerDefinition
import com.syvitro.kfandroid.core.PersisterDefinition
import com.syvitro.kfandroid.core.ConnectivityManagerDefinition
import com.syvitro.kfandroid.core.SessionManagerDefinition
import com.syvitro.kfandroid.DownloadNotificationBuilder
import com.syvitro.kfandroid.core.IDownloadNotificationBuilder
import com.syvitro.kfandroid.core.session.PasswordRepository
import com.syvitro.kfandroid.core.affiliation.AffiliationManagerImpl
import com.syvitro.kfandroid.core.community.CommunityManager
import com.syvitro.kfandroid.core.download.DownloadManager
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.homeBanner.HomeBannerManager
import com.syvitro.kfandroid.core.list.ListManager
import com.syvitro.kfandroid.core.lyrics.LyricsManager
import com.syvitro.kfandroid.core.mediasession.MediaPlayer
import com.syvitro.kfandroid.core.megachecksum.MegaChecksumHandlerImpl
import com.syvitro.kfandroid.core.migration.BattleMigrationHelper
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate
import com.syvitro.kfandroid.core.offline.OfflineSyncHandler
import com.syvitro.kfandroid.core.playlists.PlaylistsService
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueuePersisterImpl
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler
import com.syvitro.kfandroid.core.queue.quiz.QueueQuizHandlerImpl
import com.syvitro.kfandroid.core.queue.setlist.QueueSetlistHandlerImpl
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.remotelogin.RemoteLoginManager
import com.syvitro.kfandroid.core.report.ReportManager
import com.syvitro.kfandroid.core.report.ReportService
import com.syvitro.kfandroid.core.session.ErrorInterceptor
import com.syvitro.kfandroid.core.session.SessionInterceptor
import com.syvitro.kfandroid.core.session.CacheInterceptor
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.subscription.SubscriptionService
import com.syvitro.kfandroid.database.databaseModule
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.input_audio.core.InputAudioModuleKt
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import com.syvitro.kfandroid.player.song.battle.InputBattleManagerImpl
import com.syvitro.kfandroid.player.song.battle.PlayerBattleManagerImpl
import io.sentry.okhttp.SentryOkHttpEventListener
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.lang.reflect.Type
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import nl.adaptivity.xmlutil.serialization.XML
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import timber.log.Timber

val dependencyModule = module {
    // The app's coroutine context (the guessed AppPreferences): the managers' collectors and jobs
    // run on IO under one SupervisorJob, so one failing job does not cancel the others.
    single<CoroutineContext> { SupervisorJob() + Dispatchers.IO }
    single<CoroutineScope> { CoroutineScope(get<CoroutineContext>()) }
    single(definition = EmptyDefinition)
    // The app's event bus (the guessed HttpConfig, which ServiceFactory2 builds with no argument)
    single { EventBus() }
    singleOf(::UserPreferences)
    singleOf(::PreferencesManager)
    singleOf(::AppSettings) bind Initializable::class

    // HTTP clients
    single<OkHttpClient>(named("AUTH_CLIENT")) {
        // The positional arguments are the context, token provider, TLS config, debug HTTP config,
        // the authenticated flag, trust manager factory and extra interceptor.
        // Only this client passes true.
        createHttpClient(androidContext(), get(), get(), get(), true, get(), null)
    }
    single<OkHttpClient>(named("NO_AUTH_CLIENT")) {
        createHttpClient(androidContext(), get(), get(), get(), false, get(), null)
    }
    // Unlike the two singles, this is a factory. Each injection builds a new client with its own
    // interceptors and listener, all pointing at the same cache directory.
    factory<OkHttpClient>(named("MEDIA_CLIENT")) {
        createHttpClient(androidContext(), get(), get(), get(), false, get(), null)
    }
    // Services are built on this builder with the AUTH_CLIENT client. The base URL is the Koin
    // property "host"; xmlutil's format reads the @Serializable replies, simple-xml the others.
    single {
        Retrofit.Builder()
            .baseUrl(getProperty<String>("host"))
            .addConverterFactory(XmlConverterFactory(ApiErrorParser.xmlFormat))
            .addConverterFactory(SimpleXmlConverterFactory.create(get<Persister>()))
            // The services that answer a Deferred (playlists, styles, catalog...) need the coroutines adapter.
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
    }
    single(definition = PersisterDefinition)

    singleOf(::EventEmitter) { bind<UiEventEmitter>() }
    singleOf(::SessionDataSource)
    singleOf(::QueueStoreImpl) { bind<QueueStore>() }
    singleOf(::UserIdHolder)
    singleOf(::SystemPropertyReader) { bind<PropertyReader>() }
    // The KCS connection of the remote control; its server address is the Koin property "kcs_url".
    single { RemoteConnection(get(), get(), getProperty("kcs_url", "")) }
    includes(remoteKcsModule)
    // Binding as Initializable (the guessed SessionListener) lets this be resolved along with the
    // other components whose init() runs once Koin is started, as well as under its own type.
    singleOf(::SongManager) bind Initializable::class
    single(definition = BannerManagerFactory()) bind Initializable::class
    singleOf(::SongDownloadManager) bind Initializable::class
    singleOf(::QuizDownloadManager)
    // The same OfflineManagerImpl instance is also served wherever an OfflineDownloadGate is
    // requested.
    single(definition = OfflineManagerDefinition) bind OfflineDownloadGate::class
    single(definition = NotificationManagerDefinition) bind Initializable::class
    singleOf(::NetworkStateMonitor)

    // Queues
    singleOf(::QueueQuizHandlerImpl) { bind<QueueQuizHandler>() }
    singleOf(::KaraokeQueueHandler) { bind<QueueKaraokeHandler>() }
    singleOf(::QueueSetlistHandlerImpl) { bind<QueueSetlistHandler>() }
    singleOf(::QueuePersisterImpl) { bind<QueuePersister>() }
    // QueueManager is reachable as an Initializable through this bind.
    single(definition = QueueManagerDefinition) bind Initializable::class
    // The queue's check before a play-now or play-later: a battle song may first show how to play.
    // No feature is turned on in this app, so every action goes ahead.
    singleOf(::DisabledFeatureGate) { bind<FeatureGate>() }
    single<TutorialPrefs> { TutorialPrefs { true } }
    singleOf(::BattleHowToPlayTrigger) { bind<QueueItemFilter>() }

    single(definition = ConnectivityManagerDefinition)
    singleOf(::BillingSubscriptionManager) bind Initializable::class
    single(definition = HistoryManagerDefinition)

    // Player and engine
    singleOf(::EngineRuntimeImpl) { bind<EngineRuntime>() }
    single(definition = EngineManagerDefinition)
    singleOf(::PlaybackController)
    singleOf(::QueueDependencies)
    singleOf(::NotifyAnalyticsSink)
    singleOf(::PlayerSongManagerImpl) { bind<PlayerSongManager>() }
    singleOf(::PlayerQuizManagerImpl) { bind<PlayerQuizManager>() }
    singleOf(::InputBattleManagerImpl) { bind<InputBattleManager>() }
    singleOf(::PlayerBattleManagerImpl) { bind<PlayerBattleManager>() }
    singleOf(::PlayerManagerImpl) { bind<PlayerManager>(); bind<QueuePlayer>(); bind<Initializable>() }

    // Features
    single(definition = LogoManagerDefinition) bind Initializable::class
    single(definition = PlaylistManagerDefinition)
    single(definition = ProfileManagerDefinition)
    single(definition = SetlistManagerDefinition)
    single(definition = FavoriteManagerFactory())
    single(definition = SearchManagerFactory())
    single(definition = VocalMatchManagerFactory())
    single(definition = KaraokeManagerFactory())
    singleOf(::LyricsManager)
    singleOf(::QuizManager)
    singleOf(::OfflineSyncHandler)
    singleOf(::ListManager)
    singleOf(::MegaChecksumHandlerImpl) { bind<MegaChecksumHandler>(); bind<MegaChecksumStore>() }
    singleOf(::ImageLoader2)
    single(definition = RemoteManagerFactory()) bind Initializable::class
    singleOf(::CommunityManager)
    single(definition = WaitingMusicManagerDefinition) bind Initializable::class
    // SessionManager takes the version and API properties besides its dependencies, so it is built
    // by its definition rather than by constructor reference.
    single(definition = SessionManagerDefinition)

    // Migration
    singleOf(::BattleMigrationHelper)

    singleOf(::AffiliationManagerImpl)
    singleOf(::MediaPlayer)
    singleOf(::OfflineSource)
    singleOf(::RemoteLoginManager)
    singleOf(::ReportManager)
    singleOf(::PasswordRepository)
    single<IDownloadNotificationBuilder> { DownloadNotificationBuilder(androidContext()) }
    // The workers' sync notification (OfflineSyncWorker), over the download service's notification builder.
    singleOf(::NotificationProvider)
    singleOf(::HomeBannerManager)
    singleOf(::DeepLinkResolver)
    // The deep links' collaborators: the shared empty set and the backend address (the "host" property) links are built on.
    singleOf(::EmptySetHolder)
    single { AccountStore(getProperty<String>("host").trimEnd('/')) }

    // Services
    single<SessionService> { authApi() }
    // The login screens' service (AbstractLoginFragment): the session endpoints of the core session package.
    single<com.syvitro.kfandroid.core.session.SessionService> { authApi() }
    // The session open asks for no session: its client's ErrorInterceptor ends a refused sign-in
    // (PASSWORD_REQUIRED, NEED_REGISTER) in KFApiErrorException.
    single<SessionRequestFactory> {
        val client = get<OkHttpClient>(named("NO_AUTH_CLIENT"))
        val builder = get<Retrofit.Builder>()
        synchronized(builder) { builder.client(client).build() }.create(SessionRequestFactory::class.java)
    }
    single<NotificationApi> { authApi() }
    single<SearchService> { authApi() }
    single<SearchSource> { authApi() }
    single<QuizSource> { authApi() }
    single<QuizSongApi> { authApi() }
    single<SetlistSource> { authApi() }
    single<FavoritesSource> { authApi() }
    single<PlaylistsService> { authApi() }
    single<ProfileApi> { authApi() }
    single<SongLyricsApi> { authApi() }
    single<SubscriptionService> { authApi() }
    single<CommunityApi> { authApi() }
    single<UserCommunityApi> { authApi() }
    single<ReportService> { authApi() }
    single<AffiliationService> { authApi() }
    single<RemoteLoginSource> { authApi() }
    single<HomeBannerSource> { authApi() }

    // HTTP configuration
    singleOf(::DebugHttpConfig)
    singleOf(::TlsConfig)
    single<TrustManagerFactory> {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // store. Every client built here reads its managers from this one instance.
            init(null as KeyStore?)
        }
    }

    // The older app database (playlists, karaokes, queue, search history, waiting music), with its
    // migrations, beside the 24-table one; WaitingMusicManager and the offline sync read it. Both
    // versions used one file name, so this one keeps its own file.
    single {
        Room.databaseBuilder(androidContext(), com.syvitro.kfandroid.core.AppDatabase::class.java, "core.db")
            .addMigrations(Migration1To2(), Migration2To3(), Migration3To4(), Migration4To5())
            .build()
    }
    single { get<com.syvitro.kfandroid.core.AppDatabase>().waitingMusic() }
    // The song downloads of the offline sync (DownloadService) keep their files in that database.
    single { get<com.syvitro.kfandroid.core.AppDatabase>().songDao() }
    single { get<com.syvitro.kfandroid.core.AppDatabase>().metadataDao() }
    single<com.syvitro.kfandroid.core.download.SongDownloadService> { authApi() }
    singleOf(::DownloadManager)

    // Audio input: off until the user turns it on in the audio settings (the app asks no
    // RECORD_AUDIO permission at start).
    single(named(InputAudioModuleKt.inputEnabledNaming)) { false }
    includes(InputAudioModuleKt.getInputAudioModule())

    // Definitions from databaseModule are loaded together with this module.
    includes(databaseModule)
}

/**
 * A service of the backend, built on the shared Retrofit builder with the authenticated client.
 */
private inline fun <reified T> Scope.authApi(): T {
    val client = get<OkHttpClient>(named("AUTH_CLIENT"))
    val builder = get<Retrofit.Builder>()
    return synchronized(builder) { builder.client(client).build() }.create(T::class.java)
}

private val httpCaches = HashMap<File, Cache>()

private fun sharedHttpCache(dir: File): Cache =
    synchronized(httpCaches) { httpCaches.getOrPut(dir) { Cache(dir, 10L * 1024 * 1024) } }

/**
 * Debug settings of the HTTP clients; certificates are checked unless trustAllCertificates is set.
 */
class DebugHttpConfig {
    val trustAllCertificates: Boolean = false
}

/**
 * Which certificates the HTTP clients trust; PlatformTrustMode keeps the platform's own trust.
 */
class TlsConfig {
    val trustMode: Any = PlatformTrustMode
}

object PlatformTrustMode

/**
 * Reads replies whose type has a kotlinx-serialization serializer with the given XML format;
 * returns no converter for the other types, so the next factory (simple-xml) reads them.
 */
class XmlConverterFactory(private val xml: XML) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        @Suppress("UNCHECKED_CAST")
        val serializer = xml.serializersModule.serializerOrNull(type) as KSerializer<Any>? ?: return null
        return Converter<ResponseBody, Any> { body -> body.use { xml.decodeFromString(serializer, it.string()) } }
    }
}

fun newHttpClientBuilder(
    httpConfig: DebugHttpConfig,
    tlsConfig: TlsConfig,
    trustManagerFactory: TrustManagerFactory,
): OkHttpClient.Builder? {
    val builder: OkHttpClient.Builder
    if (httpConfig.trustAllCertificates) {
        // Builds the client on the platform trust managers and default host name check
        val client = try {
            val managers: Array<TrustManager> = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, managers, SecureRandom())
            val socketFactory = sslContext.socketFactory
            val tlsBuilder = OkHttpClient.Builder()
            // This assumes the first trust manager is an X509TrustManager. A ClassCastException,
            // or an index error on an empty array, is caught below, logged, and turns into a null
            // return.
            tlsBuilder.sslSocketFactory(socketFactory, managers[0] as X509TrustManager)
            tlsBuilder.build()
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
        // newBuilder carries the configured client's settings, including its socket factory, so
        // everything set afterwards is layered on top of them.
        builder = client.newBuilder()
    } else {
        builder = OkHttpClient.Builder()
    }
    // For any trust mode other than PlatformTrustMode, this replaces whatever socket factory the
    // builder already carries with a "TLS" context built from the injected factory's managers.
    if (tlsConfig.trustMode !is PlatformTrustMode) {
        val trustManagers = trustManagerFactory.trustManagers
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, null)
        // This uses the same first-manager cast as above, but outside any try. A non-X509 first
        // manager or an empty array throws out of newHttpClientBuilder.
        builder.sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
    }
    return builder
}

fun createHttpClient(
    context: Context,
    tokenProvider: EventEmitter,
    tlsConfig: TlsConfig,
    httpConfig: DebugHttpConfig,
    authenticated: Boolean,
    trustManagerFactory: TrustManagerFactory,
    extraInterceptor: Interceptor?,
): OkHttpClient {
    // newHttpClientBuilder returns null when building the TLS setup fails, and !! turns that into
    // a NullPointerException. No client is built silently without its socket factory.
    val builder = newHttpClientBuilder(httpConfig, tlsConfig, trustManagerFactory)!!
    val interceptors = builder.interceptors()
    // Every client built by this function shares one Cache on the "http_cache" directory under the
    // app cache dir.
    builder.cache(sharedHttpCache(File(context.cacheDir, "http_cache")))
    builder.retryOnConnectionFailure(true)
    // Only authenticated clients get the network interceptor and the SessionInterceptor.
    // Unauthenticated ones get the ErrorInterceptor instead. Both use the same token provider.
    if (authenticated) {
        val networkInterceptor = CacheInterceptor()
        builder.networkInterceptors().add(networkInterceptor)
        interceptors.add(SessionInterceptor(tokenProvider))
    } else {
        interceptors.add(ErrorInterceptor(tokenProvider))
    }
    // 30 seconds each
    builder.connectTimeout(30L, TimeUnit.SECONDS)
    builder.readTimeout(30L, TimeUnit.SECONDS)
    builder.writeTimeout(30L, TimeUnit.SECONDS)
    val sentryEventListener = SentryOkHttpEventListener()
    // A single listener instance is returned for every call made through this client, so its state
    // is shared across calls.
    builder.eventListenerFactory { sentryEventListener }
    interceptors.add(SentryOkHttpInterceptor())
    // The extra interceptor goes last, after the Sentry interceptor. All current bindings pass
    // null.
    if (extraInterceptor != null) {
        interceptors.add(extraInterceptor)
    }
    return builder.build()
}
