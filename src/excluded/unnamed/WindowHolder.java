/*
 * Holds one wk5 window reference, fixed when the holder is constructed.
 */
package unnamed;

public final class WindowHolder {
    public final wk5 window;

    public WindowHolder(wk5 window) {
        this.window = window;
    }
}
