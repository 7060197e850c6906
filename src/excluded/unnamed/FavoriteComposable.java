/*
 * Draws the favorites screen as Compose content bound to a FavoriteFragment. Kind 0 is the outer
 * entry: it remembers a lambda of kind 1 for the same fragment and hands it to
 * Invalidator.setContent. Any other kind collects the flow from the view model's getSearchQuery as
 * state, attaches a side-effect handler, and then renders a loading surface, the favorites list or
 * an error view with a retry action, depending on the current UIStateImpl. Remembered actions are
 * created again only when the fragment changes or the slot has never been filled.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.android_shared.shared_ui.data.UIStateImplKt;
import com.syvitro.kfandroid.library.FavoriteFragment;
import com.syvitro.kfandroid.presentation.favorites.vm.FavoritesViewModel;

public final class FavoriteComposable implements TwoArgFunction {
    /**
     * 0 selects the outer content wrapper, and every other value selects the screen body.
     */
    public final int kind;
    public final FavoriteFragment fragment;

    @Override
    public final Object invoke(Object composer, Object num) {
        UnitResult unit = UnitResult.INSTANCE;
        FavoriteFragment fragment = this.fragment;
        UiComposer uiComposer = (UiComposer) composer;
        // The low two bits of this flags value decide the second argument of shouldExecute; for
        // example 6 & 3 == 2 passes false, while 7 & 3 == 3 passes true.
        int intValue = (Integer) num;
        switch (this.kind) {
            case 0: {
                UiComposerImpl composer2 = (UiComposerImpl) uiComposer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Invalidator.setContent(CloseableUtil.rememberComposableLambda(1581108666, new FavoriteComposable(fragment, 1), composer2), composer2, 6);
                } else {
                    // Skipping keeps the content composed earlier for this group.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposerImpl composer2 = (UiComposerImpl) uiComposer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The collected value is read further down as a UIStateImpl to choose which
                    // content to draw.
                    ObservedState uiState = androidx.lifecycle.compose.a.c(fragment.getViewModel().getSearchQuery(), composer2, 0);
                    FavoritesViewModel viewModel = fragment.getViewModel();
                    // Reuses the remembered action across recompositions and makes a new one only
                    // when the fragment changed or nothing is remembered yet, so the handler
                    // doesn't receive a fresh object each time.
                    boolean changed = composer2.changed(fragment);
                    Object sideEffectAction = composer2.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (changed || sideEffectAction == empty) {
                        sideEffectAction = new FavoriteFragmentAction(fragment, 2);
                        composer2.updateRememberedValue(sideEffectAction);
                    }
                    UIStateImplKt.SideEffectHandler(viewModel, (Mapper) sideEffectAction, composer2, 0);
                    UIStateImpl uIStateImpl = (UIStateImpl) uiState.getValue();
                    if ((uIStateImpl instanceof UIStateImpl.Initial) || (uIStateImpl instanceof UIStateImpl.Loading)) {
                        // Each startReplaceableGroup here has a matching endReplaceableGroup,
                        // which keeps the composer's group structure the same on every pass;
                        // Initial and Loading share this loading surface tinted with the theme
                        // colors.
                        composer2.startReplaceableGroup(-972974609);
                        AttributeToken.surface(LoadingDefaults.MODIFIER, ((ThemeColors) composer2.consume(ThemeLocal.LocalThemeColors)).getColors(), composer2, 6, 0);
                        composer2.endReplaceableGroup(false);
                    } else if (uIStateImpl instanceof UIStateImpl.Data) {
                        composer2.startReplaceableGroup(-97172291);
                        // Data carries a FavoritesDisplay that is either a list of items or an
                        // error, and each of these gets its own nested group.
                        FavoritesDisplay content = (FavoritesDisplay) ((UIStateImpl.Data) uIStateImpl).data;
                        if (content instanceof DisplayFavorites) {
                            composer2.startReplaceableGroup(-972962993);
                            // The items are drawn with the image options currently held in the
                            // fragment's pagedState.
                            BackoffCalculator.displayFavorites(((DisplayFavorites) content).items, (ImageOptions) fragment.pagedState.getValue(), composer2, 0);
                            composer2.endReplaceableGroup(false);
                        } else if (content instanceof FavoritesErrorDisplay) {
                            composer2.startReplaceableGroup(-972953576);
                            // An error wrapped inside Data is mapped the same way as a top-level
                            // Error, and its retry action is remembered as kind 3.
                            ErrorInfo errorInfo = ErrorInfoMapper.map((ErrorInfo) ((FavoritesErrorDisplay) content).error.info);
                            boolean changed2 = composer2.changed(fragment);
                            Object retryAction = composer2.rememberedValue();
                            if (changed2 || retryAction == empty) {
                                retryAction = new FavoriteFragmentAction(fragment, 3);
                                composer2.updateRememberedValue(retryAction);
                            }
                            errorInfo.show(0, composer2, (Mapper) retryAction, null);
                            composer2.endReplaceableGroup(false);
                        } else {
                            // Any other FavoritesDisplay closes its group before reporting that no
                            // branch matched.
                            composer2.startReplaceableGroup(-972965915);
                            composer2.endReplaceableGroup(false);
                            WhenBranchErrors.throwNoWhenBranchMatched();
                            return null;
                        }
                        // Closes the Data group that was opened before the inner branch.
                        composer2.endReplaceableGroup(false);
                    } else if (uIStateImpl instanceof UIStateImpl.Error) {
                        composer2.startReplaceableGroup(-972945144);
                        ErrorInfo errorInfo2 = ErrorInfoMapper.map(((UIStateImpl.Error) uIStateImpl).error);
                        boolean changed3 = composer2.changed(fragment);
                        Object retryAction = composer2.rememberedValue();
                        if (changed3 || retryAction == empty) {
                            // Top-level errors remember their own retry action as kind 4.
                            retryAction = new FavoriteFragmentAction(fragment, 4);
                            composer2.updateRememberedValue(retryAction);
                        }
                        errorInfo2.show(0, composer2, (Mapper) retryAction, null);
                        composer2.endReplaceableGroup(false);
                    } else {
                        // Any other state yields an empty group, so nothing is drawn.
                        composer2.startReplaceableGroup(-96388890);
                        composer2.endReplaceableGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public FavoriteComposable(FavoriteFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
