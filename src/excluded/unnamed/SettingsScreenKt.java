/*
 * Renders the display settings screen in a composer-driven UI. SettingsScreen fetches
 * DisplaySettingsViewModel from the current ViewModelStoreOwner and, for a Data state, maps each
 * item to a switch, radio or header row and hands the rows to SettingsList; Initial shows a
 * loading indicator and any other state renders nothing. SettingsList keeps a LazyItemsAction
 * built from the list, rebuilding it only when the list instance changes. Both functions end by
 * storing a block on the restart scope so they can run again with the same arguments.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.presentation.viewmodel.settings.display.DisplaySettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class SettingsScreenKt {
    public static final void SettingsScreen(Modifier2 modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1951244551);
        // Setting the modifier bits to 6 leaves bit 0 alone, so the second argument is true only
        // when the caller set bit 0: i = 0 gives 6, and 6 & 3 = 2; i = 1 gives 7, and 7 & 3 = 3.
        int i2 = i | 6;
        Modifier2 modifier2;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ViewModelStoreHolder current = ViewModelOwnerLocals.current(composerImpl);
            if (current == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras defaultViewModelCreationExtras = ArrayUtils.creationExtrasOf(current);
            DependencyScope current2 = DependencyScopes.current(composerImpl);
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(DisplaySettingsViewModel.class);
            // Looked up by Kotlin class in the owner's store, with the owner's default creation
            // extras and the current DependencyScope.
            DisplaySettingsViewModel viewModel = (DisplaySettingsViewModel) BundleUtils.viewModel(viewModelClass, current.getViewModelStore(), defaultViewModelCreationExtras, null, current2, null);
            UIStateImpl uiState = (UIStateImpl) androidx.lifecycle.compose.a.c(viewModel.events, composerImpl, 0).getValue();
            if (uiState instanceof UIStateImpl.Data) {
                // Each state branch opens a group with its own key so the composer can tell the
                // branches apart.
                composerImpl.startReplaceableGroup(-1754685616);
                Iterable items = (List) ((UIStateImpl.Data) uiState).data;
                // Throws NullPointerException if the Data state holds a null list.
                items.getClass();
                ArrayList rows = new ArrayList<>();
                for (SettingsItems item : (Iterable<SettingsItems>) items) {
                    item.getClass();
                    SettingsRow row;
                    // Switch items keep their checked flag and change callback, the three logo
                    // items become radio rows with their selected flag and click action, and each
                    // uses its own string resources.
                    if (item instanceof AdvancedAnimationsItem) {
                        AdvancedAnimationsItem advancedAnimations = (AdvancedAnimationsItem) item;
                        boolean checked = advancedAnimations.checked;
                        Mapper onCheckedChange = advancedAnimations.onCheckedChange;
                        row = new SwitchRow(R.string.kfm_advanced_animations, R.string.kfm_advanced_animations_desc, onCheckedChange, checked);
                    } else if (item instanceof NoBackgroundAnimationItem) {
                        NoBackgroundAnimationItem noBackgroundAnimation = (NoBackgroundAnimationItem) item;
                        boolean checked = noBackgroundAnimation.checked;
                        Mapper onCheckedChange = noBackgroundAnimation.onCheckedChange;
                        row = new SwitchRow(R.string.kfm_no_background_animation, R.string.kfm_no_background_animation_desc, onCheckedChange,
                                checked);
                    } else if (item instanceof ExtendedCatalogItem) {
                        ExtendedCatalogItem extendedCatalog = (ExtendedCatalogItem) item;
                        boolean checked = extendedCatalog.checked;
                        Mapper onCheckedChange = extendedCatalog.onCheckedChange;
                        row = new SwitchRow(R.string.kfm_settings_extended_catalog_title,
                                R.string.kfm_settings_extended_catalog_desc, onCheckedChange, checked);
                    } else if (item instanceof CustomLogoItem) {
                        CustomLogoItem customLogo = (CustomLogoItem) item;
                        boolean selected = customLogo.selected;
                        Action onClick = customLogo.onClick;
                        row = new RadioRow(R.string.kfm_settings_logo_custom, selected, onClick);
                    } else if (item instanceof DefaultLogoItem) {
                        DefaultLogoItem defaultLogo = (DefaultLogoItem) item;
                        boolean selected = defaultLogo.selected;
                        Action onClick = defaultLogo.onClick;
                        row = new RadioRow(R.string.kfm_settings_logo_karafun, selected, onClick);
                    } else if (item instanceof HiddenLogoItem) {
                        HiddenLogoItem hiddenLogo = (HiddenLogoItem) item;
                        boolean selected = hiddenLogo.selected;
                        Action onClick = hiddenLogo.onClick;
                        row = new RadioRow(R.string.kfm_settings_logo_hide, selected, onClick);
                    } else {
                        // A locked ProSectionItem yields HeaderRow(R.string.apps_pro) and an
                        // unlocked one HeaderRow(null); any other item type gives no row and is
                        // left out at the null check below.
                        boolean isProSection = item instanceof ProSectionItem;
                        Integer label = null;
                        if (isProSection) {
                            Integer proLabel = R.string.apps_pro;
                            // the pro label shows only while the section is locked
                            if (!((ProSectionItem) item).unlocked) {
                                label = proLabel;
                            }
                            row = new HeaderRow(label);
                        } else {
                            row = null;
                        }
                    }
                    if (row != null) {
                        rows.add(row);
                    }
                }
                SettingsList(rows, composerImpl, 6);
                composerImpl.endReplaceableGroup(false);
            } else if (uiState instanceof UIStateImpl.Initial) {
                composerImpl.startReplaceableGroup(-1754680236);
                AttributeToken.showLoading(0L, 0L, composerImpl, 0, 3);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1754679253);
                composerImpl.endReplaceableGroup(false);
            }
            // After running, the default modifier goes into the restart block; when skipped, the
            // incoming modifier is kept.
            modifier2 = ListItemModifier.DEFAULT;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the caller's original flags, not i2.
            endRestartGroup.block = new SettingsScreenBlock(modifier2, i, 2);
        }
    }

    public static final void SettingsList(ArrayList list, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-213194306);
        ListItemModifier modifier = ListItemModifier.DEFAULT;
        int i2;
        // Unless the caller already settled the modifier's bits, the composer is asked: 4 marks it
        // changed, 2 unchanged.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 0x30 do the same for the list, compared by instance: 32 changed, 16 unchanged.
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        // 0x13 masks the force bit and both parameter states, and 18 means both unchanged and not
        // forced. From SettingsScreen, i = 6 keeps i2 at 6, an unchanged list adds 16 to make 22,
        // and 22 & 0x13 = 18, so the second argument is false.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            boolean listChanged = composerImpl.changedInstance(list);
            Object mapper = composerImpl.rememberedValue();
            // Rebuilt when the list instance changed or nothing was remembered yet, so an
            // unchanged list reuses the stored action.
            if (listChanged || mapper == ComposeDefaults.EMPTY) {
                mapper = new LazyItemsAction(1, list);
                composerImpl.updateRememberedValue(mapper);
            }
            // i2 & 0xe passes only the modifier's bits on to Content.
            ViewFinder.Content(i2 & 0xe, composerImpl, (Mapper) mapper, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsListBlock(list, i, 0);
        }
    }
}
