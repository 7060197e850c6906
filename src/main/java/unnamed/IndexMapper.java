/*
 * Interface giving an item's offset and size from its index.
 */
package unnamed;

public interface IndexMapper {
    int getItemOffset(int index);
    int getItemSize(int index);
}
