/*
 * Serializer for XmlQuiz, built on a descriptor of eight elements at indices 0 to 7: id, meta,
 * isFree, explicit, title, details, image and questions. deserialize reads those elements into
 * locals, records each one read as a bit in seen, and passes the mask and the values to the
 * XmlQuiz constructor. serialize writes the same fields back in index order. The descriptor,
 * childSerializers, the read switch and the write sequence share this index order, so adding or
 * moving a field means changing all four together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlQuizSerializer implements GeneratedSerializer {
    public static final XmlQuizSerializer INSTANCE = new XmlQuizSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Eight is the element count, and each name passed to m takes the next index in the same
        // order as the switch cases below; details is the only name given true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlQuiz", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("meta", false);
        pluginGeneratedSerialDescriptor.m("isFree", false);
        pluginGeneratedSerialDescriptor.n(new XmlSerialNameImpl("free", 15));
        pluginGeneratedSerialDescriptor.m("explicit", false);
        pluginGeneratedSerialDescriptor.m("title", false);
        pluginGeneratedSerialDescriptor.n(new ProvidedAnnotation(16));
        pluginGeneratedSerialDescriptor.m("details", true);
        pluginGeneratedSerialDescriptor.n(new ProvidedAnnotation(16));
        pluginGeneratedSerialDescriptor.m("image", false);
        pluginGeneratedSerialDescriptor.n(new ProvidedAnnotation(16));
        pluginGeneratedSerialDescriptor.n(new XmlSerialNameImpl("image", 15));
        pluginGeneratedSerialDescriptor.m("questions", false);
        pluginGeneratedSerialDescriptor.n(new ProvidedAnnotation(16));
        pluginGeneratedSerialDescriptor.n(new XmlSerialNameImpl("questions", 15));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one serializer per index: details at index 5 gets the StringSerializer wrapped
        // by BuiltinSerializers.x, and every other entry is used as it is.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializers.x(stringSerializer), MetaSerializer.INSTANCE, ItemsWrapperSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(serialDescriptor);
        int id;
        ItemsWrapper questions;
        Meta image;
        String details;
        boolean explicit;
        String title;
        boolean isFree;
        String meta;
        int seen;
        // When E0() is true, indices 0 to 7 are read once each in fixed order, without asking i0
        // for the next index.
        if (composite.E0()) {
            id = composite.x0(serialDescriptor, 0);
            meta = composite.q0(serialDescriptor, 1);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Both booleans pass Boolean.FALSE as the fourth argument here, whereas the loop below
            // passes their current local values.
            Boolean bool = Boolean.FALSE;
            isFree = ((Boolean) composite.t0(serialDescriptor, 2, booleanSerializer, bool)).booleanValue();
            explicit = ((Boolean) composite.t0(serialDescriptor, 3, booleanSerializer, bool)).booleanValue();
            title = composite.q0(serialDescriptor, 4);
            details = (String) composite.z0(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            image = (Meta) composite.t0(serialDescriptor, 6, MetaSerializer.INSTANCE, null);
            questions = (ItemsWrapper) composite.t0(serialDescriptor, 7, ItemsWrapperSerializer.INSTANCE, null);
            // all eight elements were read
            seen = 255;
        } else {
            // Otherwise every local starts at its zero value and the loop takes indices from i0
            // until it returns -1. Each case ORs in 1 shifted left by its index, so reading only
            // id, meta and title gives 1 | 2 | 16 = 19. Elements that never come back from i0 keep
            // these starting values.
            boolean reading = true;
            id = 0;
            explicit = false;
            isFree = false;
            questions = null;
            image = null;
            details = null;
            title = null;
            meta = null;
            seen = 0;
            while (reading) {
                int index = composite.i0(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.x0(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        meta = composite.q0(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        isFree = ((Boolean) composite.t0(serialDescriptor, 2, BooleanSerializer.INSTANCE, Boolean.valueOf(isFree))).booleanValue();
                        seen |= 4;
                        continue;
                    case 3:
                        explicit = ((Boolean) composite.t0(serialDescriptor, 3, BooleanSerializer.INSTANCE, Boolean.valueOf(explicit))).booleanValue();
                        seen |= 8;
                        continue;
                    case 4:
                        title = composite.q0(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        // Cases 5 to 7 pass the value read so far, which is null at first, as the
                        // last argument.
                        details = (String) composite.z0(serialDescriptor, 5, StringSerializer.INSTANCE, details);
                        seen |= 32;
                        continue;
                    case 6:
                        image = (Meta) composite.t0(serialDescriptor, 6, MetaSerializer.INSTANCE, image);
                        seen |= 64;
                        continue;
                    case 7:
                        questions = (ItemsWrapper) composite.t0(serialDescriptor, 7, ItemsWrapperSerializer.INSTANCE, questions);
                        seen |= 128;
                        continue;
                    default:
                        // An index outside 0 to 7 is passed to CoroutineErrors.e, and the method
                        // returns null without calling t or building an XmlQuiz.
                        CoroutineErrors.e(index);
                        return null;
                }
            }
        }
        // Both branches meet here, and t runs before the XmlQuiz is built from the mask and the
        // eight values.
        composite.t(serialDescriptor);
        return new XmlQuiz(seen, id, meta, isFree, explicit, title, details, image, questions);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        XmlQuiz quiz = (XmlQuiz) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.a(serialDescriptor);
        // Fields are written in descriptor order; k takes the index before the descriptor, while m
        // and q take it after.
        composite.k(0, quiz.id, serialDescriptor);
        composite.m(serialDescriptor, 1, quiz.meta);
        composite.q(serialDescriptor, 2, BooleanSerializer.INSTANCE, quiz.isFree);
        composite.q(serialDescriptor, 3, BooleanSerializer.INSTANCE, quiz.explicit);
        composite.m(serialDescriptor, 4, quiz.title);
        // details is written when b returns true for index 5 or when details is not null;
        // otherwise a null details is skipped.
        if (composite.b(serialDescriptor, 5) || quiz.details != null) {
            composite.o(serialDescriptor, 5, StringSerializer.INSTANCE, quiz.details);
        }
        composite.q(serialDescriptor, 6, MetaSerializer.INSTANCE, quiz.image);
        composite.q(serialDescriptor, 7, ItemsWrapperSerializer.INSTANCE, quiz.questions);
        // t is called after every write, matching the call made after reading.
        composite.t(serialDescriptor);
    }
}
