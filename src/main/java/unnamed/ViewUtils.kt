package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ViewUtils {
    /** The colour [colorRes] as the context's theme resolves it. */
    @JvmStatic
    fun resolveColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}
