/*
 * Function object that forwards each first-draw callback to onFirstDraw.
 */
package io.ellarix.sdk.compose

internal class FirstDrawReporter(
    private val tracker: EllarixScreenTracker
) : () -> Unit {
    override fun invoke() = tracker.onFirstDraw()
}
