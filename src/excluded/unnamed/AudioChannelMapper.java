/*
 * Maps audio channels to UI values: a fixed palette of six color resources that a composable
 * resolves to colors, and a conversion of an AudioChannel into a ChannelUi labelled by its name or
 * stream index.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel;

import java.util.ArrayList;
import java.util.List;

public abstract class AudioChannelMapper {
    public static final List channelColors = ChannelFactory.listOf(new Integer[]{R.color.lifeBlueElectric, R.color.lifePink, R.color.lifeGreen, R.color.lifePurplePale, R.color.lifeBluePale, R.color.lifeCorail});

    public static final ArrayList rememberChannelColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened with this fixed key is closed by end(false) below, so the two calls
        // must stay paired on every path.
        composerImpl.startReplaceGroup(1924739746);
        List list = channelColors;
        ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(list, 10));
        for (Number number : (Iterable<Number>) list) {
            arrayList.add(new ColorValue(CoroutineLauncher.colorResource(composerImpl, number.intValue())));
        }
        composerImpl.end(false);
        return arrayList;
    }

    public static final ChannelUi toChannelUi(AudioChannel audioChannel) {
        String displayName = audioChannel.getName();
        // A named channel shows its name as plain text; an unnamed one is labelled from
        // kps_microphone and the one-based stream index, so stream index 0 gives "1" as the second
        // part.
        return new ChannelUi(audioChannel.getStreamIndex(), displayName != null ? new TextFormatUI.Plain(displayName) : new TextFormatUI.ResourceStringFormat("%s %s", CollectionUtils.listOf(new Object[]{Integer.valueOf(R.string.kps_microphone), String.valueOf(audioChannel.getStreamIndex() + 1)})), audioChannel.isActive(), audioChannel.getColor());
    }
}
