/*
 * Maps a string to an IntArgument built by DescriptorLookup.lookup from the stored key, attribute
 * map and descriptor. Both modes do the same steps: the argument is only checked for null, so the
 * result depends on the fields alone.
 */
package unnamed;

import java.util.HashMap;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerMapper implements Mapper {
    public final SerialDescriptor descriptor;
    public final HashMap attributes;
    public final String key;
    public final int mode;

    public SerializerMapper(String key, HashMap attributes, SerialDescriptor descriptor, int mode) {
        this.mode = mode;
        this.key = key;
        this.attributes = attributes;
        this.descriptor = descriptor;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String name = (String) obj;
                // Throws NullPointerException for a null input before the lookup runs.
                name.getClass();
                return new IntArgument(DescriptorLookup.lookup(this.key, this.attributes, this.descriptor));
            default:
                String value = (String) obj;
                value.getClass();
                return new IntArgument(DescriptorLookup.lookup(this.key, this.attributes, this.descriptor));
        }
    }
}
