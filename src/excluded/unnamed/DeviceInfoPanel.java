/*
 * Composable lambda body that renders audio details for one DeviceInfo, and the kind passed at
 * construction picks between two bodies. Kind 0 only calls DeviceInfoCard, and it skips the group
 * when the composer reports no change. Any other kind emits a padded column by hand. The column
 * holds a divider, a titled row of four capability chips, then titled groups of native audio
 * parameters and device identity, separated by SetupLayoutNode calls. Each layout node is started,
 * given its setters in a fixed order, and closed with end(true).
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt;

public final class DeviceInfoPanel implements TriFunction {
    public final int kind;
    public final DeviceInfo deviceInfo;

    public DeviceInfoPanel(DeviceInfo deviceInfo, int kind) {
        this.kind = kind;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final DeviceInfo deviceInfo = this.deviceInfo;
        switch (kind) {
            case 0: {
                final ContentScope contentScope = (ContentScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int intValue = (Integer) changedArg;
                contentScope.getClass();
                // dirtyBits is 16 only when bit 4 is set and bit 0 is clear, and every other
                // combination sets changed. For example, changedArg 16 gives unchanged, while 17
                // gives 0x11 and so changed.
                final int dirtyBits = intValue & 0x11;
                final boolean changed = dirtyBits != 16;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute receives bit 0 and the changed flag. When it returns false, the
                // group is skipped and the card is not called again.
                if (composerImpl.shouldExecute(intValue & 0x1, changed)) {
                    ComplexAudioComposableKt.DeviceInfoCard(deviceInfo, (Composer)composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ColumnScope columnScope = (ColumnScope) scopeArg;
                final Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                columnScope.getClass();
                final Modifier modifier = Modifier.INSTANCE;
                // Column modifier with 16dp of top padding.
                final Modifier2 paddedModifier = KtxHelpers.padding(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                // Column measure policy: children spaced 12dp apart and aligned to the top.
                final MeasurePolicyResult columnPolicy = LayoutRowPolicy.measurePolicy(new SpacedArrangement((float)12.0f, new CoroutineErrors(4)), AppUtils.VerticalTop, composer2, 6);
                final ComposerImpl columnComposer = (ComposerImpl) composer2;
                // The key hash and the local map are read before the node starts, so they can be
                // set on the node below.
                final int hashCodeImpl = Long.hashCode(columnComposer.compoundKeyHash);
                final CompositionLocal localMap = columnComposer.currentCompositionLocalMap();
                final Modifier2 columnModifier = androidx.compose.ui.b.c((Composer)composer2, paddedModifier);
                LayoutNodeConstants.DEFAULT.getClass();
                final Function0 nodeFactory = androidx.compose.ui.node.d.b;
                final ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When the composer is inserting, a new node comes from nodeFactory; otherwise the
                // existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                }
                else {
                    composerImpl.useNode();
                }
                final Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                // The setters run in this order on every pass: setMeasurePolicy, setLocalMap,
                // setKeyHash, the keyHashUpdate step, then setModifier.
                CoroutineUtils.setProperty((Composer)composer2, setMeasurePolicy, (Object)columnPolicy);
                final Function2 setLocalMap = androidx.compose.ui.node.d.e;
                CoroutineUtils.setProperty((Composer)composer2, setLocalMap, (Object)localMap);
                Integer value = (Integer)(Object)hashCodeImpl;
                final Function2 setKeyHash = androidx.compose.ui.node.d.g;
                CoroutineUtils.setProperty((Composer)composer2, setKeyHash, value);
                final Mapper keyHashUpdate = androidx.compose.ui.node.d.h_2;
                CoroutineUtils.applyUpdate((Composer)composer2, keyHashUpdate);
                final Function2 setModifier = androidx.compose.ui.node.d.d;
                CoroutineUtils.setProperty((Composer)composer2, setModifier, (Object)columnModifier);
                // The divider is emitted first, before any section title.
                CloseableUtil.divider(null, 0.0f, 0L, (Composer)composer2, 0, 7);
                final PolicyConfig themeLocal = ThemeLocal2.LOCAL;
                // The title style is read from ThemeLocal2.LOCAL on each pass, and each later
                // title reads it again.
                final Anchor titleStyle = ((Theme)composerImpl.consume(themeLocal)).titleStyle;
                final FontWeight fontWeight = FontWeight.TITLE;
                ComposeRenderHelpers.renderTextButton("Audio features", null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, (Anchor)titleStyle, (Composer)composer2, 1572870, 0, 131006);
                final Modifier2 fullWidthModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0f);
                // Row policy for the chips: 8dp spacing, starting at the horizontal start, inside
                // a full-width modifier.
                final RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement((float)8.0f, new CoroutineErrors(4)), AppUtils.HorizontalStart, (Composer)composer2, 6);
                final int hashCodeImpl2 = Long.hashCode(composerImpl.compoundKeyHash);
                final CompositionLocal rowLocalMap = composerImpl.currentCompositionLocalMap();
                final Modifier2 rowModifier = androidx.compose.ui.b.c((Composer)composer2, fullWidthModifier);
                // Same node sequence as the column, reusing its nodeFactory and setters with the
                // row's own values.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                }
                else {
                    composerImpl.useNode();
                }
                CoroutineUtils.setProperty((Composer)composer2, setMeasurePolicy, (Object)rowPolicy);
                CoroutineUtils.setProperty((Composer)composer2, setLocalMap, (Object)rowLocalMap);
                CoroutineUtils.setProperty((Composer)composer2, setKeyHash, (Object)hashCodeImpl2);
                CoroutineUtils.applyUpdate((Composer)composer2, keyHashUpdate);
                CoroutineUtils.setProperty((Composer)composer2, setModifier, (Object)rowModifier);
                // Each chip shows one boolean capability of the device.
                ComplexAudioComposableKt.StatusChip("Low Latency", deviceInfo.getCapabilities().getHasLowLatency(), (Composer)composer2, 6);
                ComplexAudioComposableKt.StatusChip("Pro Audio", deviceInfo.getCapabilities().getHasProAudio(), (Composer)composer2, 6);
                ComplexAudioComposableKt.StatusChip("MMAP", deviceInfo.getCapabilities().getSupportsMMAP(), (Composer)composer2, 6);
                ComplexAudioComposableKt.StatusChip("USB Host", deviceInfo.getCapabilities().getHasUsbHostSupport(), (Composer)composer2, 6);
                // Closes the row node; the final end(true) closes the column.
                composerImpl.end(true);
                // A SetupLayoutNode built from a 4.0f modifier separates the chip row from the
                // next group, and another one follows the parameter group.
                AppHelpers.SetupLayoutNode((Composer)composer2, androidx.compose.foundation.layout.b.d(modifier, 4.0f));
                ComposeRenderHelpers.renderTextButton("Audio native paramaters", null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, ((Theme)composerImpl.consume(themeLocal)).titleStyle, (Composer)composer2, 1572870, 0, 131006);
                // Sample rate gets a " Hz" suffix and buffer size gets " frames", while frames per
                // buffer is shown as the bare number.
                ComplexAudioComposableKt.TitledValueText("Sample rate", deviceInfo.getCapabilities().getNativeSampleRate() + " Hz", (Composer)composer2, 6);
                ComplexAudioComposableKt.TitledValueText("Frames per buffer", String.valueOf(deviceInfo.getCapabilities().getNativeFramesPerBuffer()), (Composer)composer2, 6);
                ComplexAudioComposableKt.TitledValueText("Buffer size recommended", deviceInfo.getCapabilities().getRecommendedBufferSize() + " frames", (Composer)composer2, 6);
                AppHelpers.SetupLayoutNode((Composer)composer2, androidx.compose.foundation.layout.b.d(modifier, 4.0f));
                ComposeRenderHelpers.renderTextButton("Device", null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, ((Theme)composerImpl.consume(themeLocal)).titleStyle, (Composer)composer2, 1572870, 0, 131006);
                ComplexAudioComposableKt.TitledValueText("Model", deviceInfo.getDeviceModel(), (Composer)composer2, 6);
                ComplexAudioComposableKt.TitledValueText("info", deviceInfo.getDeviceInfo(), (Composer)composer2, 6);
                ComplexAudioComposableKt.TitledValueText("OS version", deviceInfo.getOsVersion(), (Composer)composer2, 6);
                // Closes the column node started above.
                composerImpl.end(true);
                return unit;
            }
        }
    }
}
