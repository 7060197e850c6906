/*
 * View binding whose root is the single FrameLayout given at construction, which getRoot returns
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RootViewHolder2 implements ViewBinding {
    public final FrameLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public RootViewHolder2(FrameLayout frameLayout) {
        this.root = frameLayout;
    }
}
