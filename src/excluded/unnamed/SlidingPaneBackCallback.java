package unnamed;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneBackCallback extends BackCallback
        implements BackListener {
    public final SlidingPaneLayout slidingPane;

    public SlidingPaneBackCallback(SlidingPaneLayout slidingPaneLayout) {
        // Created enabled, and it registers itself with the pane so the pane can reach this
        // callback.
        super(true);

        this.slidingPane = slidingPaneLayout;
        this.slidingPane.u.add(this);

    }

    @Override
    public final void handleOnBackPressed() {
        // A back press is forwarded to the pane.
        this.slidingPane.a();
    }
}
