/*
 * Forwards adapter data events to a ViewPager: a change and an invalidation both call
 * viewPager.dataSetChanged, so the pager handles them the same way.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerDataObserver extends DataSetObserver {

    public final ViewPager viewPager;

    public ViewPagerDataObserver(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onChanged() {
        viewPager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        viewPager.dataSetChanged();
    }

}
