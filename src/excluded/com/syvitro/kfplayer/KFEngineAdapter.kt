/*
 * Implements every KFEngineListener callback with an empty body. A subclass then overrides only
 * the player and karaoke events it cares about and ignores the rest. The class is abstract, so it
 * is used only through such subclasses.
 */
package com.syvitro.kfplayer

import android.util.Pair

abstract class KFEngineAdapter : KFEngineListener {
    override fun onPlayerTimeChanged(oldTime: Double, newTime: Double) {}

    override fun onPlayerVolumeChanged(volumeType: KFTrackType, offset: Int, oldVolume: Double, newVolume: Double) {}

    override fun onPlayerTempoChanged(oldTempo: Double, newTempo: Double) {}

    override fun onPlayerPitchChanged(oldPitch: Double, newPitch: Double) {}

    override fun onPlayerStateChanged(newState: KFPlayerState) {}

    override fun onNotifyPlay(songId: Long) {}

    override fun onNotifySkip(songId: Long, time: Double) {}

    override fun onNotifyError(errorType: Long, errorMessage: String) {}

    override fun onKaraokeFinished() {}

    override fun onKaraokeCanStartStreaming() {}

    override fun onKaraokeXmlReady(xml: String) {}

    override fun onKaraokeLyricsRangeParsed(lyricsRanges: List<Pair<Double, Double>>) {}
}
