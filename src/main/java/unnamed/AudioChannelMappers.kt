package unnamed

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioEffect

/**
 * The channel a stored AudioChannel row describes; its reverb and echo mix become the channel's
 * audio effect.
 */
fun AudioChannelEntity.toAudioChannel(): AudioChannel =
    AudioChannel(streamIndex, name, AudioEffect(reverbMix, echoMix), isActive, color)

/**
 * The AudioChannel row of a channel. The table has no nulls: a channel without a name is stored
 * with an empty one, and without an audio effect with both mixes at 0.
 */
fun AudioChannel.toEntity(): AudioChannelEntity =
    AudioChannelEntity(streamIndex, name ?: "", isActive, color, audioEffect?.reverbMix ?: 0f, audioEffect?.echoMix ?: 0f)
