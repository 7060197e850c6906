/*
 * Mutable state holder for SlotStateContract: the setters store the enabled flag, line color, text
 * style and fill color in public fields, and isEnabled reads the flag back. The eight SlotContent
 * fields have no accessors here, and every reference field stays null until assigned.
 */
package unnamed;

public final class SlotState implements SlotStateContract {
    public Mapper fillColor;
    public boolean isEnabled;
    public Mapper lineColor;
    public TextStyleSpec textStyle;

    public SlotContent startSlot;
    public SlotContent centerSlot;
    public SlotContent endSlot;
    public SlotContent leadingSlot;
    public SlotContent trailingSlot;
    public SlotContent topSlot;
    public SlotContent bottomSlot;
    public SlotContent overlaySlot;

    @Override
    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    @Override
    public final void setLineColor(Mapper color) {
        this.lineColor = color;
    }

    @Override
    public final void setTextStyle(TextStyleSpec slotTextStyle) {
        this.textStyle = slotTextStyle;
    }

    @Override
    public final void setFillColor(Mapper color) {
        this.fillColor = color;
    }
}
