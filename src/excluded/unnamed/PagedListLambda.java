/*
 * A no-argument callback bound to a paged-list fragment. Mode 0 builds an ImageOptions from the
 * fragment's view-model settings, and any other mode asks the view model to refresh.
 */
package unnamed;

import com.syvitro.kfandroid.list.PagedListItemFragment;

public final class PagedListLambda implements Function0 {
    public final int mode;
    public final PagedListItemFragment fragment;

    public PagedListLambda(PagedListItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PagedListItemFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int i = PagedListItemFragment.initialValue;
                // Passes the primary setting's current value, the secondary setting's current
                // value and the primary default, plus two FragmentCallbacks on the same fragment
                // told apart by 0 and 1.
                return new ImageOptions(
                        fragment.getViewModel().primarySetting.current(),
                        fragment.getViewModel().secondarySetting.current(),
                        fragment.getViewModel().primarySetting.defaultValue(),
                        new FragmentCallback(fragment, 0),
                        new FragmentCallback(fragment, 1)
                );
            }
            default: {
                int i = PagedListItemFragment.initialValue;
                // Refresh has no value to give back, so this branch returns Unit.
                fragment.getViewModel().refresh();
                return Unit.a;
            }
        }
    }
}
