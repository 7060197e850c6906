package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ViewUtils {
    /** The colour [colorRes] as the context's theme resolves it. */
    @JvmStatic
    fun resolveColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    /** Whether [view] is set visible (its own visibility, whatever its parents'). */
    @JvmStatic
    fun isShown(view: View): Boolean = view.visibility == View.VISIBLE
}
