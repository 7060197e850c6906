/*
 * Integer holder for a font size, with a shared default instance holding 16.
 */
package unnamed;

public final class DefaultFontSize extends AbstractIntHolder {
    public static final DefaultFontSize DEFAULT = new DefaultFontSize(16);

    public DefaultFontSize(int value) {
        super(value);
    }
}
