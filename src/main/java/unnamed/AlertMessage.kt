package unnamed

import com.syvitro.kfandroid.R

/**
 * Alert with a title and a message and a single OK button.
 */
data class AlertMessage(val titleId: Int, val messageId: Int) : DialogUI(R.string.apps_ok, null) {
    override val title: Int get() = titleId
    override val description: Int get() = messageId
}
