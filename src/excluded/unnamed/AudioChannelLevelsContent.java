/*
 * Renders one row of an indexed column of audio channels. For the channel at the given index, it
 * finds the level with the same stream index and builds four remembered callbacks that tie
 * onSelect to that channel. It then hands everything to ComposableDrawer.drawLevels. Every row
 * shares the channels and levels lists and onSelect. The composer's changed-flag checks decide
 * whether the row is drawn or skipped to its group end.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevel;

import java.util.Iterator;
import java.util.List;

public final class AudioChannelLevelsContent implements FourArgFunction {
    public final List channels;
    public final List levels;
    public final Mapper onSelect;

    public AudioChannelLevelsContent(List channels, List levels, Mapper onSelect) {

        this.channels = channels;
        this.levels = levels;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {

        ColumnScope columnScope = (ColumnScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty = changedFlags;
        // When the caller passed neither bit of mask 6 for the scope, the composer is asked and 4
        // (changed) or 2 (same) is recorded; the index is handled the same way below with 32 or
        // 16.
        if ((changedFlags & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only the low bit and the bits in 147 decide this. For example, with changedFlags 128 and
        // both arguments unchanged, dirty is 128|2|16 = 146, so the second argument is false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // An index outside channels makes List.get throw before any group is started.
            AudioChannel audioChannel = (AudioChannel) this.channels.get(index);
            composerImpl.startGroup(407701494);

            // Linear search for the first level whose stream index equals the channel's. With no
            // match, or an empty levels list, the level used is 0.0f.
            Iterator it = this.levels.iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((AudioLevel) next).getStreamIndex() == audioChannel.getStreamIndex()) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            AudioLevel audioLevel = (AudioLevel) found;
            float audioLevel2 = audioLevel != null ? audioLevel.getAudioLevel() : 0.0f;
            Mapper mapper = this.onSelect;
            // Each of the four blocks builds its AudioChannelUpdate, variants 0 to 3, only when
            // onSelect or the channel differs from the last pass or nothing is stored yet;
            // otherwise the stored instance is reused.
            boolean changed = composerImpl.changed(mapper) | composerImpl.changedValue(audioChannel);
            Object rememberedValue = composerImpl.rememberedValue();
            SentinelValue empty = ComposerCompanion.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new AudioChannelUpdate(mapper, audioChannel, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Mapper mapper2 = (Mapper) rememberedValue;
            boolean changed2 = composerImpl.changed(mapper) | composerImpl.changedValue(audioChannel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new AudioChannelUpdate(mapper, audioChannel, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Mapper mapper3 = (Mapper) rememberedValue2;
            boolean changed3 = composerImpl.changed(mapper) | composerImpl.changedValue(audioChannel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new AudioChannelUpdate(mapper, audioChannel, 2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Mapper mapper4 = (Mapper) rememberedValue3;
            boolean changed4 = composerImpl.changed(mapper) | composerImpl.changedValue(audioChannel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new AudioChannelUpdate(mapper, audioChannel, 3);
                composerImpl.updateRememberedValue(rememberedValue4);
            }

            ComposableDrawer.drawLevels(audioChannel, audioLevel2, mapper2, mapper3, mapper4, (Mapper) rememberedValue4, null, composerImpl, 0);

            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
