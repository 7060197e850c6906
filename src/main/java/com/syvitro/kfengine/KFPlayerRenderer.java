/*
 * Connects a GLSurfaceView's render callbacks to a renderer that lives inside KFEngine and is
 * addressed by a numeric id. Each surface creation drops any previous engine renderer, creates a
 * new one and applies the stored insets. Resizes and frames are forwarded to the engine by that
 * id, and terminate releases the renderer. While no id exists, draw and resize do nothing and
 * setInsets only stores its value. Each instance adds itself to a static list when constructed and
 * leaves it in terminate.
 */
package com.syvitro.kfengine;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.opengl.GLSurfaceView;

import com.syvitro.kfplayer.KFEngine;
import com.syvitro.kfplayer.KFInsets;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class KFPlayerRenderer implements GLSurfaceView.Renderer {

    public static final Companion Companion = new Companion(null);
    /**
     * Registry of instances, exposed through Companion.getRenderers. The constructor adds each
     * instance and only terminate removes one.
     */
    private static final List<KFPlayerRenderer> renderers = new ArrayList<>();
    
    private final KFEngine engine;
    private final boolean external;
    /**
     * Engine renderer id. It is null before the first onSurfaceCreated, after createRenderer fails
     * (it returns null), and after terminate.
     */
    private Long _id;
    /**
     * Last insets given, kept so that onSurfaceCreated can apply them to each newly created
     * renderer.
     */
    private KFInsets insets;
    private boolean visible;

    public KFPlayerRenderer(KFEngine engine, boolean external) {
        this.engine = engine;
        this.external = external;
        insets = new KFInsets(0, 0, 0, 0);
        renderers.add(this);
        visible = true;
    }

    public final boolean getExternal() {
        return external;
    }

    public final Long getId() {
        return _id;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // A hidden renderer skips engine rendering but keeps its id, so showing it again resumes
        // drawing without recreating anything.
        if (visible) {
            Long id = getId();
            if (id != null) {
                engine.renderView(id.longValue());
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Long id = getId();
        if (id != null) {
            engine.setRendererSize(id.longValue(), width, height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // GLSurfaceView can call onSurfaceCreated again for a new GL context, so the old engine
        // renderer is deleted before it is replaced.
        Long previous = getId();
        if (previous != null) {
            engine.deleteRenderer(previous.longValue());
        }
        _id = engine.createRenderer(external);
        Long id = getId();
        if (id != null) {
            engine.setSafeArea(id.longValue(), insets);
        }
    }

    /**
     * With a live renderer the insets apply at once. Without one they are only stored, and the
     * next onSurfaceCreated applies them.
     */
    public final void setInsets(KFInsets value) {
        Long id = getId();
        if (id != null) {
            engine.setSafeArea(id.longValue(), value);
        }
        insets = value;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void terminate() {
        Long id = getId();
        if (id != null) {
            // The id is cleared before the delete, so later draw, resize or inset calls find no id
            // and stop using the deleted renderer.
            _id = null;
            engine.deleteRenderer(id.longValue());
        }
        renderers.remove(this);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<KFPlayerRenderer> getRenderers() {
            return renderers;
        }

        private Companion() {
        }
    }
}
