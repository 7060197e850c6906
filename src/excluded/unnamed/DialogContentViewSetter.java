/*
 * Once a non-null LifecycleOwner arrives, puts a dialog fragment's root view into its dialog, but
 * only while the fragment shows as a dialog. A root view that already has a parent makes it call
 * the illegal-state helper, and a null dialog means the view is not set.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DialogContentViewSetter implements ResultCallback {
    public final DialogFragment fragment;

    public DialogContentViewSetter(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        Dialog dialog;
        // A null result means there is no owner yet, so nothing is touched.
        if (((LifecycleOwner) obj) == null) {
            return;
        }
        DialogFragment dialogFragment = this.fragment;
        if (dialogFragment.mShowsDialog) {
            View requireView = dialogFragment.requireView();
            if (requireView.getParent() != null) {
                CoroutineErrors.throwIllegalState("DialogFragment can not be attached to a container view");
            }
            dialog = this.fragment.mDialog;
            if (dialog != null) {
                // Level 3 is Log.DEBUG, so the message is written only when FragmentManager debug
                // logging is on.
                if (FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + this.fragment.mDialog);
                }
                dialog.setContentView(requireView);
            }
        }
    }
}
