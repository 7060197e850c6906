package unnamed;

import app.rive.runtime.kotlin.renderers.Renderer;

/**
 * Runnable that calls one of two renderer operations; kind 0 picks a, any other kind b.
 */
public final class RendererTask implements Runnable {

    public final int kind;
    public final Renderer renderer;

    public RendererTask(Renderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        int id = kind;
        Renderer renderer = this.renderer;

        switch (id) {
            case 0:
                Renderer.a(renderer);
                break;
            default:
                Renderer.b(renderer);
                break;
        }
    }
}
