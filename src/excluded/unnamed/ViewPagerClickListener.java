/*
 * Steps the pager held by RootScope one page forward for variant 0 and one page back otherwise,
 * counting from the current item of the view passed in.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerClickListener implements ViewCommand {
    public final int variant;
    public final RootScope scope;

    public ViewPagerClickListener(RootScope rootScope, int i) {
        this.variant = i;
        this.scope = rootScope;
    }

    @Override
    public final boolean perform(View view) {
        switch (this.variant) {
            case 0:
                {
                    // The index comes from the view argument, but the move is applied to
                    // scope.pager, so the two must be the same pager for a single step. The move
                    // happens only while pager.y is true.
                    int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
                    ViewPager2 pager = (ViewPager2) this.scope.pager;
                    if (pager.y) {
                        pager.c(currentItem, true);
                    }
                    // Returns true even when pager.y prevents the move.
                    return true;
                }
            default:
                {
                    // From item 0 this asks for item -1.
                    int currentItem2 = ((ViewPager2) view).getCurrentItem() - 1;
                    ViewPager2 pager2 = (ViewPager2) this.scope.pager;
                    if (pager2.y) {
                        pager2.c(currentItem2, true);
                    }
                    return true;
                }
        }
    }
}
