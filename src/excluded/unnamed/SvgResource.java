/*
 * SVG element whose type name is always "svg", holding four fields of type j.
 */
package unnamed;

public final class SvgResource extends SvgBase {
    public com.caverock.androidsvg.j svgFour;
    public com.caverock.androidsvg.j svgOne;
    public com.caverock.androidsvg.j svgThree;
    public com.caverock.androidsvg.j svgTwo;

    @Override
    public final String svgType() {
        return "svg";
    }
}
