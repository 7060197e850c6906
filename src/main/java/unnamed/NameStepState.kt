/*
 * Holds the entered user name with an optional formatted error.
 */
package unnamed

import com.syvitro.android_shared.shared_ui.data.TextFormatUI

data class NameStepState(val userName: String, val error: TextFormatUI?)
