/*
 * Data observer that routes every change callback, whatever its range, to one onChanged branch
 * picked by kind: kind 0 sets two flags on a ViewPager2, and any other kind calls refresh on a
 * LifecycleState.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ObserverAdapter extends DataObserver {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.l = true;
                viewPager2.s.l = true;
                return;
            default:
                ((LifecycleState) this.target).refresh();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        // Range positions and counts are ignored; each range event is handled as a full change.
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }
}
