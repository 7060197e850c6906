/*
 * Callback pair notified with the ListItem that was added or removed.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemAdded(final ListItem item);

    void onItemRemoved(final ListItem item);
}
