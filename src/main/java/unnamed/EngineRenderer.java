package unnamed;

import android.opengl.GLSurfaceView;

import com.syvitro.kfandroid.engine.runtime.EngineRuntime;
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;
import com.syvitro.kfengine.KFEInsets;
import com.syvitro.kfengine.KFEngine;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the engine into a player view's GL surface. The engine surface is created with the first
 * size of the GL surface and attached to the runtime, which stops running the engine headless; each
 * frame then ticks the engine and renders the surface. release() destroys the surface and hands the
 * engine back to headless mode once no renderer is left.
 */
public final class EngineRenderer implements GLSurfaceView.Renderer {
    public final EngineRuntime runtime;
    /**
     * Set for the external player: its picture is never culled by the overlay rules.
     */
    public final boolean skipCulling;
    public final GLSurfaceView glView;
    /**
     * The engine's surface id; null until the GL surface has a size, and again after release.
     */
    public Integer rendererId;
    public boolean visible;
    /**
     * Cleared while the view is paused or detached, so no frame is rendered then.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    /**
     * Kept for a surface created later; the view sends it to an existing surface itself.
     */
    public KFEInsets safeArea;

    public EngineRenderer(EngineRuntime runtime, boolean skipCulling, GLSurfaceView glView) {
        this.runtime = runtime;
        this.skipCulling = skipCulling;
        this.glView = glView;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        EngineRuntimeImpl engineRuntime = (EngineRuntimeImpl) this.runtime;
        KFEngine engine = engineRuntime.getEngine();
        Integer id = this.rendererId;
        if (id != null) {
            engine.displaySetSurfaceSize(id, width, height);
            return;
        }
        // The surface draws into the GL context of this thread, so no Surface is passed.
        id = engine.displayCreateSurface(width, height, null, false);
        this.rendererId = id;
        if (!this.skipCulling) {
            engine.setCullingArea(id, engineRuntime.cullingAreas);
        }
        KFEInsets insets = this.safeArea;
        if (insets != null) {
            engine.displaySetSurfaceSafeArea(id, insets);
        }
        synchronized (engineRuntime.renderers) {
            this.visible = true;
            engineRuntime.renderers.add(this);
            engineRuntime.isVisibleFlow.setValue(Boolean.TRUE);
        }
        // From now on the frames tick the engine instead of the headless loop.
        engineRuntime.updateHeadlessMode(false);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        Integer id = this.rendererId;
        if (id == null || !this.running.get()) {
            return;
        }
        EngineRuntimeImpl engineRuntime = (EngineRuntimeImpl) this.runtime;
        engineRuntime.updateLifecycle();
        engineRuntime.getEngine().displayRenderSurface(id);
    }

    /**
     * Stops drawing and destroys the engine surface; the id is cleared first so no later frame or
     * resize reaches the destroyed surface.
     */
    public final void release() {
        this.running.set(false);
        Integer id = this.rendererId;
        if (id != null) {
            this.rendererId = null;
            this.visible = false;
            ((EngineRuntimeImpl) this.runtime).destroySurface(this, id);
        }
    }
}
