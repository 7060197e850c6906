/*
 * Data holder for an SVG pattern element: geometry values, an optional transform matrix, nullable
 * unit-mode flags and an href string, with the element name fixed to "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternSvgState extends SvgElement implements NonRenderedElement {
    public com.caverock.androidsvg.j x;
    public com.caverock.androidsvg.j y;
    public com.caverock.androidsvg.j width;
    public com.caverock.androidsvg.j height;
    public Matrix patternTransform;
    public Boolean unitsAreUserSpace;
    public Boolean contentUnitsAreUserSpace;
    public String href;

    @Override
    public final String getElementName()
    {
        return "pattern";
    }
}
