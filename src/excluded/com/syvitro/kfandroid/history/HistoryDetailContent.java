/*
 * Renders a history detail screen from the state of a lazily fetched HistoryByDateViewModel,
 * observed through the composer so that state changes recompose it. The Initial state draws with a
 * transparent color and the theme accent. A Data state that holds a ListContent shows its items in
 * a padded list. The Error state shows the error with a callback bound to the view model's
 * handleIntent. Each branch, including those that draw nothing, opens and closes its own
 * replaceable group with a distinct key, so the composer can tell the branches apart between
 * passes.
 */
package com.syvitro.kfandroid.history;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryByDateViewModel;

import java.util.ArrayList;

import timber.log.Timber;

import unnamed.AttributeToken;
import unnamed.CloseableUtil;
import unnamed.ColorValue;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda;
import unnamed.ComposeSwitchLambda;
import unnamed.ContentPadding;
import unnamed.ContentState;
import unnamed.DispatchFunction;
import unnamed.EmptyKey;
import unnamed.ErrorInfo;
import unnamed.LazyValue;
import unnamed.ListContent;
import unnamed.Mapper;
import unnamed.ModifierCompanion;
import unnamed.ObservedState;
import unnamed.ThemeColors;
import unnamed.ThemeLocal;
import unnamed.TwoArgFunction;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

public final class HistoryDetailContent implements TwoArgFunction {
    public final HistoryDetailFragment fragment;

    public HistoryDetailContent(HistoryDetailFragment historyDetailFragment) {
        this.fragment = historyDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fragment owns the lazy view model, and reading it here does not create it; the first
        // getValue call below does.
        HistoryDetailFragment recordDetailFragment = this.fragment;
        LazyValue detailViewModel = recordDetailFragment.detailViewModel;
        UiComposerImpl composer = (UiComposerImpl) obj;
        int flags = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits of flags equal 2 (for example
        // flags 6 gives 6 & 3 = 2); shouldCompose decides from it and bit 0 whether to run the
        // body or skip.
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            ObservedState observeAsState = androidx.lifecycle.compose.a.c(((HistoryByDateViewModel) detailViewModel.getValue()).state, composer, 0);
            Timber.a.a("PageListItemFragment " + ((UIStateImpl) observeAsState.getValue()));
            // This reads the same observed value that was just logged, so the branch taken matches
            // the log line.
            UIStateImpl uiState = (UIStateImpl) observeAsState.getValue();
            if (uiState instanceof UIStateImpl.Initial) {
                composer.startReplaceableGroup(-40106658);
                AttributeToken.draw(ColorValue.Transparent, ((ThemeColors) composer.consume(ThemeLocal.colors)).accent(), composer, 6, 0);
                composer.endReplaceableGroup(false);
            } else if (uiState instanceof UIStateImpl.Data) {
                composer.startReplaceableGroup(-1243096030);
                ContentState content = (ContentState) ((UIStateImpl.Data) uiState).data;
                // Data whose content is not a ListContent draws nothing, but it still gets an
                // empty group of its own.
                if (content instanceof ListContent) {
                    composer.startReplaceableGroup(-1242959072);
                    ArrayList items = ((ListContent) content).items;
                    ContentPadding padding = new ContentPadding(16.0f, 80.0f, 16.0f, 80.0f);
                    // The key mapper is built once per slot and reused on later passes;
                    // EmptyKey.Empty marks a slot that has not been filled yet.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == EmptyKey.Empty) {
                        Object value = new DispatchFunction(27);
                        composer.updateRememberedValue(value);
                        rememberedValue = value;
                    }
                    Mapper keyMapper = (Mapper) rememberedValue;
                    // The item lambda captures the fragment, so each row can reach it without any
                    // extra state.
                    androidx.compose.runtime.internal.a itemContent = ComposableLambdas.create(-1299554453, new ComposeSwitchLambda(9, recordDetailFragment), composer);
                    CloseableUtil.list(ModifierCompanion.root, null, items, keyMapper, padding, null, itemContent, composer, 12782598, 66);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1241954331);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else if (uiState instanceof UIStateImpl.Error) {
                composer.startReplaceableGroup(-40059036);
                ErrorInfo error = ((UIStateImpl.Error) uiState).error;
                HistoryByDateViewModel viewModel = (HistoryByDateViewModel) detailViewModel.getValue();
                // The callback is rebuilt whenever the view model instance differs from the last
                // pass, so it never keeps calling an old view model.
                boolean changed = composer.changed(viewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == EmptyKey.Empty) {
                    // This is a function reference to handleIntent, bound to this view model.
                    Object value2 = new HistoryDetailFragment$onCreateView$1$1$1$3$1(1, viewModel, HistoryByDateViewModel.class, "handleIntent", "handleIntent(Lcom/syvitro/android_shared/shared_ui/UIIntent;)V", 0);
                    composer.updateRememberedValue(value2);
                    rememberedValue2 = value2;
                }
                error.show(0, composer, (Mapper) (ComposeLambda) rememberedValue2, null);
                composer.endReplaceableGroup(false);
            } else {
                // Any other state draws nothing but still keeps the group structure.
                composer.startReplaceableGroup(-1241696411);
                composer.endReplaceableGroup(false);
            }
        } else {
            // When the body is skipped, the composer reuses what it drew before.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
