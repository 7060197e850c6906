/*
 * Contract that produces a SupportOpenHelper for a given ItemRequest.
 */
package unnamed;

public interface ItemProvider {
    SupportOpenHelper provideItem(ItemRequest request);
}
