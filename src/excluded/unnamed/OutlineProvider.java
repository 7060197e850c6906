/*
 * A ViewOutlineProvider whose kind picks how a view's outline is filled when the platform asks for
 * it. Kinds 0 and 1 use the view's full bounds, and kind 2 copies an outline held by a
 * graphics-layer view.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.ui.graphics.layer.ViewLayer;

import java.lang.reflect.Method;

public final class OutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public OutlineProvider(int i) {
        this.kind = i;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                // Width and height are read on each call, so the rectangle follows the view's
                // current size.
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 1:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 2:
                if (view instanceof ViewLayer) {
                    Outline layerOutline = ((ViewLayer) view).l;
                    // When the view is not a layer, or its outline is null, the passed outline is
                    // left untouched.
                    if (layerOutline != null) {
                        outline.set(layerOutline);
                        return;
                    }
                    return;
                }
                return;
            default:
                view.getClass();
                androidx.compose.ui.platform.ViewLayer viewLayer = (androidx.compose.ui.platform.ViewLayer) view;
                Method method = androidx.compose.ui.platform.ViewLayer.g;
                viewLayer.getClass();
                throw null;
        }
    }
}
