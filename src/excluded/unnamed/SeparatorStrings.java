package unnamed;

public abstract class SeparatorStrings {
    public static final String separatorLine = StringSplitterKt.repeat(10, "H");
    /**
     * Two copies of separatorLine joined by a single newline.
     */
    public static final String separatorBlock = separatorLine + "\n" + separatorLine;
}
