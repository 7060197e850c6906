/*
 * Reacts to adapter data changes for one of four targets, chosen by kind: an ObservableAdapter
 * (0), a KFLeanbackTabLayout (1), a ListPopupWindow (2), or a TabLayout for every other value. The
 * one-argument constructor fixes kind 1, and the two-argument one accepts any kind. target is cast
 * on each callback, so its type must match its kind or the cast throws.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.syvitro.kfandroid.start.KFLeanbackTabLayout;

public final class TabDataObserver extends DataSetObserver {

    public final int kind;
    public final Object target;

    public TabDataObserver(KFLeanbackTabLayout tabLayout) {
        this.kind = 1;
        this.target = tabLayout;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ObservableAdapter observableAdapter = (ObservableAdapter) this.target;
                // The valid flag is set before the notice goes out, so listeners see the new
                // state.
                observableAdapter.dataValid = true;
                observableAdapter.notifyDataSetChanged();
                return;
            case 1:
                ((KFLeanbackTabLayout) this.target).updatePageTabs();
                return;
            case 2:
                ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                // The popup is refreshed through c() only while it is showing; on invalidation it
                // is dismissed instead.
                if (listPopupWindow.G.isShowing()) {
                    listPopupWindow.c();
                }
                return;
            default:
                TabLayout tabLayout = (TabLayout) this.target;
                tabLayout.populateFromPagerAdapter();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ObservableAdapter observableAdapter = (ObservableAdapter) this.target;
                // Invalidation clears the flag and then sends the invalidated notice.
                observableAdapter.dataValid = false;
                observableAdapter.notifyDataSetInvalidated();
                return;
            case 1:
                ((KFLeanbackTabLayout) this.target).updatePageTabs();
                return;
            case 2:
                ((ListPopupWindow) this.target).dismiss();
                return;
            default:
                // Both the change and the invalidation rebuild the tabs from the pager adapter.
                TabLayout tabLayout = (TabLayout) this.target;
                tabLayout.populateFromPagerAdapter();
                return;
        }
    }

    public TabDataObserver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }
}
