/*
 * Hosts an animation player inside a FrameLayout. The constructor asks a lazily resolved
 * ContentViewFactory for a content view, keeps it as the AnimationResourceHost to which every
 * listener, resource, start and stop call is forwarded, and fills the frame with it. Styled
 * attributes then supply a resource id, an auto-start flag, a render type and a fit, and a
 * resource is loaded only when an id is given.
 */
package com.syvitro.android_shared.shared_animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.AnimationResourceHost;
import unnamed.AttributeIds;
import unnamed.ClosureLambda;
import unnamed.ContentViewFactory;
import unnamed.Function2;
import unnamed.Koin;
import unnamed.KoinComponent;
import unnamed.Lazy;

public final class KaraFunAnimationView extends FrameLayout implements AnimationResourceHost, KoinComponent {
    public final AnimationResourceHost player;
    /**
     * Field initializers run after super() and before the constructor body, so this delegate is
     * ready before getFactory is first called.
     */
    public final Lazy factory$delegate = a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ClosureLambda(10, this));

    public KaraFunAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view;
        AnimationResourceHost animationResourceHost;
        View rootView = view = getFactory().createView(context);
        // The factory's view must implement AnimationResourceHost, or this cast throws
        // ClassCastException.
        animationResourceHost = (AnimationResourceHost)view;
        this.player = animationResourceHost;
        // A width and height of -1 mean MATCH_PARENT, so the player fills the frame.
        this.addView(rootView, -1, -1);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.attributeIds);

        int id = typedArray.getResourceId(0, 0);

        // 969661837 lies between 2^29 and 2^30, so the shift gives 1. That is the render type used
        // when attribute index 2 is absent.
        int renderTypeOrdinal = 969661837 >> 29;
        int renderTypeValue = typedArray.getInt(2, renderTypeOrdinal);

        int fitOrdinal = 0b11;
        int fitValue = typedArray.getInt(3, fitOrdinal);

        boolean autoStart = typedArray.getBoolean(1, true);

        // A zero id means attribute index 0 was absent, and nothing is loaded. fileName is passed
        // as null, so the resource id alone picks the animation.
        if (id != 0) {
            this.setAnimationResource(id, null, autoStart, renderTypeValue, fitValue);
        }

        // Recycled only after every read, since a recycled TypedArray must not be read again.
        typedArray.recycle();
    }

    private ContentViewFactory getFactory() {
        Lazy lazy = this.factory$delegate;
        return (ContentViewFactory)lazy.getValue();
    }

    @Override
    public void setAnimationListener(Function2 listener) {
        this.player.setAnimationListener(listener);
    }

    @Override
    public void setAnimationResource(int rawResId, String fileName, boolean willAutoStart, Integer renderType, Integer fit) {
        this.player.setAnimationResource(rawResId, fileName, willAutoStart, renderType, fit);
    }

    @Override
    public void startAnimation() {
        this.player.startAnimation();
    }

    @Override
    public void stopAnimation() {
        this.player.stopAnimation();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.super.getKoin();
    }

    public KaraFunAnimationView(Context context, AttributeSet attrs) {
        // Mask 4 & 2 is 0, so attrs is kept, and defStyle becomes 0.
        this(context, attrs, 4, 0);
    }

    public KaraFunAnimationView(Context context) {
        // Mask 6 & 2 is 2, so attrs is replaced by null.
        this(context, null, 6, 0);
    }

    // Default-arguments constructor: bit 2 of the mask replaces attrs with null.
    public KaraFunAnimationView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }
}
