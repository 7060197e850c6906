/*
 * Builds one dependency per call for a dependency-injection scope, with the kind fixed by an
 * integer given at construction. invoke switches on that integer. Some branches construct objects
 * directly from values resolved out of the scope, and some return a shared instance or throw. Many
 * resolve a ClientLookup, attach an HttpClient picked by a string qualifier, then ask the lookup's
 * scope for a service. Two branches assemble HTTP clients, one through
 * DependencyModule.createHttpClient and one by configuring a builder itself. The only state is the
 * immutable type, so calls do not affect one another through this object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvitro.kfandroid.core.subscription.SubscriptionService;
import com.russhwolf.settings.NoArgKt;

import java.util.ArrayList;

import javax.net.ssl.TrustManagerFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * One factory class for many scope definitions; type picks what invoke builds. Values 0 to 28 have
 * cases, and any other value falls through to the CoroutineUtils lookup after the switch.
 */
public final class DependencyFactory4 implements BinaryFunction {
    /**
     * Set once in the constructor and read only by invoke's switch. Nothing checks its range, so a
     * value outside 0 to 28 is accepted without complaint.
     */
    public final int type;

    /**
     * Accepts any int. For example, new DependencyFactory4(10) gives a factory whose every invoke
     * returns a new MessageTruncator, while -1 or 29 gives the CoroutineUtils lookup.
     */
    public DependencyFactory4(int type) {

        this.type = type;
    }

    /**
     * Returns Object because the built type differs per branch, and callers cast it to the type
     * their definition expects. Nothing is cached here, so a branch that uses new gives a fresh
     * object on each call.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // dependencyScope serves every get, getOrNull and getProperty lookup. parametersHolder is
        // only passed on to ScopeResolver.resolve, so branches that never call resolve ignore it.
        DependencyScope dependencyScope = (DependencyScope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Both arguments are cast unchecked, so a scope or parameters of another type throws
        // ClassCastException.
        switch (this.type) { case 0: { Context context = AttributeToken.getContext(dependencyScope); return new MediaAudioFocus(context); }
// Each call creates a new SessionClock. Case 10 instead takes the one registered in the scope.
case 1: return new SessionClock();
// Returns the shared INSTANCE, not a new object per call.
case 2: return UnitHolder.INSTANCE;
// Same shape as the AUTH_CLIENT cases, but binds the HttpClient qualified NO_AUTH_CLIENT.
case 3: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("NO_AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (AccountApi)lookup.getScope().get(AccountApi.class); }
// Always throws; this type has no instance to build.
case 4: throw new IllegalStateException("[Ellarix] HttpEngine not initialized. Ensure setHttpEngine() is called before connect(). This usually means the SDK initialization order is incorrect.");
// AUTH_CLIENT pattern: resolve ClientLookup from the parameters, set its client to the HttpClient
// qualified AUTH_CLIENT, then fetch the service from lookup.getScope(). The client is set before
// getScope() is called. Cases 7, 11 to 13, 15, 17, 19, 21 to 24, 26 to 28 and the default repeat
// this.
case 5: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (RemoteLoginSource)lookup.getScope().get(RemoteLoginSource.class); }
// The four arguments are resolved from the scope without qualifiers, in argument order, before the
// constructor runs. A lookup that throws therefore leaves no partly built object behind. Logger
// and ConfigHolder here are whatever the scope holds for those classes.
case 6: return new io.ellarix.sdk.http.a((Logger)dependencyScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null), (SessionState)dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null), (ConfigHolder)dependencyScope.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null), (SnapshotSerializer)dependencyScope.get(Reflection.getOrCreateKotlinClass(SnapshotSerializer.class), null, null));
// The result of getScope().get is cast to ProfileStore, so a scope that hands back another type
// throws ClassCastException here rather than in the caller.
case 7: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (ProfileStore)lookup.getScope().get(ProfileStore.class); }
// The dependency is handed over wrapped with LazyThreadSafetyMode.SYNCHRONIZED rather than
// resolved here. Case 14 does the same.
case 8: return new ConfigHolder(kotlin.a.b(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(dependencyScope, 5)));
// DevToolsInterceptor is fetched with getOrNull, so it may be absent. Every other dependency here
// is fetched with get.
case 9: { Context context = (Context)ScopeResolver.resolve(dependencyScope, parametersHolder, Context.class, null, null); return DependencyModule.createHttpClient(context, (EventEmitter)dependencyScope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (AccountStore)dependencyScope.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (SslConfig)dependencyScope.get(Reflection.getOrCreateKotlinClass(SslConfig.class), null, null), false, (AppInfo)dependencyScope.get(Reflection.getOrCreateKotlinClass(AppInfo.class), null, null), (TrustManagerFactory)dependencyScope.get(Reflection.getOrCreateKotlinClass(TrustManagerFactory.class), null, null), (DevToolsInterceptor)dependencyScope.getOrNull(Reflection.getOrCreateKotlinClass(DevToolsInterceptor.class), new StringQualifier("DEV_TOOLS_INTERCEPTOR"))); }
// Takes whatever the scope supplies for the unqualified SessionClock class instead of constructing
// a clock itself.
case 10: return new MessageTruncator((SessionClock)dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionClock.class), null, null));
// The ClientLookup comes from resolve with this call's parameters, and its client field is written
// on that resolved object each time before CommunityApi is fetched.
case 11: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (CommunityApi)lookup.getScope().get(CommunityApi.class); }
// The AUTH_CLIENT steps are duplicated in each branch rather than shared. Any change to how
// ClientLookup receives its client must be repeated in every sibling branch.
case 12: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (SetlistSource)lookup.getScope().get(SetlistSource.class); }
// If the AUTH_CLIENT lookup throws, the assignment to lookup.client never happens and no
// FavoritesSource is returned.
case 13: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (FavoritesSource)lookup.getScope().get(FavoritesSource.class); }
// Only the first argument is deferred. The lazy wrapper runs DependencyProvider on first access,
// at most once under Kotlin's synchronized lock. SessionState, by contrast, is resolved
// immediately, before Logger is constructed.
case 14: return new Logger(kotlin.a.b(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(dependencyScope, 7)), (SessionState)dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
// Same AUTH_CLIENT steps, ending with a PlaylistStore fetched from the lookup's scope.
case 15: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (PlaylistStore)lookup.getScope().get(PlaylistStore.class); }
// Uses neither the scope nor the parameters, and makes a new ComponentFactory on every call.
case 16: return new ComponentFactory(1);
case 17: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (ConfigApi)lookup.getScope().get(ConfigApi.class); }
// Needs scope properties version_name as a String and version_code as any Number, narrowed to int.
// A property of another type fails the cast.
case 18: return new AppInfo((String)dependencyScope.getProperty("version_name"), ((Number)dependencyScope.getProperty("version_code")).intValue(), Build.VERSION.SDK_INT);
// QuizSongApi branch: the client is attached to the ClientLookup first, because getScope() is
// called only after the assignment.
case 19: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (QuizSongApi)lookup.getScope().get(QuizSongApi.class); }
// Ignores both arguments. The value comes entirely from the settings library's no-argument
// Settings() factory.
case 20: return NoArgKt.Settings();
// SearchService here and SearchSource in the next branch are fetched the same way. Each resolves
// its own ClientLookup, so the two calls do not share a lookup object through this code.
case 21: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (SearchService)lookup.getScope().get(SearchService.class); }
case 22: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (SearchSource)lookup.getScope().get(SearchSource.class); }
// NotificationApi is obtained through the same AUTH_CLIENT steps, with the qualifier built fresh
// on each call.
case 23: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (NotificationApi)lookup.getScope().get(NotificationApi.class); }
// SongLyricsApi branch: a failing resolve of ClientLookup stops the call before any HttpClient
// lookup.
case 24: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (SongLyricsApi)lookup.getScope().get(SongLyricsApi.class); }
// The event listener factory is replaced by a wrapper around Sentry's. Interceptors are appended
// after any already on the builder: Sentry's first, then SimpleInterceptor(1).
case 25: { HttpClientBuilder clientBuilder = DependencyModule.buildHttpClientBuilder((SslConfig)ScopeResolver.resolve(dependencyScope, parametersHolder, SslConfig.class, null, null), (AccountStore)dependencyScope.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (TrustManagerFactory)dependencyScope.get(Reflection.getOrCreateKotlinClass(TrustManagerFactory.class), null, null)); io.sentry.okhttp.b sentryListenerFactory = new io.sentry.okhttp.b(); byte[] emptyBytes = HttpUtil.EMPTY_BYTES; clientBuilder.eventListenerFactory = new ListenerFactoryWrapper(2, sentryListenerFactory); io.sentry.okhttp.c sentryInterceptor = new io.sentry.okhttp.c(); ArrayList interceptors = clientBuilder.interceptors; interceptors.add(sentryInterceptor); interceptors.add(new SimpleInterceptor(1)); return new HttpClient(clientBuilder); }
// RemoteConnection receives its client through the AUTH_CLIENT steps, not from the builder
// assembled in case 25.
case 26: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (RemoteConnection)lookup.getScope().get(RemoteConnection.class); }
// SubscriptionService is the one service type here imported from the core subscription package.
// Its lookup still follows the same AUTH_CLIENT steps.
case 27: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (SubscriptionService)lookup.getScope().get(SubscriptionService.class); }
// QuizSource, the last of the numbered AUTH_CLIENT branches, ends like the others by casting what
// getScope().get returns.
case 28: { ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (QuizSource)lookup.getScope().get(QuizSource.class); }
} ClientLookup lookup = (ClientLookup)ScopeResolver.resolve(dependencyScope, parametersHolder, ClientLookup.class, null, null); StringQualifier qualifier = new StringQualifier("AUTH_CLIENT"); lookup.client = (HttpClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null); return (CoroutineUtils)lookup.getScope().get(CoroutineUtils.class);
    }
}
