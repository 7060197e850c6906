package unnamed;

/**
 * SVG "line" element with endpoints (x1, y1) and (x2, y2).
 */
public final class SvgLine extends AbstractMenuItemBase {
    public com.caverock.androidsvg.j x1;
    public com.caverock.androidsvg.j y1;
    public com.caverock.androidsvg.j x2;
    public com.caverock.androidsvg.j y2;

    @Override
    public final String getTagName() {
        return "line";
    }
}
