/*
 * Forwards data-set events from an observed source to the adapter of an ActivityChooserView, with
 * the kind chosen at construction selecting the behavior. For kind 0, both onChanged and
 * onInvalidated call the superclass first and then notify the view's adapter, so the chooser list
 * is refreshed or invalidated along with its source.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserObserver extends DataSetObserver {
    /**
     * Branch selector read by both callbacks; the value 0 forwards each event to the view's
     * adapter.
     */
    public final int kind;
    public final ActivityChooserView view;

    public ActivityChooserObserver(ActivityChooserView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override  // android.database.DataSetObserver
    public final void onChanged() {
        switch(this.kind) {
            case 0: {
                super.onChanged();
                this.view.mAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                super.onChanged();
                this.view.mAdapter.getClass();
                throw null;
            }
        }
    }

    @Override  // android.database.DataSetObserver
    public void onInvalidated() {
        switch(this.kind) {
            case 0: {
                super.onInvalidated();
                this.view.mAdapter.notifyDataSetInvalidated();
                return;
            }
            default: {
                super.onInvalidated();
            }
        }
    }
}
