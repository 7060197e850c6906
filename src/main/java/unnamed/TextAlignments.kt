/*
 * Picks ALIGN_LEFT and ALIGN_RIGHT from Layout.Alignment by constant name, and falls back to
 * ALIGN_NORMAL for either one when the running platform has no constant of that name.
 */
package unnamed

import android.text.Layout

object TextAlignments {
    val startAlignment: Layout.Alignment
    val endAlignment: Layout.Alignment

    init {
        var start = Layout.Alignment.ALIGN_NORMAL
        var end = Layout.Alignment.ALIGN_NORMAL

        Layout.Alignment.values().forEach {
            if (it.name == "ALIGN_LEFT") {
                start = it
            }

            if (it.name == "ALIGN_RIGHT") {
                end = it
            }
        }
        startAlignment = start
        endAlignment = end
    }
}
