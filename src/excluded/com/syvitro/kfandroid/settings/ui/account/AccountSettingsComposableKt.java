/*
 * Builds the account settings screen in Compose. It resolves an AccountViewModel and a
 * DeleteAccountViewModel from the current view-model store owner and reads the session and loading
 * states from the account model. It then starts three effects: one keyed on a constant, one on
 * whether a signed-in non-guest session exists, and one on the loading flag together with host.
 * When the session carries a device with a non-blank name it shows AccountDeviceSection; otherwise
 * it shows AccountSettingsContent with three remembered actions. Both children hand a remembered
 * content lambda to ViewFinder.scrollingList, and each function stores a restart block holding its
 * own arguments.
 */
package com.syvitro.kfandroid.settings.ui.account;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.u;

import com.syvitro.kfandroid.data.model.base.Device;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import unnamed.AccountContentRestart;
import unnamed.AccountSettingsRestart;
import unnamed.ActionRunner2;
import unnamed.ArrayUtils;
import unnamed.BundleUtils;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.ContextAction;
import unnamed.CoroutineErrors;
import unnamed.CreationExtras;
import unnamed.DependencyScope;
import unnamed.EmptyMarker;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.Lifecycled;
import unnamed.LogEntry;
import unnamed.Mapper;
import unnamed.Modifier2;
import unnamed.MultiActionLambda;
import unnamed.NavigationController;
import unnamed.NavigationLocals;
import unnamed.ReadableState;
import unnamed.RestartScope;
import unnamed.ScopeLocals;
import unnamed.SettingsActionCallback;
import unnamed.SettingsStore;
import unnamed.StoreOwnerLocal;
import unnamed.StringChecks;
import unnamed.Unit;
import unnamed.ViewFinder;
import unnamed.ViewModelAction;

/**
 * Holds only static composables and no instance state.
 */
public abstract class AccountSettingsComposableKt {
    /**
     * Only host and onAccountAction are compared between compositions, and changed goes back
     * unaltered to the restart block. onAccountAction must be non-null, because its getClass call
     * throws otherwise.
     */
    public static final void AccountSettingsComposable(u host, Function0 onAccountAction, Composer composer, int changed) {
        onAccountAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1811221582);
        // Each parameter adds one of two flag bits: host adds 4 when it is a new instance and 2
        // when it is not, and onAccountAction adds 32 or 16 in the same way. Example: both
        // unchanged with changed == 0 gives dirty == 18.
        int dirty = (composerImpl.changedInstance(host) ? 4 : 2) | changed
                | (composerImpl.changedInstance(onAccountAction) ? 32 : 16);
        body: {
            // Mask 0x13 keeps bit 0 and the two 'unchanged' bits. With dirty == 18 the second
            // argument is false and the composer may skip to the group end. Example: a new host
            // adds 4 in place of 2, so with changed == 0 the masked value is 16 and the body runs.
            if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                Lifecycled owner = StoreOwnerLocal.current(composerImpl);
                // A missing owner is reported through throwIllegalState, and the composable then
                // returns without building UI.
                if (owner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ArrayUtils.extrasOf(owner);
                DependencyScope scope = ScopeLocals.currentScope(composerImpl);
                AccountViewModel accountViewModel = (AccountViewModel) BundleUtils.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(AccountViewModel.class), owner.getViewModelStore(), extras,
                        null, scope, null);
                // The owner, extras and scope are looked up again for the delete model, with the
                // same null arguments used for the account model.
                Lifecycled deleteOwner = StoreOwnerLocal.current(composerImpl);
                if (deleteOwner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras deleteExtras = ArrayUtils.extrasOf(deleteOwner);
                DependencyScope deleteScope = ScopeLocals.currentScope(composerImpl);
                DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) BundleUtils.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class),
                        deleteOwner.getViewModelStore(), deleteExtras, null, deleteScope, null);
                // sessionState is read below as a nullable KFSession and loadingState as a
                // non-null Boolean.
                ReadableState sessionState = androidx.lifecycle.compose.a.c(accountViewModel.coroutineContext,
                        composerImpl, 0);
                ReadableState loadingState = androidx.lifecycle.compose.a.c(accountViewModel.isLoadingState,
                        composerImpl, 0);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                NavigationController navController = (NavigationController) composerImpl
                        .consume(NavigationLocals.localNavController);
                // A missing navigation controller is reported as an illegal argument before
                // returning.
                if (navController == null) {
                    CoroutineErrors.throwIllegalArgument("Missing LocalNavHostControllerProvider for composable");
                    return;
                }
                Timber.a.a("Use navController");
                // The first effect's lambda is rebuilt when any of its five captured values
                // changes, or on the first pass while the slot still holds the empty marker;
                // otherwise the earlier instance is reused.
                boolean invalid = composerImpl.changedInstance(deleteAccountViewModel)
                        | composerImpl.changedInstance(context) | composerImpl.changed(sessionState)
                        | composerImpl.changedInstance(host) | composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                EmptyMarker empty = ComposeDefaults.empty;
                if (invalid || remembered == empty) {
                    remembered = new AccountSettingsComposableKt$AccountSettingsComposable$1$1(deleteAccountViewModel,
                            context, host, navController, sessionState, null);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The key is the constant Unit.INSTANCE, so the key itself never changes; only the
                // lambda instance above can differ.
                ContentLambdas.launchedEffect(composerImpl, (Function2) remembered, Unit.INSTANCE);
                KFSession session = (KFSession) sessionState.getValue();
                // True when there is no session or the session is a guest, and false only for a
                // signed-in non-guest session. Example: session == null gives true, and a
                // non-guest session gives false.
                Boolean noUserSession = !(session != null && !session.isGuest());
                boolean invalidSession = composerImpl.changed(sessionState) | composerImpl.changedInstance(navController);
                Object rememberedSession = composerImpl.rememberedValue();
                if (invalidSession || rememberedSession == empty) {
                    rememberedSession = new AccountSettingsComposableKt$AccountSettingsComposable$2$1(navController,
                            sessionState, null);
                    composerImpl.updateRememberedValue(rememberedSession);
                }
                // The key is noUserSession, so it flips whenever the screen moves between a
                // signed-in session and a guest or absent one.
                ContentLambdas.launchedEffect(composerImpl, (Function2) rememberedSession, noUserSession);
                Boolean loading = (Boolean) loadingState.getValue();
                // Null-checks the loading flag, so a null value throws before the effect is set
                // up.
                loading.getClass();
                boolean invalidLoading = composerImpl.changedInstance(host) | composerImpl.changed(loadingState);
                Object rememberedLoading = composerImpl.rememberedValue();
                if (invalidLoading || rememberedLoading == empty) {
                    rememberedLoading = new AccountSettingsComposableKt$AccountSettingsComposable$3$1(host,
                            loadingState, null);
                    composerImpl.updateRememberedValue(rememberedLoading);
                }
                // Two keys: the loading flag and host.
                ContentLambdas.launchedEffectTwoKeys(loading, host, (Function2) rememberedLoading, composerImpl);
                KFSession currentSession = (KFSession) sessionState.getValue();
                Device device;
                String deviceName;
                // Chooses the branch. A session whose device has a non-null, non-blank name shows
                // the device section. Example: a name of "  " is blank, so the general account
                // content is shown instead.
                if (currentSession != null && (device = currentSession.device) != null
                        && (deviceName = device.name) != null && !StringChecks.isBlank(deviceName)) {
                    // The two branches use distinct replace-group keys, which keeps their
                    // remembered slots apart when the branch switches.
                    composerImpl.startReplaceGroup(-425941361);
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    boolean optionEnabled = accountViewModel.settings.deviceOption
                            .getValue(SettingsStore.delegatedProperties[17]);
                    // The session and its device are read from state again and null-checked; the
                    // condition above has already shown that both are non-null in this pass.
                    KFSession deviceSession = (KFSession) sessionState.getValue();
                    deviceSession.getClass();
                    Device sessionDevice = deviceSession.device;
                    sessionDevice.getClass();
                    String name = sessionDevice.name;
                    boolean invalidDevice = composerImpl.changedInstance(accountViewModel);
                    Object rememberedDevice = composerImpl.rememberedValue();
                    if (invalidDevice || rememberedDevice == empty) {
                        // The device action is rebuilt only when the account model instance
                        // changes.
                        rememberedDevice = new ViewModelAction(0, accountViewModel);
                        composerImpl.updateRememberedValue(rememberedDevice);
                    }
                    // Passing 6 as changed sets bit 1 and leaves bit 0 clear, so
                    // AccountDeviceSection's skip test depends only on deviceName and onAction.
                    AccountDeviceSection(6, composerImpl, (Function0) rememberedDevice, fillModifier, name, optionEnabled);
                    composerImpl.endReplaceGroup(false);
                    // Leaves the labelled block, which skips the general-content branch while
                    // endRestartGroup below still runs.
                    break body;
                }
                composerImpl.startReplaceGroup(-425713635);
                FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                KFSession displayedSession = (KFSession) sessionState.getValue();
                // (dirty & 0x70) == 32 means onAccountAction was a new instance in this call, so
                // the primary action is rebuilt around the new callback.
                boolean invalidPrimary = composerImpl.changedInstance(host) | composerImpl.changedInstance(context)
                        | composerImpl.changedInstance(accountViewModel) | ((dirty & 0x70) == 32);
                Object rememberedPrimary = composerImpl.rememberedValue();
                if (invalidPrimary || rememberedPrimary == empty) {
                    // The primary action bundles host, context, the account model and
                    // onAccountAction. The secondary action below bundles the account model,
                    // context, host and the delete model.
                    ActionRunner2 primaryAction = new ActionRunner2(0, host, context, accountViewModel, onAccountAction);
                    composerImpl.updateRememberedValue(primaryAction);
                    rememberedPrimary = primaryAction;
                }
                Function0 onPrimaryAction = (Function0) rememberedPrimary;
                boolean invalidSecondary = composerImpl.changedInstance(accountViewModel)
                        | composerImpl.changedInstance(context) | composerImpl.changedInstance(host)
                        | composerImpl.changedInstance(deleteAccountViewModel);
                Object rememberedSecondary = composerImpl.rememberedValue();
                if (invalidSecondary || rememberedSecondary == empty) {
                    rememberedSecondary = new ActionRunner2(accountViewModel, context, host, deleteAccountViewModel);
                    composerImpl.updateRememberedValue(rememberedSecondary);
                }
                Function0 onSecondaryAction = (Function0) rememberedSecondary;
                // The third action depends on the context alone.
                boolean invalidContext = composerImpl.changedInstance(context);
                Object rememberedContext = composerImpl.rememberedValue();
                if (invalidContext || rememberedContext == empty) {
                    rememberedContext = new ContextAction(context, 0);
                    composerImpl.updateRememberedValue(rememberedContext);
                }
                // As in the device branch, caller flag 6 leaves the decision to skip to the four
                // compared parameters of AccountSettingsContent.
                AccountSettingsContent(fillModifier, displayedSession, onPrimaryAction, onSecondaryAction,
                        (Function0) rememberedContext, composerImpl, 6);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.skipToGroupEnd();
            }
        }
        // When a restart scope is returned, its block reruns this composable with the same host
        // and callback and with the original changed bits rather than dirty.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AccountSettingsRestart(host, onAccountAction, changed);
        }
    }

    /**
     * The modifier is never compared; its flag bits come only from changed. Session adds 32 or 16,
     * the primary action 256 or 128, the secondary action 2048 or 1024, and the context action
     * 16384 or 8192.
     */
    public static final void AccountSettingsContent(Modifier2 modifier, KFSession session, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onContextAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1076804716);
        int dirty = changed | (composerImpl.changedInstance(session) ? 32 : 16)
                | (composerImpl.changedInstance(onPrimaryAction) ? 256 : 128)
                | (composerImpl.changedInstance(onSecondaryAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onContextAction) ? 16384 : 8192);
        // Mask 0x2493 keeps bits 0 and 1 plus each 'unchanged' bit. The masked value equals 9362
        // only when all four parameters match and the caller set bit 1 but not bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Each masked test is true only for that parameter's 'changed' value: 16384 for the
            // context action, 2048 for the secondary and 256 for the primary. Session is compared
            // by instance again.
            boolean invalid = composerImpl.changedInstance(session) | ((0xe000 & dirty) == 16384)
                    | ((dirty & 0x1c00) == 2048) | ((dirty & 0x380) == 256);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposeDefaults.empty) {
                // The arguments follow a different order from the parameters: session first, then
                // the context, secondary and primary actions.
                MultiActionLambda content = new MultiActionLambda(0, session, onContextAction, onSecondaryAction,
                        onPrimaryAction);
                composerImpl.updateRememberedValue(content);
                remembered = content;
            }
            // The remembered lambda is the list content, applied with modifier.
            ViewFinder.scrollingList(6, composerImpl, (Mapper) remembered, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AccountContentRestart(modifier, session, onPrimaryAction, onSecondaryAction,
                    onContextAction, changed);
        }
    }

    /**
     * changed and composer come first in this parameter list. deviceName adds 256 or 128 to dirty
     * and onAction adds 2048 or 1024.
     */
    public static final void AccountDeviceSection(int changed, Composer composer, Function0 onAction, Modifier2 modifier,
            String deviceName, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(995268464);
        int dirty = (composerImpl.changed(deviceName) ? 256 : 128) | changed
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        // Mask 0x483 tests bits 0 and 1 and the two 'unchanged' bits. With caller flag 6 and
        // neither argument changed, dirty masks to 1154 and the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x483) != 1154)) {
            // The content lambda captures deviceName and onAction, so it is rebuilt when either
            // one is reported as changed.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0x1c00) == 2048);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposeDefaults.empty) {
                remembered = new LogEntry(2, deviceName, onAction);
                composerImpl.updateRememberedValue(remembered);
            }
            ViewFinder.scrollingList(6, composerImpl, (Mapper) remembered, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SettingsActionCallback(modifier, enabled, deviceName, onAction, changed);
        }
    }
}
