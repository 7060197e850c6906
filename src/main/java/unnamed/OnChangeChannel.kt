/*
 * Data class wrapping one AudioChannel, with equality and hashing taken from that channel.
 */
package unnamed

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel

data class OnChangeChannel(val channel: AudioChannel)
