/*
 * Renders the body of a paged list screen for a PagedListItemFragment as a composable function
 * that takes a Composer and change flags. It reads the view model's connection state, starts a
 * launched effect bound to the fragment, and then picks one UI group by the state's type. Initial
 * shows a loading indicator, Data shows a paged column, Error shows an error view, and any other
 * type shows an empty group. Callbacks given to child composables are kept in the composer's
 * remembered slots and rebuilt only when their key object changes, so recomposition reuses them.
 */
package com.syvitro.kfandroid.list;

import com.syvitro.android_shared.shared_ui.compose.list.PagedListColumn;
import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import timber.log.Timber;

import unnamed.CloseableUtil;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentPadding;
import unnamed.EffectsKt;
import unnamed.EmptyKey;
import unnamed.ErrorInfo;
import unnamed.ErrorInfos;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.ItemLambda;
import unnamed.LazyPagingItems;
import unnamed.LoadingIndicator;
import unnamed.Mapper;
import unnamed.ModifierDefaults;
import unnamed.MultiTaskFunction;
import unnamed.PagedListLambda;
import unnamed.State;
import unnamed.ThemeColors;
import unnamed.ThemeLocal;
import unnamed.Unit;

/**
 * Holds the fragment whose view model and callbacks drive every branch; each composition calls
 * invoke with a composer and flags.
 */
public final class PagedListItemContent implements Function2 {
    public final PagedListItemFragment fragment;

    public PagedListItemContent(PagedListItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composerArg = (Composer) p1;
        int key1 = ((Integer) p2).intValue();
        int key2 = PagedListItemFragment.initialValue;
        // changed is false only when the low two bits of the flags are exactly 2. For flags 6, 6 &
        // 3 = 2 gives false; for flags 7, 7 & 3 = 3 gives true.
        boolean changed = (key1 & 3) != 2;
        ComposerImpl composer = (ComposerImpl) composerArg;

        // When this returns false, the whole body is skipped through skipToGroupEnd below and
        // nothing in it runs again.
        if (composer.shouldExecute(key1 & 1, changed)) {
            State connectionState = androidx.lifecycle.compose.a.c(this.fragment.getViewModel().connectionState, composer, 0);
            boolean fragmentChanged = composer.changed(this.fragment);
            Object remembered = composer.rememberedValue();
            EmptyKey empty = ComposeDefaults.Empty;
            // The slot holds the previous effect block. A new one is built only on first
            // composition, when the slot equals Empty, or when the fragment reference has changed.
            if (fragmentChanged || remembered == empty) {
                remembered = new PagedListItemFragment$onCreateView$1$1$1$1$1(fragment, null);
                composer.updateRememberedValue(remembered);
            }
            // The key is the constant Unit.INSTANCE, so the effect is launched on entering
            // composition and not restarted on later recompositions, even when a new block was
            // stored.
            EffectsKt.LaunchedEffect(composer, (Function2) remembered, Unit.INSTANCE);
            Timber.a.a("PageListItemFragment " + connectionState.getValue());
            // The cast requires the state value to be a UIStateImpl; a value of any other type
            // throws ClassCastException.
            UIStateImpl state = (UIStateImpl) connectionState.getValue();
            if (state instanceof UIStateImpl.Initial) {
                // Each branch opens its own replaceable group with a distinct key and closes it,
                // so switching states replaces the previous branch's slots instead of mixing them.
                composer.startReplaceableGroup(219961216);
                // The loading colour is read from the theme colours supplied through the
                // ThemeLocal composition local.
                LoadingIndicator.show(ModifierDefaults.LOADING, ((ThemeColors) composer.consume(ThemeLocal.colors)).loadingColor(), composer, 6, 0);
                composer.endGroup(false);
            } else if (state instanceof UIStateImpl.Data) {
                composer.startReplaceableGroup(-1770932170);
                LazyPagingItems pagingItems = this.fragment.getViewModel().pagingData;
                ContentPadding padding = new ContentPadding(16.0F, 80.0F, 16.0F, 80.0F);
                boolean actionChanged = composer.changed(this.fragment);
                Object rememberedAction = composer.rememberedValue();
                // As with the effect above, the click action is rebuilt only on first composition
                // or when the fragment changes.
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new PagedListLambda(this.fragment, 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 action = (Function0) rememberedAction;
                Object mapper = composer.rememberedValue();
                // Unlike the action, the mapper has no key. It is created once on first
                // composition and kept for the life of this group, even if the fragment changes.
                if (mapper == empty) {
                    mapper = new MultiTaskFunction(16);
                    composer.updateRememberedValue(mapper);
                }
                // The paging items are read from the view model on every composition. Each row
                // comes from a composable lambda that wraps ItemLambda with the fragment.
                PagedListColumn.pagedListColumn(null, pagingItems, action, (Mapper) mapper, padding, null, CloseableUtil.composableLambda(-1067468868, new ItemLambda(6, fragment), composer), composer, 12782598);
                composer.endGroup(false);
            } else {
                if (state instanceof UIStateImpl.Error) {
                    composer.startReplaceableGroup(220003590);
                    // Only the error carried by the Error state is passed on; the state itself is
                    // not kept.
                    ErrorInfo errorInfo = ErrorInfos.of(((UIStateImpl.Error) state).error);
                    PagedListItemViewModel viewModel = this.fragment.getViewModel();
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object intentHandler = composer.rememberedValue();
                    // Keyed on the view model instance: a different view model gets a new handler
                    // bound to its own handleIntent.
                    if (viewModelChanged || intentHandler == empty) {
                        PagedListItemFragment$onCreateView$1$1$1$5$1 handleIntent = new PagedListItemFragment$onCreateView$1$1$1$5$1(1, viewModel, PagedListItemViewModel.class, "handleIntent", "handleIntent(Lcom/syvitro/android_shared/shared_ui/UIIntent;)V", 0);
                        composer.updateRememberedValue(handleIntent);
                        intentHandler = handleIntent;
                    }

                    errorInfo.show(0, composer, (Mapper) intentHandler, null);
                    composer.endGroup(false);
                } else {
                    // Any other state type still opens and closes a group, so the group structure
                    // stays balanced.
                    composer.startReplaceableGroup(-1769689597);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Every path, including the skipped one, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
