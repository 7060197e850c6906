package com.syvitro.kfandroid.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handler shared by two dialog buttons; the index picks which coroutine runs before the
 * dialog is closed.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final KFDialog dialog;

    public DialogButtonListener(KFDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        // Index 0 runs the first action; any other index runs the second one.
        switch (index) {
            case 0: {
                // The work goes to a new IO-dispatcher scope that is not tied to the dialog, so it
                // can keep running after the dialog closes on the next line.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new KFDialog$onViewCreated$2$6$2$1(dialog, null));
                dialog.dismiss();
                break;
            }
            default: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new KFDialog$onViewCreated$2$6$3$1(dialog, null));
                dialog.dismiss();
                break;
            }
        }
    }

}
