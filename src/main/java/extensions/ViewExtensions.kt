package extensions

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/**
 * Plain visibility switches, without the fade of showView/hideView (core.utils), which the
 * screens import as show/hide.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Hidden views are GONE, so they give up their place in the layout.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Density-independent pixels to pixels, with the screen's density.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
