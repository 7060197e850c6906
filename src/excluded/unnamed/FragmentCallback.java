/*
 * Mapper whose action depends on kind: 0 opens an item through the click handler with the
 * fragment's context, 1 adds it to the queue manager held by the fragment, and any other kind
 * navigates to a restricted-song route. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong;

public final class FragmentCallback implements Mapper {
    public final int kind;
    public final PagedListItemFragment fragment;

    public FragmentCallback(PagedListItemFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        UnitValue unit = UnitValue.INSTANCE;
        PagedListItemFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // getClass() on the argument throws NullPointerException for a null item before
                // any work is done.
                item.getClass();
                Context context = fragment.requireContext();
                context.getClass();
                // The follow-up callback is built with kind 2, so when invoked it takes the
                // default branch.
                ItemClickHandler.handleClick(item, context, new FragmentCallback(fragment, 2));
                return unit;
            }
            case 1: {
                item.getClass();
                ItemClickHandler.enqueueItem(item, (QueueManager)fragment.settingsLazy.getValue());
                return unit;
            }
            default: {
                item.getClass();
                // Items of any other type are ignored, and unit is still returned.
                if (item instanceof UIRestrictedSong) {
                    ((EventEmitter)fragment.adapterLazy.getValue()).emit(new NavigateTo(new RestrictedSongRoute(((UIRestrictedSong)item).songId)));
                }

                return unit;
            }
        }
    }
}
