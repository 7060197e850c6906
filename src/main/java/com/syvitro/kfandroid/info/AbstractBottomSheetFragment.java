/*
 * Base fragment that hands its content layout id to Fragment, which inflates that layout.
 */
package com.syvitro.kfandroid.info;

import androidx.fragment.app.Fragment;

public abstract class AbstractBottomSheetFragment extends Fragment
{
    public AbstractBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
