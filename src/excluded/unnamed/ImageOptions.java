/*
 * Immutable set of visibility, checked state, an optional label and two content functions.
 */
package unnamed;

public final class ImageOptions {
    public final boolean visible;
    public final boolean checked;
    public final String label;
    public final kotlin.jvm.functions.Function1 leadingContent;
    public final kotlin.jvm.functions.Function1 trailingContent;

    /**
     * The short form leaves the label null and uses SwitchedFunction instances built with 9 and 10
     * as the leading and trailing defaults.
     */
    public ImageOptions(boolean visible, boolean checked) {
        this(visible, checked, null, new SwitchedFunction(9), new SwitchedFunction(10));
    }

    public ImageOptions(boolean visible, boolean checked, String label, kotlin.jvm.functions.Function1 leadingContent, kotlin.jvm.functions.Function1 trailingContent) {
        this.visible = visible;
        this.checked = checked;
        this.label = label;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }
}
