/*
 * Subscription state carrying a URL, labeled with the active-subscription QR code handle string
 * resource.
 */
package unnamed

import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.R

data class Subscribed(
    override val url: String
) : SubscriptionState(
    TextFormatUI.Resource(
        R.string.apps_follow_qr_code_handle_active_subscription
    ),
)
