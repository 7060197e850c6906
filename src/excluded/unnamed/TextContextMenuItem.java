/*
 * Text context-menu entry that adds a label, a leading icon resource id and a click callback to
 * the key kept by its parent component, and prints all four fields in toString.
 */
package unnamed;

public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String label;
    public final int leadingIconResId;
    public final Callback onClick;

    public TextContextMenuItem(Object key, String label, int leadingIconResId, Callback onClick) {
        super(key);
        this.label = label;
        this.leadingIconResId = leadingIconResId;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("TextContextMenuItem(key=").append(key)
                .append(", label=\"").append(this.label).append("\", leadingIcon="), this.leadingIconResId, ')');
    }
}
