/*
 * Function0 bound to a ListItemFragment and an index. invoke passes the fragment to BundleUtils.t,
 * then calls b on the result with two null arguments and a Kotlin class: AppSettings when the
 * index is 0, or QueueManager for any other index.
 */
package unnamed;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.list.ListItemFragment;

import kotlin.jvm.internal.Reflection;

public final class FragmentServiceProvider implements Function0 {
    public final int index;
    public final ListItemFragment fragment;

    public FragmentServiceProvider(ListItemFragment listItemFragment, int i) {
        this.index = i;
        this.fragment = listItemFragment;
    }

    @Override
    public final Object invoke() {
        ListItemFragment listItemFragment = this.fragment;
        switch (this.index) {
            case 0:
                return BundleUtils.t(listItemFragment).b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
            default:
                return BundleUtils.t(listItemFragment).b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
        }
    }
}
