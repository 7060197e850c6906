package com.syvitro.kfandroid.engine.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.util.AttributeSet
import android.view.TextureView
import java.util.concurrent.LinkedBlockingQueue
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL10
import timber.log.Timber
import unnamed.EglConfigChooser
import unnamed.GLTextureListener
import unnamed.RenderDispatcher
import unnamed.RenderThreadDispatcher

/**
 * A View that displays OpenGL ES graphics by utilizing a [TextureView].
 *
 * Unlike [android.view.SurfaceView] which has a separate window that does not support view transforms,
 * putting a GL view in a TextureView gives it the same behavior as a regular View, such as animation transforms,
 * opacity etc, moreover it handles orientation changes natively.
 *
 * Drawbacks of using a TextureView:
 *
 * - TextureViews with opacity are slightly slower (if your app is fill-rate bottlenecked)
 * since the compositing step requires reading from a separate offscreen buffer.
 *
 * - TextureViews cause additional power consumption due to the separate offscreen drawing buffer.
 *
 * - SurfaceView provides better smoothness, and less latency,
 * generally it's recommended to use SurfaceView where these are of concern and TextureView otherwise.
 *
 * - SurfaceView may be limited to one per window (because it punches a hole through the view hierarchy
 * which grossly limits your options for animations and transforms)
 * whereas TextureView also provides excellent support for multi-window applications.
 */
@SuppressLint("ViewConstructor")
open class GLTextureView
/**
 * Constructs a [GLTextureView] with the [context] given, with an optional [attrs] and a default style [defStyleAttr]
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr) {

    private var renderer: GLSurfaceView.Renderer? = null

    @Synchronized
    fun setRenderer(renderer: GLSurfaceView.Renderer) {
        this.renderer = renderer
        // Setting a renderer flags a pending frame so the new renderer is drawn at least once.
        renderRequested = true
    }

    // Volatile because the dispatcher is published from one thread and read through dispatcher
    // from others.
    @Volatile private var renderThreadDispatcher: RenderThreadDispatcher? = null
    private var renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    private var renderCount: Int = 0
    @Volatile private var exiting: Boolean = false
    @Volatile private var renderRequested: Boolean = false
    private var eglConfigChooser: EglConfigChooser? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var egl: EGL10? = null
    private var eglDisplay: EGLDisplay? = null
    private var eglSurface: EGLSurface? = null
    private var eglContext: EGLContext? = null
    private var eglConfig: EGLConfig? = null
    private var gl: GL10? = null
    private val eventQueue = LinkedBlockingQueue<Any>()

    /**
     * FPS to render at (defaults to 60).
     */
    private var desiredFps: Int = 60

    // 16 ms matches the default desiredFps of 60 (1000 / 60, rounded down).
    private var frameIntervalMs: Int = 16

    // Null while no render thread dispatcher has been assigned.
    val dispatcher: RenderDispatcher? get() = renderThreadDispatcher

    init {
        // The listener receives surface texture callbacks, so it must be attached before the view
        // is laid out.
        surfaceTextureListener = GLTextureListener(this)
    }

    fun makeCurrent() {
        // Returns without effect until all four EGL objects exist.
        val egl = egl ?: return
        val eglDisplay = eglDisplay ?: return
        val eglSurface = eglSurface ?: return
        val eglContext = eglContext ?: return

        // Switching contexts is skipped when this view's context and draw surface are already
        // current on the calling thread.
        if (eglContext != egl.eglGetCurrentContext() || eglSurface != egl.eglGetCurrentSurface(EGL10.EGL_DRAW)) {
            checkEglError()
            // eglMakeCurrent failing is fatal here, unlike other EGL errors, which are only
            // logged.
            if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                throw RuntimeException("eglMakeCurrent failed " + GLUtils.getEGLErrorString(egl.eglGetError()))
            }
            checkEglError()
        }
    }

    // eglGetError also clears the pending error, so calling this resets EGL's error state.
    fun checkEglError() {
        val egl = egl ?: return
        val error = egl.eglGetError()
        if (error != EGL10.EGL_SUCCESS) {
            Timber.d("EGL error = 0x" + Integer.toHexString(error))
        }
    }

    fun checkGlError() {
        // With no GL object yet, this counts as no error.
        val error = gl?.glGetError() ?: GL10.GL_NO_ERROR
        if (error != GL10.GL_NO_ERROR) {
            Timber.d("GL error = 0x" + Integer.toHexString(error))
        }
    }

    @Volatile
    var paused: Boolean = true
        set(value) {
            Timber.a("Setting GLTextureView paused to $value")
            field = value
        }

    companion object {
        @JvmField
        val ZERO_FLAG = 0
    }
}
