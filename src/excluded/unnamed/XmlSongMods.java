/*
 * Deserialized data holder whose constructor accepts its five fields only when the presence mask
 * has bits 0 to 4 all set.
 */
package unnamed;

import com.syvitro.kfandroid.data.dto.XmlSongSubtypeMods;
import com.syvitro.kfandroid.data.dto.XmlSongTypeMods;

@SerializableMarker
public final class XmlSongMods {
    public static final XmlSongModsCompanion Companion = new XmlSongModsCompanion();

    public final int code;

    public final XmlSongTypeMods typeMods;
    public final String name;
    public final Integer value;
    public final XmlSongSubtypeMods subtypeMods;

    public XmlSongMods(int i, int code, XmlSongTypeMods typeMods, XmlSongSubtypeMods subtypeMods, String name, Integer value) {
        // 31 is 0b11111, so mask 31 or 63 passes, while 15, missing bit 4, reports the missing
        // fields and throws.
        if (31 == (i & 31)) {
            this.code = code;
            this.typeMods = typeMods;
            this.subtypeMods = subtypeMods;
            this.name = name;
            this.value = value;
            return;
        }
        SerializationErrors.missingFields(i, 31, XmlSongModsSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
