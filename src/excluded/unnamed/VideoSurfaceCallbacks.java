/*
 * Tracks the video output surface for a playback controller from either a SurfaceHolder or a
 * TextureView. Each callback first checks that the event comes from the holder or texture the
 * controller currently uses. It then updates the controller's surface field, notifies its surface
 * listeners with a task tagged per event, and reports the new size, using 0 by 0 when the surface
 * goes away. Texture surfaces are created here and released here, while holder surfaces come from
 * the holder and are only dropped.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class VideoSurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlaybackServiceController videoHost;

    public VideoSurfaceCallbacks(PlaybackServiceController playbackServiceController) {
        this.videoHost = playbackServiceController;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Ignores any texture other than the one held by the controller's current TextureView.
        if (this.videoHost.textureView != null && this.videoHost.textureView.getSurfaceTexture() == surfaceTexture) {
            this.videoHost.surface = new Surface(surfaceTexture);
            this.videoHost.notifySurfaceListeners(new SurfaceCallbackTask(this, 2));
            this.videoHost.onSurfaceSizeChanged(width, height);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.videoHost.textureView != null && this.videoHost.textureView.getSurfaceTexture() == surfaceTexture) {
            // The field is cleared before listeners are notified, and the surface is released only
            // after that notification and the size reset.
            Surface ownedSurface = this.videoHost.surface;
            this.videoHost.surface = null;
            this.videoHost.notifySurfaceListeners(new SurfaceCallbackTask(this, 3));
            this.videoHost.onSurfaceSizeChanged(0, 0);
            if (ownedSurface != null) {
                ownedSurface.release();
            }
        }
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (this.videoHost.textureView != null && this.videoHost.textureView.getSurfaceTexture() == surfaceTexture) {
            this.videoHost.onSurfaceSizeChanged(width, height);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        if (this.videoHost.surfaceHolder != surfaceHolder) {
            return;
        }
        this.videoHost.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (this.videoHost.surfaceHolder != surfaceHolder) {
            return;
        }
        // The holder's own Surface is used as is and is not released in surfaceDestroyed.
        this.videoHost.surface = surfaceHolder.getSurface();
        this.videoHost.notifySurfaceListeners(new SurfaceCallbackTask(this, 0));
        // Reports the frame size at creation, so a size is known before the first surfaceChanged
        // arrives.
        Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
        this.videoHost.onSurfaceSizeChanged(surfaceFrame.width(), surfaceFrame.height());
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (this.videoHost.surfaceHolder != surfaceHolder) {
            return;
        }
        this.videoHost.surface = null;
        this.videoHost.notifySurfaceListeners(new SurfaceCallbackTask(this, 1));
        this.videoHost.onSurfaceSizeChanged(0, 0);
    }
}
