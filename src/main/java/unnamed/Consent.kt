/*
 * Dialog data whose confirm text is always the apps_confirm string, passed with the callback to
 * DialogUI.
 */
package unnamed

import com.syvitro.kfandroid.R

data class Consent(
    override val title: Int,
    override val description: Int,
    override val callback: () -> Unit
) : DialogUI(R.string.apps_confirm, callback)
