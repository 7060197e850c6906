/*
 * Activity lifecycle callbacks that update counters on a shared ProcessLifecycleOwner. Before each
 * activity is created, a PostResumeStartCallbacks is registered on it. That object handles the
 * increments, and this class handles the decrements on pause and stop. Below API 29, creation also
 * wires the owner's listener into the activity's report fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LifecycleActivityCallbacks extends ActivityCallbacksAdapter {
    final ProcessLifecycleOwner owner;

    public LifecycleActivityCallbacks(ProcessLifecycleOwner processLifecycleOwner) {
        super();
        this.owner = processLifecycleOwner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // From API 29 on, this fragment lookup is skipped.
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportingFragment.DEFAULT_ID;
            Fragment fragmentFindFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            // Throws if the activity has no fragment under that tag, so the report fragment must
            // already be attached.
            fragmentFindFragmentByTag.getClass();
            ((ReportingFragment) fragmentFindFragmentByTag).listener = this.owner.o;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.d - 1;
        processLifecycleOwner.d = i;
        // Only the transition to zero posts runnable n on handler l, delayed by 700 ms. Further
        // decrements below zero post nothing.
        if (i == 0) {
            Handler handler = processLifecycleOwner.l;
            handler.getClass();
            handler.postDelayed(processLifecycleOwner.n, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ActivityCallbackRegistrar.register(activity, new PostResumeStartCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.a - 1;
        processLifecycleOwner.a = i;
        // ON_STOP is sent only when a falls to zero and g is set. h is then set, and that lets
        // PostResumeStartCallbacks send ON_START when a climbs back to 1.
        if (i == 0 && processLifecycleOwner.g) {
            processLifecycleOwner.m.e(Lifecycle$Event.ON_STOP);
            processLifecycleOwner.h = true;
        }
    }
}
