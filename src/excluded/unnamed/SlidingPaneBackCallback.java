package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneBackCallback extends OnBackPressedCallback
        implements SlidingPaneLayout.PanelSlideListener {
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

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
    }

    // The callback is enabled only while the pane is open, so a back press with the pane closed
    // leaves the screen.
    @Override
    public final void onPanelOpened(View panel) {
        setEnabled(true);
    }

    @Override
    public final void onPanelClosed(View panel) {
        setEnabled(false);
    }
}
