/*
 * Keeps a LoadingDialog tagged "logout_loading" in step with the logout flag. It shows one when
 * the flag is true and none is found, dismisses it when the flag is false, and otherwise does
 * nothing.
 */
package com.syvitro.kfandroid.settings.ui.root

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.utils.LoadingDialog

private fun logoutLoadingEffect(fragmentManager: FragmentManager?, loggingState: MutableState<Boolean>) {
    if (fragmentManager == null) return

    val tag = "logout_loading"

    val f = fragmentManager.findFragmentByTag(tag)
    val dialog = f as? LoadingDialog
    when {
        loggingState.value && dialog == null -> {
            val dialogFragment = LoadingDialog()
            dialogFragment.show(fragmentManager, tag)
        }

        !loggingState.value && dialog != null -> {
            dialog.dismissAllowingStateLoss()
        }
    }
}
