/*
 * Contract for holding a MenuItemModel, set and read back through accessors.
 */
package unnamed;

public interface ItemDataHolder {
    void setItemData(MenuItemModel data);

    MenuItemModel getItemData();
}
