/*
 * Renders the remote-permissions settings screen from a view model's UI state.
 * RemotePermissionsSettingsComposable resolves RemotePermissionsViewModel from the current
 * ViewModelStoreOwner. When the state is UIStateImpl.Data, it turns every Permission entry into a
 * PermissionItem with a title resource, an optional subtitle resource and two flags taken from the
 * granted permissions list. It passes those items, with a remembered handler bound to the view
 * model's handleIntent, to PermissionsList, which builds a lazy list. Both functions keep items
 * and lambdas in the composer's remembered slots so they are rebuilt only when their inputs
 * change, and each registers a restart block that reruns it with the same arguments.
 */
package com.syvitro.kfandroid.settings.ui.remote;

import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.remote.Permission;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemotePermissionsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import unnamed.BundleUtils;
import unnamed.ComposeLambda;
import unnamed.ComposeContextImpl;
import unnamed.ComposeContext;
import unnamed.ComposeDefaults;
import unnamed.StoreOwnerLocals;
import unnamed.CollectionUtil;
import unnamed.CoroutineErrors;
import unnamed.ViewModelExtras;
import unnamed.DependencyScope;
import unnamed.Lifecycled;
import unnamed.ListItemModifier;
import unnamed.Mapper;
import unnamed.Modifier2;
import unnamed.PlainCreator;
import unnamed.PermissionItem;
import unnamed.PermissionsListLambda;
import unnamed.PermissionsState;
import unnamed.RestartScope;
import unnamed.RemoteScreenLambda;
import unnamed.RetainedScopeKt;
import unnamed.UIStateViewModel;
import unnamed.WhenBranchErrors;
import unnamed.ViewFinder;
import unnamed.OwnerExtras;

public abstract class RemotePermissionsSettingsComposableKt {
    /**
     * Returns nothing and does its work by emitting UI through the composer, so every emitting
     * call has to stay between startRestartGroup and endRestartGroup.
     */
    public static final void RemotePermissionsSettingsComposable(Modifier2 modifier, ComposeContext composer, int i) {
        Modifier2 b2;
        ComposeContextImpl cv2 = (ComposeContextImpl) composer;
        cv2.startRestartGroup(-1534049065);
        // With i4 = 6 | i, i = 0 gives i4 = 6 and 6 & 3 = 2, so the second argument is false; i =
        // 1 gives i4 = 7 and 7 & 3 = 3, so it is true.
        int i4 = 6 | i;
        if (cv2.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
            Lifecycled findViewTreeViewModelStoreOwner = StoreOwnerLocals.currentViewModelStoreOwner(cv2);
            // Without a ViewModelStoreOwner the view model cannot be looked up, so composition
            // stops here and the function returns early.
            if (findViewTreeViewModelStoreOwner == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras defaultCreationExtras = OwnerExtras.defaultCreationExtras(findViewTreeViewModelStoreOwner);
            DependencyScope rememberRetainedScope = RetainedScopeKt.rememberRetainedScope(cv2);
            // The view model is looked up in the owner's ViewModelStore, using the owner's default
            // creation extras and the retained dependency scope.
            UIStateViewModel remotePermissionsViewModel = (RemotePermissionsViewModel) BundleUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(RemotePermissionsViewModel.class), findViewTreeViewModelStoreOwner.getViewModelStore(), defaultCreationExtras, null, rememberRetainedScope, null);
            UIStateImpl uiStateImpl3 = (UIStateImpl) androidx.lifecycle.compose.a.c(remotePermissionsViewModel.getUiState(), cv2, 0).getValue();
            // Only the Data state produces content; any other state takes the else branch and
            // emits an empty group.
            if (uiStateImpl3 instanceof UIStateImpl.Data) {
                cv2.startReplaceableGroup(1891576758);
                PermissionsState permissionsState = (PermissionsState) ((UIStateImpl.Data) uiStateImpl3).data;
                // The items are rebuilt only when the permissions list differs from the last
                // composition or nothing has been remembered yet; otherwise the remembered list is
                // reused.
                boolean changed = cv2.changed(permissionsState.permissions);
                Object e0 = cv2.rememberedValue();
                if (changed || e0 == ComposeDefaults.empty) {
                    List<Permission> list = permissionsState.permissions;
                    // Calling getClass makes a null permissions list fail here with a
                    // NullPointerException.
                    list.getClass();
                    // One item is built for each Permission entry, not only for the granted ones,
                    // so permissions missing from the list still appear.
                    Iterable<Permission> entries = Permission.getEntries();
                    ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(entries, 10));
                    for (Permission permission : entries) {
                        Pair pair;
                        // Maps each permission to a title resource and an optional subtitle
                        // resource; viewQueue and addToQueue have no subtitle. Any entry outside
                        // these six cases reaches the default branch and fails.
                        switch (permission) {
                            case viewQueue:
                                pair = new Pair<>(Integer.valueOf((int) R.string.remote_perm_view_queue), null);
                                break;
                            case addToQueue:
                                pair = new Pair<>(Integer.valueOf((int) R.string.remote_perm_add_to_queue), null);
                                break;
                            case manageQueue:
                                pair = new Pair<>(Integer.valueOf((int) R.string.kfm_remote_perm_edit_queue), Integer.valueOf((int) R.string.kfm_remote_perm_edit_queue_subtitle));
                                break;
                            case manageKaraoke:
                                pair = new Pair<>(Integer.valueOf((int) R.string.kfm_remote_perm_edit_first_item_in_queue_options), Integer.valueOf((int) R.string.kfm_remote_perm_edit_first_item_in_queue_options_subtitle));
                                break;
                            case managePlayer:
                                pair = new Pair<>(Integer.valueOf((int) R.string.kfm_remote_perm_manage_playback), Integer.valueOf((int) R.string.kfm_remote_perm_manage_playback_subtitle));
                                break;
                            case uploadPicture:
                                pair = new Pair<>(Integer.valueOf((int) R.string.remote_perm_send_pictures), Integer.valueOf((int) R.string.kfm_remote_perm_send_pictures_subtitle));
                                break;
                            default:
                                WhenBranchErrors.throwNoWhenBranchMatched();
                                return;
                        }
                        int intValue = ((Number) pair.a).intValue();
                        Integer num = (Integer) pair.d;
                        TextFormatUI.Resource resource = new TextFormatUI.Resource(intValue);
                        // A null subtitle stays null instead of being wrapped in a Resource.
                        TextFormatUI.Resource resource2 = num != null ? new TextFormatUI.Resource(num.intValue()) : null;
                        // The fourth argument is true when the permission is in the granted list.
                        // The fifth is true for any permission that is not a sub-permission; for a
                        // sub-permission it is the result of G0 on the granted list and the parent
                        // permission.
                        arrayList.add(new PermissionItem(permission, resource, resource2, list.contains(permission), !permission.getSubPermission() || kotlin.collections.a.G0(list, permission.getSubPermissionOf())));
                    }
                    cv2.updateRememberedValue(arrayList);
                    e0 = arrayList;
                }
                List list2 = (List) e0;
                // The handler wraps handleIntent on the view model and is recreated only when the
                // view model instance changes, so otherwise PermissionsList receives the same
                // lambda.
                boolean changed2 = cv2.changedInstance(remotePermissionsViewModel);
                Object e02 = cv2.rememberedValue();
                if (changed2 || e02 == ComposeDefaults.empty) {
                    RemotePermissionsSettingsComposableKt$RemotePermissionsSettingsComposable$1$1 mVar = new RemotePermissionsSettingsComposableKt$RemotePermissionsSettingsComposable$1$1(1, remotePermissionsViewModel, RemotePermissionsViewModel.class, "handleIntent", "handleIntent(Lcom/syvitro/kfandroid/presentation/viewmodel/settings/remote/contract/RemotePermissionsContract$RemotePermissionsIntent;)V", 0);
                    cv2.updateRememberedValue(mVar);
                    e02 = mVar;
                }
                PermissionsList(list2, (Mapper) ((ComposeLambda) e02), cv2, 6);
                cv2.endReplaceableGroup(false);
            } else {
                cv2.startReplaceableGroup(1891859881);
                cv2.endReplaceableGroup(false);
            }
            // When the body ran, the restart block is given ListItemModifier.companion; when it
            // was skipped, it keeps the caller's modifier.
            b2 = ListItemModifier.companion;
        } else {
            cv2.skipToGroupEnd();
            b2 = modifier;
        }
        // A null scope means no restart block is needed; otherwise the block reruns this function
        // with the modifier and flags.
        RestartScope kj = cv2.endRestartGroup();
        if (kj != null) {
            kj.restartBlock = new PlainCreator(b2, i, 5);
        }
    }

    /**
     * Emits a lazy list from the given items and handler. The int flags record, per parameter,
     * whether the caller already knows it is unchanged, and slots left empty are filled in from
     * the composer below.
     */
    public static final void PermissionsList(List list, Mapper wt, ComposeContext ih, int i) {
        int i2;
        ComposeContextImpl cv = (ComposeContextImpl) ih;
        cv.startRestartGroup(-1419621243);
        Modifier2 b1 = ListItemModifier.companion;
        int i3 = i;
        // Masks 6, 48 and 384 cover the modifier, list and handler. Where a slot is zero, the
        // composer is asked and the changed or unchanged bit is set: 4 or 2, 32 or 16, and 256 or
        // 128.
        if ((i & 6) == 0) {
            i2 = i3 | (cv.changed(b1) ? 4 : 2);
        } else {
            i2 = i3;
        }
        if ((i & 48) == 0) {
            i2 |= cv.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= cv.changedInstance(wt) ? 256 : 128;
        }
        // 147 keeps the unchanged bits 2, 16 and 128 plus bit 1. Only when all three are unchanged
        // and bit 1 is clear does i2 & 147 equal 146, which makes the second argument false.
        if (cv.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            boolean z = true;
            // Masking with 896 equals 256 only when the handler was flagged as changed, so the
            // content lambda is rebuilt when either the list or the handler changes.
            boolean z2 = cv.changedInstance(list) | ((i2 & 896) != 256 ? false : z);
            Object o = cv.rememberedValue();
            if (z2 || o == ComposeDefaults.empty) {
                o = new PermissionsListLambda(list, wt, 3);
                cv.updateRememberedValue(o);
            }
            // Only the modifier's flag bits are passed on, matching ListItemModifier.companion
            // given as the modifier.
            ViewFinder.lazyList(i2 & 14, cv, (Mapper) o, b1);
        } else {
            cv.skipToGroupEnd();
        }
        RestartScope kj = cv.endRestartGroup();
        if (kj != null) {
            // A restart reruns PermissionsList with the original list, handler and flags.
            kj.restartBlock = new RemoteScreenLambda(list, wt, i, 1);
        }
    }
}
