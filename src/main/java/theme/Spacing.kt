package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Vertical gaps of the change-password form: under the header, above the old and new password
 * fields and above the submit button.
 */
object Spacing {
    val title: Dp = 8.dp
    val oldField: Dp = 24.dp
    val newField: Dp = 8.dp
    val button: Dp = 24.dp
}
