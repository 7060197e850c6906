/*
 * Per-activity callbacks that do the counting after an activity starts or resumes, pairing with
 * the decrements in LifecycleActivityCallbacks.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class PostResumeStartCallbacks extends ActivityCallbacksAdapter {
    final ProcessLifecycleOwner owner;

    public PostResumeStartCallbacks(ProcessLifecycleOwner processLifecycleOwner) {
        super();
        this.owner = processLifecycleOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        // Runs after every post-resume, with no counter check here.
        this.owner.a();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.a + 1;
        processLifecycleOwner.a = i;
        // ON_START is sent only on the climb from 0 to 1 while h is set. h is then cleared, so
        // later starts send nothing until the next ON_STOP sets it again.
        if (i == 1 && processLifecycleOwner.h) {
            processLifecycleOwner.m.e(Lifecycle$Event.ON_START);
            processLifecycleOwner.h = false;
        }
    }
}
