/*
 * Reacts to attach and detach events of a compose view. Attaching leaves the view unchanged for
 * every kind. On detach, kind 0 always calls e() on the view. Every other kind first walks the
 * view's ancestors and skips the call when one of them carries a Boolean true pooling-container
 * tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AbstractComposeView;

import com.syvitro.kfandroid.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final AbstractComposeView view;

    public AttachStateListener(AbstractComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    private final void onAttachedIgnored(View view) {}

    private final void onDetachedIgnored(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        int kind = this.kind;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        AbstractComposeView composeView = this.view;
        // The kind is fixed at construction, so each listener instance always takes the same
        // branch.
        switch (kind) {
            case 0:
                composeView.e();
                return;
            default:
                // The composition is kept while any ancestor is marked as a pooling container.
                for (Iterator iterator = androidx.core.view.a.b(composeView).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    View ancestor = (View) parent;
                    // The tag may be missing or hold something other than a Boolean; both cases
                    // end up as null below.
                    Object tag = ancestor.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }
                    // A null tag counts as not pooling. One ancestor marked true is enough to
                    // return without calling e().
                    if (pooling != null ? pooling.booleanValue() : false) {
                        return;
                    }
                }
                // Reached when no ancestor is marked, including when the view has no View
                // ancestors at all.
                composeView.e();
                return;
        }
    }
}
