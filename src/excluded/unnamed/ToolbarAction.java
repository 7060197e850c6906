/*
 * Runs one of two actions on a Toolbar, chosen by kind at construction.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    @Override
    public final void run() {
        int i = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (i) {
            case 0:
                // Kind 0 reads field d of toolbar.S, skipping a null S, and calls
                // collapseActionView only when that item exists. Any other kind calls toolbar.p().
                androidx.appcompat.widget.j jVar = toolbar.S;
                MenuItemModel textMenuItem = jVar == null ? null : jVar.d;
                if (textMenuItem != null) {
                    textMenuItem.collapseActionView();
                    break;
                }
                break;
            default:
                toolbar.p();
                break;
        }
    }

    public ToolbarAction(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }
}
