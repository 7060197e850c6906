/*
 * Builds the remote-control settings screen from a RemoteViewModel's state. The outer composable
 * gets the view model and collects its state flow. It launches one effect holding the view model,
 * the fragment and a Context, and remembers three view-model callbacks keyed on the view model
 * instance. It then reads each field of the current RemoteState and passes them, with the
 * callbacks and the caller's onAction, into RemoteControlSettingsContent. That function packs its
 * thirteen parameter slots into two dirty ints, rebuilds a remembered ContentCallback when any
 * value changed, and hands it to ViewFinder.compose.
 */
package com.syvitro.kfandroid.settings.ui.remote;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.u;

import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel$RemoteState;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.s;

import unnamed.ArrayUtils;
import unnamed.BundleUtils;
import unnamed.Callback;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.ContentCallback;
import unnamed.ContentLambdas;
import unnamed.ContentRecomposeBlock;
import unnamed.CoroutineErrors;
import unnamed.CreationExtras;
import unnamed.DependencyScope;
import unnamed.EmptyKey;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.Lifecycled;
import unnamed.ModifierChain;
import unnamed.ModifierCompanion;
import unnamed.RecomposeScope;
import unnamed.RemoteSession;
import unnamed.ScopeProvider;
import unnamed.State;
import unnamed.SwitchingComposeLambda;
import unnamed.Unit;
import unnamed.ViewFinder;
import unnamed.ViewModelCallback;
import unnamed.ViewModelCompositionLocals;
import unnamed.ViewModelFunction;

public abstract class RemoteControlSettingsComposableKt {

    public static final void RemoteControlSettingsComposable(ModifierChain modifier, Callback onAction, u fragment, Composer composer, int changed) {
        // getClass() on a null onAction throws NullPointerException, so a null callback fails
        // before any group is opened.
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-69038749);
        // onAction and fragment are compared here regardless of what changed says, and OR-ing 6
        // forces the modifier slot to settled.
        int dirty = changed | 6 | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changedInstance(fragment) ? 256 : 128);
        ModifierChain resolvedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Lifecycled current = ViewModelCompositionLocals.current(composerImpl);
            // With no ViewModelStoreOwner the function calls fail and returns before building
            // anything.
            if (current == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras defaultExtras = ArrayUtils.defaultExtras(current);
            DependencyScope currentScope = ScopeProvider.currentScope(composerImpl);
            RemoteViewModel remoteViewModel = (RemoteViewModel) BundleUtils.getViewModel(Reflection.getOrCreateKotlinClass(RemoteViewModel.class),
                    current.getViewModelStore(), defaultExtras, null, currentScope, null);
            State state = androidx.lifecycle.compose.a.c((s) remoteViewModel.getStateHolder().stateFlow, composerImpl, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // | rather than || keeps all three changedInstance calls running each pass; a new view
            // model, fragment or Context rebuilds the effect block.
            boolean effectInvalid = composerImpl.changedInstance(remoteViewModel) | composerImpl.changedInstance(fragment) | composerImpl.changedInstance(context);
            Object remembered = composerImpl.rememberedValue();
            EmptyKey emptyKey = ComposerCompanion.Empty;
            if (effectInvalid || remembered == emptyKey) {
                remembered = new RemoteControlSettingsComposableKt$RemoteControlSettingsComposable$1$1(remoteViewModel, fragment, context, null);
                composerImpl.updateRememberedValue(remembered);
            }
            // Keyed on Unit, the effect starts when this call enters composition and is not
            // restarted by recomposition, so a block rebuilt later is not launched.
            ContentLambdas.LaunchedEffect(composerImpl, (Function2) remembered, Unit.INSTANCE);
            // Each field re-reads state.getValue(), so all eight come from the RemoteState current
            // at this point.
            boolean isPro = ((RemoteViewModel$RemoteState) state.getValue()).isPro;
            boolean remoteEnabled = ((RemoteViewModel$RemoteState) state.getValue()).remoteEnabled;
            RemoteSession remoteSession = ((RemoteViewModel$RemoteState) state.getValue()).remoteSession;
            String lastRemoteErrorMessage = ((RemoteViewModel$RemoteState) state.getValue()).lastRemoteErrorMessage;
            boolean isOffline = ((RemoteViewModel$RemoteState) state.getValue()).isOffline;
            boolean permanentUrl = ((RemoteViewModel$RemoteState) state.getValue()).permanentUrl;
            int connectedUsers = ((RemoteViewModel$RemoteState) state.getValue()).connectedUsers;
            boolean isPermanentRemoteFeatureVisible = ((RemoteViewModel$RemoteState) state.getValue()).isPermanentRemoteFeatureVisible;
            // Each of the three callbacks has its own remembered slot and is rebuilt only when the
            // view model instance changes; by position they become onToggleRemote,
            // onRetryConnectionClick and onTogglePermanentUrl.
            boolean toggleInvalid = composerImpl.changedInstance(remoteViewModel);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (toggleInvalid || rememberedToggle == emptyKey) {
                rememberedToggle = new ViewModelCallback(remoteViewModel, 0);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            Callback callback = (Callback) rememberedToggle;
            boolean retryInvalid = composerImpl.changedInstance(remoteViewModel);
            Object rememberedRetry = composerImpl.rememberedValue();
            if (retryInvalid || rememberedRetry == emptyKey) {
                rememberedRetry = new ViewModelFunction(remoteViewModel, 0);
                composerImpl.updateRememberedValue(rememberedRetry);
            }
            Function0 function0 = (Function0) rememberedRetry;
            boolean permanentUrlInvalid = composerImpl.changedInstance(remoteViewModel);
            Object rememberedPermanentUrl = composerImpl.rememberedValue();
            if (permanentUrlInvalid || rememberedPermanentUrl == emptyKey) {
                rememberedPermanentUrl = new ViewModelCallback(remoteViewModel, 1);
                composerImpl.updateRememberedValue(rememberedPermanentUrl);
            }
            // (dirty << 3) & 896 moves onAction's flags from the slot at 16/32/64 into changed1's
            // third slot at 128/256/512; e.g. a new onAction sets 32, which becomes 256, so
            // Content treats it as changed without comparing again.
            RemoteControlSettingsContent(isPro, callback, remoteEnabled, remoteSession, lastRemoteErrorMessage, isOffline, permanentUrl, connectedUsers, isPermanentRemoteFeatureVisible, function0, (Callback) rememberedPermanentUrl, onAction, composerImpl, 6, (dirty << 3) & 896);
            resolvedModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            // A skipped pass keeps the caller's modifier for the restart block.
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed, so the flags are computed again on
            // restart.
            scope.updater = new SwitchingComposeLambda(resolvedModifier, onAction, fragment, changed, 10);
        }
    }

    /**
     * Each parameter owns three bits; the first int holds bit 0, the modifier and the next nine
     * parameters, and the second holds onRetryConnectionClick, onTogglePermanentUrl and onAction.
     */
    public static final void RemoteControlSettingsContent(boolean isPro, Callback onToggleRemote, boolean remoteEnabled, RemoteSession remoteSession, String lastRemoteErrorMessage, boolean isOffline, boolean isPermanentUrl, int connectedUsers, boolean isPermanentRemoteFeatureVisible, Function0 onRetryConnectionClick, Callback onTogglePermanentUrl, Callback onAction, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-166902881);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Each parameter takes a bit group in the dirty flags; its group is filled only when the caller left it unset.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Values use changed, which compares by equality, while callbacks and the session use
            // changedInstance, which compares identity.
            dirty |= composerImpl.changed(isPro) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onToggleRemote) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(remoteEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(remoteSession) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(lastRemoteErrorMessage) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(isOffline) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(isPermanentUrl) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(connectedUsers) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(isPermanentRemoteFeatureVisible) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onRetryConnectionClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changedInstance(onTogglePermanentUrl) ? 32 : 16;
        }
        // The caller normally fills onAction's slot from its own dirty bits, so this comparison
        // runs only when that slot arrives empty.
        int dirty2 = (changed1 & 384) == 0 ? dirty1 | (composerImpl.changedInstance(onAction) ? 256 : 128) : dirty1;
        // 306783378 (0x12492492) has the unchanged value 2 in each of the ten slots of dirty, and
        // 146 does the same for the three slots of dirty2; the body runs if bit 0 is set or any
        // slot differs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 147) != 146)) {
            // Each term tests one slot for its changed value, e.g. an isOffline change puts
            // 1048576 in the 0x380000 slot; remoteSession is also always compared by instance, so
            // a new session rebuilds the callback even when its slot was settled.
            boolean invalid = (dirty & 896) == 256 | (dirty & 7168) == 2048 | (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(remoteSession)
                    | (dirty & 458752) == 131072 | (dirty & 112) == 32 | (dirty & 234881024) == 67108864 | (dirty2 & 896) == 256
                    | (dirty2 & 14) == 4 | (dirty & 0x70000000) == 536870912 | (dirty & 0x1c00000) == 8388608
                    | (dirty2 & 112) == 32;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerCompanion.Empty) {
                // ContentCallback captures every displayed value and callback, so it must be
                // rebuilt whenever any of them changes, or the screen would keep showing the old
                // values.
                ContentCallback contentCallback = new ContentCallback(remoteSession, lastRemoteErrorMessage, isPermanentRemoteFeatureVisible, remoteEnabled, onToggleRemote, isOffline, isPro, connectedUsers, onAction, onRetryConnectionClick, isPermanentUrl, onTogglePermanentUrl);
                composerImpl.updateRememberedValue(contentCallback);
                remembered = contentCallback;
            }
            // Only the modifier's flags (dirty & 14) reach ViewFinder.compose.
            ViewFinder.compose(dirty & 14, composerImpl, (Callback) remembered, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives every argument plus the caller's original changed and
            // changed1.
            scope.updater = new ContentRecomposeBlock(isPro, onToggleRemote, remoteEnabled, remoteSession, lastRemoteErrorMessage, isOffline, isPermanentUrl, connectedUsers, isPermanentRemoteFeatureVisible, onRetryConnectionClick, onTogglePermanentUrl, onAction, changed, changed1);
        }
    }
}
