package unnamed

import android.content.Context
import com.syvitro.android_shared.shared_utils.migration.MigrationManager
import com.syvitro.kfandroid.core.affiliation.AffiliationManagerImpl
import com.syvitro.kfandroid.core.banner.BannerManager
import com.syvitro.kfandroid.core.community.CommunityManager
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.homeBanner.HomeBannerManager
import com.syvitro.kfandroid.core.list.ListManager
import com.syvitro.kfandroid.core.logo.LogoManager
import com.syvitro.kfandroid.core.lyrics.LyricsManager
import com.syvitro.kfandroid.core.mediasession.MediaPlayer2
import com.syvitro.kfandroid.core.megachecksum.MegaChecksumHandlerImpl
import com.syvitro.kfandroid.core.migration.BattleMigrationHelper
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.notification.NotificationManager2
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.offline.OfflineSyncHandler
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.queue.QueuePersisterImpl
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler
import com.syvitro.kfandroid.core.queue.quiz.QueueQuizHandlerImpl
import com.syvitro.kfandroid.core.queue.setlist.QueueSetlistHandlerImpl
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.remotelogin.RemoteLoginManager
import com.syvitro.kfandroid.core.report.ReportManager
import com.syvitro.kfandroid.core.report.ReportService
import com.syvitro.kfandroid.core.search.SearchManager
import com.syvitro.kfandroid.core.session.ErrorInterceptor
import com.syvitro.kfandroid.core.session.SessionInterceptor
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.subscription.SubscriptionService
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import io.sentry.okhttp.SentryOkHttpEventListener
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val dependencyModule = module {
    singleOf(::AppPreferences)
    singleOf(::AccountStore)
    singleOf(::AppSettings)
    factoryOf(::RequestHeaderInterceptor)

    // HTTP clients
    single<HttpClient>(named("AUTH_CLIENT")) {
        // The positional arguments are the context, token provider, TLS config, debug HTTP config,
        // the authenticated flag, header interceptor, trust manager factory and extra interceptor.
        // Only this client passes true.
        createHttpClient(androidContext(), get(), get(), get(), true, get(), get(), null)
    }
    single<HttpClient>(named("NO_AUTH_CLIENT")) {
        createHttpClient(androidContext(), get(), get(), get(), false, get(), get(), null)
    }
    // Unlike the two singles, this is a factory. Each injection builds a new client with its own
    // interceptors and listener, all pointing at the same cache directory.
    factory<HttpClient>(named("MEDIA_CLIENT")) {
        createHttpClient(androidContext(), get(), get(), get(), false, get(), get(), null)
    }

    singleOf(::SessionTokenProvider)
    singleOf(::SyncScheduler)
    // Binding as SessionListener lets this be resolved along with the other session listeners, as
    // well as under its own type.
    singleOf(::RemoteConnection) bind SessionListener::class
    singleOf(::ProfileStore) bind SessionListener::class
    singleOf(::SongManager) bind SessionListener::class
    singleOf(::BannerManager) bind SessionListener::class
    singleOf(::SongDownloadManager) bind SessionListener::class
    singleOf(::QuizDownloadManager)
    // The same OfflineManager instance is also served wherever an OfflineDownloadGate is
    // requested.
    singleOf(::OfflineManager) { bind<OfflineDownloadGate>() }
    singleOf(::NotificationManager2) bind SessionListener::class
    singleOf(::NetworkStateMonitor) bind SessionListener::class

    // Queues
    singleOf(::QueueQuizHandlerImpl) { bind<QuizQueue>() }
    singleOf(::KaraokeQueueHandler) { bind<KaraokeQueue>() }
    singleOf(::QueueSetlistHandlerImpl) { bind<SetlistQueue>() }
    singleOf(::QueuePersisterImpl) { bind<QueuePersister>() }
    // QueueManager is reachable as a SessionListener through this bind.
    singleOf(::QueueManager) { bind<SessionListener>() }

    singleOf(::NetworkMonitor)
    singleOf(::BillingSubscriptionManager)
    singleOf(::HistoryManager)

    // Features
    singleOf(::LogoManager) bind SessionListener::class
    singleOf(::PlaylistManager)
    singleOf(::ProfileManager)
    singleOf(::SetlistManager)
    singleOf(::FavoriteManager)
    singleOf(::SearchManager)
    singleOf(::VocalMatchManager)
    singleOf(::LyricsManager)
    singleOf(::QuizManager)
    singleOf(::OfflineSyncHandler)
    singleOf(::ListManager)
    singleOf(::MegaChecksumHandlerImpl) { bind<MegaChecksumHandler>() }
    singleOf(::UserSettingsStoreImpl) { bind<UserSettingsStore>() }
    singleOf(::CatalogCacheImpl) { bind<CatalogCache>() }
    singleOf(::PropertyReader)
    singleOf(::ArtworkLoader) bind SessionListener::class
    singleOf(::FeatureFlagsImpl) { bind<FeatureFlags>() }
    singleOf(::RemoteManager) bind SessionListener::class
    singleOf(::CommunityManager)
    singleOf(::WaitingMusicManager) bind SessionListener::class
    singleOf(::SessionManager)

    // Migration
    singleOf(::BattleMigrationHelper) { bind<MigrationHelper>() }
    singleOf(::MigrationManager)

    singleOf(::AnalyticsTrackerImpl) { bind<AnalyticsTracker>() }
    singleOf(::AffiliationManagerImpl) { bind<AffiliationManager>() }
    singleOf(::MediaPlayer2)
    singleOf(::AudioBlobSource)
    singleOf(::MediaSessionSource)
    singleOf(::RemoteLoginManager)
    singleOf(::UpdateCheckerImpl) { bind<UpdateChecker>() }
    singleOf(::ReportManager)
    singleOf(::HomeBannerManager)
    singleOf(::DeepLinkResolver)

    // Services
    single<AccountApi> { AccountApi(get(named("AUTH_CLIENT"))) }
    single<SearchApi> { SearchApi(get(named("AUTH_CLIENT"))) }
    single<QuizApi> { QuizApi(get(named("AUTH_CLIENT"))) }
    single<SongApi> { SongApi(get(named("AUTH_CLIENT"))) }
    single<SetlistApi> { SetlistApi(get(named("AUTH_CLIENT"))) }
    single<FavoritesApi> { FavoritesApi(get(named("AUTH_CLIENT"))) }
    single<PlaylistApi> { PlaylistApi(get(named("AUTH_CLIENT"))) }
    single<ProfileApi> { ProfileApi(get(named("AUTH_CLIENT"))) }
    single<FeaturedApi> { FeaturedApi(get(named("AUTH_CLIENT"))) }
    single<LyricsApi> { LyricsApi(get(named("AUTH_CLIENT"))) }
    single<VocalMatchApi> { VocalMatchApi(get(named("AUTH_CLIENT"))) }
    single<NotificationApi> { NotificationApi(get(named("AUTH_CLIENT"))) }
    single<MegaChecksumApi> { MegaChecksumApi(get(named("AUTH_CLIENT"))) }
    single<RemoteLoginApi> { RemoteLoginApi(get(named("AUTH_CLIENT"))) }
    single<SubscriptionService> { SubscriptionService(get(named("AUTH_CLIENT"))) }
    single<QueueApi> { QueueApi(get(named("AUTH_CLIENT"))) }
    single<CommunityApi> { CommunityApi(get(named("AUTH_CLIENT"))) }
    single<AffiliationApi> { AffiliationApi(get(named("AUTH_CLIENT"))) }
    single<ReportService> { ReportService(get(named("AUTH_CLIENT"))) }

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
    singleOf(::DiagnosticsCollector)

    // Definitions from sharedModule are loaded together with this module.
    includes(sharedModule)
}

fun newHttpClientBuilder(
    httpConfig: DebugHttpConfig,
    tlsConfig: TlsConfig,
    trustManagerFactory: TrustManagerFactory,
): HttpClientBuilder? {
    val builder: HttpClientBuilder
    if (httpConfig.trustAllCertificates) {
        // Builds the client on the platform trust managers and default host name check
        val client = try {
            val managers: Array<TrustManager> = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, managers, SecureRandom())
            val socketFactory = sslContext.socketFactory
            val tlsBuilder = HttpClientBuilder()
            // This assumes the first trust manager is an X509TrustManager. A ClassCastException,
            // or an index error on an empty array, is caught below, logged, and turns into a null
            // return.
            tlsBuilder.sslSocketFactory(socketFactory, managers[0] as X509TrustManager)
            HttpClient(tlsBuilder)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return null
        }
        // newBuilder carries the configured client's settings, including its socket factory, so
        // everything set afterwards is layered on top of them.
        builder = client.newBuilder()
    } else {
        builder = HttpClientBuilder()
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
    tokenProvider: SessionTokenProvider,
    tlsConfig: TlsConfig,
    httpConfig: DebugHttpConfig,
    authenticated: Boolean,
    headerInterceptor: RequestHeaderInterceptor,
    trustManagerFactory: TrustManagerFactory,
    extraInterceptor: HttpInterceptor?,
): HttpClient {
    // newHttpClientBuilder returns null when building the TLS setup fails, and !! turns that into
    // a NullPointerException. No client is built silently without its socket factory.
    val builder = newHttpClientBuilder(httpConfig, tlsConfig, trustManagerFactory)!!
    val interceptors = builder.interceptors
    // Every client built by this function uses the same "http_cache" directory under the app cache
    // dir.
    builder.cache = HttpCache(File(context.cacheDir, "http_cache"))
    builder.retryOnConnectionFailure = true
    // Interceptors run in the order they are added. The request headers are therefore applied
    // before the session or error handling and before the Sentry and client interceptors.
    interceptors.add(headerInterceptor)
    // Only authenticated clients get the network interceptor and the SessionInterceptor.
    // Unauthenticated ones get the ErrorInterceptor instead. Both use the same token provider.
    if (authenticated) {
        val networkInterceptor = AuthNetworkInterceptor()
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { networkInterceptor }
        builder.networkInterceptors.add(networkInterceptor)
        interceptors.add(SessionInterceptor(tokenProvider))
    } else {
        interceptors.add(ErrorInterceptor(tokenProvider))
    }
    // 30 seconds each
    builder.connectTimeoutMillis = HttpUtil.checkDuration("timeout", 30L)
    builder.readTimeoutMillis = HttpUtil.checkDuration("timeout", 30L)
    builder.writeTimeoutMillis = HttpUtil.checkDuration("timeout", 30L)
    val sentryEventListener = SentryOkHttpEventListener()
    // A single listener instance is returned for every call made through this client, so its state
    // is shared across calls.
    builder.eventListenerFactory = { sentryEventListener }
    interceptors.add(SentryOkHttpInterceptor())
    interceptors.add(ClientInterceptor(1))
    // The extra interceptor goes last, after the Sentry and client interceptors. All current
    // bindings pass null.
    if (extraInterceptor != null) {
        interceptors.add(extraInterceptor)
    }
    return HttpClient(builder)
}
