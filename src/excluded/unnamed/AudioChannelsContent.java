/*
 * Builds an inputs screen as a Compose lambda whose `classId` picks what it draws. Case 0 draws
 * the top bar and then passes `state.enabled` and an inner lambda to
 * `androidx.compose.animation.a.d`. That inner lambda is a second instance built with `classId` 1.
 * Case 1 turns `state.channels` into UI items and draws them with `InputsComposables.ChannelList`.
 * Both cases keep one click handler built from `eventHandler` in the composer's remembered slot.
 */
package unnamed;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;

import java.util.ArrayList;

public final class AudioChannelsContent implements TriFunction {
    public final int classId;
    public final AudioChannelsState state;
    public final ChannelSelectionState selection;
    public final Mapper eventHandler;

    /**
     * Sets `classId` to 0. Only the parameter order tells this constructor apart from the
     * `classId` 1 one below: here the `Mapper` comes before the selection, so swapping arguments
     * silently picks the other case.
     */
    public AudioChannelsContent(AudioChannelsState state, Mapper eventHandler, ChannelSelectionState selection) {
        this.classId = 0;
        this.state = state;
        this.eventHandler = eventHandler;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object contentScope, Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Mapper eventHandler = this.eventHandler;
        ChannelSelectionState selection = this.selection;
        AudioChannelsState state = this.state;
        // classId 0 draws the top bar and the animated channel list, otherwise the list itself
        switch (classId) {
            case 0:
                {
                    int changedFlags = (Integer) changedArg;
                    // The composer may skip only when bit 4 is set and bit 0 is clear. For
                    // example, flags 16 give `(16 & 0x11) == 16` and `mustExecute` false, while
                    // flags 17 give 17 and force execution.
                    boolean mustExecute = (changedFlags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedFlags & 1, mustExecute)) {
                        String title = InputsComposables.stringResource(composer, R.string.apps_inputs);
                        boolean enabled = state.enabled;
                        boolean changed = composer.changed(eventHandler);
                        Object onBack = composer.rememberedValue();
                        // The handler is rebuilt only when the composer reports `eventHandler` as
                        // changed or nothing has been stored yet. Otherwise the same instance is
                        // reused, so `TopBar` keeps getting an equal callback across
                        // recompositions.
                        if (changed || onBack == empty) {
                            onBack = new PluralCreator(2, eventHandler);
                            composer.updateRememberedValue(onBack);
                        }
                        TopBars.TopBar(title, null, enabled, null, false, false, null, (Mapper) onBack, composer, 0, 122);
                        // The inner lambda is built through the three-argument constructor with
                        // selection before `eventHandler`, which gives `classId` 1, so it runs the
                        // `default` branch below.
                        androidx.compose.animation.a.d(state.enabled, null, null, null, null,
                                ComposableLambdas.rememberComposableLambda(1491958905, new AudioChannelsContent(state, selection, eventHandler), composer), composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    Iterable channels = state.channels;
                    ArrayList channelUis = new ArrayList<>(IterableUtil.collectionSizeOrDefault(channels, 10));
                    // Each channel is converted in iteration order, so `channelUis` matches
                    // `state.channels` one to one.
                    for (AudioChannel channel : (Iterable<AudioChannel>) channels) {
                        channelUis.add(ViKeyboardKt.toChannelUi(channel));
                    }
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    boolean changed = composer.changed(eventHandler);
                    Object onChannelClick = composer.rememberedValue();
                    // This uses the same remember-or-rebuild rule as the top bar's handler, but it
                    // builds a different `PluralCreator` variant for channel clicks.
                    if (changed || onChannelClick == empty) {
                        onChannelClick = new PluralCreator(5, eventHandler);
                        composer.updateRememberedValue(onChannelClick);
                    }
                    InputsComposables.ChannelList(channelUis, selection, (Mapper) onChannelClick, composer, 0);
                    return result;
                }
        }
    }

    /**
     * Sets `classId` 1, the channel-list case. Here `ChannelSelectionState` comes before `Mapper`,
     * the reverse of the first constructor.
     */
    public AudioChannelsContent(AudioChannelsState state, ChannelSelectionState selection, Mapper eventHandler) {
        this.classId = 1;
        this.state = state;
        this.selection = selection;
        this.eventHandler = eventHandler;
    }
}
