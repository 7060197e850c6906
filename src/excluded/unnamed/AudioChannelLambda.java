/*
 * Captures an audio channel, a gain, four mappers, a modifier and a flags value, so that a later
 * two-argument call redraws that channel through ComposableDrawer.drawChannel with the captured
 * arguments and the composer it is handed.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;

public final class AudioChannelLambda implements Function2 {
    public final AudioChannel channel;
    public final float gain;
    public final Mapper mapper1;
    public final Mapper mapper2;
    public final Mapper mapper3;
    public final int flags;
    public final Mapper mapper4;
    public final Modifier2 modifier;

    public AudioChannelLambda(AudioChannel audioChannel, float f, Mapper mapper, Mapper mapper2, Mapper mapper3, Mapper mapper4, Modifier2 modifier2, int i) {
        this.channel = audioChannel;
        this.gain = f;
        this.mapper1 = mapper;
        this.mapper2 = mapper2;
        this.mapper3 = mapper3;
        this.mapper4 = mapper4;
        this.modifier = modifier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The incoming changed argument is only checked for null; the flags passed on come from
        // the captured value with bit 0 forced on, so flags 4 becomes 5 before updateChangedFlags.
        int changed2 = SharedUtils.updateChangedFlags(flags | 1);
        ComposableDrawer.drawChannel(channel, gain, mapper1, mapper2, mapper3, mapper4, modifier, composer, changed2);
        return Unit.INSTANCE;
    }
}
