/*
 * Supplies one value tied to a ListFilterFragment: either a ListFilter or an Origin parcelable
 * read from its arguments bundle, or the fragment itself. Every invoke call reads the bundle
 * again, so the arguments must be set before the first call.
 */
package unnamed;

import android.os.Bundle;

import com.syvitro.kfandroid.core.list.ListFilter;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.main.ListFilterFragment;

public final class FilterArgumentProvider implements tt1
{
    // Selects which value invoke() provides: 0 = filter, 1 = origin, otherwise the fragment itself
    public final int switching_field;
    public final ListFilterFragment fragment;
    
    public FilterArgumentProvider(final ListFilterFragment fragment, final int which) {
        this.switching_field = which;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final int which = this.switching_field;
        Object result = null;
        final ListFilterFragment fragment = this.fragment;
        switch (which) {
            case 0: {
                // A missing bundle and a missing or null entry both lead to the same failure
                // message.
                final Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    final Object listFilter = BundleUtils.getParcelable(arguments, "arg_filter", ListFilter.class);
                    if (listFilter != null) {
                        return listFilter;
                    }
                }
                // result is still null here, so if CoroutineErrors.fail returns normally the
                // caller receives null.
                CoroutineErrors.fail("Intent Argument arg_filter is missing");
                return result;
            }
            case 1: {
                final Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    // Same lookup as for arg_filter, but under the key "arg_origin" and typed as
                    // Origin.
                    final Object origin = BundleUtils.getParcelable(arguments2, "arg_origin", Origin.class);
                    if (origin != null) {
                        return origin;
                    }
                }
                CoroutineErrors.fail("Intent Argument arg_origin is missing");
                return result;
            }
            default: {
                return fragment;
            }
        }
    }
}
