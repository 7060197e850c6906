package toasts

import android.content.Context
import android.widget.Toast

/**
 * Builds the app's toasts; the flag picks the long display time.
 */
object KFToast {
    fun make(context: Context, message: String, long: Boolean): Toast =
        Toast.makeText(context, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
}
