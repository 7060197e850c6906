/*
 * Immutable level for one track type, with an optional name.
 */
package com.syvitro.kfandroid.core.engine

data class Volume(val type: TrackType, val name: String?, val value: Double)
