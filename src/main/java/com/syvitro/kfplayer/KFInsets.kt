package com.syvitro.kfplayer

/**
 * Contains top, left, bottom and right insets.
 */
data class KFInsets(val top: Float, val left: Float, val bottom: Float, val right: Float)
