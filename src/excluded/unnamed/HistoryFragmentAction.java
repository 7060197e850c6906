/*
 * Runs one of two actions on an item from the history fragment, chosen by actionId. An id of 0
 * passes the item and the fragment's context to ItemClickHandler.handleClick. Any other id hands
 * the item to enqueueItem with the QueueManager held in pageArgs.
 */
package unnamed;

import android.content.Context;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.history.HistoryFragment;

public final class HistoryFragmentAction implements Mapper {
    public final int actionId;
    public final HistoryFragment fragment;

    public HistoryFragmentAction(HistoryFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.actionId;
        Unit unit = Unit.INSTANCE;
        HistoryFragment fragment = this.fragment;
        switch (id) {
            case 0:
                obj.getClass();
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = fragment.requireContext();
                context.getClass();
                ItemClickHandler.handleClick(obj, context, null);
                return unit;
            default:
                obj.getClass();
                ItemClickHandler.enqueueItem(obj, (QueueManager) fragment.pageArgs.getValue());
                return unit;
        }
    }
}
