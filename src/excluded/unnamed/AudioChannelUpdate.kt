/*
 * Turns one incoming value into an event for sink, chosen by kind. Kinds 0 and 1 send a copy of
 * the channel with a new enabled flag or name. Kind 2 sends a volume change and every other kind a
 * gain change, each for the channel's stream index.
 */
package unnamed

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel

class AudioChannelUpdate(@JvmField val sink: Callback, @JvmField val channel: AudioChannel, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                sink.invoke(AudioChannelCopy(channel.copy(isEnabled = p1 as Boolean)))
            }
            1 -> {
                sink.invoke(AudioChannelCopy(channel.copy(name = p1 as String)))
            }
            2 -> {
                sink.invoke(VolumeChange(channel.streamIndex, (p1 as Number).toFloat()))
            }
            else -> {
                sink.invoke(GainChange(channel.streamIndex, (p1 as Number).toFloat()))
            }
        }
        return Unit
    }
}
