/*
 * Pairs a karaoke with its lyrics text in one immutable value.
 */
package com.syvitro.kfandroid.core.lyrics

import com.syvitro.kfandroid.core.karaoke.KFKaraoke

data class Lyrics constructor(val karaoke: KFKaraoke, val lyrics: String)
