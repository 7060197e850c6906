/*
 * Looks up an Item2 in a DeviceInfoData's items list once, at construction, and keeps it with a
 * position and a key.
 */
package unnamed;

public final class ItemReference {
    public final Item2 item;
    public final int position;
    public final String key;

    public ItemReference(DeviceInfoData deviceInfoData, int index, int position, String key) {
        // The cast throws ClassCastException if the entry is not an Item2.
        this.item = (Item2) deviceInfoData.items.get(index);
        this.position = position;
        this.key = key;
    }
}
