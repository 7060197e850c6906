package unnamed;

public final class ImageOptions {
    public final boolean visible;
    public final boolean checked;
    public final String label;
    public final Mapper leadingContent;
    public final Mapper trailingContent;

    /**
     * No label, with SwitchedFunction 9 and 10 as leading and trailing content.
     */
    public ImageOptions(boolean visible, boolean checked) {
        this(visible, checked, null, new SwitchedFunction(9), new SwitchedFunction(10));
    }

    /**
     * Fields are stored as given. label may be null.
     */
    public ImageOptions(boolean visible, boolean checked, String label, Mapper leadingContent, Mapper trailingContent) {
        this.visible = visible;
        this.checked = checked;
        this.label = label;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }
}
