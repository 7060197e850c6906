/*
 * Renders one audio-device row as a composable lambda. A padded column holds a row with a tinted
 * icon box, a spacer, and a second row holding a type icon, a spacer and a column of two texts: a
 * channel or input label and the device type. Every layout node is emitted with the same
 * open-and-set sequence on the composer and closed with p(true), so opens and closes must stay
 * paired.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType;

public final class AudioDeviceItem implements TriFunction {
    public final AudioDeviceInfo device;
    /**
     * A channelIndex of 0 or 1 selects the "Canal" label. Any other value, negatives included,
     * falls back to the input label built from inputNumber.
     */
    public final int channelIndex;
    public final int inputNumber;

    public AudioDeviceItem(AudioDeviceInfo device, int channelIndex, int inputNumber) {
        this.device = device;
        this.channelIndex = channelIndex;
        this.inputNumber = inputNumber;
    }

    /**
     * The arguments arrive untyped: a wc0 that is only null-checked, the composer, and the changed
     * bitmask. (changed & 0x11) != 16 gives shouldCompose, so changed = 16 gives false while 0 or
     * 17 give true. That value and bit 0 are passed to O; the body runs only when O returns true,
     * otherwise R is called instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        wc0 leaf = (wc0) obj;
        ih0 composer = (ih0) obj2;
        int changed = (Integer) obj3;
        leaf.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        cv1 composer2 = (cv1) composer;
        if (composer2.O(forceFlag, shouldCompose)) {
            ListItemModifier modifier = ListItemModifier.INSTANCE;
            Modifier2 padded = BackoffCalculator.padding(modifier, 16.0F);
            HorizontalAlign start = AppUtils.start;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = UserProfileItem.columnMeasurePolicy(top, start, composer2, 0);
            int keyHash = Long.hashCode(composer2.T);
            k04 locals = composer2.l();
            Modifier2 modifier2 = androidx.compose.ui.b.c(composer2, padded);
            LayoutNodeConstants.INSTANCE.getClass();
            tt1 function0 = androidx.compose.ui.node.d.b;
            // This opening sequence repeats for each node below. It calls b0, then k with the node
            // factory function0 when S is true or l0 when it is false. It then sets the measure
            // policy, locals, key hash, init hook h_2 and modifier through the d setters.
            composer2.b0();
            if (composer2.S) {
                composer2.k(function0);
            } else {
                composer2.l0();
            }
            hu1 setMeasurePolicy = androidx.compose.ui.node.d.f;
            ComposeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            hu1 setLocals = androidx.compose.ui.node.d.e;
            ComposeUpdater.set(composer2, setLocals, locals);
            Integer keyHashValue = keyHash;
            hu1 setKeyHash = androidx.compose.ui.node.d.g;
            ComposeUpdater.set(composer2, setKeyHash, keyHashValue);
            Mapper onInit = androidx.compose.ui.node.d.h_2;
            ComposeUpdater.init(composer2, onInit);
            hu1 setModifier = androidx.compose.ui.node.d.d;
            ComposeUpdater.set(composer2, setModifier, modifier2);
            Modifier2 modifier3 = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
            VerticalAlign centerVertically = AppUtils.centerVertically;
            // The inner row spaces its children 8 apart and centers them vertically. It holds only
            // the icon box and is closed by the first p(true) below.
            ht4 rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new CoroutineErrors(4)), centerVertically, composer2, 54);
            int keyHash2 = Long.hashCode(composer2.T);
            k04 locals2 = composer2.l();
            Modifier2 modifier4 = androidx.compose.ui.b.c(composer2, modifier3);
            composer2.b0();
            if (composer2.S) {
                composer2.k(function0);
            } else {
                composer2.l0();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer2, setLocals, locals2);
            StringFormatter.updateKeyHash(keyHash2, composer2, setKeyHash, composer2, onInit);
            ComposeUpdater.set(composer2, setModifier, modifier4);
            long tint = ColorFactory.color(4280391411L);
            AudioDeviceInfo device;
            // The assignment inside the argument list stores this.device in the local device,
            // which the type switch and the second text read later. The box gets the local
            // palette's background, the fixed tint and a content lambda keyed 817779999 that wraps
            // the device.
            IconBox.render(null, ((ColorPalette) composer2.j(Palettes.localColors)).background, tint, 0L, 0.0F,
                    CloseableUtil.composableLambda(817779999, new MultiLambda2(2, device = this.device), composer2), composer2, 12583296, 121);
            composer2.p(true);
            AppHelpers.SetupLayoutNode(composer2, androidx.compose.foundation.layout.b.d(modifier, 12.0F));
            ht4 rowPolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer2, 48);
            int keyHash3 = Long.hashCode(composer2.T);
            k04 locals3 = composer2.l();
            Modifier2 modifier6 = androidx.compose.ui.b.c(composer2, modifier);
            composer2.b0();
            if (composer2.S) {
                composer2.k(function0);
            } else {
                composer2.l0();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, rowPolicy2);
            ComposeUpdater.set(composer2, setLocals, locals3);
            StringFormatter.updateKeyHash(keyHash3, composer2, setKeyHash, composer2, onInit);
            ComposeUpdater.set(composer2, setModifier, modifier6);
            AudioDeviceType type = device.getType();
            IconImage icon;
            // USB and BLUETOOTH share the external-device icon; every other type takes the default
            // icon.
            switch (type) {
                case USB:
                    icon = ExternalDeviceIcons.icon();
                    break;
                case BLUETOOTH:
                    icon = ExternalDeviceIcons.icon();
                    break;
                default:
                    icon = DefaultDeviceIcons.icon();
                    break;
            }
            IconView.draw(icon, "icon audio device type", null, 0L, composer2, 48, 12);
            AppHelpers.SetupLayoutNode(composer2, androidx.compose.foundation.layout.b.l(modifier, 12.0F));
            ColumnPolicy columnPolicy2 = UserProfileItem.columnMeasurePolicy(top, start, composer2, 0);
            int keyHash4 = Long.hashCode(composer2.T);
            k04 locals4 = composer2.l();
            Modifier2 modifier7 = androidx.compose.ui.b.c(composer2, modifier);
            composer2.b0();
            if (composer2.S) {
                composer2.k(function0);
            } else {
                composer2.l0();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, columnPolicy2);
            ComposeUpdater.set(composer2, setLocals, locals4);
            StringFormatter.updateKeyHash(keyHash4, composer2, setKeyHash, composer2, onInit);
            ComposeUpdater.set(composer2, setModifier, modifier7);
            int i3 = this.channelIndex;
            // Example: channelIndex 1 gives "Canal". channelIndex 2 with inputNumber 3 gives the
            // text concatWithInt builds from 3 and "Input ".
            String str = i3 >= 0 && i3 < 2 ? "Canal" : CommonUtils.concatWithInt(this.inputNumber, "Input ");
            PolicyConfig policyConfig = ThemeLocal2.local;
            TextStyleSpec titleStyle = ((Theme) composer2.j(policyConfig)).titleStyle;
            // The title uses the theme's title style with medium weight. The line below shows the
            // type's toString in the theme's body style.
            ComposeRenderHelpers.text(str, null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572864, 0, 131006);
            ComposeRenderHelpers.text(device.getType().toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer2.j(policyConfig)).bodyStyle,
                    composer2, 0, 0, 131070);
            // These close, in order, the text column, the detail row and the outer column.
            composer2.p(true);
            composer2.p(true);
            composer2.p(true);
        } else {
            composer2.R();
        }
        // Both the composed path and the R path return the shared k96.a result.
        return k96.a;
    }
}
