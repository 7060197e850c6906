/*
 * Hosts the player on a GL texture view: each constructor resolves the shared DisplayEngine from
 * the global Koin container, wraps its engine in a new KFPlayerRenderer and installs that renderer
 * on the view. The engine and renderer are fixed for the view's lifetime, and detaching the view
 * from its window terminates the renderer.
 */
package com.syvitro.kfandroid.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.syvitro.kfandroid.core.engine.DisplayEngine;
import com.syvitro.kfandroid.engine.player.GLTextureView;
import com.syvitro.kfengine.KFPlayerRenderer;
import com.syvitro.kfplayer.KFEngine;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

/**
 * Encapsulates a GL texture view for rendering the player.
 * @see com.syvitro.kfengine.KFPlayerRenderer
 */
public final class PlayerTextureView extends GLTextureView implements KoinComponent {

    @NonNull
    public final KFEngine engine;

    @NonNull
    public final KFPlayerRenderer renderer;

    public PlayerTextureView(Context context) {
        super(context);
        // Koin must already be started when this view is built, because getKoin reads the global
        // context; the two nulls ask for the DisplayEngine with no qualifier and no parameters.
        engine = ((DisplayEngine) getKoin().get(Reflection.getOrCreateKotlinClass(DisplayEngine.class), null, null)).getEngine();
        renderer = new KFPlayerRenderer(engine, false);
        // Both fields are assigned before the renderer is installed, so the renderer never sees a
        // half-built view.
        setRenderer(renderer);
    }

    public PlayerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        engine = ((DisplayEngine) getKoin().get(Reflection.getOrCreateKotlinClass(DisplayEngine.class), null, null)).getEngine();
        renderer = new KFPlayerRenderer(engine, false);
        setRenderer(renderer);
    }

    @NonNull
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Terminates renderer when view is detached from window.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The renderer field is final, so after a detach this view keeps the terminated instance;
        // rendering again needs a new view.
        renderer.terminate();
    }

    @NonNull
    public final KFPlayerRenderer getRenderer() {
        return renderer;
    }
}
