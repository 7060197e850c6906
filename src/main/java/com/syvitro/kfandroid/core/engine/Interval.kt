/*
 * Immutable start and end values as doubles, compared by value.
 */
package com.syvitro.kfandroid.core.engine

data class Interval(val start: Double, val end: Double)
