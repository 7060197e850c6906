/*
 * Wraps caller content in a box. While an item is revealed but its index is not yet in
 * visibleItems, the content is drawn through a modifier driven by two animatables.
 * animateListItemBounce creates both animatables once, starting at 400f and 0f, and launches an
 * effect keyed on isRevealed that receives them along with the index and visibleItems.
 * SettleAnimation is built from the same two animatables, so the effect and the layer share state
 * across passes.
 */
package com.syvitro.android_shared.shared_ui.compose.list.animation;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.b;
import androidx.compose.ui.graphics.d;

import unnamed.AppUtils;
import unnamed.BoxScope;
import unnamed.Callback;
import unnamed.ChannelFactory;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocal;
import unnamed.ContentLambdas;
import unnamed.CoroutineUtils;
import unnamed.EmptyKey;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.LayoutNodeConstants;
import unnamed.LayoutUtils;
import unnamed.ListItemAnimationUpdate;
import unnamed.ListItemModifier;
import unnamed.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.ScopeUpdate;
import unnamed.SettleAnimation;

public abstract class ListItemAnimations {
    public static final void animateListItemBounce(int index, boolean isRevealed, long delay, SnapshotStateList<Integer> visibleItems, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        int i2;
        // getClass throws NullPointerException when visibleItems is null.
        visibleItems.getClass();
        ComposerImpl composerImplCv = (ComposerImpl) composer;
        composerImplCv.Z(897652050);
        // A parameter is compared only when its bits in i are zero; otherwise the caller's bits
        // are kept as they are.
        if ((i & 6) == 0) {
            i2 = (composerImplCv.d(index) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplCv.g(isRevealed) ? 32 : 16;
        }
        int i4 = i2 | 384;
        if ((i & 3072) == 0) {
            i4 |= composerImplCv.f(visibleItems) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composerImplCv.h(content) ? 16384 : 8192;
        }
        if (composerImplCv.O(i4 & 1, (i4 & 9363) != 9362)) {
            Object objL = composerImplCv.L();
            EmptyKey empty = ComposeDefaults.EMPTY;
            // Both animatables are created only when the stored value is ComposeDefaults.EMPTY, so
            // their current values survive later passes.
            if (objL == empty) {
                objL = ChannelFactory.animatable(400.0f);
                composerImplCv.i0(objL);
            }
            androidx.compose.animation.core.a scaleInY = (androidx.compose.animation.core.a) objL;
            Object objL2 = composerImplCv.L();
            if (objL2 == empty) {
                objL2 = ChannelFactory.animatable(0.0f);
                composerImplCv.i0(objL2);
            }
            androidx.compose.animation.core.a scaleOutY = (androidx.compose.animation.core.a) objL2;
            // The effect block is rebuilt when either animatable, isRevealed, index or
            // visibleItems changes per these checks. The effect itself is relaunched whenever
            // isRevealed changes.
            boolean zH = composerImplCv.h(scaleInY) | (i4 & 112) == 32 | (i4 & 14) == 4 | ((i4 & 896) == 256) | composerImplCv.h(scaleOutY) | ((i4 & 7168) == 2048);
            Object objL3 = composerImplCv.L();
            if (zH || objL3 == empty) {
                objL3 = new AnimateListItemBounceKt$AnimateListItemBounce$1$1(isRevealed, index, 100L, scaleInY, scaleOutY, visibleItems, null);
                composerImplCv.i0(objL3);
            }
            ContentLambdas.launchedEffect(composerImplCv, (Function2) objL3, Boolean.valueOf(isRevealed));
            Modifier2 composed = ListItemModifier.EMPTY;
            // Revealed items that are not visible yet get the animated graphics layer.
            if (!visibleItems.contains(Integer.valueOf(index)) && isRevealed) {
                // Example: index 3, isRevealed true and visibleItems [0, 1, 2] gives the layered
                // modifier. Once visibleItems contains 3, or isRevealed is false, composed stays
                // EMPTY and the content is drawn unchanged.
                composerImplCv.Y(-644772723);
                boolean zH2 = composerImplCv.h(scaleInY) | composerImplCv.h(scaleOutY);
                Object objL4 = composerImplCv.L();
                if (zH2 || objL4 == empty) {
                    // SettleAnimation is rebuilt only when one of the animatables changes
                    // identity.
                    objL4 = new SettleAnimation(scaleInY, scaleOutY, 0);
                    composerImplCv.i0(objL4);
                }
                composed = d.a(composed, (Callback) objL4);
                composerImplCv.p(false);
            } else {
                composerImplCv.Y(-644769702);
                composerImplCv.p(false);
            }
            // The box uses the TopStart measure policy and gets the chosen modifier, and the
            // content receives the BoxScope.
            MeasurePolicy measurePolicy = LayoutUtils.getMapping(AppUtils.TopStart, false);
            int hashCode = Long.hashCode(composerImplCv.T);
            CompositionLocal compositionLocalL = composerImplCv.l();
            Modifier2 modifier2C = b.c(composerImplCv, composed);
            LayoutNodeConstants.DEFAULT.getClass();
            Function0 function0 = androidx.compose.ui.node.d.b;
            composerImplCv.b0();
            if (composerImplCv.S) {
                composerImplCv.k(function0);
            } else {
                composerImplCv.l0();
            }
            CoroutineUtils.set(composerImplCv, androidx.compose.ui.node.d.f, measurePolicy);
            CoroutineUtils.set(composerImplCv, androidx.compose.ui.node.d.e, compositionLocalL);
            CoroutineUtils.set(composerImplCv, androidx.compose.ui.node.d.g, Integer.valueOf(hashCode));
            CoroutineUtils.apply(composerImplCv, androidx.compose.ui.node.d.h_2);
            CoroutineUtils.set(composerImplCv, androidx.compose.ui.node.d.d, modifier2C);
            content.invoke(BoxScope.a, composerImplCv, Integer.valueOf(((i4 >> 9) & 112) | 6));
            composerImplCv.p(true);
            delay = 100L;
        } else {
            composerImplCv.R();
        }
        ScopeUpdate scopeUpdateR = composerImplCv.r();
        if (scopeUpdateR != null) {
            scopeUpdateR.block = new ListItemAnimationUpdate(index, isRevealed, delay, visibleItems, content, i);
        }
    }
}
