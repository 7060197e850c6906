/*
 * View binding that exposes a FrameLayout as its root, plus an AppCompatButton field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;

public final class RootViewHolder implements ViewBinding {
    public final int kind;
    public final FrameLayout layout;
    public final AppCompatButton button;

    public RootViewHolder(FrameLayout frameLayout, AppCompatButton appCompatButton, int kind) {
        this.kind = kind;
        this.layout = frameLayout;
        this.button = appCompatButton;
    }

    @Override
    public final View getRoot() {
        // Both branches return layout, so kind never changes the root. The button is reachable
        // only through its field.
        switch (this.kind) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
