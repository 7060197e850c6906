package com.syvitro.kfandroid.engine.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.syvitro.kfengine.KFEInsets;

import io.sentry.y3;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import timber.log.Timber;

import unnamed.ClosureLambda;
import unnamed.DiComponent;
import unnamed.DiContainer;
import unnamed.DispatchRunnable2;
import unnamed.EngineRenderer;
import unnamed.LazyValue;
import unnamed.PagedReader;
import unnamed.StringConcat;

/**
 * OpenGL surface that draws the engine through an {@link EngineRenderer}.
 */
public class PlayerView extends GLSurfaceView implements DiComponent {
    public final LazyValue engineRuntime = a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ClosureLambda(15, this));
    public EngineRenderer renderer;
    public int fixedWidth;
    public int fixedHeight;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, /* isExternalPlayer */ false);
    }

    public PlayerView(Context context, AttributeSet attributeSet, boolean isExternalPlayer) {
        super(context, attributeSet);
        y3.a("PlayerView.initPlayer");
        setEGLContextClientVersion(2);
        // Requests RGBA 8 bits per channel with a 16-bit depth and 8-bit stencil buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        // Keeping the EGL context across pause avoids losing GL resources held by the renderer
        // while the view is paused.
        setPreserveEGLContextOnPause(true);
        // Renderer is created during construction, so the engine runtime is resolved from the
        // container on first view creation.
        EngineRenderer renderer = new EngineRenderer(getEngineRuntime(), isExternalPlayer, this);
        this.renderer = renderer;
        setRenderer((GLSurfaceView.Renderer) renderer);
    }

    private PagedReader getEngineRuntime() {
        return (PagedReader) engineRuntime.getValue();
    }

    @Override
    public DiContainer getKoin() {
        return DiComponent.super.getKoin();
    }

    public final EngineRenderer getRenderer() {
        return renderer;
    }

    @Override
    public final void onDetachedFromWindow() {
        EngineRenderer renderer = this.renderer;
        Timber.a.a("onDetachedFromWindow renderer : " + (renderer != null ? renderer.surfaceSize : null));
        y3.a("PlayerView.onDetachedFromWindow " + (renderer != null ? renderer.surfaceSize : null));
        // The renderer is stopped before GLSurfaceView tears down its GL thread, so no frame runs
        // during teardown.
        if (renderer != null)
            renderer.running.set(false);
        // Release and clearing the field happen in finally, so they still run if the superclass
        // detach throws; afterwards pause, resume and safe-area calls become no-ops.
        try {
            super.onDetachedFromWindow();
        } finally {
            if (renderer != null)
                renderer.release();
            this.renderer = null;
        }
    }

    @Override
    public final void onPause() {
        EngineRenderer renderer = this.renderer;
        y3.a("PlayerView.onPause " + (renderer != null ? renderer.surfaceSize : null));
        // The superclass pause runs first, then the renderer is marked not running.
        super.onPause();
        EngineRenderer renderer2 = this.renderer;
        if (renderer2 != null)
            renderer2.running.set(false);
    }

    @Override
    public final void onResume() {
        // The superclass resume runs first, then the renderer is marked running again.
        super.onResume();
        EngineRenderer renderer = this.renderer;
        y3.a("PlayerView.onResume " + (renderer != null ? renderer.surfaceSize : null));
        EngineRenderer renderer2 = this.renderer;
        if (renderer2 != null)
            renderer2.running.set(true);
    }

    public final void setFixedSurfaceSize(int width, int height) {
        // Non-positive sizes and a repeat of the current fixed size are ignored, so the holder is
        // only resized on a real change.
        if (width <= 0 || height <= 0 || (width == this.fixedWidth && height == this.fixedHeight)) {
            return;
        }
        String message = "PlayerView.setFixedSurfaceSize " + width + 'x' + height;
        y3.a(message);
        Timber.a.a(StringConcat.startWithPair(getWidth(), getHeight(), "setFixedSurfaceSize view=", "x", " surface=").append(width)
                .append("x").append(height).toString());
        getHolder().setFixedSize(width, height);
        this.fixedWidth = width;
        this.fixedHeight = height;
    }

    public final void setRenderer(EngineRenderer renderer) {
        this.renderer = renderer;
    }

    public final void setSafeArea(KFEInsets safeArea) {
        EngineRenderer renderer = this.renderer;
        if (renderer == null) {
            return;
        }
        Number number = renderer.surfaceSize;
        // The safe area is pushed to the GL thread only once a surface size is known; the stored
        // value below is kept either way.
        if (number != null)
            renderer.glView.queueEvent(new DispatchRunnable2(renderer, number.intValue(), safeArea, 3));
        renderer.safeArea = safeArea;
    }
}
