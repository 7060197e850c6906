/*
 * Element type named polyline that carries a mutable array of point values.
 */
package unnamed;

public class PolylineShape extends AbstractMenuItemBase {
    public float[] points;

    @Override
    public String elementName() {
        return "polyline";
    }
}
