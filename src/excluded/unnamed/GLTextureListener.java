/*
 * Drives the render thread of a GLTextureView from TextureView surface callbacks. When a surface
 * becomes available, it stops any previous render thread, stores the surface, size and frame
 * timing on the view, and starts a new GLRenderThread. When the surface is destroyed, it stops the
 * thread. Size changes update the stored size and, when a renderer and GL handle both exist, queue
 * a task on the handle owner's pending events.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.TextureView;

import com.syvitro.kfandroid.engine.player.GLTextureView;

import timber.log.Timber;

public final class GLTextureListener implements TextureView.SurfaceTextureListener {
    public final GLTextureView view;

    public GLTextureListener(GLTextureView view) {
        this.view = view;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int textureWidth, int textureHeight) {
        // Throws NullPointerException for a null surface before any view state changes.
        surfaceTexture.getClass();
        GLTextureView gLTextureView = this.view;
        // The size comes from the view itself, not from the callback's width and height arguments.
        int width = gLTextureView.getWidth();
        int height = gLTextureView.getHeight();
        float fps = gLTextureView.desiredFps;
        LogTree log = Timber.a;
        log.log("Starting GLTextureView thread");
        Thread renderThread = gLTextureView.renderThread;
        if (renderThread != null) {
            log.log("Stopping and joining GLTextureView");
            // Clearing running signals the old thread to finish. join waits at most 500 ms, and
            // the reference is then dropped whether or not the thread has ended.
            gLTextureView.running = false;
            try {
                renderThread.join(500L);
            } catch (InterruptedException e) {
                // stop waiting and start the new thread anyway
            }
            gLTextureView.renderThread = null;
        }
        gLTextureView.surfaceTexture = surfaceTexture;
        gLTextureView.surfaceWidth = width;
        gLTextureView.surfaceHeight = height;
        gLTextureView.desiredFps = (int) fps;
        // Example: 60 fps gives 1 / 60 * 1000 = 16.67, truncated to a 16 ms frame delay. At 0 fps
        // the division gives infinity and the cast yields Integer.MAX_VALUE.
        gLTextureView.frameDelayMs = (int) (1.0F / fps * 1000.0F);
        (gLTextureView.renderThread = new GLRenderThread(gLTextureView)).start();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        GLTextureView gLTextureView = this.view;
        Thread renderThread = gLTextureView.renderThread;
        if (renderThread != null) {
            Timber.a.log("Stopping and joining GLTextureView");
            gLTextureView.running = false;
            try {
                renderThread.join(500L);
            } catch (InterruptedException e) {
                // stop waiting; the thread reference is dropped below
            }
            gLTextureView.renderThread = null;
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int textureWidth, int textureHeight) {
        surfaceTexture.getClass();
        GLTextureView gLTextureView = this.view;
        int width = gLTextureView.getWidth();
        int height = this.view.getHeight();
        int mode = GLTextureView.RENDER_MODE;
        gLTextureView.surfaceWidth = width;
        gLTextureView.surfaceHeight = height;
        GLTextureView current = this.view;
        GLSurfaceView.Renderer renderer = current.renderer;
        GLThreadHandle handle = current.glHandle;
        // The task is queued only when both renderer and handle are set. Otherwise only the size
        // fields change.
        if (renderer != null && handle != null) {
            GLTextureView target = this.view;
            ActionThunk action = new ActionThunk(19, renderer, target);
            ((GLTextureView) handle.owner).pendingEvents.offer(new TaskThunk(17, action));
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
    }
}
