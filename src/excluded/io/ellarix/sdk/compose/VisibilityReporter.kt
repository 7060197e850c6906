/*
 * Function object that forwards each visibility flag to onVisibilityChanged.
 */
package io.ellarix.sdk.compose

internal class VisibilityReporter(
    private val tracker: EllarixScreenTracker
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) = tracker.onVisibilityChanged(visible)
}
