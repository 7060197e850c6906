/*
 * Text and flags for the player's info screen. By default it is hidden, not CDG, and has empty
 * text.
 */
package com.syvitro.kfplayer

class KFPlayerInfoscreen(
        val visible: Boolean = false,
        val isCdg: Boolean = false,
        val title: String = "",
        val asMadeFamousBy: String = "",
        val sungBy: String = "",
        val artist: String = "",
        val singer: String = "",
        val legals: String = ""
)
