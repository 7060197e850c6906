package com.syvitro.kfengine

/**
 * Defines a highlight interval
 * Highlight interval are data points over a timeline in which each interval has a start time and duration
 * [start] starting time
 * [duration] duration for which the interval is displayed.
 * [color] (optional) color of the interval
 */
data class KFEHighlightInterval(
    val start: Float,
    val duration: Float,
    val color: Int?
)
