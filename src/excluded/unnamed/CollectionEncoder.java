/*
 * Writes a collection to an XML writer by handing each element, in order, to the wrapped element
 * encoder. The mode decides how the container is walked. A null container writes nothing in either
 * mode.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionEncoder extends ViewUtils {
    /**
     * A value of 0 walks the value as an Iterable. Every other value treats it as an array of any
     * component type, primitive or object.
     */
    public final int mode;
    public final ViewUtils elementEncoder;

    public CollectionEncoder(ViewUtils viewUtils, int i) {
        this.mode = i;
        this.elementEncoder = viewUtils;
    }

    @Override // unnamed.ViewUtils
    public final void encode(XmlWriter xmlWriter, Object obj) {
        ViewUtils viewUtils = this.elementEncoder;
        // Mode 0 encodes each element of an Iterable, any other mode each element of an array
        switch (this.mode) {
            case 0:
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    for (Object obj2 : iterable) {
                        viewUtils.encode(xmlWriter, obj2);
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    // Array.getLength and Array.get also work on primitive arrays, boxing each
                    // element before it reaches the element encoder.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        viewUtils.encode(xmlWriter, Array.get(obj, i));
                    }
                    return;
                }
                return;
        }
    }
}
