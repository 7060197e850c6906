package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the item_setlist layout, whose root is its only view (the setlist name).
 */
public final class ItemSetlistBinding implements ViewBinding {
    public final View rootView;
    public final View childView;

    /**
     * kind: the single-view layout bound (2: item_setlist); it picks nothing here.
     */
    public ItemSetlistBinding(View rootView, View childView, int kind) {
        this.rootView = rootView;
        this.childView = childView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
