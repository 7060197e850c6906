/*
 * Resolves one dependency from a DependencyScope, with the type chosen by an index fixed at
 * construction, so a single Function0 class serves many providers. Each invoke asks the scope for
 * the Kotlin class of the chosen type, passing null for the two remaining arguments. Nothing is
 * cached here, so every call goes back to the scope.
 */
package unnamed;

import android.content.Context;

import com.russhwolf.settings.Settings;

import kotlin.jvm.internal.Reflection;

public final class DependencyProvider implements Function0 {
    /**
     * The index selects the type requested in invoke. Values 0 through 12 each name a case, and
     * any other value falls to the default.
     */
    public final int index;
    public final DependencyScope scope;

    public DependencyProvider(DependencyScope dependencyScope, int i) {
        this.index = i;
        this.scope = dependencyScope;
    }

    @Override
    public final Object invoke() {
        DependencyScope dependencyScope = this.scope;
        switch (this.index) {
            case 0:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 1:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
            case 2:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(DataState.class), null, null);
            case 3:
                // Cases 3, 4 and 6 request the same type and differ only in their index.
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.http.a.class), null, null);
            case 4:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.http.a.class), null, null);
            case 5:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(InjectedComponent.class), null, null);
            case 6:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.http.a.class), null, null);
            case 7:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(InjectedService.class), null, null);
            case 8:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.core.b.class), null, null);
            case 9:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.core.a.class), null, null);
            case 10:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 11:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null);
            case 12:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(io.ellarix.sdk.core.c.class), null, null);
            // Any index outside 0..12, including a negative one, resolves ConsentStorage.
            default:
                return dependencyScope.get(Reflection.getOrCreateKotlinClass(ConsentStorage.class), null, null);
        }
    }
}
