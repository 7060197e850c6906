/*
 * Returns one of many unrelated values, chosen by caseIndex. These include JSON descriptors and
 * serializers, the shared Koin instance or its root scope, wrappers around those, lazy layout
 * objects and new fragments. The ComponentHolder constructor ignores its argument and fixes the
 * index at 22, which yields null; the int constructor can select any case. Cases 9 and 10 build
 * wrappers that carry nested factories for cases 11 and 12.
 */
package unnamed;

import com.syvitro.kfandroid.history.HistoryFragment;
import com.syvitro.kfandroid.library.CommunityFragment;
import com.syvitro.kfandroid.library.FavoriteFragment;
import com.syvitro.kfandroid.library.LibraryFragment;
import com.syvitro.kfandroid.setlist.CreateSetlistFragment;
import com.syvitro.kfandroid.ui.KFTVSeekBar;

import io.ellarix.data.timeline.FactoryKind;
import io.ellarix.data.timeline.KoinResolutionActionType;
import io.ellarix.data.timeline.KoinScopeActionType;
import io.ellarix.generated.EllarixGeneratedConfig;

public final class ServiceFactory3 implements Function0 {
    public final int caseIndex;

    /**
     * The argument is not stored, so instances built this way always return null from invoke.
     */
    public ServiceFactory3(ComponentHolder componentHolder) {
        this.caseIndex = 22;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return JsonNullSerializer.descriptor;
            case 1:
                return JsonObjectSerializer.descriptor;
            case 2:
                return JsonArraySerializer.descriptor;
            case 3:
                return JsonPrimitiveSerializer.descriptor;
            case 4:
                return JsonLiteralSerializer.descriptor;
            case 5: {
                // Cases 5 and 6 both return Unit.INSTANCE.
                int defaultValue = KFTVSeekBar.defaultValue;
                return Unit.INSTANCE;
            }
            case 6: {
                int defaultValue = KFTVSeekBar.defaultValue;
                return Unit.INSTANCE;
            }
            case 7:
                // Cases 7 and 8 throw on every call, and their messages name what to use instead.
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            case 8:
                throw new IllegalStateException("should not be used in favor of getKoin()");
            case 9:
                // Cases 9 through 12 need Constants2.sharedDescriptor to be set. Otherwise they
                // call CoroutineErrors.fail and return null if that call returns.
                Koin koin = Constants2.sharedDescriptor;
                if (koin != null) {
                    // The root scope is wrapped together with a factory for case 11, which reads
                    // the root scope again from the shared instance.
                    return new ValueTransformHolder((DependencyScope) koin.scopeRegistry.rootScope, new ServiceFactory3(11));
                }
                CoroutineErrors.fail("KoinApplication has not been started");
                return null;
            case 10:
                Koin koin2 = Constants2.sharedDescriptor;
                if (koin2 != null) {
                    return new ValueTransformHolder(koin2, new ServiceFactory3(12));
                }
                CoroutineErrors.fail("KoinApplication has not been started");
                return null;
            case 11:
                Koin koin3 = Constants2.sharedDescriptor;
                if (koin3 != null) {
                    return (DependencyScope) koin3.scopeRegistry.rootScope;
                }
                CoroutineErrors.fail("KoinApplication has not been started");
                return null;
            case 12:
                Koin koin4 = Constants2.sharedDescriptor;
                if (koin4 != null) {
                    return koin4;
                }
                CoroutineErrors.fail("KoinApplication has not been started");
                return null;
            case 13:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new CollectionSerializer(stringSerializer, 0);
            case 14:
                return KoinResolutionActionType.Companion.serializer();
            case 15:
                ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
                return new CollectionSerializer(elementSerializer, 0);
            case 16:
                return FactoryKind.Companion.serializer();
            case 17:
                return KoinResolutionActionType.a();
            case 18:
                return KoinScopeActionType.Companion.serializer();
            case 19:
                return KoinScopeActionType.a();
            case 20:
                return EllarixGeneratedConfig.a();
            case 21:
                return EllarixGeneratedConfig.b();
            case 22:
                return null;
            case 23:
                return new androidx.compose.foundation.lazy.grid.b(0, 0);
            case 24:
                return new androidx.compose.foundation.lazy.c(0, 0);
            case 25:
                // Each fragment case builds a new instance on every call.
                ConstantHolder constantHolder = LibraryFragment.menuRowsFactory;
                return new FavoriteFragment();
            case 26:
                ConstantHolder constantHolder2 = LibraryFragment.menuRowsFactory;
                return new HistoryFragment();
            case 27:
                return new CommunityFragment();
            case 28:
                CreateSetlistFragment.companion.getClass();
                return new CreateSetlistFragment();
            // Case 28 and every other unmatched index return a new CreateSetlistFragment.
            default:
                CreateSetlistFragment.companion.getClass();
                return new CreateSetlistFragment();
        }
    }

    public ServiceFactory3(int i) {
        this.caseIndex = i;
    }
}
