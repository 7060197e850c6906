/*
 * Pairs a song with an origin string in a Serializable object.
 */
package com.syvitro.kfandroid.karaoke

import com.syvitro.kfandroid.core.karaoke.Song

import java.io.Serializable

class InfoRequest(val song: Song, val origin: String ) : Serializable
