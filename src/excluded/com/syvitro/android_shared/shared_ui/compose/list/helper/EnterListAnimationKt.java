/*
 * Builds the state for an entering list: it remembers a state list, an item count holder and two
 * animatables that start at 800 and 0. One launched effect receives listState and the count
 * holder, and a second effect is launched again whenever the count changes and works on the two
 * animatables. The returned modifier hides the content with alpha 0 until the count is above zero,
 * then applies a graphics block that reads both animatables. Each rememberedValue call reads the
 * next slot in turn, so these blocks must keep their order across recompositions.
 */
package com.syvitro.android_shared.shared_ui.compose.list.helper;

import androidx.compose.foundation.lazy.c;
import androidx.compose.runtime.l;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.d;

import unnamed.Callback;
import unnamed.ChannelFactory;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.EmptyKey;
import unnamed.EnterListGraphicsBlock;
import unnamed.EnterListState;
import unnamed.Function2;
import unnamed.ItemCountSink;
import unnamed.ItemCountState;
import unnamed.LifecycleScope;
import unnamed.LogEntry;
import unnamed.Modifier2;

public abstract class EnterListAnimationKt {
    public static final EnterListState enterListAnimationHelper(Modifier2 modifier, c listState, Composer composer, int changed) {
        Modifier2 enterModifier;
        // Throws NullPointerException at once when listState is null.
        listState.getClass();
        ComposerImpl impl = (ComposerImpl)composer;
        Object cachedList = impl.rememberedValue();
        EmptyKey emptyKey = ComposeDefaults.EMPTY;
        if(cachedList == emptyKey) {
            cachedList = new SnapshotStateList();
            impl.updateRememberedValue(((SnapshotStateList)cachedList));
        }
        SnapshotStateList snapshotstatelist = (SnapshotStateList)cachedList;
        Object cachedCount = impl.rememberedValue();
        if(cachedCount == emptyKey) {
            cachedCount = l.d(-1);
            impl.updateRememberedValue(((ItemCountSink)cachedCount));
        }
        ItemCountSink itemCountSink = (ItemCountSink)cachedCount;
        Object cachedAnim = impl.rememberedValue();
        if(cachedAnim == emptyKey) {
            cachedAnim = ChannelFactory.createAnimatable(800.0f);
            impl.updateRememberedValue(((androidx.compose.animation.core.a)cachedAnim));
        }
        androidx.compose.animation.core.a anim = (androidx.compose.animation.core.a)cachedAnim;
        Object cachedAnim1 = impl.rememberedValue();
        if(cachedAnim1 == emptyKey) {
            cachedAnim1 = ChannelFactory.createAnimatable(0.0f);
            impl.updateRememberedValue(((androidx.compose.animation.core.a)cachedAnim1));
        }
        androidx.compose.animation.core.a anim1 = (androidx.compose.animation.core.a)cachedAnim1;
        // The effect is recreated when the list state argument has changed
        boolean flag = false;
        int changedBits = changed & 0x70;
        // Bits 0x70 carry listState's flags. With 0x20 the flag is set without asking the composer
        // (0x20^0x30 = 0x10). With 0 it asks impl.changed (0x30 > 0x20). With 0x10 neither test
        // passes, so the cached effect is kept.
        if(((changedBits ^ 0x30) > 0x20 && impl.changed(listState) || (changed & 0x30) == 0x20)) {
            flag = true;
        }
        Object cachedEffect = impl.rememberedValue();
        if(flag || cachedEffect == emptyKey) {
            cachedEffect = new EnterListAnimationKt$enterListAnimationHelper$1$1(listState, itemCountSink, null);
            impl.updateRememberedValue(cachedEffect);
        }
        ContentLambdas.launchedEffect(impl, ((Function2)cachedEffect), listState);
        ItemCountState itemcountstate = (ItemCountState)itemCountSink;
        Integer offset = itemcountstate.getValue();
        // The second effect object is replaced only if either animatable instance changed, and its
        // launch key is the count read just above.
        boolean flag1 = impl.changedInstance(anim) | impl.changedInstance(anim1);
        Object cachedEffect1 = impl.rememberedValue();
        if(flag1 || cachedEffect1 == emptyKey) {
            cachedEffect1 = new EnterListAnimationKt$enterListAnimationHelper$2$1(itemcountstate, anim, anim1, null);
            impl.updateRememberedValue(cachedEffect1);
        }
        ContentLambdas.launchedEffect(impl, ((Function2)cachedEffect1), offset);
        // A count of zero or below takes this branch. The two group keys let the composer tell
        // which branch's slots it is reading.
        if(itemcountstate.getValue() <= 0) {
            impl.startGroup(0x40e0e722);
            impl.endGroup(false);
            enterModifier = LifecycleScope.alpha(modifier, 0.0f);
        }
        else {
            impl.startGroup(0x40de8fb8);
            boolean flag2 = impl.changedInstance(anim) | impl.changedInstance(anim1);
            Object cachedBlock = impl.rememberedValue();
            // Rebuilt only when either animatable instance differs from the last composition.
            if(flag2 || cachedBlock == emptyKey) {
                cachedBlock = new EnterListGraphicsBlock(anim, anim1, 1);
                impl.updateRememberedValue(cachedBlock);
            }
            enterModifier = d.a(modifier, ((Callback)cachedBlock));
            impl.endGroup(false);
        }

        // Created once with no change check, because both objects it holds come from slots that
        // are filled only once.
        Object cachedCallback = impl.rememberedValue();
        if(cachedCallback == emptyKey) {
            cachedCallback = new LogEntry(22, itemcountstate, snapshotstatelist);
            impl.updateRememberedValue(cachedCallback);
        }
        // The count is read again here instead of reusing offset.
        return new EnterListState(listState, enterModifier, snapshotstatelist, itemcountstate.getValue(), ((Callback)cachedCallback));
    }
}
