/*
 * Picks one of two animation back ends by classId. A value of 0, set by the constructor that takes
 * a RiveFactoryDependency, gives a KaraFunRivePlayerView from createView and the Rive binding from
 * bindContent. Any other value, such as 1 from the no-arg constructor and STUB, gives a centred
 * ImageView and the stub binding. Both bindings work out dirty bits per argument, then either run
 * or skip the body, cache a callback wrapper in a composer slot, and store a RestartLambda with
 * the same arguments on the scope.
 */
package com.syvitro.android_shared.shared_animation.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.syvitro.android_shared.shared_animation.KaraFunRivePlayerView;

import unnamed.CallbackLambda;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.ContentViewFactory;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.Mapper;
import unnamed.Modifier;
import unnamed.RecomposeScopeImpl;
import unnamed.RestartLambda;
import unnamed.RiveFactoryDependency;
import unnamed.Unit;
import unnamed.ViewFinder;

public final class AnimationFactory implements ContentViewFactory {
    public static final AnimationFactory STUB = new AnimationFactory();
    public final int classId;

    public AnimationFactory() {
        this.classId = 1;
    }

    public AnimationFactory(RiveFactoryDependency dependency) {
        this.classId = 0;
    }

    private void bindRiveContent(Integer rawResId, Modifier modifier, Function0 callback, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.Z(1540361518);
        // Each argument owns a bit group in changed. When the caller left a group at 0, a composer
        // check sets it: 4 or 2 for rawResId, 32 or 16 for the null slot, 256 or 128 for modifier,
        // 2048 or 1024 for callback, and 0x4000 or 0x2000 for this.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(rawResId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composerImpl.f(null) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composerImpl.f(modifier) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (composerImpl.h(callback) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (composerImpl.h(this) ? 0x4000 : 0x2000);
        }
        // Masking with 0x2493 keeps bit 0 and the lower bit of each group. The second argument is
        // false only when the result is 9362 (0x2492). For example, changed = 0 with all five
        // checks false gives dirty = 2|16|128|1024|0x2000 = 0x2492.
        if (composerImpl.O(dirty & 1, (0x2493 & dirty) != 9362)) {
            if (rawResId != null) {
                composerImpl.Y(1479596473);
                // 0x1C00 covers the callback group and the bit above it. Only the value 2048 (a
                // true callback check) forces a new wrapper; otherwise the slot value is reused
                // unless it is ComposeDefaults.EMPTY.
                int callbackChanged = (0x1C00 & dirty) == 2048 ? 1 : 0;
                Object object = composerImpl.L();
                if (callbackChanged != 0 || object == ComposeDefaults.EMPTY) {
                    object = new CallbackLambda(2, callback);
                    composerImpl.i0(object);
                }
                // Masking with 0x38E passes on only the rawResId and modifier groups of dirty.
                ViewFinder.showAnimation((int)rawResId, modifier, null, null, null, (Mapper)object, composerImpl, 0x38E & dirty);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1479927646);
                int callbackChanged = (0x1C00 & dirty) == 2048 ? 1 : 0;
                Object object = composerImpl.L();
                if (callbackChanged != 0 || object == ComposeDefaults.EMPTY) {
                    // With no resource id nothing is drawn here; instead the callback is wrapped
                    // and handed to launchEffect, keyed on Unit.a.
                    object = new RiveAnimationFactory$Animation$2$1(callback, null);
                    composerImpl.i0(object);
                }
                ContentLambdas.launchEffect(composerImpl, (Function2)object, Unit.a);
                composerImpl.Y(1480112808);
                composerImpl.p(false);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        RecomposeScopeImpl scope = composerImpl.r();
        if (scope != null) {
            // The RestartLambda keeps the original changed, not dirty. The tag 4 marks this Rive
            // path and 6 marks the stub path.
            scope.d = new RestartLambda(this, rawResId, modifier, callback, changed, 4);
        }
    }

    private void bindStubContent(Integer rawResId, Modifier modifier, Function0 callback, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.Z(-1594324434);
        // This path has no rawResId or this group, so its masks 0x491 and 1168 are the Rive ones
        // without those bits. rawResId is only passed on to the RestartLambda.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composerImpl.f(null) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composerImpl.f(modifier) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (composerImpl.h(callback) ? 2048 : 1024);
        }
        if (composerImpl.O(dirty & 1, (0x491 & dirty) != 1168)) {
            int callbackChanged = (0x1C00 & dirty) == 2048 ? 1 : 0;
            Object object = composerImpl.L();
            if (callbackChanged != 0 || object == ComposeDefaults.EMPTY) {
                // Whatever rawResId holds, the stub path always launches the callback wrapper as
                // an effect.
                object = new StubAnimationFactory$Animation$1$1(callback, null);
                composerImpl.i0(object);
            }
            ContentLambdas.launchEffect(composerImpl, (Function2)object, Unit.a);
            composerImpl.Y(1524335968);
            composerImpl.p(false);
        } else {
            composerImpl.R();
        }
        RecomposeScopeImpl scope = composerImpl.r();
        if (scope != null) {
            scope.d = new RestartLambda(this, rawResId, modifier, callback, changed, 6);
        }
    }

    @Override
    public final View createView(Context context) {
        // Case 0 has no body, so it falls out of the switch to the return below.
        switch (this.classId) {
            default: {
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return view;
            }
            case 0: 
        }
        return new KaraFunRivePlayerView(context);
    }

    @Override
    public final void bindContent(Integer rawResId, Modifier modifier, Function0 callback, Composer composer, int changed) {
        switch (this.classId) {
            default: {
                this.bindStubContent(rawResId, modifier, callback, composer, changed);
                return;
            }
            case 0: 
        }
        this.bindRiveContent(rawResId, modifier, callback, composer, changed);
    }
}
