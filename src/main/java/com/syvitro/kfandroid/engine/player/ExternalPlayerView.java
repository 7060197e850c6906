/*
 * A PlayerView whose constructors always build the renderer in external-player mode by passing
 * true.
 */
package com.syvitro.kfandroid.engine.player;

import android.content.Context;
import android.util.AttributeSet;

public final class ExternalPlayerView extends PlayerView {

    public ExternalPlayerView(Context context) {
        this(context, null);
    }

    public ExternalPlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, /* isExternalPlayer */ true);
    }

}
