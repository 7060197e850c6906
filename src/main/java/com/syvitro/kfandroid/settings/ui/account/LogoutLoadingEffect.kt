/*
 * Keeps a loading dialog tagged "logout_loading" in step with the flag. It is shown when the flag
 * is true and none exists, and dismissed when the flag is false and one exists. Looking up the tag
 * first keeps repeated calls from stacking dialogs.
 */
package com.syvitro.kfandroid.settings.ui.account

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.utils.LoadingDialog

internal suspend fun logoutLoadingEffect(
    fragmentManager: FragmentManager?,
    loadingFlow: MutableState<Boolean>,
) {
    fragmentManager?.let {
        val fragment =
            it.findFragmentByTag("logout_loading") as? LoadingDialog
        if (loadingFlow.value && fragment == null) {
            LoadingDialog()
                .show(
                    it,
                    "logout_loading"
                )
        } else if (!loadingFlow.value && fragment != null) {
            // The state-loss variant lets the dismissal go through even after the host has saved
            // its state.
            fragment.dismissAllowingStateLoss()
        }
    }
}
