/*
 * Renders a settings screen that lists the users connected for remote use. The outer composable
 * gets a RemoteConnectedUsersViewModel from the current ViewModelStoreOwner and collects its
 * connectedUsers flow, starting from an empty list. It also remembers a reference to
 * toggleUserAdmin, and passes both to RemoteConnectedUsersList. That list shows a centred
 * empty-state text when there are no users; otherwise it hands a remembered ListLambda, built from
 * the users and the callback, to ViewFinder.compose. Both functions compare their parameters into
 * dirty bits, skip their bodies when nothing changed, and register a restart block that captures
 * their arguments.
 */
package com.syvitro.kfandroid.settings.ui.remote;

import com.syvitro.kfandroid.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import unnamed.AlignModifier;
import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BackoffCalculator;
import unnamed.BundleUtils;
import unnamed.Callback;
import unnamed.ComposeLambda;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.CompositionLocal;
import unnamed.CoroutineErrors;
import unnamed.CoroutineScopeFactory;
import unnamed.CoroutineUtils;
import unnamed.CreationExtras;
import unnamed.DependencyScope;
import unnamed.EmptyKey;
import unnamed.FragmentUtils;
import unnamed.Function0;
import unnamed.IndexedLambda;
import unnamed.LayoutNodeConstants;
import unnamed.LayoutUtils;
import unnamed.Lifecycled;
import unnamed.ListLambda;
import unnamed.MeasurePolicy;
import unnamed.ModifierChain;
import unnamed.ModifierCompanion;
import unnamed.PlainCreator;
import unnamed.RecomposeBlock;
import unnamed.RecomposeScope;
import unnamed.RemoteConnectedUsersViewModel;
import unnamed.ScopeProvider;
import unnamed.TextAlignment;
import unnamed.TextKt;
import unnamed.ViewFinder;
import unnamed.ViewModelCompositionLocals;

public abstract class RemoteConnectedUsersSettingsComposableKt {
    public static final void RemoteConnectedUsersSettingsComposable(ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1903700361);
        // OR-ing 6 sets both bits of the modifier slot, so the modifier is never compared; (dirty
        // & 3) then equals 2 exactly when bit 0 of changed is clear, which is the only case where
        // skipping is offered.
        int dirty = changed | 6;
        ModifierChain resolvedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Lifecycled current = ViewModelCompositionLocals.current(composerImpl);
            // Without a ViewModelStoreOwner the function calls fail and returns without building
            // the screen.
            if (current == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras defaultExtras = ArrayUtils.defaultExtras(current);
            DependencyScope currentScope = ScopeProvider.currentScope(composerImpl);
            // The view model is looked up by its class in the owner's ViewModelStore, using the
            // owner's default creation extras and the current dependency scope.
            RemoteConnectedUsersViewModel viewModel = (RemoteConnectedUsersViewModel) BundleUtils.getViewModel(Reflection.getOrCreateKotlinClass(RemoteConnectedUsersViewModel.class), current.getViewModelStore(), defaultExtras, null, currentScope,
                    null);
            // EmptyList is the initial value, so users is empty until the flow delivers, and the
            // empty-state branch is shown until then.
            List users = (List) androidx.lifecycle.compose.a.a(viewModel.connectedUsers, EmptyList.a, composerImpl).getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt only when the view model instance changes or nothing has
            // been remembered yet, so the list gets the same callback across recompositions and
            // can skip.
            if (viewModelChanged || remembered == ComposerCompanion.Empty) {
                // A bound reference of arity 1 to viewModel.toggleUserAdmin, which takes a
                // RemoteUser according to its signature string.
                RemoteConnectedUsersSettingsComposableKt$RemoteConnectedUsersSettingsComposable$1$1 toggleAdmin = new RemoteConnectedUsersSettingsComposableKt$RemoteConnectedUsersSettingsComposable$1$1(1,
                        viewModel, RemoteConnectedUsersViewModel.class, "toggleUserAdmin",
                        "toggleUserAdmin(Lcom/syvitro/kfandroid/data/model/remote/RemoteUser;)V", 0);
                composerImpl.updateRememberedValue(toggleAdmin);
                remembered = toggleAdmin;
            }
            Callback onToggleAdmin = (Callback) (ComposeLambda) remembered;
            // When the body runs, the caller's modifier is dropped: the list gets the companion,
            // and the restart block records the companion as well.
            resolvedModifier = ModifierCompanion.INSTANCE;
            // changed = 6 marks the list's modifier slot as settled, and defaults = 0 means both
            // the modifier and the callback are supplied.
            RemoteConnectedUsersList(resolvedModifier, users, onToggleAdmin, composerImpl, 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // A skipped pass keeps the caller's modifier for the restart block.
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed, not dirty, so a restart computes
            // the flags again from scratch.
            scope.updater = new PlainCreator(resolvedModifier, changed, 3);
        }
    }

    /**
     * Bit 0 of defaults marks the modifier as defaulted and bit 2 marks the callback; defaulted
     * slots are filled as settled (6 and 384) and are replaced inside the body.
     */
    public static final void RemoteConnectedUsersList(ModifierChain modifier, List users, Callback onToggleAdmin, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-148168925);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain modifierChain;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierChain = modifier;
        } else if ((changed & 6) == 0) {
            modifierChain = modifier;
            // 4 means the modifier differs from the last composition and 2 means it is the same;
            // users and the callback use the same pattern in slots 32/16 and 256/128.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierChain = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(users) ? 32 : 16;
        }
        int callbackDefault = defaults & 4;
        Callback callback;
        if (callbackDefault != 0) {
            dirty |= 384;
            callback = onToggleAdmin;
        } else if ((changed & 384) == 0) {
            callback = onToggleAdmin;
            dirty |= composerImpl.changedInstance(onToggleAdmin) ? 256 : 128;
        } else {
            callback = onToggleAdmin;
        }
        // 146 is the pattern with bit 0 clear and all three slots unchanged (2, 16, 128); e.g. a
        // new users instance adds 32 instead of 16, the masked value becomes 162, and the body
        // runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ModifierChain companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifierChain = companion;
            }
            EmptyKey empty = ComposerCompanion.Empty;
            if (callbackDefault != 0) {
                // A defaulted callback is not keyed on anything, so it is created once and reused
                // for the lifetime of this call site.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new IndexedLambda(14);
                    composerImpl.updateRememberedValue(remembered);
                }
                callback = (Callback) remembered;
            }
            if (users.isEmpty()) {
                composerImpl.startReplaceGroup(1126136898);
                ModifierChain boxModifier = modifierChain.then(androidx.compose.foundation.layout.b.c);
                MeasurePolicy mapping = LayoutUtils.getMapping(AppUtils.TopStart, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal localMap = composerImpl.currentCompositionLocalMap();
                ModifierChain materialized = androidx.compose.ui.b.c(composerImpl, boxModifier);
                LayoutNodeConstants.DEFAULT.getClass();
                Function0 function0 = androidx.compose.ui.node.d.b;
                composerImpl.startReusableNode();
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused, and the set calls below update its measure policy,
                // locals, key hash and modifier.
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.f, mapping);
                CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.e, localMap);
                Integer valueOf = hashCode;
                CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.g, valueOf);
                CoroutineUtils.setDirty(composerImpl, androidx.compose.ui.node.d.h_2);
                CoroutineUtils.set(composerImpl, androidx.compose.ui.node.d.d, materialized);
                // The text builds its modifier from the companion rather than from modifierChain,
                // so the caller's modifier affects only the surrounding box.
                TextKt.Text(FragmentUtils.stringResource(composerImpl, R.string.remote_users_empty_list_desc),
                        AlignModifier.align(BackoffCalculator.padding(CoroutineScopeFactory.withSize(companion, true, null, 2), 16.0f), AppUtils.Center), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0,
                        false, 0, 0, null, null, composerImpl, 0, 0, 130556);
                // end(true) closes the node opened by startReusableNode, then end(false) closes
                // the replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1126459701);
                // The non-short-circuit | makes changedInstance run on every pass, so the composer
                // keeps recording users; (dirty & 896) == 256 means the callback slot was marked
                // changed.
                boolean invalid = composerImpl.changedInstance(users) | (dirty & 896) == 256;
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ListLambda(users, callback, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Only the modifier's flags (dirty & 14) are forwarded.
                ViewFinder.compose(dirty & 14, composerImpl, (Callback) remembered, modifierChain);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and callback, together with the
            // original changed and defaults.
            scope.updater = new RecomposeBlock(modifierChain, users, callback, changed, defaults, 3);
        }
    }
}
