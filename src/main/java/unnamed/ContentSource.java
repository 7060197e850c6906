/*
 * Contract for a titled source that keeps four mutable item sets (hidden, pending, selected and
 * visible), each read as a Set and replaced with a HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ContentSource {
    Set getHiddenItems();

    String getTitle();

    void setHiddenItems(HashSet hashSet);

    Set getPendingItems();

    void setPendingItems(HashSet hashSet);

    void setTitle(String str);

    void setSelectedItems(HashSet hashSet);

    void setVisibleItems(HashSet hashSet);

    Set getSelectedItems();

    Set getVisibleItems();
}
