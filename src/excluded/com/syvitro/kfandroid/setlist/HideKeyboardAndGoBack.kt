/*
 * Hides the soft keyboard, then navigates back, as a function object that a back-press callback
 * can run.
 */
package com.syvitro.kfandroid.setlist

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal class HideKeyboardAndGoBack(
    private val callback: BackPressCallback,
    private val fragment: SetlistEditFragment,
) : () -> Unit {

    override fun invoke() {
        // Disabled first so the back press below is not caught by this callback again.
        callback.isEnabled = false
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
        fragment.activity?.onBackPressed()
    }
}
