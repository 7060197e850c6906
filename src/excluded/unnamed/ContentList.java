/*
 * Holds the one list decoded for this type. The constructor gets a mask of the fields seen while
 * decoding. When bit 0, the items field, is clear, it reports a missing field against
 * XmlTrackListSerializer's descriptor and never sets items.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class ContentList {

    public static final ContentListCompanion Companion = new ContentListCompanion();
    public static final Lazy[] childSerializers = new Lazy[]{
            kotlin.a
                    .b(
                            LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(4)
                    )
    };
    public final List items;

    public ContentList(int seen1, List items) {
        if ((seen1 & 1) == 0) {
            ParcelFieldReader.throwMissingFieldException(seen1, 1, XmlTrackListSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.items = items;
        }
    }
}
