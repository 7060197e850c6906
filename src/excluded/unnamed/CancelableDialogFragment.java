/*
 * A DialogFragment that forwards cancellation to an optional listener and, from onCreateDialog,
 * returns the preset dialog or else a blank AlertDialog built from the host activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    // Dialog to show; when unset, a blank AlertDialog is created once and reused.
    public Dialog dialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener set, cancellation is ignored here.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = this.dialog;
        if (result == null) {
            // Only the fallback path turns off the fragment's own showing of its dialog, so the
            // blank AlertDialog is created but not displayed by the fragment.
            setShowsDialog(false);
            result = this.alertDialog;
            if (result == null) {
                Activity activity = getActivity();
                DispatcherIO.checkNotNull(activity);
                AlertDialog created = new AlertDialog.Builder(activity).create();
                result = created;
                this.alertDialog = created;
            }
        }

        return result;
    }

    public CancelableDialogFragment(int ignored) {}
}
