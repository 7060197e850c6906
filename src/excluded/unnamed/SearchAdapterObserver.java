/*
 * On any adapter data change, schedules the fragment's resultsChangedCallback on the fragment's
 * handler.
 */
package unnamed;

import android.os.Handler;

import androidx.leanback.widget.ObjectAdapter;

import com.syvitro.kfandroid.search.KFSearchSupportFragment;

public final class SearchAdapterObserver extends ObjectAdapter.DataObserver {
    public final KFSearchSupportFragment fragment;

    public SearchAdapterObserver(KFSearchSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.leanback.widget.ObjectAdapter.DataObserver
    public final void onChanged() {
        KFSearchSupportFragment fragment = this.fragment;
        Handler handler = fragment.handler;
        Runnable runnable = fragment.resultsChangedCallback;
        // Removing a pending post first means changes that arrive before the callback runs lead to
        // a single run, not one queued run per change.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }
}
