/*
 * Shows a list of ContentPermission entries, each with a string label and an enabled flag, once
 * the view model's UI state holds data. The outer composable gets a
 * RemoteContentPermissionsViewModel from the current ViewModelStoreOwner and collects its UI
 * state. For a Data state it builds the items and remembers a reference to handleIntent. Both go
 * to RemoteContentPermissionsList, which wraps them in a remembered ListLambda and hands that to
 * ViewFinder.compose. Any other state opens and closes an empty group, so nothing is drawn.
 */
package com.syvitro.kfandroid.settings.ui.remote;

import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.remote.ContentPermission;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteContentPermissionsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import unnamed.ArrayUtils;
import unnamed.BundleUtils;
import unnamed.Callback;
import unnamed.CollectionUtil;
import unnamed.ComposeLambda;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.ContentPermissionItem;
import unnamed.ContentPermissionsState;
import unnamed.CoroutineErrors;
import unnamed.CreationExtras;
import unnamed.DependencyScope;
import unnamed.EmptyKey;
import unnamed.Lifecycled;
import unnamed.ListLambda;
import unnamed.ModifierChain;
import unnamed.ModifierCompanion;
import unnamed.PlainCreator;
import unnamed.RecomposeScope;
import unnamed.RemoteScreenLambda;
import unnamed.ScopeProvider;
import unnamed.ThrowHelper;
import unnamed.UiStateViewModel;
import unnamed.ViewFinder;
import unnamed.ViewModelCompositionLocals;

public abstract class RemoteContentPermissionsSettingsComposableKt {
    public static final void RemoteContentPermissionsSettingsComposable(ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(204952695);
        // OR-ing 6 takes the modifier slot out of comparison, so whether skipping is offered
        // depends only on bit 0 of changed.
        int dirty = changed | 6;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Lifecycled current = ViewModelCompositionLocals.current(composerImpl);
            if (current == null) {
                // With no ViewModelStoreOwner the function calls fail and returns before reading
                // any state.
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras defaultExtras = ArrayUtils.defaultExtras(current);
            DependencyScope currentScope = ScopeProvider.currentScope(composerImpl);
            UiStateViewModel viewModel = (RemoteContentPermissionsViewModel) BundleUtils.getViewModel(Reflection.getOrCreateKotlinClass(RemoteContentPermissionsViewModel.class),
                    current.getViewModelStore(), defaultExtras, null, currentScope, null);
            // Each new UI state value recomposes this function and is inspected below.
            UIStateImpl uiState = (UIStateImpl) androidx.lifecycle.compose.a.c(viewModel.getUiState(), composerImpl, 0).getValue();
            if (uiState instanceof UIStateImpl.Data) {
                composerImpl.startReplaceGroup(-1697468191);
                ContentPermissionsState contentPermissionsState = (ContentPermissionsState) ((UIStateImpl.Data) uiState).data;
                // changed compares by equality, so a new but equal permissions list keeps the
                // remembered items.
                boolean permissionsChanged = composerImpl.changed(contentPermissionsState.permissions);
                Object remembered = composerImpl.rememberedValue();
                EmptyKey empty = ComposerCompanion.Empty;
                if (permissionsChanged || remembered == empty) {
                    List permissions = contentPermissionsState.permissions;
                    // The list gets one item per ContentPermission constant, in values() order,
                    // whatever permissions holds; e.g. with two constants and permissions holding
                    // only BATTLE, both items are built and only BATTLE's flag is true.
                    ArrayList items = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(permissions, 10));
                    remembered = items;
                    for (ContentPermission contentPermission : ContentPermission.values()) {
                        TextFormatUI.Resource textFormatUI;
                        switch (contentPermission) {
                            case KARAOKE:
                                textFormatUI = new TextFormatUI.Resource(R.string.kfm_karaoke);
                                break;
                            case BATTLE:
                                textFormatUI = new TextFormatUI.Resource(R.string.kfm_battle);
                                break;
                            default:
                                // Only KARAOKE and BATTLE have labels; any other constant reaches
                                // throwNoWhenBranchMatched.
                                ThrowHelper.throwNoWhenBranchMatched();
                                return;
                        }
                        // The enabled flag records whether the kind is in the permitted list.
                        items.add(new ContentPermissionItem(contentPermission, textFormatUI, permissions.contains(contentPermission)));
                    }
                    composerImpl.updateRememberedValue(remembered);
                }
                List list = (List) remembered;
                // The intent handler is keyed on the view model instance only, in its own
                // remembered slot, which is separate from the items.
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object rememberedIntent = composerImpl.rememberedValue();
                if (viewModelChanged || rememberedIntent == empty) {
                    // A bound reference of arity 1 to viewModel.handleIntent, which takes a
                    // RemoteContentPermissionsIntent according to its signature string.
                    RemoteContentPermissionsSettingsComposableKt$RemoteContentPermissionsSettingsComposable$1$1 handleIntent = new RemoteContentPermissionsSettingsComposableKt$RemoteContentPermissionsSettingsComposable$1$1(1,
                            viewModel, RemoteContentPermissionsViewModel.class, "handleIntent",
                            "handleIntent(Lcom/syvitro/kfandroid/presentation/viewmodel/settings/remote/contract/RemoteContentPermissionsContract$RemoteContentPermissionsIntent;)V",
                            0);
                    composerImpl.updateRememberedValue(handleIntent);
                    rememberedIntent = handleIntent;
                }
                // changed = 6 marks the list's fixed modifier slot as settled.
                RemoteContentPermissionsList(list, (Callback) (ComposeLambda) rememberedIntent, composerImpl, 6);
                composerImpl.end(false);
            } else {
                // A non-Data state still opens and closes a replace group, so the slot table keeps
                // its structure.
                composerImpl.startReplaceGroup(-1697164887);
                composerImpl.end(false);
            }
            // Once the body has run, the restart block records the companion as the modifier; a
            // skipped pass keeps the caller's.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new PlainCreator(modifier, changed, 4);
        }
    }

    /**
     * The modifier is always the companion; slot 0 compares it, and slots 1 and 2 compare the list
     * and callback instances.
     */
    public static final void RemoteContentPermissionsList(List permissions, Callback onIntent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-256316149);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifierCompanion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(permissions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onIntent) ? 256 : 128;
        }
        // As in the other lists, 146 means bit 0 is clear and every slot reads as unchanged (2,
        // 16, 128).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The non-short-circuit | keeps changedInstance running each pass; the ListLambda is
            // rebuilt when the list instance changes or the callback slot reads 256 (changed).
            boolean invalid = composerImpl.changedInstance(permissions) | ((dirty & 896) == 256);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerCompanion.Empty) {
                remembered = new ListLambda(permissions, onIntent, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            ViewFinder.compose(dirty & 14, composerImpl, (Callback) remembered, modifierCompanion);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // No modifier is captured, because this function always uses the companion.
            scope.updater = new RemoteScreenLambda(permissions, onIntent, changed, 0);
        }
    }
}
