/*
 * Routes a UIListItem from a list callback to one of two actions, chosen by kind. A kind of 0
 * handles a click using the fragment's context, and any other value enqueues the item in the
 * QueueManager held by the fragment's viewModelLazy. The result is always Unit.
 */
package unnamed;

import android.content.Context;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.list.ListItemFragment;
import com.syvitro.kfandroid.presentation.model.UIListItem;

public final class ListItemInvoker implements Callback {


    public final ListItemFragment fragment;
    public final int kind;

    public ListItemInvoker(ListItemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;

        final ListItemFragment fragment = this.fragment;
        final UIListItem listItem = (UIListItem) p0;
        switch (this.kind) {
            case 0:
                {
                    KProperty[] kPropertyArr = ListItemFragment.propertyReferences2;
                    // requireContext throws if the fragment is not attached to a context, so this
                    // callback must run while it is attached.
                    Context requireContext = fragment.requireContext();
                    ItemClickHandler.handleClick(listItem, requireContext, null);
                    break;
                }
            default:
                {
                    KProperty[] kPropertyArr2 = ListItemFragment.propertyReferences2;
                    ItemClickHandler.enqueueItem(listItem, (QueueManager) fragment.viewModelLazy.getValue());
                    break;
                }
        }

        return result;
    }
}
