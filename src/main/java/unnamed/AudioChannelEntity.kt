package unnamed

/**
 * Row of the AudioChannel table: one stream of the engine's mix, with its name, whether it is
 * active, its colour and its reverb and echo mix levels.
 */
class AudioChannelEntity(
    @JvmField val streamIndex: Int,
    @JvmField val name: String,
    @JvmField val isActive: Boolean,
    @JvmField val color: Int,
    @JvmField val reverbMix: Float,
    @JvmField val echoMix: Float,
)
