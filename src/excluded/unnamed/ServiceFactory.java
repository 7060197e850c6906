/*
 * Builds application services from a dependency scope. Each instance carries a classId fixed at
 * construction, and invoke switches on it, so one class serves as many separate factory functions.
 * For most ids the first argument is the Scope and the second is its ParametersHolder, and
 * dependencies come from scope.get, ScopeResolver.resolve or named scope properties, so each of
 * them must be resolvable when the factory runs. Some branches produce the types that others
 * fetch. Id 7 returns the RetrofitBuilder type that ids 1, 2 and 6 resolve, id 4 returns the
 * AccountStore that id 7 reads, and id 5 returns the TrustManagerFactory that id 17 fetches. Ids
 * 22 to 25 work on their arguments directly instead of a scope.
 */
package unnamed;

import android.content.Context;

import com.syvitro.kfandroid.core.battle.compatibility.BattleCompatibilityRuleKey;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.report.ReportService;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.subscription.SubscriptionService;
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager;
import com.syvitro.kfandroid.database.AppDatabase;
import com.syvitro.kfandroid.database.dao.session.SessionDao;
import com.syvitro.kfandroid.database.dao.session.SessionFileDao;
import com.syvitro.kfandroid.database.dao.waitingmusic.WaitingMusicDao;
import com.syvitro.android_shared.shared_billing.delegate.PlayStoreBillingDelegate;
import com.syvitro.android_shared.shared_utils.migration.MigrationManager;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

public final class ServiceFactory implements Function2 {
    /**
     * Selects the branch in invoke. Any id outside 0 to 28 falls to the default branch, which
     * returns the waiting music DAO.
     */
    public final int classId;

    public ServiceFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            // Any Throwable from a branch reaches the catch below, including the checked
            // exceptions from the key store and asset reads in id 5.
            switch (this.classId) {
                case 0:
                    // The resolved QueueManager is returned as a QueueController; the cast fails
                    // if the instance is not one.
                    return (QueueController) ScopeResolver.resolve((Scope) first, (ParametersHolder) second, QueueManager.class, null, null);
                case 1: {
                    Scope scope = (Scope) first;
                    // The builder gets the HttpClient registered under the AUTH_CLIENT qualifier
                    // before it is built, so AuthService calls go through that client. Ids 2 and 6
                    // repeat the same steps for ReportService and HomeBannerSource.
                    RetrofitBuilder retrofitBuilder = (RetrofitBuilder) ScopeResolver.resolve(scope, (ParametersHolder) second, RetrofitBuilder.class, null, null);
                    StringQualifier qualifier = new StringQualifier("AUTH_CLIENT");
                    // The assignment changes the resolved builder object itself, so any other
                    // holder of that same instance also sees the new client.
                    retrofitBuilder.client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    return (AuthService) retrofitBuilder.build().create(AuthService.class);
                }
                case 2: {
                    Scope scope = (Scope) first;
                    RetrofitBuilder retrofitBuilder = (RetrofitBuilder) ScopeResolver.resolve(scope, (ParametersHolder) second, RetrofitBuilder.class, null, null);
                    StringQualifier qualifier = new StringQualifier("AUTH_CLIENT");
                    retrofitBuilder.client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    return (ReportService) retrofitBuilder.build().create(ReportService.class);
                }
                case 3: {
                    Scope scope = (Scope) first;
                    // Reads the environment from the scope property named host; the cast fails if
                    // that property holds another type.
                    return (ServerEnvironment) scope.getProperty("host");
                }
                case 4: {
                    Scope scope = (Scope) first;
                    ServerEnvironment env = (ServerEnvironment) ScopeResolver.resolve(scope, (ParametersHolder) second, ServerEnvironment.class, null, null);
                    AppSettings settings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                    String envName = env.name;
                    String stringValue = settings.environmentType.getValue(AppSettings.propertyRefs[52]);
                    // The authentication is chosen in order. A stored environment type string
                    // gives a TokenAuthentication around it. Without one, a debug environment gets
                    // SessionAuthentication.DEFAULT, and any other environment gets
                    // BuildChannel.PREPROD.
                    Authentication authentication = stringValue != null ? new TokenAuthentication(stringValue) : env.debug ? SessionAuthentication.DEFAULT : BuildChannel.PREPROD;
                    String baseUrl = env.baseUrl;
                    // The AccountStore takes the environment name, the chosen authentication and
                    // the base URL that id 7 later parses.
                    return new AccountStore(envName, authentication, baseUrl);
                }
                case 5: {
                    Scope scope = (Scope) first;
                    // Trust store holding only the CA certificate bundled in the assets.
                    Context context = AttributeToken.getContext(scope);
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with null creates an empty key store, so the bundled certificate
                    // becomes its only entry.
                    keyStore.load(null, null);
                    InputStream stream = context.getAssets().open("CA.crt");
                    Certificate certificate;
                    try {
                        // If parsing fails, the stream is passed to closeFinally together with the
                        // exception and the exception is rethrown. On success the stream is closed
                        // after the catch.
                        certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stream, e);
                        }
                    }
                    CloseableUtils.closeFinally(stream, null);
                    // Stored under the alias ca; the factory initialised below builds its trust
                    // decisions from this one-entry store.
                    keyStore.setCertificateEntry("ca", certificate);
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init(keyStore);
                    return trustManagerFactory;
                }
                case 6: {
                    Scope scope = (Scope) first;
                    RetrofitBuilder retrofitBuilder = (RetrofitBuilder) ScopeResolver.resolve(scope, (ParametersHolder) second, RetrofitBuilder.class, null, null);
                    StringQualifier qualifier = new StringQualifier("AUTH_CLIENT");
                    retrofitBuilder.client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    return (HomeBannerSource) retrofitBuilder.build().create(HomeBannerSource.class);
                }
                case 7: {
                    Scope scope = (Scope) first;
                    AccountStore store = (AccountStore) ScopeResolver.resolve(scope, (ParametersHolder) second, AccountStore.class, null, null);
                    ConverterFactory converterFactory = (ConverterFactory) scope.get(Reflection.getOrCreateKotlinClass(ConverterFactory.class), null, null);
                    RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                    String url = store.baseUrl;
                    HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                    // Parses the account's base URL. The builder is configured only when the last
                    // path segment of the parsed URL is empty, which means the URL ends in a
                    // slash.
                    urlBuilder.parse(null, url);
                    HttpUrl baseUrl = urlBuilder.build();
                    ArrayList pathSegments = baseUrl.pathSegments;
                    // Example: a base path of /api/ gives the segments api and an empty string, so
                    // it passes; /api gives only api, so it fails.
                    if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                        retrofitBuilder.baseUrl = baseUrl;
                        ArrayList factories = retrofitBuilder.converterFactories;
                        // The converter goes in the converter list, the call adapter factory in
                        // the call adapter list.
                        factories.add(converterFactory);
                        // This branch sets no client on the builder; ids 1, 2 and 6 assign one
                        // before building.
                        retrofitBuilder.callAdapterFactories.add(new CallAdapterFactory(1));
                        return retrofitBuilder;
                    }
                    io.sentry.j.j(baseUrl, "baseUrl must end in /: ");
                    return null;
                }
                case 8: {
                    Scope scope = (Scope) first;
                    // Ids 8, 10, 18 and 20 each wrap a ScopeLazy over this scope in a Lazy with
                    // the SYNCHRONIZED mode, instead of fetching that dependency directly. The
                    // ScopeLazy tags are 1 to 4.
                    Lazy lazy = kotlin.a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLazy(scope, 1));
                    return new LazyProvider(lazy);
                }
                case 9: {
                    BattleCompatibilityRuleKey key = BattleCompatibilityRuleKey.IKARAO_SPLIT_MIC;
                    CompatibilityRule value = new CompatibilityRule();
                    // A single-entry map: only the split-mic key has a rule, and that rule is a
                    // default CompatibilityRule.
                    Map rules = MapsKt.mapOf(new Pair<>(key, value));
                    return new BattleCompatibilityRules(rules);
                }
                case 10: {
                    Scope scope = (Scope) first;
                    Lazy lazy = kotlin.a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLazy(scope, 2));
                    // ConsentStorage gets the tag 2 lazy and a SessionState fetched directly from
                    // the scope.
                    return new ConsentStorage(lazy, (SessionState) scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
                }
                case 11: {
                    DispatcherSet dispatchers = DefaultDispatchers.dispatchers;
                    // Neither argument is read; the shared DefaultDispatcher.INSTANCE is returned.
                    return DefaultDispatcher.INSTANCE;
                }
                case 12: {
                    Scope scope = (Scope) first;
                    Logger2 logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                    return new io.ellarix.sdk.core.d(logger);
                }
                case 13: {
                    Scope scope = (Scope) first;
                    SessionDao sessionDao = (SessionDao) ScopeResolver.resolve(scope, (ParametersHolder) second, SessionDao.class, null, null);
                    HttpConfig httpConfig = (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
                    ProfileManager profileManager = (ProfileManager) scope.get(Reflection.getOrCreateKotlinClass(ProfileManager.class), null, null);
                    SubscriptionService subscriptionService = (SubscriptionService) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionService.class), null, null);
                    PlayStoreBillingDelegate playStoreBillingDelegate = (PlayStoreBillingDelegate) scope.get(Reflection.getOrCreateKotlinClass(PlayStoreBillingDelegate.class), null, null);
                    BillingDataStore billingDataStore = (BillingDataStore) scope.get(Reflection.getOrCreateKotlinClass(BillingDataStore.class), null, null);
                    List list = (List) scope.get(Reflection.getOrCreateKotlinClass(List.class), null, null);
                    // The argument order differs from the fetch order above. The billing delegate
                    // and data store come before the subscription service, and the List, resolved
                    // by its raw type, comes last.
                    return new BillingSubscriptionManager(sessionDao, httpConfig, profileManager, playStoreBillingDelegate, billingDataStore, subscriptionService, list);
                }
                case 14:
                    // Built with no dependencies and without reading either argument.
                    return new SettingsStore2();
                case 15: {
                    Scope scope = (Scope) first;
                    // The Context comes from AttributeToken.getContext; every other dependency in
                    // this branch comes from scope.get.
                    Context context = AttributeToken.getContext(scope);
                    WaitingMusicDao waitingMusicDao = (WaitingMusicDao) scope.get(Reflection.getOrCreateKotlinClass(WaitingMusicDao.class), null, null);
                    QuizSongApi quizSongApi = (QuizSongApi) scope.get(Reflection.getOrCreateKotlinClass(QuizSongApi.class), null, null);
                    AppSettings appSettings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                    BannerConfig gameBannerProvider = (BannerConfig) scope.get(Reflection.getOrCreateKotlinClass(BannerConfig.class), null, null);
                    ImageLoader2 imageLoader = (ImageLoader2) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader2.class), null, null);
                    return new WaitingMusicManager(context, waitingMusicDao, quizSongApi, appSettings, gameBannerProvider, imageLoader, (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
                }
                case 16: {
                    Scope scope = (Scope) first;
                    SessionClock clock = (SessionClock) scope.get(Reflection.getOrCreateKotlinClass(SessionClock.class), null, null);
                    return new KoinTimelineRecorder(clock);
                }
                case 17: {
                    Scope scope = (Scope) first;
                    // Here the Context is resolved with the ParametersHolder, unlike the other
                    // dependencies of this branch, which come from scope.get.
                    Context context = (Context) ScopeResolver.resolve(scope, (ParametersHolder) second, Context.class, null, null);
                    EventEmitter eventEmitter = (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                    AccountStore accountStore = (AccountStore) scope.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
                    ServerEnvironment serverEnvironment = (ServerEnvironment) scope.get(Reflection.getOrCreateKotlinClass(ServerEnvironment.class), null, null);
                    ClientOptions clientOptions = (ClientOptions) scope.get(Reflection.getOrCreateKotlinClass(ClientOptions.class), null, null);
                    TrustManagerFactory trustManagerFactory = (TrustManagerFactory) scope.get(Reflection.getOrCreateKotlinClass(TrustManagerFactory.class), null, null);
                    // getOrNull leaves the interceptor null when nothing is registered under
                    // DEV_TOOLS_INTERCEPTOR, and that null is passed on to createHttpClient. The
                    // literal true is passed as the fifth argument.
                    DevToolsInterceptor devToolsInterceptor = (DevToolsInterceptor) scope.getOrNull(Reflection.getOrCreateKotlinClass(DevToolsInterceptor.class), new StringQualifier("DEV_TOOLS_INTERCEPTOR"));
                    return DependencyModule.createHttpClient(context, eventEmitter, accountStore, serverEnvironment, true, clientOptions, trustManagerFactory, devToolsInterceptor);
                }
                case 18: {
                    Scope scope = (Scope) first;
                    Logger2 logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                    Lazy lazy = kotlin.a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLazy(scope, 3));
                    ConsentStorage consentStorage = (ConsentStorage) scope.get(Reflection.getOrCreateKotlinClass(ConsentStorage.class), null, null);
                    io.ellarix.sdk.core.d retryManager = (io.ellarix.sdk.core.d) scope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.core.d.class), null, null);
                    SessionState sessionState = (SessionState) scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null);
                    return new io.ellarix.sdk.core.c(logger, lazy, consentStorage, retryManager, sessionState);
                }
                case 19: {
                    Scope scope = (Scope) first;
                    // Every dependency in this branch, Context included, comes from scope.get, so
                    // the ParametersHolder is not read.
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    SessionService sessionService = (SessionService) scope.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null);
                    SessionDataSource sessionDataSource = (SessionDataSource) scope.get(Reflection.getOrCreateKotlinClass(SessionDataSource.class), null, null);
                    RemoteSource remoteSource = (RemoteSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteSource.class), null, null);
                    HttpConfig httpConfig = (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
                    AppSettings appSettings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                    SessionDao sessionDao = (SessionDao) scope.get(Reflection.getOrCreateKotlinClass(SessionDao.class), null, null);
                    QueueStore queueStore = (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null);
                    SessionFileDao sessionFileDao = (SessionFileDao) scope.get(Reflection.getOrCreateKotlinClass(SessionFileDao.class), null, null);
                    String versionName = (String) scope.getProperty("version_name");
                    // The version code may be stored as any Number; intValue converts it to the
                    // int the SessionManager takes.
                    int versionCode = ((Number) scope.getProperty("version_code")).intValue();
                    String apiKey = (String) scope.getProperty("api_key");
                    String apiVersion = (String) scope.getProperty("api_version");
                    PropertyReader propertyReader = (PropertyReader) scope.get(Reflection.getOrCreateKotlinClass(PropertyReader.class), null, null);
                    MegaChecksumHandler megaChecksumHandler = (MegaChecksumHandler) scope.get(Reflection.getOrCreateKotlinClass(MegaChecksumHandler.class), null, null);
                    AppPreferences appPreferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
                    ChecksumStore checksumStore = (ChecksumStore) scope.get(Reflection.getOrCreateKotlinClass(ChecksumStore.class), null, null);
                    return new SessionManager(context, sessionService, sessionDataSource, remoteSource, httpConfig, appSettings, sessionDao, queueStore, sessionFileDao, versionName, versionCode, apiKey, apiVersion, propertyReader, megaChecksumHandler, appPreferences, checksumStore);
                }
                case 20: {
                    Scope scope = (Scope) first;
                    Logger2 logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                    io.ellarix.sdk.core.a coreScheduler = (io.ellarix.sdk.core.a) scope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.core.a.class), null, null);
                    io.ellarix.sdk.core.c reportScheduler = (io.ellarix.sdk.core.c) scope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.core.c.class), null, null);
                    // The SessionClock passed last is fetched inside the constructor call, after
                    // the KoinTimelineRecorder that id 16 builds from a SessionClock.
                    Lazy lazy = kotlin.a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLazy(scope, 4));
                    ConsentStorage consentStorage = (ConsentStorage) scope.get(Reflection.getOrCreateKotlinClass(ConsentStorage.class), null, null);
                    MessageTruncator messageTruncator = (MessageTruncator) scope.get(Reflection.getOrCreateKotlinClass(MessageTruncator.class), null, null);
                    SessionState sessionState = (SessionState) scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null);
                    SettingsStore2 settingsStore = (SettingsStore2) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore2.class), null, null);
                    KoinTimelineRecorder koinTimelineRecorder = (KoinTimelineRecorder) scope.get(Reflection.getOrCreateKotlinClass(KoinTimelineRecorder.class), null, null);
                    return new io.ellarix.sdk.core.b(logger, coreScheduler, reportScheduler, lazy, consentStorage, messageTruncator, sessionState, settingsStore, koinTimelineRecorder, (SessionClock) scope.get(Reflection.getOrCreateKotlinClass(SessionClock.class), null, null));
                }
                case 21: {
                    Scope scope = (Scope) first;
                    // getAll collects every Migration registration in the scope into the list the
                    // MigrationManager receives.
                    ArrayList migrations = scope.getAll(Reflection.getOrCreateKotlinClass(Migration.class));
                    return new MigrationManager(migrations);
                }
                case 22: {
                    // Adds the element to the context, keeping the interceptor as the outermost element.
                    ComposeModifier context = (ComposeModifier) first;
                    JobBase element = (JobBase) second;
                    // The result starts as the element alone. It stays that way when filtering the
                    // context by the element's key leaves EmptyCoroutineContext.
                    ComposeModifier result = element;
                    ComposeModifier remaining = context.filter(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    if (remaining != empty) {
                        AppUtils interceptorKey = AppUtils.Kind4;
                        // The remainder is searched for an element under the AppUtils.Kind4 key.
                        // Without one, the element is simply placed in front of the remainder.
                        AppPreferences interceptor = (AppPreferences) remaining.select(interceptorKey);
                        if (interceptor == null) {
                            result = new CombinedContext(element, remaining);
                        } else {
                            ComposeModifier rest = remaining.filter(interceptorKey);
                            if (rest == empty) {
                                result = new CombinedContext(interceptor, result);
                            } else {
                                CombinedContext combined = new CombinedContext(element, rest);
                                result = new CombinedContext(interceptor, combined);
                            }
                        }
                    }
                    return result;
                }
                case 23: {
                    boolean value = (Boolean) first;
                    // The Boolean argument is unboxed and boxed again on return, so a null
                    // argument throws.
                    return value;
                }
                case 24:
                    // Ids 24 and 25 behave identically: each returns first.then(second).
                    return ((ComposeModifier) first).then((JobBase) second);
                case 25:
                    return ((ComposeModifier) first).then((JobBase) second);
                case 26:
                    // Ids 26 to 28 and the default branch each resolve the AppDatabase with the
                    // parameters and return one of its DAOs.
                    return ((AppDatabase) ScopeResolver.resolve((Scope) first, (ParametersHolder) second, AppDatabase.class, null, null)).getSessionDao();
                case 27:
                    return ((AppDatabase) ScopeResolver.resolve((Scope) first, (ParametersHolder) second, AppDatabase.class, null, null)).getSessionFileDao();
                case 28:
                    return ((AppDatabase) ScopeResolver.resolve((Scope) first, (ParametersHolder) second, AppDatabase.class, null, null)).getQueueDao();
                default:
                    return ((AppDatabase) ScopeResolver.resolve((Scope) first, (ParametersHolder) second, AppDatabase.class, null, null)).getWaitingMusicDao();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes; its return type only lets
            // the call end the catch block. Checked exceptions therefore leave invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
