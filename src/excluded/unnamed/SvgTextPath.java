/*
 * Models an SVG textPath element that holds its text, a path field and its containing text
 * element, which provideTokens returns.
 */
package unnamed;

public final class SvgTextPath extends SvgBaseElement implements TokenProvider {
    public String text;
    public com.caverock.androidsvg.j path;
    public SvgTextContainer parent;

    @Override
    public final SvgTextContainer provideTokens() {
        return this.parent;
    }

    @Override
    public final String getElementName() {
        return "textPath";
    }
}
