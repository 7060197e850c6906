/*
 * Single-method callback that is handed a LayoutResult when notified of a change.
 */
package unnamed;

public interface ChangeCallback {
    void onChanged(LayoutResult textLayoutResult);
}
