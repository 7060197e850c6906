/*
 * Routes a list-item click inside an alert dialog to the click listener stored in the dialog
 * params, passing the dialog's DialogInterface and the clicked position. Afterwards it dismisses
 * the dialog unless checkedFlag is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController dialog;
    public final AlertParams params;

    public DialogItemClickListener(AlertParams alertParams, AlertController controller) {
        this.params = alertParams;
        this.dialog = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        AlertParams alertParams = this.params;
        DialogInterface.OnClickListener onClickListener = alertParams.itemClickListener;
        AlertController controller = this.dialog;
        // The listener runs before any dismissal, so it still sees the dialog open; a null
        // itemClickListener throws here.
        onClickListener.onClick(controller.dialogInterface, i);
        // A single-choice dialog (checkedFlag) stays open after a click; otherwise it is dismissed.
        if (alertParams.checkedFlag) {
            return;
        }
        controller.dialogInterface.dismiss();
    }
}
