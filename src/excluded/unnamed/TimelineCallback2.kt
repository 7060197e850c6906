/*
 * Handles three kinds of event for a TimelineOwner, chosen by parentLayoutDirection. A value of 0
 * builds a TimelineItem from the owner's R0() layout and appends it to the given list; 1 switches
 * or creates the owner's TimelineFilter H for a thread name; any other value sets a Boolean on H.
 * Whenever H is touched, ViewHelpers.s, ub2.I and bs3.E run on the owner in that order. The return
 * value tells whether an item was added or H was touched.
 */
package unnamed

class TimelineCallback2(
    private val owner: TimelineOwner,
    private val parentLayoutDirection: Int
) : Mapper<Any, Boolean> {

    override fun invoke(value: Any): Boolean {
        val layoutDirection = parentLayoutDirection
        val outer = owner
        if (layoutDirection == 0) {
            @Suppress("UNCHECKED_CAST")
            val other = value as MutableList<Any>
            val layout = outer.R0()
            val texts = outer.w
            val fallbackItem = outer.C
            val fallbackItemIconColorFilter = if (fallbackItem != null) {
                fallbackItem.a()
            } else {
                ColorValue.Unspecified
            }
            val texts2 = cy5.e(texts, fallbackItemIconColorFilter, 0L, null, null, 0L, 0, 0L, 16777214)
            val spacer = layout.o
            val spacer2 = if (spacer == null) {
                null
            } else {
                val placeholders = layout.i
                if (placeholders == null) {
                    null
                } else {
                    val threadName = ThreadName(layout.a)
                    val thumbnailBlob = layout.j
                    // An item is built only when layout.o, layout.i, layout.j and layout.n are all
                    // non-null; otherwise nothing is appended and false is returned.
                    if (thumbnailBlob == null || layout.n == null) {
                        null
                    } else {
                        // This clears bits 2 through 32 of layout.p and keeps the rest, e.g. 0x7
                        // becomes 0x3.
                        val modifierFlags = layout.p and 0x1fffffffcL.inv()
                        val it = threadName
                        val title = layout.c
                        val eventObj = layout
                        TimelineItem(
                            TimelineItemParams(it, texts2, emptyList(), layout.f, eventObj.e, eventObj.d, placeholders, spacer, title, modifierFlags),
                            ItemMeasure(
                                ItemRenderer(it, texts2, emptyList(), placeholders, title),
                                modifierFlags,
                                eventObj.f,
                                eventObj.d
                            ),
                            eventObj.l
                        )
                    }
                }
            }
            if (spacer2 != null) {
                other.add(spacer2)
            }
            return spacer2 != null
        }
        if (layoutDirection == 1) {
            val threadName = value as ThreadName
            val threadName2 = threadName.d
            val selection = outer.H
            if (selection != null) {
                // For the same thread as before nothing is passed on, but the three calls below
                // still run and true is returned.
                if (threadName2 == selection.b) {
                } else {
                    selection.b = threadName2
                    val filter2 = selection.d
                    filter2?.f(threadName2, outer.w, outer.x, outer.y, outer.z, outer.A, outer.B)
                }
            } else {
                // On the first selection, a TimelineState seeded from the owner's fields and from
                // R0().i is attached to a new filter, which becomes H.
                val source = TimelineFilter(outer.v, threadName2)
                val thread = TimelineState(
                    threadName2,
                    outer.w,
                    outer.x,
                    outer.y,
                    outer.z,
                    outer.A,
                    outer.B
                )
                thread.d(outer.R0().i)
                source.d = thread
                outer.H = source
            }
            ViewHelpers.s(outer)
            ub2.I(outer)
            bs3.E(outer)
            return true
        } else {
            val newColor = value as Boolean
            var changed = false
            val currentColor = outer.H
            // Without a filter there is nothing to update, so the calls are skipped and false is
            // returned.
            if (currentColor == null) {
                changed = false
            } else {
                currentColor.c = newColor
                ViewHelpers.s(outer)
                ub2.I(outer)
                bs3.E(outer)
                changed = true
            }
            return changed
        }
    }

}
