package unnamed;

/**
 * SVG "symbol" element.
 */
public final class SvgSymbol extends SvgElementBase implements SvgTagHolder {
    @Override
    public final String getTagName() {
        return "symbol";
    }
}
