/*
 * A GL surface view that takes the engine runtime from Koin, builds an EngineRenderer for it in
 * the constructor and installs it as the GL renderer. Lifecycle callbacks switch the renderer's
 * running flag: pause and detach turn it off, and resume turns it on. Detaching also releases the
 * renderer and clears the field, so every later call that needs the renderer becomes a no-op. Each
 * lifecycle step leaves a Sentry breadcrumb tagged with the renderer id. The surface size goes to
 * the surface holder, and the safe area goes to the renderer and the engine.
 */
package com.syvitro.kfandroid.engine.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.syvitro.kfandroid.engine.runtime.EngineRuntime;
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;
import com.syvitro.kfengine.KFEInsets;

import io.sentry.Sentry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import timber.log.Timber;

import unnamed.EngineRenderer;

/**
 * OpenGL surface that draws the engine through an {@link EngineRenderer}.
 */
public class PlayerView extends GLSurfaceView implements KoinComponent {
    /**
     * This is resolved on first access, which happens in the constructor. The synchronized mode
     * makes every thread see one instance.
     */
    public final Lazy engineRuntime = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> getKoin().get(Reflection.getOrCreateKotlinClass(EngineRuntime.class), null, null));
    public EngineRenderer renderer;
    /**
     * Together with fixedWidth, this holds the last size applied. Both stay 0 until the first
     * valid call.
     */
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
        Sentry.addBreadcrumb("PlayerView.initPlayer");
        // This requests an OpenGL ES 2 context with 8-bit RGBA, a 16-bit depth buffer and an 8-bit
        // stencil buffer. It must come before setRenderer.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        // The EGL context is kept across pause, so GL resources survive onPause and onResume.
        setPreserveEGLContextOnPause(true);
        // The renderer gets this view so that it can queue work onto the GL thread, as setSafeArea
        // does.
        EngineRenderer renderer = new EngineRenderer(getEngineRuntime(), isExternalPlayer, this);
        this.renderer = renderer;
        // The cast selects GLSurfaceView's own setRenderer, which starts the GL thread. The
        // overload below only stores the field.
        setRenderer((GLSurfaceView.Renderer) renderer);
    }

    private EngineRuntime getEngineRuntime() {
        return (EngineRuntime) engineRuntime.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final EngineRenderer getRenderer() {
        return renderer;
    }

    @Override
    public final void onDetachedFromWindow() {
        EngineRenderer renderer = this.renderer;
        Timber.d("onDetachedFromWindow renderer : " + (renderer != null ? renderer.rendererId : null));
        Sentry.addBreadcrumb("PlayerView.onDetachedFromWindow " + (renderer != null ? renderer.rendererId : null));
        // Rendering is stopped before super tears down the GL thread.
        if (renderer != null)
            renderer.running.set(false);
        try {
            super.onDetachedFromWindow();
        } finally {
            // Release runs in finally, so it happens even if super throws. Clearing the field
            // afterwards makes the other methods no-ops.
            if (renderer != null)
                renderer.release();
            this.renderer = null;
        }
    }

    @Override
    public final void onPause() {
        EngineRenderer renderer = this.renderer;
        Sentry.addBreadcrumb("PlayerView.onPause " + (renderer != null ? renderer.rendererId : null));
        // super pauses the GL thread first. The field is then read again before the flag is
        // cleared.
        super.onPause();
        EngineRenderer renderer2 = this.renderer;
        if (renderer2 != null)
            renderer2.running.set(false);
    }

    @Override
    public final void onResume() {
        // The GL thread resumes before the flag is set to true.
        super.onResume();
        EngineRenderer renderer = this.renderer;
        Sentry.addBreadcrumb("PlayerView.onResume " + (renderer != null ? renderer.rendererId : null));
        EngineRenderer renderer2 = this.renderer;
        if (renderer2 != null)
            renderer2.running.set(true);
    }

    public final void setFixedSurfaceSize(int width, int height) {
        // Non-positive or unchanged sizes are ignored. For example, calling 1920x1080 twice makes
        // the second call return here.
        if (width <= 0 || height <= 0 || (width == this.fixedWidth && height == this.fixedHeight)) {
            return;
        }
        String message = "PlayerView.setFixedSurfaceSize " + width + 'x' + height;
        Sentry.addBreadcrumb(message);
        Timber.d("setFixedSurfaceSize view=" + getWidth() + "x" + getHeight() + " surface=" + width + "x" + height);
        getHolder().setFixedSize(width, height);
        this.fixedWidth = width;
        this.fixedHeight = height;
    }

    public final void setRenderer(EngineRenderer renderer) {
        // This only replaces the field. The GL thread keeps the renderer installed in the
        // constructor.
        this.renderer = renderer;
    }

    public final void setSafeArea(KFEInsets safeArea) {
        EngineRenderer renderer = this.renderer;
        // After detach the field is null, so the safe area is dropped.
        if (renderer == null) {
            return;
        }
        Number number = renderer.rendererId;
        // The safe area is pushed to the GL thread only once the engine surface exists; the stored
        // value below is kept either way.
        if (number != null)
            renderer.glView.queueEvent(() -> ((EngineRuntimeImpl) renderer.runtime).getEngine()
                    .displaySetSurfaceSafeArea(number.intValue(), safeArea));
        renderer.safeArea = safeArea;
    }
}
