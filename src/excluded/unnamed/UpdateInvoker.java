/*
 * Re-runs one of five ButtonUI render methods, chosen by kind, with the stored mapper, the
 * composer passed as the first argument and the stored changed flags. The second argument is
 * ignored, and the result is always UnitValue.INSTANCE.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.ButtonUI;

public final class UpdateInvoker implements TwoArgFunction {
    public final int kind;
    public final int changed;
    public final ButtonUI ui;
    public final Mapper mapper;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        UnitValue unit = UnitValue.INSTANCE;
        Mapper mapper = this.mapper;
        ButtonUI buttonUI = this.ui;
        int changed = this.changed;
        switch (this.kind) {
            case 0:
                // Bit 0 is forced on before ChangedFlags.update, so changed 4 becomes 5; every
                // branch does the same.
                buttonUI.renderContent(mapper, composer, ChangedFlags.update(changed | 1));
                return unit;
            case 1:
                buttonUI.renderButton(mapper, composer, ChangedFlags.update(changed | 1));
                return unit;
            case 2:
                buttonUI.renderStyle(mapper, composer, ChangedFlags.update(changed | 1));
                return unit;
            case 3:
                buttonUI.renderOutlined(mapper, composer, ChangedFlags.update(changed | 1));
                return unit;
            // Kind 4 and any other value not matched above render the filled variant.
            default:
                buttonUI.renderFilled(mapper, composer, ChangedFlags.update(changed | 1));
                return unit;
        }
    }

    public UpdateInvoker(ButtonUI buttonUI, Mapper mapper, int changed, int kind) {
        this.kind = kind;
        this.ui = buttonUI;
        this.mapper = mapper;
        this.changed = changed;
    }
}
