/*
 * Posts one of two fragment transition steps: `classId` 0 starts the fragment's postponed enter
 * transition, and any other value calls `callStartTransitionListener(false)`.
 */
package unnamed;

public final class FragmentTransitionRunnable implements Runnable {
    public final int classId;
    public final androidx.fragment.app.m fragment;

    public FragmentTransitionRunnable(androidx.fragment.app.m fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                this.fragment.startPostponedEnterTransition();
                return;
            default:
                this.fragment.callStartTransitionListener(false);
                return;
        }
    }
}
