/*
 * Describes a span by its start, duration and an optional colour.
 */
package com.syvitro.kfplayer

data class KFEmphasizedInterval(
    val start: Float,
    val duration: Float,
    val color: Int?
)
