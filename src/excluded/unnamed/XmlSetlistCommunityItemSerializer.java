/*
 * A kotlinx.serialization serializer for a setlist community item with six elements: rank, id,
 * singer, tempo, pitch and volumes. The descriptor is built once in the static block and shared by
 * every call. deserialize collects present elements into a bit mask and hands it with the values
 * to CommunityItemData. serialize always writes rank and skips the others when they hold defaults,
 * unless the encoder asks for them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlSetlistCommunityItemSerializer implements GeneratedSerializer {

    /**
     * The one shared instance, created before the descriptor so the descriptor can refer to it.
     */
    public static final XmlSetlistCommunityItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlSetlistCommunityItemSerializer serializer = new XmlSetlistCommunityItemSerializer();
        INSTANCE = serializer;
        // The element count 6 must match childSerializers and the indexes 0 to 5 used in
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSetlist.XmlSetlistCommunityItem", serializer, 6);
        // The boolean marks optionality: rank is required and the other five are optional. This
        // matches serialize always writing rank.
        pluginDescriptor.m("rank", false);
        pluginDescriptor.m("id", true);
        // id, singer, tempo, pitch and volumes each get an XmlAttributeImpl added right after
        // their m call. Volumes also gets an XmlSerialNameImpl named volume.
        pluginDescriptor.n(new XmlAttributeImpl(24));
        pluginDescriptor.m("singer", true);
        pluginDescriptor.n(new XmlAttributeImpl(24));
        pluginDescriptor.m("tempo", true);
        pluginDescriptor.n(new XmlAttributeImpl(24));
        pluginDescriptor.m("pitch", true);
        pluginDescriptor.n(new XmlAttributeImpl(24));
        pluginDescriptor.m("volumes", true);
        pluginDescriptor.n(new XmlAttributeImpl(24));
        pluginDescriptor.n(new XmlSerialNameImpl("volume", 26));
        // The community XmlSerialNameImpl is added through o, separately from the per-element n
        // calls.
        pluginDescriptor.o(new XmlSerialNameImpl("community", 26));
        descriptor = pluginDescriptor;
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element index order 0 to 5. Singer, tempo, pitch and volumes are wrapped as
        // nullable because their fields may hold null.
        return new KSerializer[]{
                IntSerializer.a,
                IntSerializer.a,
                NullableSerializers.nullable(StringSerializer.INSTANCE),
                NullableSerializers.nullable(IntSerializer.a),
                NullableSerializers.nullable(IntSerializer.a),
                NullableSerializers.nullable(VolumeEntrySerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int component1;
        int component2;
        int mask;
        String str;
        Integer num;
        Integer num2;
        VolumeEntries volume;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
        // When E0 reports true, all six elements are read in index order with no index lookups,
        // and mask 63 (binary 111111) marks every one as present.
        if (compositeDecoder.E0()) {
            component1 = compositeDecoder.x0(serialDescriptor, 0);
            component2 = compositeDecoder.x0(serialDescriptor, 1);
            str = (String) compositeDecoder.z0(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.a;
            num = (Integer) compositeDecoder.z0(serialDescriptor, 3, intSerializer, null);
            num2 = (Integer) compositeDecoder.z0(serialDescriptor, 4, intSerializer, null);
            volume = (VolumeEntries) compositeDecoder.z0(serialDescriptor, 5, VolumeEntrySerializer.INSTANCE, null);
            mask = 63;
        } else {
            // Defaults for elements that never arrive: 0 for the two ints and null for the rest.
            // The mask records which ones did arrive.
            component1 = 0;
            component2 = 0;
            mask = 0;
            volume = null;
            num = null;
            num2 = null;
            str = null;
            boolean z = true;
            while (z) {
                // Each index read sets its own bit. An item carrying only rank, id and pitch ends
                // with mask 1 | 2 | 16 = 19.
                int i0 = compositeDecoder.i0(serialDescriptor);
                switch (i0) {
                    // -1 ends the loop: continue goes back to the while test with z now false.
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        component1 = compositeDecoder.x0(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        component2 = compositeDecoder.x0(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // The current value is passed as the last argument, which is null on the
                        // first occurrence of the element.
                        str = (String) compositeDecoder.z0(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                        mask |= 4;
                        continue;
                    case 3:
                        num = (Integer) compositeDecoder.z0(serialDescriptor, 3, IntSerializer.a, num);
                        mask |= 8;
                        continue;
                    case 4:
                        num2 = (Integer) compositeDecoder.z0(serialDescriptor, 4, IntSerializer.a, num2);
                        mask |= 16;
                        continue;
                    case 5:
                        volume = (VolumeEntries) compositeDecoder.z0(serialDescriptor, 5, VolumeEntrySerializer.INSTANCE, volume);
                        mask |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 goes to throwUnknownIndex; the return null is
                        // reached only if that call returns.
                        CoroutineErrors.throwUnknownIndex(i0);
                        return null;
                }
            }
        }
        // The composite decoder is ended on both paths before the object is built.
        compositeDecoder.t(serialDescriptor);
        return new CommunityItemData(mask, component1, component2, str, num, num2, volume);
    }

    @Override
    public final void serialize(Encoder encoder, Object itemObject) {
        CommunityItemData itemData = (CommunityItemData) itemObject;
        // Fails fast with NullPointerException when a null item is passed.
        itemData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
        int component1 = itemData.rank;
        compositeEncoder.k(0, component1, serialDescriptor);
        VolumeEntries volume = itemData.volumes;
        Integer num = itemData.pitch;
        Integer num2 = itemData.tempo;
        String str = itemData.singer;
        int component2 = itemData.id;
        // An optional element is written when b returns true for its index or when its value
        // differs from the default: 0 for id, null for the others. So default-valued fields are
        // left out unless the encoder asks for them.
        if (compositeEncoder.b(serialDescriptor, 1) || component2 != 0) {
            compositeEncoder.k(1, component2, serialDescriptor);
        }
        if (compositeEncoder.b(serialDescriptor, 2) || str != null) {
            compositeEncoder.o(serialDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        // Index 3 takes tempo and index 4 takes pitch, matching the descriptor names; swapping the
        // locals here would exchange them in the output.
        if (compositeEncoder.b(serialDescriptor, 3) || num2 != null) {
            compositeEncoder.o(serialDescriptor, 3, IntSerializer.a, num2);
        }
        if (compositeEncoder.b(serialDescriptor, 4) || num != null) {
            compositeEncoder.o(serialDescriptor, 4, IntSerializer.a, num);
        }
        if (compositeEncoder.b(serialDescriptor, 5) || volume != null) {
            compositeEncoder.o(serialDescriptor, 5, VolumeEntrySerializer.INSTANCE, volume);
        }
        // Ends the composite encoder after all elements, matching the decoder's t call in
        // deserialize.
        compositeEncoder.t(serialDescriptor);
    }

}
