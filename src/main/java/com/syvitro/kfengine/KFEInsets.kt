package com.syvitro.kfengine

/**
 * Safe-area insets of a display surface: top, left, bottom and right.
 */
data class KFEInsets(val top: Float, val left: Float, val bottom: Float, val right: Float)
