/*
 * Shows paged items in a lazy column, combining a caller or default list state, a remembered slot
 * and three launched effects. pagedListColumn checks its required arguments, fills in defaults,
 * obtains pagingListItems from pager and starts the effects. It then hands
 * ErrorReporter.lazyColumn a CaseTask built from the paging items, onPopNavigation, the slot,
 * headerContent and content. One PaddingState instance is shared by the second effect and the
 * column's padding modifier.
 */
package com.syvitro.android_shared.shared_ui.compose.list;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.lazy.c;
import androidx.compose.runtime.l;

import com.syvitro.android_shared.shared_ui.compose.list.helper.ListSlots;

import unnamed.ArrayUtils;
import unnamed.BackoffCalculator;
import unnamed.CaseTask;
import unnamed.Callback;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.EmptyKey;
import unnamed.ErrorReporter;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.ItemContentFactory;
import unnamed.LazyListStates;
import unnamed.PagedListColumnRestarter;
import unnamed.ListItemModifier;
import unnamed.Modifier2;
import unnamed.ModifierChain;
import unnamed.MutableState;
import unnamed.PaddingState;
import unnamed.PagingHelper;
import unnamed.ScopeUpdate;
import unnamed.SlotContent;
import unnamed.Unit;

public abstract class PagedListColumn {
    public static final void pagedListColumn(c listColumnState, ModifierChain pager, Function0 dataSource, Callback onPopNavigation, ItemContentFactory itemContent, Function2 headerContent, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        // getClass throws NullPointerException if pager, dataSource or onPopNavigation is null,
        // before anything else runs.
        pager.getClass();
        dataSource.getClass();
        onPopNavigation.getClass();
        ComposerImpl composerImplCv = (ComposerImpl) composer;
        composerImplCv.Z(-907559977);
        int i4 = i | 16 | (composerImplCv.h(pager) ? 256 : 128) | (composerImplCv.h(dataSource) ? 16384 : 8192)
                | (composerImplCv.f(itemContent) ? 1048576 : 524288) | 905969664;
        if (composerImplCv.O(i4 & 1, (i4 & 306783379) != 306783378)) {
            composerImplCv.T();
            // Defaults apply unless the caller supplied the values.
            if ((i & 1) == 0 || composerImplCv.y()) {
                // In this branch any passed listColumnState and headerContent are replaced by
                // LazyListStates.remember and ArrayUtils.DEFAULT_HEADER.
                listColumnState = LazyListStates.remember(composerImplCv);
                i4 &= -113;
                headerContent = ArrayUtils.DEFAULT_HEADER;
            } else {
                composerImplCv.R();
                i4 &= -113;
            }
            composerImplCv.q();
            Modifier2 weight = ListItemModifier.EMPTY;
            SlotContent slotContentA = ListSlots.rememberSlotContent(weight, listColumnState, composerImplCv, 6);
            PagingHelper pagingListItems = androidx.paging.compose.a.a(pager, composerImplCv);
            // PaddingState and the Boolean state, which starts false, are created only when the
            // stored value is ComposeDefaults.EMPTY, so later passes reuse the same instances.
            Object objL = composerImplCv.L();
            EmptyKey empty = ComposeDefaults.EMPTY;
            if (objL == empty) {
                objL = new PaddingState();
                composerImplCv.i0(objL);
            }
            PaddingState objectRef = (PaddingState) objL;
            Object objL2 = composerImplCv.L();
            if (objL2 == empty) {
                objL2 = l.g(Boolean.FALSE);
                composerImplCv.i0(objL2);
            }
            MutableState mutableState = (MutableState) objL2;
            // The first effect's block is rebuilt when listColumnState or pagingListItems change
            // or when the dataSource flag check passes. The effect is keyed on listColumnState,
            // like the third one.
            boolean zH = composerImplCv.f(listColumnState) | composerImplCv.h(pagingListItems) | ((i4 & 57344) == 16384);
            Object objL3 = composerImplCv.L();
            if (zH || objL3 == empty) {
                objL3 = new PagedListColumnKt$PagedListColumn$1$1(listColumnState, mutableState, pagingListItems, dataSource, null);
                composerImplCv.i0(objL3);
            }
            ContentLambdas.launchedEffect(composerImplCv, (Function2) objL3, listColumnState);
            Object objL4 = composerImplCv.L();
            if (objL4 == empty) {
                objL4 = new PagedListColumnKt$PagedListColumn$2$1(objectRef, null);
                composerImplCv.i0(objL4);
            }
            // The constant Unit.a key does not change between passes, so recomposition does not
            // relaunch this effect.
            ContentLambdas.launchedEffect(composerImplCv, (Function2) objL4, Unit.a);
            boolean zF2 = composerImplCv.f(listColumnState);
            Object objL5 = composerImplCv.L();
            if (zF2 || objL5 == empty) {
                objL5 = new PagedListColumnKt$PagedListColumn$3$1(listColumnState, null);
                composerImplCv.i0(objL5);
            }
            ContentLambdas.launchedEffectKeys(listColumnState, null, null, (Function2) objL5, composerImplCv);
            // The slot may replace the list state and add its own modifier.
            c listState = slotContentA.listState;
            // Example: a slot with a null listState leaves the column on listColumnState. A
            // non-null one takes over, and listColumnState then only keys the effects.
            c dashedLineColor = listState == null ? listColumnState : listState;
            // The shared padding is applied first, then b.c, then the slot's modifier, or EMPTY
            // when the slot has none.
            Modifier2 dashedLineDuration = BackoffCalculator.padding(weight, objectRef).then(b.c);
            Modifier2 textColor2 = slotContentA.modifier;
            Modifier2 backgroundCanvas = dashedLineDuration.then(textColor2 != null ? textColor2 : weight);
            // The CaseTask is rebuilt only when pagingListItems or the slot change, so
            // headerContent, content and onPopNavigation stay as they were captured when it was
            // built.
            boolean zH2 = composerImplCv.h(pagingListItems) | composerImplCv.f(slotContentA);
            Object objL6 = composerImplCv.L();
            if (zH2 || objL6 == empty) {
                CaseTask caseTask = new CaseTask(pagingListItems, onPopNavigation, slotContentA, headerContent, content);
                composerImplCv.i0(caseTask);
                objL6 = caseTask;
            }
            ErrorReporter.lazyColumn(backgroundCanvas, dashedLineColor, itemContent, null, null, null, false, null, (Callback) objL6, composerImplCv, (i4 >> 12) & 896, 504);
        } else {
            composerImplCv.R();
        }
        ScopeUpdate scopeUpdateR = composerImplCv.r();
        if (scopeUpdateR != null) {
            // The restarter gets listColumnState and headerContent after any default replacement,
            // so these are not necessarily the caller's originals.
            scopeUpdateR.block = new PagedListColumnRestarter(listColumnState, pager, dataSource, onPopNavigation, itemContent, headerContent, content, i);
        }
    }
}
