/*
 * Runs an action mode on an ActionBarContextView. Title, subtitle and custom-view calls are
 * forwarded to the context view, and lifecycle events go to the callback. finish() notifies the
 * callback at most once, invalidate() asks the callback to refresh the menu, and a selected menu
 * item is passed to the callback's delegate as an action-item click. callback, contextView,
 * context and menu are read without null checks, so they must be set before these methods run.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements ActionModeCallbacks {
    public LockTrace callback;
    public ActionBarContextView contextView;
    public Context context;
    public ActionMenu menu;
    /**
     * Weak, so this mode does not keep the custom view alive; getCustomView returns null once the
     * view is collected or cleared.
     */
    public WeakReference customView;
    /**
     * Guards finish so the callback's destroy call happens only once.
     */
    public boolean finished;

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customView;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        // The callback's delegate must be a ModeCallback, or the cast fails.
        return ((ModeCallback) this.callback.delegate).onActionItemClicked(this, menuItem);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, using the context view's context.
        return new ToolbarMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onInvalidate(this, this.menu);
    }

    @Override
    public final void onMenuModeChange(ActionMenu actionMenu) {
        // Refreshes the menu first, then calls n() on the context view's h field when it is set.
        invalidate();
        androidx.appcompat.widget.b bVar = this.contextView.h;
        if (bVar != null) {
            bVar.n();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.z;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the custom view and also drops the weak reference.
        this.customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource-id setters resolve the string through the stored context and reuse the
        // CharSequence setters.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean optional) {
        // Records the hint in the inherited field and passes it on to the context view.
        this.titleOptional = optional;
        this.contextView.setTitleOptional(optional);
    }
}
