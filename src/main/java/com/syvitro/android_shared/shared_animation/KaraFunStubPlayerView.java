/*
 * Answers AnimationResourceHost calls with a plain image: the raw resource is shown statically,
 * and the listener, start and stop calls do nothing.
 */
package com.syvitro.android_shared.shared_animation;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AnimationResourceHost;
import kotlin.jvm.functions.Function2;

public final class KaraFunStubPlayerView extends AppCompatImageView implements AnimationResourceHost {
    public KaraFunStubPlayerView(Context context) {
        super(context);
    }

    @Override
    public void setAnimationListener(Function2 listener) {
    }

    @Override
    public void setAnimationResource(int rawResId, String fileName, boolean willAutoStart, Integer renderType, Integer fit) {
        // Only rawResId is read; fileName, willAutoStart, renderType and fit have no effect.
        this.setImageResource(rawResId);
    }

    @Override
    public void startAnimation() {
    }

    @Override
    public void stopAnimation() {
    }
}
