/*
 * Renders a history screen body as one Compose layout node holding three parts: a title taken from
 * the model's header, a node built from a 16-unit modifier, and a lazy list whose items come from
 * the wrapped content. Remembered slots hold a SlotContent object and an integer state seeded with
 * the item count. Both go to an effect keyed on the item list, and the SlotContent is also
 * attached to the list's modifier, so the effect and the list share one instance. Remember calls
 * read composer slots in order, so their sequence must stay the same from one composition to the
 * next.
 */
package com.syvitro.kfandroid.history.component;

import android.content.Context;

import androidx.compose.foundation.lazy.c;
import androidx.compose.runtime.l;
import androidx.compose.ui.b;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import unnamed.ListPadding;
import unnamed.ComposerImpl;
import unnamed.Anchor;
import unnamed.EmptyKey;
import unnamed.Arrangement;
import unnamed.LayoutNodeConstants;
import unnamed.AppHelpers;
import unnamed.Saver;
import unnamed.TextKt;
import unnamed.ComposeDefaults;
import unnamed.BuiltinSerializers;
import unnamed.FontWeight;
import unnamed.Function2;
import unnamed.TypographyStyles;
import unnamed.Composer;
import unnamed.TriFunction;
import unnamed.CompositionLocal;
import unnamed.HistoryHeader;
import unnamed.Unit;
import unnamed.AppUtils;
import unnamed.LocalTypography;
import unnamed.ContentPadding;
import unnamed.BackoffCalculator;
import unnamed.HistoryListModel;
import unnamed.ContentLambdas;
import unnamed.CoroutineUtils;
import unnamed.ErrorReporter;
import unnamed.SlotContent;
import unnamed.DispatchingLambda;
import unnamed.MutableIntState;
import unnamed.LayoutRowPolicy;
import unnamed.Function0;
import unnamed.CoroutineErrors;
import unnamed.MeasurePolicyResult;
import unnamed.ListItemModifier;
import unnamed.ConfigOptions;
import unnamed.Mapper;
import unnamed.Modifier2;

/**
 * Holds the per-item content from the enclosing screen; Compose invokes it with the model, the
 * composer and the change flags.
 */
public final class HistoryListContent implements TriFunction {
    public final androidx.compose.runtime.internal.a innerContent;

    public HistoryListContent(androidx.compose.runtime.internal.a innerContent) {
        this.innerContent = innerContent;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object modelArg, Object composerArg, Object changedArg) {
        HistoryListModel historyListModel = (HistoryListModel) modelArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        List items = historyListModel.items;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        EmptyKey emptyKey = ComposeDefaults.emptyMarker;
        // The empty marker means the slot has not been filled yet, so the SlotContent is created
        // on first composition only and reused after that.
        if (rememberedValue == emptyKey) {
            rememberedValue = new SlotContent();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        SlotContent slotContent = (SlotContent) rememberedValue;
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (rememberedValue2 == emptyKey) {
            // Seeded with the item count on first composition only, so a later change in list size
            // does not reset it here.
            rememberedValue2 = l.d(items.size());
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        MutableIntState mutableIntState = (MutableIntState) rememberedValue2;
        HistoryHeader historyHeader = historyListModel.header;
        boolean changed = composerImpl.changed(historyListModel);
        Object rememberedValue3 = composerImpl.rememberedValue();
        // Rebuilt whenever the model instance changes, so the effect always captures the current
        // model together with the shared SlotContent and counter.
        if (changed || rememberedValue3 == emptyKey) {
            rememberedValue3 = new HistoryScreenComposableKt$HistoryScreenComposable$1$2$1$1(historyListModel, slotContent, mutableIntState, null);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        // The items list is passed as the key, which ties the effect's lifetime to that list
        // rather than to each recomposition.
        ContentLambdas.keyedEffect(composerImpl, (Function2) rememberedValue3, items);
        MeasurePolicyResult rowPolicy = LayoutRowPolicy.rowPolicy(Arrangement.Start, AppUtils.VerticalTop, composerImpl, 0);
        int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
        CompositionLocal compositionLocals = composerImpl.currentCompositionLocalScope();
        ListItemModifier listItemModifier = ListItemModifier.b;
        Modifier2 materializedModifier = b.c(composerImpl, listItemModifier);
        LayoutNodeConstants.DEFAULT.getClass();
        Function0 function0 = d.b;
        // This must be matched by the end(true) call at the bottom. A new node is created only
        // while inserting; otherwise the existing node is reused.
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(function0);
        } else {
            composerImpl.useNode();
        }
        // These updaters write the measure policy, the composition locals, the key hash and the
        // modifier onto the node.
        CoroutineUtils.setUpdater(composerImpl, d.f, rowPolicy);
        CoroutineUtils.setUpdater(composerImpl, d.e, compositionLocals);
        Integer keyHash = Integer.valueOf(hashCode);
        CoroutineUtils.setUpdater(composerImpl, d.g, keyHash);
        CoroutineUtils.initUpdater(composerImpl, d.h_2);
        CoroutineUtils.setUpdater(composerImpl, d.d, materializedModifier);
        // Only the leading side gets 24 units of padding; the other three sides are passed as 0.
        Modifier2 titleModifier = BackoffCalculator.padding(listItemModifier, 24.0f, 0.0f, 0.0f, 0.0f, 14);
        // The title is resolved against the Context read from the composition locals. Its style is
        // the theme's body style with the weight set to Normal.
        TextKt.Text(BuiltinSerializers.resolveTitle(historyHeader.title, (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b)), titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, Anchor.merge(((TypographyStyles) composerImpl.consume(LocalTypography.TYPOGRAPHY)).bodyText, 0L, 0L, FontWeight.Normal, null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 65532);
        AppHelpers.SetupLayoutNode(composerImpl, androidx.compose.foundation.layout.b.i(listItemModifier, 16.0f));
        // The header is the input for the saved list state, so a different header starts a fresh
        // scroll position, while the same header keeps it.
        Object[] saveableInputs = {historyHeader};
        Saver listStateSaver = c.x;
        Object rememberedValue4 = composerImpl.rememberedValue();
        // The initializer is remembered once, so rememberSaveable receives the same instance on
        // every composition.
        if (rememberedValue4 == emptyKey) {
            rememberedValue4 = new ConfigOptions(19);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        c listState = (c) ErrorReporter.rememberSaveable(saveableInputs, listStateSaver, (Function0) rememberedValue4, composerImpl, 384);
        // The list modifier carries the shared SlotContent, the same object the effect received,
        // and this links the effect to the list.
        Modifier2 listModifier = BackoffCalculator.withSlotContent(androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.b.c(listItemModifier, 1.0f), 3), slotContent);
        ContentPadding contentPadding = BackoffCalculator.contentPadding(10);
        float spacing = 16;
        // List items are spaced 16 units apart.
        ListPadding listPadding = new ListPadding(spacing, new CoroutineErrors(4));
        // A bitwise OR is used so both change checks always run, and each one updates its own slot
        // even when the first already reports a change.
        boolean changed2 = composerImpl.changed(historyListModel) | composerImpl.changedInstance(this.innerContent);
        Object rememberedValue5 = composerImpl.rememberedValue();
        if (changed2 || rememberedValue5 == emptyKey) {
            rememberedValue5 = new DispatchingLambda(1, historyListModel, this.innerContent);
            composerImpl.updateRememberedValue(rememberedValue5);
        }
        ErrorReporter.lazyColumn(listModifier, listState, contentPadding, listPadding, null, null, false, null, (Mapper) rememberedValue5, composerImpl, 0);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
