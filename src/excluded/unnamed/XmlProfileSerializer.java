/*
 * Converts a profile record (SubscriptionInfo) to and from kotlinx.serialization structures using
 * a fixed descriptor of 14 elements. Element indices tie everything together: the descriptor's
 * order, the childSerializers array, the decode switch and the encode calls must all agree, so
 * adding or moving a field means changing all four. Decoding records each element it sees as one
 * bit of a mask that is handed to the SubscriptionInfo constructor. Encoding skips an optional
 * element that holds its default unless the encoder asks for defaults.
 */
package unnamed;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlProfileSerializer implements GeneratedSerializer {
    /**
     * Singleton built in the static block together with the descriptor, which receives it as its
     * generated serializer.
     */
    public static final XmlProfileSerializer INSTANCE;
    /**
     * Shared by getDescriptor and every encode and decode call, so all of them see the same
     * element indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        XmlProfileSerializer serializer = new XmlProfileSerializer();
        INSTANCE = serializer;
        // The serial name and the element count of 14 fix the shape; indices 0 to 13 follow the
        // order of the addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlProfile", serializer, 14);
        // The second argument marks an element optional; only email and login are required, so a
        // decoded record may lack any other element.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        // pushAnnotation attaches to the element added most recently, so each annotation must
        // follow its addElement call; moving one shifts it onto a different element.
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.addElement("login", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        // XmlSerialNameImpl gives an element a snake_case name such as first_name; status, email,
        // login and name carry no such annotation.
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("first_name", 14));
        pluginGeneratedSerialDescriptor.addElement("birthday", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.addElement("parentalControl", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("parental_control", 14));
        pluginGeneratedSerialDescriptor.addElement("subscriptionType", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("subscription_type", 14));
        pluginGeneratedSerialDescriptor.addElement("hasRecurringSubscription", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("subscription_is_recurring", 14));
        pluginGeneratedSerialDescriptor.addElement("currentSubscription", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("current_subscription", 14));
        pluginGeneratedSerialDescriptor.addElement("nextSubscription", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("next_subscription", 14));
        pluginGeneratedSerialDescriptor.addElement("hasPermanentRemote", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("permanent_remote", 14));
        pluginGeneratedSerialDescriptor.addElement("hasExtendedCatalog", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("extended_catalog", 14));
        pluginGeneratedSerialDescriptor.addElement("showExtendedCatalog", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(15));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("show_extended_catalog", 14));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order: strings for 0 to 2, nullable strings for 3 to 5, a boolean
        // at 6, a nullable origin at 7, a boolean at 8, nullable XmlSubscription at 9 and 10, and
        // booleans at 11 to 13.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nameSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer firstNameSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer birthdaySerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer originSerializer = BuiltinSerializers.nullable(SubscriptionOriginSerializer.INSTANCE);
        XmlSubscriptionSerializer subscriptionSerializer = XmlSubscriptionSerializer.INSTANCE;
        // A new array is built on each call; the nullable wrappers let elements 3, 4, 5, 7, 9 and
        // 10 hold null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nameSerializer, firstNameSerializer, birthdaySerializer, BooleanSerializer.INSTANCE, originSerializer, BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(subscriptionSerializer), BuiltinSerializers.nullable(subscriptionSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Elements are read in one of two ways: all fourteen in order when decodeSequentially is
        // true, or one index at a time from decodeElementIndex.
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int mask;
        String status;
        String email;
        String login;
        String name;
        String firstName;
        String birthday;
        boolean parentalControl;
        SubscriptionOriginEnum subscriptionType;
        boolean hasRecurringSubscription;
        XmlSubscription currentSubscription;
        XmlSubscription nextSubscription;
        boolean hasPermanentRemote;
        boolean hasExtendedCatalog;
        boolean showExtendedCatalog;
        if (composite.decodeSequentially()) {
            // Sequential input carries every element, so the strings are read directly and the
            // nullable elements start from null.
            status = composite.decodeStringElement(descriptor2, 0);
            email = composite.decodeStringElement(descriptor2, 1);
            login = composite.decodeStringElement(descriptor2, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) composite.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            firstName = (String) composite.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            birthday = (String) composite.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            Boolean defaultValue = Boolean.FALSE;
            parentalControl = (Boolean) composite.decodeSerializableElement(descriptor2, 6, booleanSerializer, defaultValue);
            subscriptionType = (SubscriptionOriginEnum) composite.decodeNullableSerializableElement(descriptor2, 7, SubscriptionOriginSerializer.INSTANCE, null);
            hasRecurringSubscription = (Boolean) composite.decodeSerializableElement(descriptor2, 8, booleanSerializer, defaultValue);
            XmlSubscriptionSerializer subscriptionSerializer = XmlSubscriptionSerializer.INSTANCE;
            // Both subscription elements share XmlSubscriptionSerializer and may decode to null.
            currentSubscription = (XmlSubscription) composite.decodeNullableSerializableElement(descriptor2, 9, subscriptionSerializer, null);
            nextSubscription = (XmlSubscription) composite.decodeNullableSerializableElement(descriptor2, 10, subscriptionSerializer, null);
            hasPermanentRemote = (Boolean) composite.decodeSerializableElement(descriptor2, 11, booleanSerializer, defaultValue);
            hasExtendedCatalog = (Boolean) composite.decodeSerializableElement(descriptor2, 12, booleanSerializer, defaultValue);
            showExtendedCatalog = (Boolean) composite.decodeSerializableElement(descriptor2, 13, booleanSerializer, defaultValue);
            // 16383 is 2^14 - 1, one bit per element, recording that all fourteen were read.
            mask = 16383;
        } else {
            // An element that is never seen keeps its starting value, null for strings and objects
            // or false for booleans, and its mask bit stays clear.
            showExtendedCatalog = false;
            hasPermanentRemote = false;
            hasRecurringSubscription = false;
            parentalControl = false;
            hasExtendedCatalog = false;
            status = null;
            nextSubscription = null;
            firstName = null;
            birthday = null;
            email = null;
            name = null;
            login = null;
            boolean reading = true;
            mask = 0;
            subscriptionType = null;
            currentSubscription = null;
            // The loop runs until decodeElementIndex returns -1, the end of the structure; indices
            // may arrive in any order.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        status = composite.decodeStringElement(descriptor2, 0);
                        // Each case sets bit 1 << index; for input with only status, email and
                        // login, the mask ends as 1 | 2 | 4 = 7.
                        mask |= 1;
                        continue;
                    case 1:
                        email = composite.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        login = composite.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        // The value held so far is passed as the previous value to the element's
                        // serializer.
                        name = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, name);
                        mask |= 8;
                        continue;
                    case 4:
                        firstName = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, firstName);
                        mask |= 16;
                        continue;
                    case 5:
                        birthday = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, birthday);
                        mask |= 32;
                        continue;
                    case 6:
                        parentalControl = (Boolean) composite.decodeSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, parentalControl);
                        mask |= 64;
                        continue;
                    case 7:
                        subscriptionType = (SubscriptionOriginEnum) composite.decodeNullableSerializableElement(descriptor2, 7, SubscriptionOriginSerializer.INSTANCE, subscriptionType);
                        mask |= 128;
                        continue;
                    case 8:
                        hasRecurringSubscription = (Boolean) composite.decodeSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, hasRecurringSubscription);
                        mask |= 256;
                        continue;
                    case 9:
                        currentSubscription = (XmlSubscription) composite.decodeNullableSerializableElement(descriptor2, 9, XmlSubscriptionSerializer.INSTANCE, currentSubscription);
                        mask |= 512;
                        continue;
                    case 10:
                        nextSubscription = (XmlSubscription) composite.decodeNullableSerializableElement(descriptor2, 10, XmlSubscriptionSerializer.INSTANCE, nextSubscription);
                        mask |= 1024;
                        continue;
                    case 11:
                        hasPermanentRemote = (Boolean) composite.decodeSerializableElement(descriptor2, 11, BooleanSerializer.INSTANCE, hasPermanentRemote);
                        mask |= 2048;
                        continue;
                    case 12:
                        hasExtendedCatalog = (Boolean) composite.decodeSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, hasExtendedCatalog);
                        mask |= 4096;
                        continue;
                    case 13:
                        showExtendedCatalog = (Boolean) composite.decodeSerializableElement(descriptor2, 13, BooleanSerializer.INSTANCE, showExtendedCatalog);
                        mask |= 8192;
                        continue;
                    default:
                        // An index outside 0 to 13 goes to DecodingErrors.unknownField; no object
                        // is built, and null is returned if that call comes back.
                        DecodingErrors.unknownField(index);
                        return null;
                }
            }
        }
        // endStructure is called after the last element and before the object is built, closing
        // what beginStructure opened.
        composite.endStructure(descriptor2);
        // The mask is passed along with the fourteen values in element order.
        return new SubscriptionInfo(mask, status, email, login, name, firstName, birthday, parentalControl, subscriptionType, hasRecurringSubscription, currentSubscription, nextSubscription, hasPermanentRemote, hasExtendedCatalog, showExtendedCatalog);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a SubscriptionInfo; anything else fails this cast before anything is
        // written.
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // No call in this method encodes element 0; ApiStatus.writeSelf receives the value, the
        // encoder and the descriptor before element 1 is written.
        ApiStatus.writeSelf(subscriptionInfo, composite, descriptor2);
        // email and login are required, so they are written every time.
        composite.encodeStringElement(descriptor2, 1, subscriptionInfo.email);
        composite.encodeStringElement(descriptor2, 2, subscriptionInfo.login);
        // An optional element is written when shouldEncodeElementDefault is true or its value is
        // not the default; for example, a null name is left out when defaults are off.
        boolean encodeName = composite.shouldEncodeElementDefault(descriptor2, 3);
        String name = subscriptionInfo.name;
        if (encodeName || name != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, name);
        }
        boolean encodeFirstName = composite.shouldEncodeElementDefault(descriptor2, 4);
        String firstName = subscriptionInfo.firstName;
        if (encodeFirstName || firstName != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, firstName);
        }
        boolean encodeBirthday = composite.shouldEncodeElementDefault(descriptor2, 5);
        String birthday = subscriptionInfo.birthday;
        if (encodeBirthday || birthday != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, birthday);
        }
        boolean encodeParentalControl = composite.shouldEncodeElementDefault(descriptor2, 6);
        boolean parentalControl = subscriptionInfo.parentalControl;
        // For booleans the default is false: a true parentalControl is always written, but false
        // is written only when the encoder asks for defaults.
        if (encodeParentalControl || parentalControl) {
            composite.encodeSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, Boolean.valueOf(parentalControl));
        }
        boolean encodeSubscriptionType = composite.shouldEncodeElementDefault(descriptor2, 7);
        SubscriptionOriginEnum subscriptionType = subscriptionInfo.subscriptionType;
        if (encodeSubscriptionType || subscriptionType != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, SubscriptionOriginSerializer.INSTANCE, subscriptionType);
        }
        boolean encodeRecurring = composite.shouldEncodeElementDefault(descriptor2, 8);
        boolean hasRecurringSubscription = subscriptionInfo.hasRecurringSubscription;
        if (encodeRecurring || hasRecurringSubscription) {
            composite.encodeSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, Boolean.valueOf(hasRecurringSubscription));
        }
        boolean encodeCurrent = composite.shouldEncodeElementDefault(descriptor2, 9);
        XmlSubscription currentSubscription = subscriptionInfo.currentSubscription;
        // The subscription objects follow the same rule: null stays out unless defaults are
        // requested.
        if (encodeCurrent || currentSubscription != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, XmlSubscriptionSerializer.INSTANCE, currentSubscription);
        }
        boolean encodeNext = composite.shouldEncodeElementDefault(descriptor2, 10);
        XmlSubscription nextSubscription = subscriptionInfo.nextSubscription;
        if (encodeNext || nextSubscription != null) {
            composite.encodeNullableSerializableElement(descriptor2, 10, XmlSubscriptionSerializer.INSTANCE, nextSubscription);
        }
        boolean encodePermanentRemote = composite.shouldEncodeElementDefault(descriptor2, 11);
        boolean hasPermanentRemote = subscriptionInfo.hasPermanentRemote;
        if (encodePermanentRemote || hasPermanentRemote) {
            composite.encodeSerializableElement(descriptor2, 11, BooleanSerializer.INSTANCE, Boolean.valueOf(hasPermanentRemote));
        }
        boolean encodeHasExtendedCatalog = composite.shouldEncodeElementDefault(descriptor2, 12);
        boolean hasExtendedCatalog = subscriptionInfo.hasExtendedCatalog;
        if (encodeHasExtendedCatalog || hasExtendedCatalog) {
            composite.encodeSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, Boolean.valueOf(hasExtendedCatalog));
        }
        boolean encodeShowExtendedCatalog = composite.shouldEncodeElementDefault(descriptor2, 13);
        boolean showExtendedCatalog = subscriptionInfo.showExtendedCatalog;
        if (encodeShowExtendedCatalog || showExtendedCatalog) {
            composite.encodeSerializableElement(descriptor2, 13, BooleanSerializer.INSTANCE, Boolean.valueOf(showExtendedCatalog));
        }
        // Elements are written in index order before endStructure closes the structure.
        composite.endStructure(descriptor2);
    }
}
