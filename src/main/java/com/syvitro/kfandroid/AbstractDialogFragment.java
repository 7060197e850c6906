/*
 * Abstract DialogFragment base whose second constructor passes a content layout resource id to
 * DialogFragment.
 */
package com.syvitro.kfandroid;

import androidx.fragment.app.DialogFragment;

public abstract class AbstractDialogFragment extends DialogFragment {
    public AbstractDialogFragment() {}

    public AbstractDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
