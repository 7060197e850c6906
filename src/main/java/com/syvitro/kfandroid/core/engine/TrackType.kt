/*
 * Fixed set of three track kinds; each Volume carries one.
 */
package com.syvitro.kfandroid.core.engine

enum class TrackType { CHOIR, LEAD1, LEAD2 }
