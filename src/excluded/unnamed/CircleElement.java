/*
 * Node whose getNodeName reports "circle"; it carries public, mutable centerX, centerY and radius
 * fields.
 */
package unnamed;

public final class CircleElement extends AbstractMenuItemBase {
    public com.caverock.androidsvg.j centerX;
    public com.caverock.androidsvg.j centerY;
    public com.caverock.androidsvg.j radius;

    @Override // unnamed.AbstractMenuItemBase
    public final String getNodeName() {
        return "circle";
    }
}
