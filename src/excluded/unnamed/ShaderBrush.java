/*
 * Brush that hands back the same Shader for every draw, whatever size is requested.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends BrushBase {

    public final Shader shader;

    public ShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
