/*
 * View binding pairing a ConstraintLayout root with a ComposeView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComposeLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ComposeView composeView;

    public ComposeLayoutBinding(ConstraintLayout rootLayout, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        // The root is the layout passed in; the ComposeView is only exposed as a field.
        return rootLayout;
    }
}
