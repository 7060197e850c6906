/*
 * Hover-icon node that applies an icon to the owner view whenever a holder read through
 * ColorFactory.readLocal is present. A null icon falls back to the default pointer icon, and U0
 * returns false for types 3 and 4 and true for any other type.
 */
package unnamed;

public final class PointerHoverIconModifier extends androidx.compose.ui.input.pointer.b {
    public PointerHoverIconModifier(HoverIconSource source, PointerIconScope scope) {
        super(source, scope);
    }

    @Override
    public final void S0(ConstantsHolder icon) {
        HoverIconHolder holder = (HoverIconHolder)ColorFactory.readLocal(this, androidx.compose.ui.platform.l.v);
        if(holder != null) {
            HoverIcon hoverIcon = (HoverIcon)holder;
            if(icon == null) {
                ConstantsHolder.Companion.getClass();
                icon = ComposableDrawer.defaultPointerIcon;
            }
            PointerIconSetter.INSTANCE.setIcon(hoverIcon.ownerView, icon);
        }
    }

    @Override
    public final boolean U0(int type) {
        return type == 3 || type == 4 ? false : true;
    }

    @Override
    public final Object n() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
