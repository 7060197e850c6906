package com.syvitro.kfplayer

/**
 * Class containing lyrics range data which can be used for displaying lyrics.
 * @property start The start of the range.
 * @property duration The duration of the range.
 * @property color Color of the range.
 */
data class KFLyricsRange(val start: Float, val duration: Float, val color: Int)
