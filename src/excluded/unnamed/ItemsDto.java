/*
 * Serializable response adding a list of items to the ApiStatus fields, built from a seen bitmask.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class ItemsDto extends ApiStatus {

	public static final ItemsDtoCompanion Companion = new ItemsDtoCompanion();

	public static final Lazy[] childSerializers;

	static {
		// Slot 1 matches items and is built lazily in PUBLICATION mode; slot 0 is null.
		Lazy[] lazyArray = {null, kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(5))};
		childSerializers = lazyArray;
	}

	public final List items;

	public ItemsDto(int seen, String status, List items) {
		super(seen, status);
		// Bit 2 marks items as present, so seen 1 fails while seen 3 passes.
		if ((seen & 2) == 0) {
			ParcelFieldReader.throwMissingFieldException(seen, 2, XmlSongListResponseSerializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			this.items = items;
		}
	}
}
