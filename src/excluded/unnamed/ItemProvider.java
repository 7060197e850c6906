package unnamed;

/**
 * Supplies an item for a given request.
 */
public interface ItemProvider {
    SupportDatabase2 provideItem(ItemRequest request);
}
