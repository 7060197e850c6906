package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * The theme's accent colour (android:colorAccent) as a colour int.
 */
fun Context.accentColor(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(android.R.attr.colorAccent, typedValue, true)
    return typedValue.data
}
