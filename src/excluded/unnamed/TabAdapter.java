/*
 * Presents the children of the tab container's d view group through a BaseAdapter, where the count
 * is d's child count and each item id equals its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAdapter extends BaseAdapter {
    public final ScrollingTabContainerView tabContainer;

    public TabAdapter(ScrollingTabContainerView tabContainer) {
        super();
        this.tabContainer = tabContainer;
    }

    @Override
    public final int getCount() {
        return this.tabContainer.d.getChildCount();
    }

    /**
     * In getItem, the cast and the getClass call make a child that is null or not a TabItemView
     * throw; the returned item is always null.
     */
    @Override
    public final Object getItem(int position) {
        ((TabItemView) this.tabContainer.d.getChildAt(position)).getClass();
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            getItem(position);
            ScrollingTabContainerView scrollingTabContainerView = this.tabContainer;
            new TabItemView(scrollingTabContainerView, scrollingTabContainerView.getContext());
            throw null;
        }
        TabItemView item = (TabItemView) convertView;
        getItem(position);
        throw null;
    }
}
