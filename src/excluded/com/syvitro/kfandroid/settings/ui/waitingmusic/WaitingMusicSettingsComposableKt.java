/*
 * Shows the waiting-music settings screen. WaitingMusicSettingsComposable looks up
 * WaitingMusicSettingsViewModel from the current ViewModelStoreOwner and Koin scope. It reads the
 * music list and the volume from the view model, and builds two remembered callbacks, one of which
 * is a reference to selectWaitingMusic. It then passes all four values to WaitingMusicContent.
 * WaitingMusicContent records which inputs changed in bit flags and rebuilds its list content only
 * when needed. Both functions register a restart block so the composer can call them again later.
 */
package com.syvitro.kfandroid.settings.ui.waitingmusic;

import androidx.compose.runtime.l;
import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingMusicSettingsViewModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import unnamed.ListLayouts;
import unnamed.WaitingMusicContentRestart;
import unnamed.BundleUtils;
import unnamed.FunctionHandle;
import unnamed.ComposerImpl;
import unnamed.PlainCreator;
import unnamed.RememberSentinel;
import unnamed.ActionDispatcher2;
import unnamed.Composer;
import unnamed.RestartScope;
import unnamed.ViewModelOwnerLocal;
import unnamed.ViewModelExtras;
import unnamed.ObservedState;
import unnamed.KoinScopeLocal;
import unnamed.ExtrasUtils;
import unnamed.CoroutineErrors;
import unnamed.ViewModelStoreHolder;
import unnamed.ListItemModifier;
import unnamed.Mapper;
import unnamed.DiScope;
import unnamed.Modifier2;
import unnamed.WaitingMusicListContent;

public abstract class WaitingMusicSettingsComposableKt {
    public static final void WaitingMusicSettingsComposable(Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-444183579);
        // OR-ing 6 sets both bits of the modifier slot, so the incoming modifier is never checked
        // for changes here.
        int dirty = i | 6;
        Modifier2 modifier2;
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            ViewModelStoreHolder owner = ViewModelOwnerLocal.current(composerImpl);
            // Without an owner the function raises the error and returns before any group work, so
            // endRestartGroup is not reached on this path.
            if (owner == null) {
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras extras = ExtrasUtils.defaultExtras(owner);
            DiScope scope = KoinScopeLocal.currentScope(composerImpl);
            WaitingMusicSettingsViewModel viewModel = (WaitingMusicSettingsViewModel) BundleUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(WaitingMusicSettingsViewModel.class), owner.getViewModelStore(), extras, null, scope, null);
            ObservedState musicsState = l.a(viewModel.waitingMusics, EmptyList.a, null, composerImpl, 48, 2);
            ObservedState volumeState = l.a(viewModel.settings.volume, Float.valueOf(0.0f), null, composerImpl, 48, 2);
            List value = (List) musicsState.getValue();
            float floatValue = ((Number) volumeState.getValue()).floatValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            // The dispatcher is rebuilt only on the first composition or when a different view
            // model instance arrives; otherwise the remembered one is reused, so
            // WaitingMusicContent sees the same instance and can skip.
            if (viewModelChanged || remembered == RememberSentinel.EMPTY) {
                remembered = new ActionDispatcher2(25, viewModel);
                composerImpl.updateRememberedValue(remembered);
            }
            Mapper mapper = (Mapper) remembered;
            boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
            Object remembered2 = composerImpl.rememberedValue();
            // Same rule as above for the selectWaitingMusic reference, kept in the next remembered
            // slot.
            if (viewModelChanged2 || remembered2 == RememberSentinel.EMPTY) {
                WaitingMusicSettingsComposableKt$WaitingMusicSettingsComposable$2$1 selectReference = new WaitingMusicSettingsComposableKt$WaitingMusicSettingsComposable$2$1(1, viewModel, WaitingMusicSettingsViewModel.class, "selectWaitingMusic", "selectWaitingMusic(Lcom/syvitro/kfandroid/data/model/waitingmusic/WaitingMusic;)V", 0);
                composerImpl.updateRememberedValue(selectReference);
                remembered2 = selectReference;
            }
            // The flag value 6 tells WaitingMusicContent that its modifier slot is already
            // settled, so it skips the changed check for it.
            WaitingMusicContent(value, floatValue, mapper, (Mapper) (FunctionHandle) remembered2, composerImpl, 6);
            // The composing path hands ListItemModifier to the restart block; the skip path keeps
            // the caller's modifier.
            modifier2 = ListItemModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original flags i, not dirty, so a rerun works out the
            // change bits again.
            restartScope.updateBlock = new PlainCreator(modifier2, i, 6);
        }
    }

    public static final void WaitingMusicContent(List list, float f, Mapper mapper, Mapper mapper2, Composer composer, int i) {
        int dirty;
        // getClass on a null argument throws NullPointerException before any group is started.
        list.getClass();
        mapper.getClass();
        mapper2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1454736398);
        // Each parameter gets a two-bit slot recording whether it changed since the last composition.
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(ListItemModifier.INSTANCE) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(mapper) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changedInstance(mapper2) ? 16384 : 8192;
        }
        // If every input is unchanged, dirty is 2|16|128|1024|8192 = 9362, and masking with 9363
        // gives 9362, so the body can be skipped. If only the list changed, 32 replaces 16, the
        // masked value becomes 9346, and the body runs. Bit 0 is inside the mask, so setting it
        // also forces the body to run.
        if (composerImpl.O(dirty & 1, (dirty & 9363) != 9362)) {
            int modifierFlags = dirty & 14;
            boolean mapper2Changed = (dirty & 57344) == 16384;
            boolean floatChanged = (dirty & 896) == 256;
            boolean mapperChanged = (dirty & 7168) == 2048;
            // The list uses a fresh changedInstance check, while the other three inputs use their
            // bits from dirty.
            boolean listChanged = composerImpl.changedInstance(list);
            Object remembered = composerImpl.rememberedValue();
            // The content object is rebuilt when any input changed or nothing is remembered yet;
            // otherwise lazyColumn receives the same instance as before.
            if (floatChanged || mapperChanged || listChanged || mapper2Changed || remembered == RememberSentinel.EMPTY) {
                remembered = new WaitingMusicListContent(list, f, mapper, mapper2);
                composerImpl.updateRememberedValue(remembered);
            }
            ListLayouts.lazyColumn(modifierFlags, composerImpl, (Mapper) remembered, ListItemModifier.INSTANCE);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the raw flags i, like the outer composable does.
            restartScope.updateBlock = new WaitingMusicContentRestart(list, f, mapper, mapper2, i);
        }
    }
}
