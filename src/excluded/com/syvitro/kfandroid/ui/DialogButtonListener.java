/*
 * Click handler for one KFDialog button. The index fixed at construction picks which of two
 * coroutine blocks is launched on a scope built from Dispatchers.IO. In both cases the dialog's h
 * method is then called with false, false.
 */
package com.syvitro.kfandroid.ui;

import android.view.View;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.Dispatchers;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final KFDialog dialog;

    public DialogButtonListener(KFDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        // Only index 0 takes the first branch; every other value, including negative ones, falls
        // to default.
        switch (index) {
            case 0: {
                CoroutineLauncher.launch(CoroutineScopeFactory.create(Dispatchers.IO), null, null, new KFDialog$onViewCreated$2$6$2$1(dialog, null), 3);
                dialog.h(false, false);
                break;
            }
            default: {
                CoroutineLauncher.launch(CoroutineScopeFactory.create(Dispatchers.IO), null, null, new KFDialog$onViewCreated$2$6$3$1(dialog, null), 3);
                dialog.h(false, false);
                break;
            }
        }
    }

}
