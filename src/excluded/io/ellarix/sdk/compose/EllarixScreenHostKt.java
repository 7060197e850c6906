/*
 * Compose host that renders content and, when an SDK instance exists, tracks it as a screen. With
 * no EllarixSdkBase instance, content is simply invoked inside one replaceable group. Otherwise it
 * remembers a ScreenTracker bound to the current lifecycle owner. It wraps content in a layout
 * whose modifiers forward visibility changes and the first draw to that tracker. It also provides
 * the tracker to descendants through a composition local. Every group and provider opened here is
 * closed in matching order before returning.
 */
package io.ellarix.sdk.compose;

import androidx.compose.ui.layout.d;
import androidx.compose.ui.platform.l;

import io.ellarix.sdk.EllarixSdkBase;

import unnamed.ColorFactory;
import unnamed.ColorValue;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DrawCallback;
import unnamed.DrawModifiers;
import unnamed.EmptyCacheHolder;
import unnamed.EmptyKey;
import unnamed.EmptyModifier;
import unnamed.Function0;
import unnamed.ItemVisibilityCallback;
import unnamed.LazyState;
import unnamed.LifecycleBinding;
import unnamed.LifecycleLocals;
import unnamed.LifecycleOwner;
import unnamed.Mapper;
import unnamed.MeasurePolicies;
import unnamed.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.MutableState;
import unnamed.StateValue;

public abstract class EllarixScreenHostKt {
    public static final void EllarixScreenHost(androidx.compose.runtime.internal.a content, Composer composer) {
        EmptyKey empty = ComposeDefaults.empty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This outer group is closed on both paths: twice-ended on the early return (inner plus
        // outer), and last-ended at the bottom otherwise.
        composerImpl.startReplaceableGroup(1435208927);
        EmptyModifier mod = EmptyModifier.instance;
        EllarixSdkBase ellarixSdkBase = EllarixSdkBase.instance;
        // Without an SDK instance, no tracker, modifier or provider is created and content renders
        // untracked.
        if (ellarixSdkBase == null) {
            composerImpl.startReplaceableGroup(-87894097);
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            return;
        }
        composerImpl.startReplaceableGroup(-91335965);
        composerImpl.endGroup(false);
        // The tracker is rebuilt when the SDK instance changes or on first composition, when the
        // slot still holds the empty sentinel.
        boolean booleanChangedInstance = composerImpl.changedInstance(ellarixSdkBase) | composerImpl.changedInstance(null) | composerImpl.changedInstance(null);
        Object rememberedTracker = composerImpl.rememberedValue();
        if (booleanChangedInstance || rememberedTracker == empty) {
            rememberedTracker = new ScreenTracker(ellarixSdkBase);
            composerImpl.updateRememberedValue(rememberedTracker);
        }
        ScreenTracker screenTracker = (ScreenTracker) rememberedTracker;
        // Binds the tracker to the LifecycleOwner from the composition local, so lifecycle changes
        // reach it.
        LifecycleBinding.bind(screenTracker, (LifecycleOwner) composerImpl.consume(LifecycleLocals.lifecycleOwner), composerImpl, 0);
        boolean booleanChangedInstance1 = composerImpl.changedInstance(screenTracker);
        Object objValueOf = composerImpl.rememberedValue();
        if (booleanChangedInstance1 || objValueOf == empty) {
            // Function reference to screenTracker.onVisibilityChanged(boolean), remembered until
            // the tracker instance changes.
            EllarixScreenHostKt$EllarixScreenHost$reporter$1$1 ellarixScreenHostKt$EllarixScreenHost$reporter$1$1 = new EllarixScreenHostKt$EllarixScreenHost$reporter$1$1(1, screenTracker, ScreenTracker.class, "onVisibilityChanged", "onVisibilityChanged(Z)V", 0);
            composerImpl.updateRememberedValue(ellarixScreenHostKt$EllarixScreenHost$reporter$1$1);
            objValueOf = ellarixScreenHostKt$EllarixScreenHost$reporter$1$1;
        }
        Mapper reporter = (Mapper) objValueOf;
        boolean booleanChangedInstance2 = composerImpl.changedInstance(screenTracker);
        Object objValueOf2 = composerImpl.rememberedValue();
        if (booleanChangedInstance2 || objValueOf2 == empty) {
            // Function reference to screenTracker.onFirstDraw(), remembered on the same key as the
            // reporter.
            EllarixScreenHostKt$EllarixScreenHost$firstDrawReporter$1$1 ellarixScreenHostKt$EllarixScreenHost$firstDrawReporter$1$1 = new EllarixScreenHostKt$EllarixScreenHost$firstDrawReporter$1$1(0, screenTracker, ScreenTracker.class, "onFirstDraw", "onFirstDraw()V", 0);
            composerImpl.updateRememberedValue(ellarixScreenHostKt$EllarixScreenHost$firstDrawReporter$1$1);
            objValueOf2 = ellarixScreenHostKt$EllarixScreenHost$firstDrawReporter$1$1;
        }
        Function0 firstDrawReporter = (Function0) objValueOf2;
        // The background colour state is created lazily on first read. It uses the initializer's
        // value, or ColorValue.unspecified when there is no initializer or it returns null. The
        // initializer is then cleared so it runs at most once.
        LazyState stateHolder = (LazyState) composerImpl.consume(l.u);
        MutableState backgroundColorState = stateHolder.stateHolder;
        if (backgroundColorState == null) {
            Function0 function0 = stateHolder.initializer;
            ColorValue initialColor;
            if (function0 == null || (initialColor = (ColorValue) function0.invoke()) == null) {
                initialColor = ColorValue.unspecified;
            }
            backgroundColorState = androidx.compose.runtime.l.g(initialColor);
            stateHolder.stateHolder = backgroundColorState;
            stateHolder.initializer = null;
        }
        long backgroundColor = ((ColorValue) ((StateValue) backgroundColorState).getValue()).value;
        // The visibility callback is recreated whenever the packed colour value or the reporter
        // changes.
        boolean booleanChanged = composerImpl.changed(backgroundColor) | composerImpl.changedInstance(reporter);
        Object objValueOf3 = composerImpl.rememberedValue();
        if (booleanChanged || objValueOf3 == empty) {
            objValueOf3 = new ItemVisibilityCallback(backgroundColor, reporter);
            composerImpl.updateRememberedValue(objValueOf3);
        }
        Modifier2 visibilityModifier = ColorFactory.createModifier(mod, (Mapper) objValueOf3);
        Object objValueOf4 = composerImpl.rememberedValue();
        // The one-element array is remembered once for the composition's lifetime and handed to
        // DrawCallback as a mutable holder, so its contents survive recomposition.
        if (objValueOf4 == empty) {
            objValueOf4 = new boolean[]{false};
            composerImpl.updateRememberedValue(objValueOf4);
        }
        boolean[] zArr = (boolean[]) objValueOf4;
        boolean booleanChangedArray = composerImpl.changedArray(zArr) | composerImpl.changedInstance(firstDrawReporter);
        Object objValueOf5 = composerImpl.rememberedValue();
        if (booleanChangedArray || objValueOf5 == empty) {
            objValueOf5 = new DrawCallback(5, zArr, firstDrawReporter);
            composerImpl.updateRememberedValue(objValueOf5);
        }
        // Drawing is layered on top of the visibility modifier, so both apply to the same layout
        // node.
        Modifier2 modifierThen = DrawModifiers.drawWithContent(visibilityModifier, (Mapper) objValueOf5);
        // Everything composed inside, including content, can read the tracker under
        // EmptyCacheHolder.emptyCache until the provider is popped below.
        composerImpl.startProvider(EmptyCacheHolder.emptyCache.provides(screenTracker));
        Object objValueOf6 = composerImpl.rememberedValue();
        if (objValueOf6 == empty) {
            // The default measure policy is stored once and reused on every recomposition.
            objValueOf6 = MeasurePolicies.defaultPolicy;
            composerImpl.updateRememberedValue(objValueOf6);
        }
        d.a(modifierThen, content, (MeasurePolicy) objValueOf6, composerImpl, 432);
        // These endGroup calls, the provider-stack pop and the final endGroup close what
        // startProvider and the outer replaceable group opened. Changing one side without the
        // other unbalances the composer.
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        // closes the provider opened by startProvider
        composerImpl.providersInvalid = composerImpl.providersInvalidStack.pop() != 0;
        // Cleared together with the pop, so the provider map cached inside the tracker scope is
        // not reused outside it.
        composerImpl.cachedProviders = null;
        composerImpl.endGroup(false);
    }
}
