/*
 * Pairs a Feature with a Float progress value and gets data-class equality and copying.
 */
package unnamed

data class ProgressableFeature(
    val progress: Float,
    val feature: Feature
)
