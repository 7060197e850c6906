/*
 * Packs many unrelated two-argument functions into one class and picks one by the id given at
 * construction. Ids 0–6 and 22 save state or look up serializers. Ids 7–17, 26–28 and the default
 * build objects from a KoinScope and its ParametersHolder. Ids 18–21 set one side of a Source, and
 * 23–25 fold over coroutine context elements, looking for thread-local elements. Each case casts
 * its arguments to the types it expects, so a mismatched pair throws ClassCastException, and any
 * throwable leaves invoke unwrapped through rethrow.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.error.NoDefinitionFoundException;

import com.syvitro.android_shared.shared_animation.ui.AnimationFactory;
import com.syvitro.kfandroid.content.ContentDefaults;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager;
import com.syvitro.kfandroid.solo.data.SoloProfileRepositoryImpl;
import com.syvitro.kfandroid.solo.data.SoloStyleManager;
import com.syvitro.kfandroid.solo.onboarding.SoloOnboardingViewModel;

public final class DefinitionFactory implements BinaryFunction {

    /**
     * Picks the case invoke runs; any id outside 0–28 falls to the default case.
     */
    public final int id;

    public DefinitionFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            // result starts as the accumulator, so case 23 returns it unchanged for an element
            // that is not thread-local.
            Object result = first;
            boolean isVertical = false;
            // Scratch values shared by several cases: case 6 returns found, still null, when no
            // serializer exists, and cases 23 and 24 fill them in.
            Integer count = null;
            Object found = null;
            switch (this.id) {
                case 0: {
                    StateSaverScope scope = (StateSaverScope) first;
                    return ((PackedValue) second).value;
                }
                case 1: {
                    StateSaverScope scope = (StateSaverScope) first;
                    return ((WrappedValue) second).value;
                }
                // Saves an IndexedEntry as a two-element list: its index saved through
                // ActionBase.INDEX_SAVER, then its key.
                case 2: {
                    Object[] saved = new Object[2];
                    StateSaverScope scope = (StateSaverScope) first;
                    IndexedEntry entry = (IndexedEntry) second;
                    int index = entry.index;
                    saved[0] = SaverUtils.save(new IndexValue(index), ActionBase.INDEX_SAVER, scope);
                    saved[1] = entry.key;
                    return ChannelFactory.listOf(saved);
                }
                case 3: {
                    StateSaverScope scope = (StateSaverScope) first;
                    return ((IndexValue) second).value;
                }
                case 4: {
                    StateSaverScope scope = (StateSaverScope) first;
                    return ((SaveableEntry) second).toSaved();
                }
                // Builds serializers for each type argument in the list, then asks for a
                // parameterised serializer of the class; the result may be null.
                case 5: {
                    KClass type = (KClass) first;
                    List list = (List) second;
                    type.getClass();
                    list.getClass();
                    ArrayList serializers = CursorUtil.serializersForParameters(EmptyStateHolder.EMPTY_STATE, list, true);
                    serializers.getClass();
                    return CursorUtil.parametrizedSerializerOrNull(type, serializers, new ListElementProvider(1, list));
                }
                // Same lookup as case 5 but with provider tag 2; a serializer that is found is
                // wrapped as nullable, otherwise null is returned.
                case 6: {
                    KClass type = (KClass) first;
                    List list = (List) second;
                    type.getClass();
                    list.getClass();
                    ArrayList serializers = CursorUtil.serializersForParameters(EmptyStateHolder.EMPTY_STATE, list, true);
                    serializers.getClass();
                    KSerializer serializer = CursorUtil.parametrizedSerializerOrNull(type, serializers, new ListElementProvider(2, list));
                    return serializer != null ? BuiltinSerializersKt.nullable(serializer) : found;
                }
                // Cases 7–9 fetch an ApiClientBuilder from the scope with the given parameters,
                // attach the HttpClient registered under a named qualifier, build it and create an
                // API; cases 7 and 8 use AUTH_CLIENT and case 9 uses NO_AUTH_CLIENT.
                case 7: {
                    KoinScope scope = (KoinScope) first;
                    ApiClientBuilder builder = (ApiClientBuilder) ScopeResolver.getInstance(scope, (ParametersHolder) second, ApiClientBuilder.class, null, null);
                    StringQualifier qualifier = new StringQualifier("AUTH_CLIENT");
                    builder.client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    return (SoloStyleApi) builder.build().create(SoloStyleApi.class);
                }
                case 8: {
                    KoinScope scope = (KoinScope) first;
                    ApiClientBuilder builder = (ApiClientBuilder) ScopeResolver.getInstance(scope, (ParametersHolder) second, ApiClientBuilder.class, null, null);
                    StringQualifier qualifier = new StringQualifier("AUTH_CLIENT");
                    builder.client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    return (SoloProfileApi) builder.build().create(SoloProfileApi.class);
                }
                case 9: {
                    KoinScope scope = (KoinScope) first;
                    ApiClientBuilder builder = (ApiClientBuilder) ScopeResolver.getInstance(scope, (ParametersHolder) second, ApiClientBuilder.class, null, null);
                    StringQualifier qualifier = new StringQualifier("NO_AUTH_CLIENT");
                    builder.client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    return (SoloPublicApi) builder.build().create(SoloPublicApi.class);
                }
                case 10: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    SoloStyleApi styleApi = (SoloStyleApi) scope.get(Reflection.getOrCreateKotlinClass(SoloStyleApi.class), null, null);
                    return new SoloStyleManager(styleApi);
                }
                // All three scope lookups run before the store is created, so a missing definition
                // for any of them makes this case throw.
                case 11: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    SoloPublicApi publicApi = (SoloPublicApi) scope.get(Reflection.getOrCreateKotlinClass(SoloPublicApi.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    AppSettings settings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                    return new SoloLocalStore();
                }
                // Builds the profile repository from the profile API, session manager and local
                // store, each resolved from the scope without a qualifier.
                case 12: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    SoloProfileApi profileApi = (SoloProfileApi) scope.get(Reflection.getOrCreateKotlinClass(SoloProfileApi.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    SoloLocalStore localStore = (SoloLocalStore) scope.get(Reflection.getOrCreateKotlinClass(SoloLocalStore.class), null, null);
                    return new SoloProfileRepositoryImpl(profileApi, sessionManager, localStore);
                }
                case 13: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    SongManager songManager = (SongManager) scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null);
                    return new SoloSongProvider(songManager);
                }
                // The OnboardingArgs come from parameter position 0, so whoever requests this view
                // model must pass them; the other six dependencies come from the scope.
                case 14: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    OnboardingArgs args = (OnboardingArgs) params.elementAt(0, Reflection.getOrCreateKotlinClass(OnboardingArgs.class));
                    AppSettings settings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                    UserRepository userRepository = (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                    VocalMatchManager vocalMatchManager = (VocalMatchManager) scope.get(Reflection.getOrCreateKotlinClass(VocalMatchManager.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    SoloStyleManager styleManager = (SoloStyleManager) scope.get(Reflection.getOrCreateKotlinClass(SoloStyleManager.class), null, null);
                    SoloProfileRepositoryImpl profileRepository = (SoloProfileRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(SoloProfileRepositoryImpl.class), null, null);
                    return new SoloOnboardingViewModel(settings, userRepository, vocalMatchManager, sessionManager, styleManager, profileRepository, args);
                }
                // Cases 15–17 ignore the scope: case 15 returns a new SoloConfig, case 16 the
                // shared AnimationFactory, and case 17 always returns FALSE.
                case 15: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    return new SoloConfig();
                }
                case 16: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    return AnimationFactory.INSTANCE;
                }
                case 17: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    return Boolean.FALSE;
                }
                // Cases 18–21 use the Integer to replace the left, top, right or bottom side of
                // the Source.
                case 18:
                    return ((Source) first).withLeft((Integer) second);
                case 19:
                    return ((Source) first).withTop((Integer) second);
                case 20:
                    return ((Source) first).withRight((Integer) second);
                case 21:
                    return ((Source) first).withBottom((Integer) second);
                // Saves a FlowState as a pair: its current value and whether its orientation is
                // Vertical; isVertical is still false here, so any other orientation saves false.
                case 22: {
                    StateSaverScope scope = (StateSaverScope) first;
                    FlowState state = (FlowState) second;
                    return ChannelFactory.pairListOf(state.state.currentValue(), (Orientation) ((StateValue) state.orientation).getValue() == Orientation.Vertical ? true : isVertical);
                }
                case 23: {
                    // Counts thread-local elements; a count of 0 means the single element itself is kept.
                    Job element = (Job) second;
                    if (element instanceof ThreadLocalElement) {
                        if (first instanceof Integer) {
                            count = (Integer) first;
                            found = count;
                        }
                        int intValue;
                        // An Integer accumulator is the count so far and anything else counts as
                        // 1; e.g. accumulator 2 yields 3, and a non-Integer accumulator yields 2.
                        if (found != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                    }
                    return result;
                }
                // Keeps the first thread-local element seen: a non-null accumulator wins,
                // otherwise the element if it is thread-local, else null.
                case 24: {
                    ThreadLocalElement current = (ThreadLocalElement) first;
                    Job element = (Job) second;
                    if (current != null) {
                        found = current;
                    } else if (element instanceof ThreadLocalElement) {
                        found = (ThreadLocalElement) element;
                    }
                    return found;
                }
                // For each thread-local element, calls updateThreadContext and stores the returned
                // value and the element at state.index in the two parallel arrays, then advances
                // the index; both arrays need room for every such element.
                case 25: {
                    ThreadState state = (ThreadState) first;
                    Job element = (Job) second;
                    if (element instanceof ThreadLocalElement) {
                        ThreadLocalElement threadElement = (ThreadLocalElement) element;
                        CoroutineContextRef context = state.context;
                        Object oldValue = threadElement.updateThreadContext();
                        Object[] values = state.values;
                        int index = state.index;
                        values[index] = oldValue;
                        ThreadLocalElement[] elements = state.elements;
                        state.index = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
                // Needs an Android context in the scope; getClass() throws if the notification
                // service lookup returns null, and only then is a new NotificationHelper returned.
                case 26: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    Context context = KoinAndroidContext.androidContext(scope);
                    NotificationHelper helper = new NotificationHelper();
                    Object systemService = context.getSystemService("notification");
                    systemService.getClass();
                    NotificationManager manager = (NotificationManager) systemService;
                    return helper;
                }
                // Assembles a builder around the scope's Application and the HttpClient qualified
                // MEDIA_CLIENT, puts a DimensionValue of 200 under ImageViewTargets.KEY, and
                // registers one coil3 network fetcher for ImageUri that calls through that client.
                case 27: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();

                    Application application;
                    try {
                        // Lets the checked exception be caught below.
                        if (false) {
                            throw (NoDefinitionFoundException) null;
                        }
                        application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    } catch (NoDefinitionFoundException e) {
                        throw new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
                    }

                    StringQualifier qualifier = new StringQualifier("MEDIA_CLIENT");
                    HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
                    LifecycleState builder = new LifecycleState(application);
                    CollectionInfoCompat defaultKey = ImageLoaderKeys.DEFAULT_KEY;
                    CollectionInfoCompat sizeKey = ImageViewTargets.KEY;
                    DimensionValue size = new DimensionValue(200);
                    ((ParamMap) builder.extras).putOrRemove(ImageViewTargets.KEY, size);
                    ArrayList interceptors = new ArrayList<>();
                    ArrayList mappers = new ArrayList<>();
                    ArrayList keyers = new ArrayList<>();
                    ArrayList fetchers = new ArrayList<>();
                    ArrayList decoders = new ArrayList<>();
                    TaskRunnable2 callFactory = new TaskRunnable2(2, client);
                    EasRepository repository = new EasRepository(22, callFactory);
                    coil3.network.a fetcherFactory = new coil3.network.a(repository);
                    KClass imageUriClass = Reflection.getOrCreateKotlinClass(ImageUri.class);
                    fetchers.add(new TaggedPair(9, fetcherFactory, imageUriClass));
                    List interceptorList = ComposableDrawer.toImmutableList(interceptors);
                    List mapperList = ComposableDrawer.toImmutableList(mappers);
                    List keyerList = ComposableDrawer.toImmutableList(keyers);
                    List fetcherList = ComposableDrawer.toImmutableList(fetchers);
                    List decoderList = ComposableDrawer.toImmutableList(decoders);
                    // The five lists are made immutable before they are handed to the components;
                    // only the fetcher list has an entry.
                    builder.components = new QuizAnswerLists(interceptorList, mapperList, keyerList, fetcherList, decoderList);
                    return builder.build();
                }
                case 28: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    return new ContentDefaults();
                }
                // Any other id returns a new EmptySetHolder without reading the scope.
                default: {
                    KoinScope scope = (KoinScope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    scope.getClass();
                    params.getClass();
                    return new EmptySetHolder();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
