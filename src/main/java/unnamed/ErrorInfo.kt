package unnamed

import com.syvitro.android_shared.shared_ui.data.ButtonUI
import java.io.Serializable

/**
 * What an error or empty screen shows: a title, a description, an optional picture and an
 * optional action button. Held by UIStateImpl.Error.
 */
data class ErrorInfo(
    val title: TextUI,
    val description: TextUI,
    val image: ErrorImage? = null,
    val button: ButtonUI? = null,
) : Serializable
