/*
 * Contract for a list-backed menu that can be shown, dismissed, checked for visibility and asked
 * for its MenuList.
 */
package unnamed;

public interface ShowableListMenu {
    void dismiss();

    MenuList getListView();

    boolean isShowing();

    void show();
}
