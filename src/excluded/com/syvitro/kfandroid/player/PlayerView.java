/*
 * Hosts the player on a GLSurfaceView: each constructor sets up the EGL context, resolves the
 * shared DisplayEngine through the global Koin container, wraps its engine in a new
 * KFPlayerRenderer and installs that renderer. The EGL settings must come before setRenderer, and
 * detaching the view from its window terminates the renderer.
 */
package com.syvitro.kfandroid.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.syvitro.kfandroid.core.engine.DisplayEngine;
import com.syvitro.kfengine.KFPlayerRenderer;
import com.syvitro.kfplayer.KFEngine;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

/**
 * Encapsulates a GL surface view for rendering the player.
 * @see com.syvitro.kfengine.KFPlayerRenderer
 */
public final class PlayerView extends GLSurfaceView implements KoinComponent {

    @NonNull
    public final KFEngine engine;

    @NonNull
    public final KFPlayerRenderer renderer;

    public PlayerView(@NonNull Context context) {
        super(context);

        // GLSurfaceView accepts these EGL settings only before setRenderer is called, so this
        // block has to stay ahead of it.
        setEGLContextClientVersion(2);
        // Requests 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // Asks GLSurfaceView to try to keep the EGL context across pause and resume, so GL
        // resources need not be rebuilt each time.
        setPreserveEGLContextOnPause(true);

        // Koin must already be started when this view is built; the two nulls ask for the
        // DisplayEngine with no qualifier and no parameters.
        engine = ((DisplayEngine) getKoin().get(Reflection.getOrCreateKotlinClass(DisplayEngine.class), null, null)).getEngine();
        renderer = new KFPlayerRenderer(engine, false);

        // setRenderer starts the GL thread and may be called only once per view, so the renderer
        // cannot be swapped later.
        setRenderer(renderer);
    }

    public PlayerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setPreserveEGLContextOnPause(true);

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
        // The renderer field is final, so a reattached view would still hold this terminated
        // instance.
        renderer.terminate();
    }

    @NonNull
    public final KFPlayerRenderer getRenderer() {
        return renderer;
    }
}
