/*
 * Shows player output through a GL texture view: a KFEngine from the global Koin container is
 * wrapped in a KFPlayerRenderer, installed at construction and terminated on window detach.
 */
package com.syvitro.kfandroid.engine.player;

import android.content.Context;
import android.util.AttributeSet;

import com.syvitro.kfengine.KFPlayerRenderer;
import com.syvitro.kfplayer.KFEngine;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatform;

public final class PlayerTextureView extends GLTextureView implements KoinComponent {

    public final KFEngine engine = getKoin().get(Reflection.getOrCreateKotlinClass(KFEngine.class), null, null);
    /**
     * Field initializers run after super() but before each constructor body, so the renderer
     * exists when setRenderer is called.
     */
    public final KFPlayerRenderer renderer = new KFPlayerRenderer(engine, false);

    public PlayerTextureView(Context context) {
        super(context);
        setRenderer(renderer);

    }

    public PlayerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(renderer);
    }

    public final KFPlayerRenderer getRenderer() {
        return this.renderer;
    }

    @Override
    public Koin getKoin() {
        // The field initializer also goes through this override, so the engine comes from the
        // process-wide container.
        return KoinPlatform.INSTANCE.getKoin();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.renderer.terminate();
    }
}
