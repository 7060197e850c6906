/*
 * A single three-argument function object whose behaviour is chosen by branchIndex. Cases 0 to 7
 * are composable content blocks: a named track-volume slider, a themed wrapper, an expandable
 * hardware-info header, a builder-driven content list, a device panel with audio figures, a
 * labelled switch row, a lyrics text block and a history list. Each of these skips work when the
 * composer says nothing changed. Case 8 instead sets a resolved typeface span on a Spannable
 * range, and the default case returns a modifier carrying a remembered pointer-input handler. The
 * two captured objects take a different meaning in each case.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.song.SongTrack;
import com.syvitro.kfandroid.data.model.song.TrackType;
import com.syvitro.kfandroid.history.component.HistoryListContent;
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceAudioCapabilities;
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo;
import com.syvitro.kfandroid.settings.ui.SettingsNavHostKt;
import com.syvitro.kfandroid.settings.ui.audio.AudioSettingsComposableKt;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The three invoke arguments depend on the case. In cases 0 to 7 they are a scope, the composer
 * and an int of change flags. In case 8 they are a span style with start and end offsets. In the
 * default case they are a receiver, the composer and an int that is only unboxed.
 */
public final class ComposeContentLambda2 implements ju1 {
    /**
     * Cast per case: Volume (0), KeyValueSizeProvider (1), og3 state (2), ContentSlot (3), zc3
     * modifier (4), label String (5), LyricsBlock (6), ArrayList of items (7), Spannable (8), va3
     * (default). A value of another type fails with a ClassCastException inside invoke.
     */
    public final Object capturedArg;
    /**
     * Cast per case: a wt1 callback (0), composable content (1 and 7), DeviceInfo (2 and 4), a
     * builder block (3), og3 checked state (5), a text String (6), a zc span context (8), and a
     * tf3 key (default).
     */
    public final Object capturedValue;
    /**
     * Values 0 to 8 select a named case, and any other value runs the default pointer-input case.
     */
    public final int branchIndex;

    /**
     * Fixes the branch to 3. Note that the parameter order here is value then argument, which is
     * the reverse of the general constructor, and the values are stored to match the casts in case
     * 3.
     */
    public ComposeContentLambda2(wt1 builderBlock, ContentSlot slot) {
        branchIndex = 3;
        this.capturedValue = builderBlock;
        this.capturedArg = slot;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int branch = this.branchIndex;
        yl top = dm.c;
        xl start = dm.a;
        wc3 modifier = wc3.b;
        // Each cached object below is created and stored with i0 only when composer.L() returns
        // this marker, or when one of its keys reported a change. Otherwise the stored instance is
        // reused.
        di4 empty = hh0.a;
        k96 unit = k96.a;
        Object capturedValue = this.capturedValue;
        Object capturedArg = this.capturedArg;
        // i stays 0 and serves as the false value for shouldRun and as the fallback font style in
        // case 8.
        int i = 0;
        switch (branch) {
            case 0:
                {
                    Volume volume = (Volume) capturedArg;
                    wt1 onChange = (wt1) capturedValue;
                    so2 scope = (so2) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    // changed is false only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, flags 16 gives false, while 17 or 0 give true.
                    boolean changed = (flags & 0x11) != 16;
                    cv1 composer = (cv1) composerArg;
                    // When O returns false, the case calls R and emits nothing.
                    if (composer.O(flags & 1, changed)) {
                        SongTrack track = volume.track;
                        // Opens a group keyed by the track id, which the final p(false) of this
                        // case closes.
                        composer.V(-392466992, track.getId());
                        String name = track.name;
                        // A track with no name falls back to a string resource: the CHOIR type
                        // uses the background-vocal word, and every other type uses the lead word.
                        if (name == null) {
                            // Both arms open a group with a different key, so the p(false) after
                            // the if always has one group to close.
                            composer.Y(-392463510);
                            TrackType type = track.type;
                            Resources resources = (Resources) composer.j(AndroidCompositionLocals_androidKt.c);
                            type.getClass();
                            resources.getClass();
                            int nameRes;
                            switch (type) {
                                case CHOIR:
                                    nameRes = R.string.kfm_word_background_vocal;
                                    break;
                                default:
                                    nameRes = R.string.kfm_word_lead;
                                    break;
                            }
                            name = resources.getString(nameRes);
                            name.getClass();
                        } else {
                            composer.Y(-392464812);
                        }
                        composer.p(false);
                        // The slider works in percent, so a stored value of 0.75 is shown as 75.
                        float percent = volume.value * 100.0F;
                        Integer iconRes = track.iconRes;
                        // The item modifier is remembered per track id, with 6 passed as the flags
                        // value.
                        zc3 itemModifier = SettingsNavHostKt.rememberItemModifier(modifier, track.getId(), composer, 6);
                        // The change callback is rebuilt whenever either onChange or the volume
                        // object changed; otherwise the stored SwitchFunction is reused.
                        boolean invalid = composer.f(onChange) | composer.h(volume);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new SwitchFunction(4, onChange, volume);
                            composer.i0(remembered);
                        }
                        wt1 onValueChange = (wt1) remembered;
                        Integer steps = 5;
                        // The slider gets the name, the percent, the rebuilt callback, the shared
                        // volumeRange, the track icon and 5 steps.
                        FragmentViewBinding.SliderSetting(name, itemModifier, percent, onValueChange,
                                AudioSettingsComposableKt.volumeRange, iconRes, steps, false, composer, 1597440, 128);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    KeyValueSizeProvider provider = (KeyValueSizeProvider) capturedArg;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) capturedValue;
                    qz scope = (qz) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    boolean changed = (flags & 0x11) != 16;
                    cv1 composer = (cv1) composerArg;
                    if (composer.O(flags & 1, changed)) {
                        // Reads the m style from the value provided under m56.a, and passes it
                        // with a remembered ThemedContentLambda that wraps the provider and the
                        // content.
                        gx5.a(((i56) composer.j(m56.a)).m,
                                rj0.V(311252164, new ThemedContentLambda(0, provider, content), composer), composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    og3 expanded = (og3) capturedArg;
                    DeviceInfo deviceInfo = (DeviceInfo) capturedValue;
                    wc0 scope = (wc0) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipFlag = flags & 1;
                    cv1 composer = (cv1) composerArg;
                    if (composer.O(skipFlag, changed)) {
                        // Builds a column padded by 16 holding a clickable header row followed by
                        // animated details.
                        zc3 paddedModifier = mx3.G(modifier, 16.0F);
                        mw alignStart = ki0.u;
                        vc0 columnPolicy = tc0.a(top, alignStart, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        k04 columnLocals = composer.l();
                        zc3 columnModifier = androidx.compose.ui.b.c(composer, paddedModifier);
                        eh0.c.getClass();
                        tt1 nodeFactory = androidx.compose.ui.node.d.b;
                        // b0 starts a layout node: when composer.S is true a node is made from
                        // nodeFactory, otherwise l0 is called instead. The qb2 calls then apply
                        // the measure policy, locals, compound hash, key and modifier in that
                        // order, and every nested row and column below repeats the sequence.
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        hu1 setMeasurePolicy = androidx.compose.ui.node.d.f;
                        qb2.L(composer, setMeasurePolicy, columnPolicy);
                        hu1 setLocals = androidx.compose.ui.node.d.e;
                        qb2.L(composer, setLocals, columnLocals);
                        Integer columnHashKey = columnHash;
                        hu1 setHash = androidx.compose.ui.node.d.g;
                        qb2.L(composer, setHash, columnHashKey);
                        wt1 setKey = androidx.compose.ui.node.d.h_2;
                        qb2.K(composer, setKey);
                        hu1 setModifier = androidx.compose.ui.node.d.d;
                        qb2.L(composer, setModifier, columnModifier);
                        // The header fills the full width so the whole row responds to clicks.
                        zc3 fullWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            // The toggle is remembered without keys, so it is built once per slot
                            // around the expanded state first seen.
                            remembered = new StateSetter(expanded, 3);
                            composer.i0(remembered);
                        }
                        tt1 onToggle = (tt1) remembered;
                        qj5 expandedState = expanded;
                        zc3 clickableModifier = androidx.compose.foundation.e.b(fullWidth, false, null, onToggle, 15);
                        nw centerVertically = ki0.s;
                        ht4 headerPolicy = gt4.a(dm.f, centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.T);
                        k04 headerLocals = composer.l();
                        zc3 headerModifier = androidx.compose.ui.b.c(composer, clickableModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        qb2.L(composer, setMeasurePolicy, headerPolicy);
                        qb2.L(composer, setLocals, headerLocals);
                        // nt3.x receives the hash together with setHash and setKey, the two steps
                        // that the outer column performs through separate qb2 calls.
                        nt3.x(headerHash, composer, setHash, composer, setKey);
                        qb2.L(composer, setModifier, headerModifier);
                        ht4 titleRowPolicy = gt4.a(start, centerVertically, composer, 48);
                        int titleRowHash = Long.hashCode(composer.T);
                        k04 titleRowLocals = composer.l();
                        zc3 titleRowModifier = androidx.compose.ui.b.c(composer, modifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        qb2.L(composer, setMeasurePolicy, titleRowPolicy);
                        qb2.L(composer, setLocals, titleRowLocals);
                        nt3.x(titleRowHash, composer, setHash, composer, setKey);
                        qb2.L(composer, setModifier, titleRowModifier);
                        i42.a(hm3.u(), "Hardware Info", null, 0L, composer, 48, 12);
                        // ga2.g places an element sized by b.l(modifier, 8.0F) between the icon
                        // and the text column.
                        ga2.g(composer, androidx.compose.foundation.layout.b.l(modifier, 8.0F));
                        vc0 textColumnPolicy = tc0.a(top, alignStart, composer, 0);
                        int textColumnHash = Long.hashCode(composer.T);
                        k04 textColumnLocals = composer.l();
                        zc3 textColumnModifier = androidx.compose.ui.b.c(composer, modifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        qb2.L(composer, setMeasurePolicy, textColumnPolicy);
                        qb2.L(composer, setLocals, textColumnLocals);
                        nt3.x(textColumnHash, composer, setHash, composer, setKey);
                        qb2.L(composer, setModifier, textColumnModifier);
                        c81 localTypography = n56.a;
                        cy5 titleStyle = ((j56) composer.j(localTypography)).h;
                        hx5.b("Hardware Informations", null, 0L, 0L, hq1.m, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572870, 0, 131006);
                        // Builds the subtitle from the model and SDK: a model X1 with SDK 34 reads
                        // "X1 (SDK 34)".
                        hx5.b(deviceInfo.getDeviceModel() + " (SDK " + deviceInfo.getSdkVersion() + ")", null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, ((j56) composer.j(localTypography)).l,
                                composer, 0, 0, 131070);
                        // Closes the text column, then the title row. Each b0 in this case is
                        // matched by one p(true).
                        composer.p(true);
                        composer.p(true);
                        // The icon and its description both follow the expanded flag: ub2.z() with
                        // "Collapse" while expanded, and qb2.y() with "Expand" otherwise.
                        i42.a(((Boolean) expandedState.getValue()).booleanValue() ? ub2.z() : qb2.y(),
                                ((Boolean) expandedState.getValue()).booleanValue() ? "Collapse" : "Expand", null, 0L,
                                composer, 0, 12);
                        composer.p(true);
                        // The expanded flag drives an animated block whose content is
                        // DeviceDetailsLambda over the same deviceInfo.
                        androidx.compose.animation.a.e((Boolean) expandedState.getValue(), null, null, null, null,
                                rj0.V(1666771072, new DeviceDetailsLambda(deviceInfo, 1), composer), composer, 1572870);
                        // Closes the outer padded column.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    wt1 builderBlock = (wt1) capturedValue;
                    ContentSlot contentSlot = (ContentSlot) capturedArg;
                    wc0 scope = (wc0) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    boolean changed = (flags & 0x11) != 16;
                    int skipFlag = flags & 1;
                    cv1 composer = (cv1) composerArg;
                    if (composer.O(skipFlag, changed)) {
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            // The builder is remembered, so the same instance survives
                            // recompositions. Entries from the previous pass would otherwise still
                            // be present when builderBlock runs.
                            remembered = new ContentBuilder();
                            composer.i0(remembered);
                        }
                        ContentBuilder contentBuilder = (ContentBuilder) remembered;
                        // Rebuild the entries on every recomposition before rendering them
                        contentBuilder.entries.clear();
                        builderBlock.invoke(contentBuilder);
                        // The freshly rebuilt entries are rendered into the captured slot.
                        contentBuilder.render(contentSlot, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    zc3 panelModifier = (zc3) capturedArg;
                    DeviceInfo deviceInfo = (DeviceInfo) capturedValue;
                    wc0 scope = (wc0) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipFlag = flags & 1;
                    cv1 composer = (cv1) composerArg;
                    if (composer.O(skipFlag, changed)) {
                        // The caller's panelModifier is widened to full width, and one column node
                        // holds all the rows; the final p(true) closes it.
                        zc3 fullWidth = androidx.compose.foundation.layout.b.c(panelModifier, 1.0F);
                        vc0 columnPolicy = tc0.a(top, ki0.u, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        k04 columnLocals = composer.l();
                        zc3 columnModifier = androidx.compose.ui.b.c(composer, fullWidth);
                        eh0.c.getClass();
                        tt1 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        qb2.L(composer, androidx.compose.ui.node.d.f, columnPolicy);
                        qb2.L(composer, androidx.compose.ui.node.d.e, columnLocals);
                        Integer columnHashKey = columnHash;
                        qb2.L(composer, androidx.compose.ui.node.d.g, columnHashKey);
                        qb2.K(composer, androidx.compose.ui.node.d.h_2);
                        qb2.L(composer, androidx.compose.ui.node.d.d, columnModifier);
                        gx5.b("Device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((j56) composer.j(n56.a)).g, composer, 6, 0, 65534);
                        DeviceInfoPanelKt.InfoRow("Model", deviceInfo.getDeviceModel(), composer, 6);
                        DeviceInfoPanelKt.InfoRow("Info", deviceInfo.getDeviceInfo(), composer, 6);
                        // The OS row combines the OS version and the SDK level in the form
                        // "Android <version> (SDK <level>)".
                        DeviceInfoPanelKt.InfoRow("OS",
                                "Android " + deviceInfo.getOsVersion() + " (SDK " + deviceInfo.getSdkVersion() + ")",
                                composer, 6);
                        cy5 sectionStyle = ((i56) composer.j(m56.a)).m;
                        hq1 sectionWeight = hq1.m;
                        wc3 companion = wc3.b;
                        // The Audio title uses the m style, the hq1.m weight and a modifier from
                        // mx3.J with the value 8.
                        gx5.b("Audio", mx3.J(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, sectionWeight, null, 0L,
                                null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 196614, 0, 65500);
                        DeviceAudioCapabilities capabilities = deviceInfo.getCapabilities();
                        zc3 flowModifier = mx3.J(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        ue1 horizontalAlignment = new ue1(4);
                        am horizontalSpacing = new am(4.0F, horizontalAlignment);
                        ue1 verticalAlignment = new ue1(4);
                        // Lays out capability items from LambdaDispatcher2(7, capabilities) in a
                        // flow with spacing 4 in both directions.
                        pn1.b(flowModifier, horizontalSpacing, new am(4.0F, verticalAlignment), null, 0, 0,
                                rj0.V(1419762491, new LambdaDispatcher2(7, capabilities), composer), composer, 1572864,
                                56);
                        // Units are appended as text: a native rate of 48000 shows "48000 Hz", and
                        // a recommended buffer of 256 shows "256 frames".
                        DeviceInfoPanelKt.InfoRow("Native sample rate", capabilities.getNativeSampleRate() + " Hz",
                                composer, 6);
                        DeviceInfoPanelKt.InfoRow("Frames per buffer",
                                String.valueOf(capabilities.getNativeFramesPerBuffer()), composer, 6);
                        DeviceInfoPanelKt.InfoRow("Recommended buffer",
                                capabilities.getRecommendedBufferSize() + " frames", composer, 6);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    String label = (String) capturedArg;
                    qj5 checkedState = (og3) capturedValue;
                    wc0 scope = (wc0) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    // Same test as changed in the other cases, but kept as an int: 1 means run,
                    // and i (0) means the composer may skip.
                    int shouldRun = (flags & 0x11) != 16 ? 1 : i;
                    int skipFlag = flags & 1;
                    cv1 composer = (cv1) composerArg;
                    if (composer.O(skipFlag, shouldRun != 0)) {
                        // A full-width row padded by 8 holds the label, then the switch.
                        zc3 rowModifier = mx3.G(androidx.compose.foundation.layout.b.c(modifier, 1.0F), 8.0F);
                        ht4 rowPolicy = gt4.a(start, ki0.s, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        k04 rowLocals = composer.l();
                        zc3 materializedRow = androidx.compose.ui.b.c(composer, rowModifier);
                        eh0.c.getClass();
                        tt1 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        qb2.L(composer, androidx.compose.ui.node.d.f, rowPolicy);
                        qb2.L(composer, androidx.compose.ui.node.d.e, rowLocals);
                        Integer rowHashKey = rowHash;
                        qb2.L(composer, androidx.compose.ui.node.d.g, rowHashKey);
                        qb2.K(composer, androidx.compose.ui.node.d.h_2);
                        qb2.L(composer, androidx.compose.ui.node.d.d, materializedRow);
                        cy5 labelStyle = ((j56) composer.j(n56.a)).k;
                        gx5.b(label, new kn2(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 0, 0, 65532);
                        boolean checked = (Boolean) checkedState.getValue();
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            // The switch callback is remembered once, with no keys, and is built
                            // from 9 alone without the checked state.
                            remembered = new LambdaRunner(9);
                            composer.i0(remembered);
                        }
                        wt1 onCheckedChange = (wt1) remembered;
                        long checkedColor = ((ic0) composer.j(mc0.a)).B;
                        long defaultColor = ac0.i;
                        // Of the 16 colour slots, only the sixth takes checkedColor (field B of
                        // the mc0.a value); every other slot uses ac0.i.
                        br5.a(checked, onCheckedChange, null, false,
                                qe2.s((hc0) composer.j(lc0.a))
                                .a(defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, checkedColor,
                                        defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                                        defaultColor, defaultColor, defaultColor, defaultColor, defaultColor),
                                composer, 48, 92);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    LyricsBlock lyricsBlock = (LyricsBlock) capturedArg;
                    String text = (String) capturedValue;
                    jt4 scope = (jt4) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    int shouldRun = (flags & 0x11) != 16 ? 1 : i;
                    int skipFlag = flags & 1;
                    cv1 composer = (cv1) composerArg;
                    if (composer.O(skipFlag, shouldRun != 0)) {
                        zc3 fullWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
                        // Full-width text built by nt3.o from the block title, a newline and the
                        // captured text, with qt5(3) as one style argument.
                        gx5.b(nt3.o(lyricsBlock.title, "\n", text), fullWidth, 0L, 0L, null, null, 0L, new qt5(3), 0L,
                                0, false, 0, 0, null, null, composer, 48, 0, 130556);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    ArrayList items = (ArrayList) capturedArg;
                    androidx.compose.runtime.internal.a itemContent = (androidx.compose.runtime.internal.a) capturedValue;
                    qz scope = (qz) o;
                    ih0 composerArg = (ih0) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipFlag = flags & 1;
                    cv1 composer = (cv1) composerArg;
                    if (composer.O(skipFlag, changed)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        // The history list fills the maximum size, with mx3.k(5) as spacing.
                        mv3 spacing = mx3.k(5);
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            // The item key lambda is remembered once, with no keys.
                            remembered = new ItemKeyLambda(0);
                            composer.i0(remembered);
                        }
                        // Each item is drawn by HistoryListContent wrapping itemContent.
                        qb2.c(fillMaxSize, null, items, (wt1) remembered, spacing, mx3.d_2,
                                rj0.V(104099546, new HistoryListContent(itemContent), composer), composer, 14355462, 2);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    Spannable spannable = (Spannable) capturedArg;
                    zc spanContext = (zc) capturedValue;
                    uh5 spanStyle = (uh5) o;
                    int spanStart = (Integer) o1;
                    int spanEnd = (Integer) o2;
                    jp1 fontFamily = spanStyle.f;
                    hq1 styleWeight = spanStyle.c;
                    // Missing style parts get defaults before lookup: weight hq1.g, style 0 and
                    // synthesis 65535.
                    hq1 fontWeight = styleWeight == null ? hq1.g : styleWeight;
                    fq1 styleFontStyle = spanStyle.d;
                    int fontStyle = styleFontStyle != null ? styleFontStyle.a : i;
                    gq1 styleSynthesis = spanStyle.e;
                    int fontSynthesis = styleSynthesis != null ? styleSynthesis.a : 65535;
                    ad fontState = (ad) spanContext.d;
                    // The typeface is resolved through the font resolver held in the context's l
                    // field.
                    f56 resolved = ((kp1) fontState.l).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    if (!(resolved instanceof f56)) {
                        fd4 previous = fontState.q;
                        Object value = (fontState.q = new fd4(resolved, previous)).h_2;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = resolved.a;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the range does not take this typeface.
                    spannable.setSpan(new jq0(1, typeface), spanStart, spanEnd, 33);
                    return unit;
                }
            default:
                {
                    va3 handlerState = (va3) capturedArg;
                    tf3 pointerKey = (tf3) capturedValue;
                    zc3 receiver = (zc3) o;
                    ih0 composerArg = (ih0) o1;
                    ((Integer) o2).getClass();
                    cv1 composer = (cv1) composerArg;
                    // Opens a group that the p(false) before the return closes. This case returns
                    // a modifier, not unit.
                    composer.Y(-102778667);
                    Object rememberedScope = composer.L();
                    if (rememberedScope == empty) {
                        // A coroutine scope is remembered once for the handler to use.
                        rememberedScope = nq0.q(EmptyCoroutineContext.a, composer);
                        composer.i0(rememberedScope);
                    }
                    zo0 coroutineScope = (zo0) rememberedScope;
                    Object rememberedHolder = composer.L();
                    if (rememberedHolder == empty) {
                        // The holder starts as null and is shared by the effect and the handler.
                        rememberedHolder = androidx.compose.runtime.l.g(null);
                        composer.i0(rememberedHolder);
                    }
                    og3 holder = (og3) rememberedHolder;
                    // latestState is obtained from handlerState through l.l on each composition.
                    og3 latestState = androidx.compose.runtime.l.l(handlerState, composer);
                    boolean keyChanged = composer.f(pointerKey);
                    Object rememberedEffect = composer.L();
                    // The effect lambda is rebuilt only when pointerKey changes, and nq0.b runs it
                    // keyed by that same key.
                    if (keyChanged || rememberedEffect == empty) {
                        rememberedEffect = new LambdaDispatcher(23, holder, pointerKey);
                        composer.i0(rememberedEffect);
                    }
                    nq0.b(pointerKey, (wt1) rememberedEffect, composer);
                    // The handler is rebuilt when the scope, the key or latestState change, so it
                    // never keeps an old key.
                    boolean invalid = composer.h(coroutineScope) | composer.f(pointerKey) | composer.f(latestState);
                    Object rememberedHandler = composer.L();
                    if (invalid || rememberedHandler == empty) {
                        rememberedHandler = new androidx.compose.foundation.text.f(coroutineScope, holder, pointerKey,
                                latestState);
                        composer.i0(rememberedHandler);
                    }
                    // Attaches the handler to wc3.b, keyed by pointerKey, and returns the
                    // resulting modifier.
                    zc3 result = lq5.a(modifier, pointerKey, (PointerInputEventHandler) rememberedHandler);
                    composer.p(false);
                    return result;
                }
        }
    }

    /**
     * General constructor: any index is accepted, and values outside 0 to 8 select the default
     * case.
     */
    public ComposeContentLambda2(int branchIndex, Object capturedArg, Object capturedValue) {
        this.branchIndex = branchIndex;
        this.capturedArg = capturedArg;
        this.capturedValue = capturedValue;
    }
}
