/*
 * Contract with one method, onClose, for objects that can be told to close.
 */
package unnamed;

public interface Dismissible {
    void onClose();
}
