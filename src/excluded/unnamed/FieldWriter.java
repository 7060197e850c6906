/*
 * Writes one named field of an object to an XmlWriter. The value is pulled through an Extractor,
 * and writerKind picks writeValue, writeEntry or writePart. Nothing is written when the object or
 * the extracted value is null.
 */
package unnamed;

import java.util.Objects;

public final class FieldWriter extends ViewUtils {

    public final Extractor valueExtractor;
    public final String fieldName;
    /**
     * Passed unchanged as the last argument to whichever XmlWriter method is called.
     */
    public final boolean asAttribute;
    /**
     * 0 selects writeValue, 1 selects writeEntry, and any other value selects writePart.
     */
    public final int writerKind;

    public FieldWriter(String str, Extractor extractor, boolean z, int writerKind) {
        super();
        this.writerKind = writerKind;
        // All three branches make the same check and assignments, so a null name throws
        // NullPointerException with the message name == null for every kind.
        switch (writerKind) {
            case 1:
                Objects.requireNonNull(str, "name == null");
                this.fieldName = str;
                this.valueExtractor = extractor;
                this.asAttribute = z;
                break;
            case 2:
                Objects.requireNonNull(str, "name == null");
                this.fieldName = str;
                this.valueExtractor = extractor;
                this.asAttribute = z;
                break;
                default:
                    Objects.requireNonNull(str, "name == null");
                    this.fieldName = str;
                    this.valueExtractor = extractor;
                    this.asAttribute = z;
        }
    }

    @Override
    public final void write(XmlWriter xmlWriter, Object obj) {
        String valueInString;
        switch (writerKind) {
            case 0:
                // The extracted value is cast to String, so an extractor that returns another type
                // throws ClassCastException here; the same holds for the other two kinds.
                if (obj != null && (valueInString = (String) valueExtractor.extract(obj)) != null) {
                    xmlWriter.writeValue(fieldName, valueInString, asAttribute);
                    return;
                }
                return;
            case 1:
                if (obj != null && (valueInString = (String) valueExtractor.extract(obj)) != null) {
                    xmlWriter.writeEntry(fieldName, valueInString, asAttribute);
                    return;
                }
                return;
            default:
                if (obj != null && (valueInString = (String) valueExtractor.extract(obj)) != null) {
                    xmlWriter.writePart(fieldName, valueInString, asAttribute);
                    return;
                }
                return;
        }
    }
}
