/*
 * Extends ItemDataHolder with setters for the expanded state and for expanded-only visibility.
 */
package unnamed;

public interface ExpandableSheet extends ItemDataHolder {
    void setExpanded(boolean expanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
