/*
 * Two composable entry points for the help settings screen. HelpSettingsComposable adds 6 to its
 * flag word and folds in a check on the callback. When the composer check passes, it delegates to
 * HelpSettingsRoot with the callback bits (mask 112) and b.c as the modifier. HelpSettingsRoot
 * looks up the current ViewModelStoreOwner, resolves a HelpSettingsViewModel through the
 * dependency scope and passes its state to androidx.lifecycle.compose.a.c. It then launches a
 * remembered effect built from the view model and callback, and shows a lazy list. Both methods
 * give the restart scope a RestartLambda holding the modifier, the callback and the original
 * flags.
 */
package com.syvitro.kfandroid.settings.ui.help;

import androidx.compose.foundation.layout.b;

import kotlin.jvm.internal.Reflection;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CoroutineErrors;
import unnamed.DependencyScope;
import unnamed.Effects;
import unnamed.EmptyKey;
import unnamed.ExtrasProvider;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.HelpSettingsViewModel;
import unnamed.ItemsLambda;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.ScopeProvider;
import unnamed.SlotMarkers;
import unnamed.StoreOwner;
import unnamed.Unit;
import unnamed.ViewFinder;
import unnamed.ViewModelExtras;
import unnamed.ViewModelOwners;
import unnamed.ViewModelResolver;

public abstract class HelpSettingsComposableKt {
    public static final void HelpSettingsComposable(int i, Composer composer, Function1 callback, Modifier2 modifier) {
        callback.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(2121343919);
        // With i = 0, the callback check adds 32 or 16, giving 38 or 22; when bit 48 is already
        // set in i, no check is made.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(callback) ? 32 : 16;
        }
        if (composerImpl.O(i2 & 1, (i2 & 19) != 18)) {
            HelpSettingsRoot(i2 & 112, composerImpl, callback, b.c);
            // Only on this path does the restart lambda receive the plain companion modifier
            // instead of the passed one.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.R();
        }
        RestartScope r = composerImpl.r();
        if (r != null) {
            r.block = new RestartLambda(modifier, callback, i, 2);
        }
    }

    public static final void HelpSettingsRoot(int i, Composer composer, Function1 callback, Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-64998460);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(callback) ? 32 : 16;
        }
        if (composerImpl.O(i2 & 1, (i2 & 19) != 18)) {
            StoreOwner owner = ViewModelOwners.current(composerImpl);
            // Without a store owner, the method reports through CoroutineErrors.error and returns
            // before any restart lambda is set.
            if (owner == null) {
                CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras extras = ExtrasProvider.defaultExtras(owner);
            DependencyScope scope = ScopeProvider.current(composerImpl);
            HelpSettingsViewModel viewModel = (HelpSettingsViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(HelpSettingsViewModel.class), owner.getViewModelStore(), extras, null, scope, null);
            androidx.lifecycle.compose.a.c(viewModel.state, composerImpl, 0);
            // (i2 & 112) == 32 holds when the callback bits carry 32, so the effect object is then
            // rebuilt along with the view model check or an empty slot.
            boolean h = composerImpl.h(viewModel) | (i2 & 112) == 32;
            Object L = composerImpl.L();
            EmptyKey emptyKey = SlotMarkers.EMPTY;
            if (h || L == emptyKey) {
                L = new HelpSettingsComposableKt$HelpSettingsRoot$1$1(viewModel, callback, null);
                composerImpl.i0(L);
            }
            Effects.launchedEffect(composerImpl, (Function2) L, Unit.a);
            Object L2 = composerImpl.L();
            // The list content lambda captures nothing, so it is created only when the slot is
            // empty.
            if (L2 == emptyKey) {
                L2 = new ItemsLambda(25);
                composerImpl.i0(L2);
            }
            // i2 & 14 keeps only the modifier bits, and 48 is or-ed in before the call.
            ViewFinder.lazyList(i2 & 14 | 48, composerImpl, (Function1) L2, modifier);
        } else {
            composerImpl.R();
        }
        RestartScope r = composerImpl.r();
        if (r != null) {
            r.block = new RestartLambda(modifier, callback, i, 3);
        }
    }
}
