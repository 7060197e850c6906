/*
 * Converts an ItemHolder to and from a two-field structure, an int id at index 0 and a string name
 * at index 1, following the kotlinx.serialization order of beginning the structure, reading or
 * writing each element, then ending it. The descriptor is built once in the static block with both
 * elements marked required and one class annotation. deserialize records which fields arrived in a
 * bit mask and passes it to the ItemHolder constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for XmlSongArtist.
 */
public final class XmlSongArtistSerializer implements GenericSerializer {
    public static final XmlSongArtistSerializer INSTANCE = new XmlSongArtistSerializer();
    /**
     * Built with INSTANCE, which is assigned first because it is declared above the static block.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSongArtist", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new SerialAnnotation(2));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Listed in element order, index 0 then index 1.
        return new ValueSerializer[]{JsonParser.INSTANCE, SoundStream.INSTANCE};
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        SerialDescriptor descriptor2;
        SerialBuilder struct;
        int id;
        String string;
        int bitVector;

        descriptor2 = XmlSongArtistSerializer.descriptor;
        struct = decoder.beginStructure(descriptor2);

        // In sequential mode the elements arrive in order, so both are read directly and the mask
        // is 3, with both bits set.
        if (struct.decodeSequentially()) {
            id = struct.decodeIntElement(descriptor2, 0);
            string = struct.decodeStringElement(descriptor2, 1);
            bitVector = 3;
        } else {
            string = null;
            boolean bl = true;
            id = 0;
            bitVector = 0;
            // Otherwise elements may come in any order or be absent: each index read sets its bit
            // (1 for id, 2 for name) until -1 marks the end. For example, with only name present,
            // bitVector ends as 2 and id stays 0.
            while (bl) {
                int decodeIndex = struct.decodeElementIndex(descriptor2);
                if (decodeIndex == -1) {
                    bl = false;
                    continue;
                }

                if (decodeIndex != 0) {
                    if (decodeIndex == 1) {
                        string = struct.decodeStringElement(descriptor2, 1);
                        bitVector |= 2;
                        continue;
                    }

                    // Any index other than 0, 1 or -1 fails here, and no holder is built.
                    Preconditions.failUnknownIndex(decodeIndex);
                    return null;
                }

                id = struct.decodeIntElement(descriptor2, 0);
                bitVector |= 1;
            }
        }

        // Reached from both modes before the holder is built.
        struct.endStructure(descriptor2);
        return new ItemHolder(bitVector, id, string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        ItemHolder holder = (ItemHolder) value;
        SerialDescriptor descriptor2 = XmlSongArtistSerializer.descriptor;
        StructureEncoder encodeStruct = encoder.beginStructure(descriptor2);
        // Both fields are always written, in index order.
        encodeStruct.encodeIntElement(descriptor2, 0, holder.id);
        encodeStruct.encodeStringElement(descriptor2, 1, holder.name);
        encodeStruct.endStructure(descriptor2);
    }
}
