/*
 * Renders quiz rules as a lazy vertical grid inside a Compose restart group. Values that must
 * survive recomposition are cached with rememberedValue and rebuilt only on first composition or
 * when their keys change. These are a SlotContent, a coroutine scope, the key handler, the grid
 * content builder and the effect block. The SlotContent is shared by the modifier chain and the
 * launched effect, and the key handler works on the grid state through the remembered scope. When
 * the composer allows skipping, the body is skipped, and in both cases a restarter is registered
 * for later recomposition.
 */
package com.syvitro.kfandroid.quiz;

import com.syvitro.kfandroid.commons_ui.utils.compose.FadeSide;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BackoffCalculator;
import unnamed.ChannelFactory;
import unnamed.ComposeDefaults;
import unnamed.ComposeHost;
import unnamed.ComposeHostImpl;
import unnamed.ContentLambdas;
import unnamed.ContentPadding;
import unnamed.CoroutineErrors;
import unnamed.CoroutineScope2;
import unnamed.CoroutineScopeFactory;
import unnamed.EffectBlock;
import unnamed.EmptyKey;
import unnamed.GridColumnSpec;
import unnamed.GridStateHelper;
import unnamed.ListItemModifier;
import unnamed.ListItemModifierHolder;
import unnamed.Mapper;
import unnamed.Modifier2;
import unnamed.ParcelFieldReader;
import unnamed.QuizRulesRestarter;
import unnamed.ReadOnlyList;
import unnamed.RestartScope;
import unnamed.SlotContent;
import unnamed.SpacingConfig;
import unnamed.SqlPlaceholders;
import unnamed.ThemeColors;
import unnamed.ThemeLocal;

public abstract class QuizRulesScreen {
    public static final void renderQuizRules(ReadOnlyList list, Modifier2 modifier2, ComposeHost composer, int i) {
        // Throws NullPointerException for a null list before any composer group is opened.
        list.getClass();
        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
        composerImpl.startRestartGroup(-834923679);
        // The modifier argument is always treated as defaulted
        int dirty = i | 0x30;
        Modifier2 usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.foundation.lazy.grid.b gridState = GridStateHelper.rememberGridState(composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyKey empty = ComposeDefaults.EMPTY;
            // EMPTY marks a slot with nothing stored yet, so each remembered value is created only
            // on first composition or when its keys change.
            if (rememberedValue == empty) {
                rememberedValue = new SlotContent();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The same SlotContent instance is passed to the modifier chain here and to the
            // launched effect below.
            SlotContent occurrencesOnScreen = (SlotContent) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // The scope is created on first composition only; later compositions reuse it.
                rememberedValue2 = ContentLambdas.rememberScope(EmptyCoroutineContext.a, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope2 scope = (CoroutineScope2) rememberedValue2;

            long pageColor = ((ThemeColors) composerImpl.consume(ThemeLocal.LOCAL_COLORS)).getColor();
            ListItemModifier modifier = ListItemModifier.INSTANCE;
            // The bottom fade wraps the slot-aware modifier first, and the top fade wraps that
            // result. Both use the theme's page color and the same animation arguments.
            Modifier2 applyFade = SqlPlaceholders.applyFade(
                    SqlPlaceholders.applyFade(BackoffCalculator.withSlotContent(modifier, occurrencesOnScreen),
                            new FadeSide[]{FadeSide.BOTTOM},
                            pageColor,
                            gridState.d(),
                            ChannelFactory.animationSpec(500, 6, null)),
                    new FadeSide[]{FadeSide.TOP},
                    pageColor,
                    gridState.c(),
                    ChannelFactory.animationSpec(500, 6, null)
            );

            boolean isScopeChanged = composerImpl.changed(scope) | composerImpl.changedInstance(gridState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // A new handler is built whenever the scope or grid state instance changes, so key
            // presses never act on an outdated grid state.
            if (isScopeChanged || rememberedValue3 == empty) {
                rememberedValue3 = new QuizRulesKeyHandler(scope, gridState);
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            // The grid is made focusable so the attached key handler can receive key events.
            Modifier2 modifier4 = CoroutineScopeFactory.focusable(
                    ContentLambdas.onKeyEvent(applyFade, (Mapper) rememberedValue3),
                    false,
                    null,
                    3
            );

            GridColumnSpec columns = new GridColumnSpec(400.0f);
            SpacingConfig spacedBy = new SpacingConfig(24.0f, new CoroutineErrors(4));
            // Both spacing configs are identical, so their order in the grid call does not matter;
            // the padding is 16 on every side.
            SpacingConfig spacedBy2 = new SpacingConfig(24.0f, new CoroutineErrors(4));
            ContentPadding padding = new ContentPadding(16.0f, 16.0f, 16.0f, 16.0f);

            boolean isListChanged = composerImpl.changedInstance(list);
            Object buildContent = composerImpl.rememberedValue();
            // The content builder is rebuilt when a different list instance is passed, so the grid
            // always shows the current list.
            if (isListChanged || buildContent == empty) {
                buildContent = new ListItemModifierHolder(list, 0);
                composerImpl.updateRememberedValue(buildContent);
            }
            ParcelFieldReader.LazyVerticalGrid(
                    columns,
                    modifier4,
                    gridState,
                    padding,
                    spacedBy2,
                    spacedBy,
                    null,
                    false,
                    null,
                    (Mapper) buildContent,
                    composerImpl,
                    0,
                    912
            );

            boolean isEffectListChanged = composerImpl.changedInstance(list);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // A new list instance rebuilds the effect block, and launchedEffect is given that same
            // list as its key.
            if (isEffectListChanged || rememberedValue4 == empty) {
                rememberedValue4 = new QuizRulesComposableKt$QuizRulesComposable$3$1(list, occurrencesOnScreen, null);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ContentLambdas.launchedEffect(composerImpl, (EffectBlock) rememberedValue4, list);
            // When the body runs, the restarter gets the default modifier; when the body is
            // skipped, it keeps the caller's modifier2.
            usedModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier2;
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restarter captures list, the modifier and i, so the composer can call this
            // function again on its own when the group is invalidated.
            scopeUpdateScope.updateBlock = new QuizRulesRestarter(list, usedModifier, i, 0);
        }
    }
}
