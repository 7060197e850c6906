/*
 * Holds two constants: "H" repeated ten times, and that line twice joined by a newline.
 */
package unnamed;

public abstract class SeparatorStrings {
    public static final String separatorLine = kotlin.text.StringsKt.repeat("H", 10);
    public static final String separatorBlock = separatorLine + "\n" + separatorLine;
}
