/*
 * Builds one shared default text style when the class loads, by copying Anchor.DEFAULT with a
 * fresh PlatformStyle.
 */
package unnamed;

public abstract class DefaultStyleHolder {

    public static final Anchor defaultTextStyle;

    static {
        PlatformStyle platformStyle = new PlatformStyle(PlatformSpans.defaultStyle, 0, 0);
        defaultTextStyle = Anchor.copy(Anchor.DEFAULT, 0L, 0L, null, null, 0L, 0L, StyleDefaults.DEFAULT, platformStyle, 15204351);
    }
}
