/*
 * Shows a full-screen loading dialog built from R.layout.layout_loading_dialog with the
 * DarkTransparentDialog theme. Once the view exists, it sets the window's soft-input mode,
 * stretches the window to match its parent both ways and makes the dialog non-cancelable.
 */
package com.syvitro.kfandroid.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitro.kfandroid.AbstractDialogFragment;
import com.syvitro.kfandroid.R;

public final class LoadingDialog extends AbstractDialogFragment {

    public LoadingDialog() {
        super(R.layout.layout_loading_dialog);
    }

    @Override
    public final int getTheme() {
        return R.style.DarkTransparentDialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both window calls check first for a dialog and a window, since either lookup can return
        // null; without them the view is shown without these window settings.
        if(getDialog() != null && getDialog().getWindow() != null)
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // do not close dialog when tapped outside
        setCancelable(false);
    }

}
