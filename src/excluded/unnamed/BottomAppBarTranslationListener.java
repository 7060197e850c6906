/*
 * Runs after a floating action button has been hidden. It sets the button's horizontal translation
 * to the value the bottom app bar's E returns for the stored alignment mode. It then calls the
 * button's l with a new FabTranslationListener and true.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarTranslationListener extends ContentLambdas {

    public final BottomAppBar bottomAppBar;

    public final int fabAlignmentMode;

    public BottomAppBarTranslationListener(BottomAppBar bottomAppBar, int fabAlignmentMode) {
        this.bottomAppBar = bottomAppBar;
        this.fabAlignmentMode = fabAlignmentMode;
    }

    @Override
    public final void onHidden(FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.B0;
        floatingActionButton.setTranslationX(this.bottomAppBar.E(this.fabAlignmentMode));
        floatingActionButton.l(new FabTranslationListener(), true);
    }
}
