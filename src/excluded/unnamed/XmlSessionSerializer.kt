/*
 * Converts an XmlSession to and from a kotlinx.serialization structure of twenty indexed elements,
 * with XML element names supplied by annotations. The descriptor fixes each element's index, name,
 * optionality and annotations, and childSerializers lists one serializer per index in the same
 * order. Both deserialize and serialize address elements by those indices. Decoding fills local
 * variables, records each element read as one bit of an integer mask, and passes the mask with all
 * values to the XmlSession constructor. Encoding always writes the required elements and skips
 * optional ones that still hold their default, unless the format asks for defaults.
 */
package unnamed

import com.syvitro.kfandroid.data.model.session.LogoMode

/**
 * Holds only the descriptor, so one instance serves every encode and decode call.
 */
object XmlSessionSerializer : GeneratedSerializer<XmlSession> {
    /**
     * The count 20 must equal the number of addElement calls, the length of the childSerializers
     * array and the highest mask bit plus one (bit 19 is 0x00080000). A mismatch shifts every
     * index after the gap.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSessionResponse.XmlSession", XmlSessionSerializer, 20).apply {
        // The second argument marks the element optional, so version may be missing on input and
        // serialize may skip it when it equals the empty string. Elements 0, 7, 8, 9, 12 and 14 to
        // 19 are optional; the rest are required.
        addElement("version", true)
        // Each pushAnnotation attaches to the element added just before it, so these calls must
        // stay directly after their addElement. Every element gets a ProvidedAnnotation.
        pushAnnotation(ProvidedAnnotation(23))
        addElement("key", false)
        pushAnnotation(ProvidedAnnotation(23))
        addElement("plan", false)
        pushAnnotation(ProvidedAnnotation(23))
        addElement("userId", false)
        pushAnnotation(ProvidedAnnotation(23))
        // XmlSerialNameImpl sets the name used in the XML document, so the property userId is read
        // and written as user_id. Elements 0 to 2 carry no such annotation and keep their property
        // names.
        pushAnnotation(XmlSerialNameImpl("user_id", 25))
        addElement("offlineLimit", false)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("offline_limit", 25))
        addElement("subscriptionCaption", false)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("subscription_caption", 25))
        addElement("explicitAction", false)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("explicit_lyrics_action", 25))
        addElement("userLogin", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("user_login", 25))
        addElement("pro", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("is_pro", 25))
        addElement("business", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("is_business", 25))
        addElement("logo", false)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("logo", 25))
        addElement("hideCommunity", false)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("hide_community", 25))
        addElement("files", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("files", 25))
        addElement("imageUrlSchema", false)
        pushAnnotation(ProvidedAnnotation(23))
        // This XML name uses hyphens while the others use underscores, and changing it changes
        // which XML element maps to imageUrlSchema.
        pushAnnotation(XmlSerialNameImpl("images-url-schema", 25))
        addElement("kcsUrl", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("kcs_url", 25))
        addElement("affiliate", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("affiliate", 25))
        addElement("megaChecksums", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("megachecksums", 25))
        addElement("device", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("device", 25))
        addElement("admin", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("is_admin", 25))
        addElement("userProfileId", true)
        pushAnnotation(ProvidedAnnotation(23))
        pushAnnotation(XmlSerialNameImpl("user_profile_id", 25))
    }

    /**
     * Array position equals element index, so the order must match the descriptor. The nullable
     * wrappers at 12, 14 to 17 and 19 match the nullable locals and
     * decodeNullableSerializableElement calls below. Element 8 uses BooleanDefaultSerializer while
     * the other booleans use BooleanSerializer, and deserialize and serialize keep that same
     * choice per index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanDefaultSerializer,
            BooleanSerializer,
            LogoModeSerializer,
            BooleanSerializer,
            XmlFilesSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            XmlAffiliateSerializer.nullable,
            XmlMegaChecksumsSerializer.nullable,
            SessionDeviceXmlSerializer.nullable,
            BooleanSerializer,
            IntSerializer.nullable
        )
    }

    /**
     * Reads elements either in fixed order or in whatever order the decoder reports them, then
     * builds the XmlSession from the collected values and the mask. For example, an input holding
     * only key, plan and user_id, read through the loop path, gives a mask of 0x2 or 0x4 or 0x8 =
     * 0xE, with every other value left at its starting default.
     */
    override fun deserialize(decoder: Decoder): XmlSession {
        val descriptor: SerialDescriptor = this.descriptor
        // Bit n is set once element n has been read
        var bitMaskCounter = 0

        // Strings and objects start as null, userId and offlineLimit as 0, and the four Booleans
        // as false. An element that never arrives keeps this value when it reaches the
        // constructor.
        var version: String? = null
        var key: String? = null
        var plan: String? = null

        var userId = 0
        var offlineLimit = 0

        var subscriptionCaption: String? = null
        var explicitAction: String? = null
        var userLogin: String? = null

        var pro = false
        var business = false

        var logo: LogoMode? = null
        var hideCommunity = false

        var files: XmlFiles? = null

        var imageUrlSchema: String? = null

        var kcsUrl: String? = null

        var affiliate: XmlAffiliate? = null
        var megaChecksums: XmlMegaChecksums? = null
        var device: SessionDeviceXml? = null

        var admin = false
        var userProfileId: Int? = null

        // beginStructure must be paired with endStructure on this same descriptor after all
        // elements are read.
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // When the decoder reports sequential decoding, each element 0 to 19 is read once in index
        // order with no index lookup, so all twenty bits end up set (mask 0xFFFFF).
        if (input.decodeSequentially()) {
            version = input.decodeStringElement(descriptor, 0)
            bitMaskCounter = bitMaskCounter or 0x00000001
            key = input.decodeStringElement(descriptor, 1)
            bitMaskCounter = bitMaskCounter or 0x00000002
            plan = input.decodeStringElement(descriptor, 2)
            bitMaskCounter = bitMaskCounter or 0x00000004
            userId = input.decodeIntElement(descriptor, 3)
            bitMaskCounter = bitMaskCounter or 0x00000008
            offlineLimit = input.decodeIntElement(descriptor, 4)
            bitMaskCounter = bitMaskCounter or 0x00000010
            subscriptionCaption = input.decodeStringElement(descriptor, 5)
            bitMaskCounter = bitMaskCounter or 0x00000020
            explicitAction = input.decodeStringElement(descriptor, 6)
            bitMaskCounter = bitMaskCounter or 0x00000040
            userLogin = input.decodeStringElement(descriptor, 7)
            bitMaskCounter = bitMaskCounter or 0x00000080
            // The last argument is the previous value; here it is the starting default because
            // nothing has been read yet.
            pro = input.decodeSerializableElement(descriptor, 8, BooleanDefaultSerializer, false)
            bitMaskCounter = bitMaskCounter or 0x00000100
            business = input.decodeSerializableElement(descriptor, 9, BooleanSerializer, false)
            bitMaskCounter = bitMaskCounter or 0x00000200
            logo = input.decodeSerializableElement(descriptor, 10, LogoModeSerializer, null)
            bitMaskCounter = bitMaskCounter or 0x00000400
            hideCommunity = input.decodeSerializableElement(descriptor, 11, BooleanSerializer, false)
            bitMaskCounter = bitMaskCounter or 0x00000800
            files = input.decodeNullableSerializableElement(descriptor, 12, XmlFilesSerializer, null)
            bitMaskCounter = bitMaskCounter or 0x00001000
            imageUrlSchema = input.decodeStringElement(descriptor, 13)
            bitMaskCounter = bitMaskCounter or 0x00002000
            kcsUrl = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
            bitMaskCounter = bitMaskCounter or 0x00004000
            affiliate = input.decodeNullableSerializableElement(descriptor, 15, XmlAffiliateSerializer, null)
            bitMaskCounter = bitMaskCounter or 0x00008000
            megaChecksums = input.decodeNullableSerializableElement(descriptor, 16, XmlMegaChecksumsSerializer, null)
            bitMaskCounter = bitMaskCounter or 0x00010000
            device = input.decodeNullableSerializableElement(descriptor, 17, SessionDeviceXmlSerializer, null)
            bitMaskCounter = bitMaskCounter or 0x00020000
            admin = input.decodeSerializableElement(descriptor, 18, BooleanSerializer, false)
            bitMaskCounter = bitMaskCounter or 0x00040000
            userProfileId = input.decodeNullableSerializableElement(descriptor, 19, IntSerializer, null)
            bitMaskCounter = bitMaskCounter or 0x00080000
        } else {
            // Keeps asking for the next element index until the decoder returns -1; elements may
            // come in any order or not at all.
            loop@ while (true) {
                // -1 ends the structure, and any other index outside 0 to 19 raises
                // UnknownFieldException instead of being ignored.
                val index: Int = input.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        version = input.decodeStringElement(descriptor, 0)
                        bitMaskCounter = bitMaskCounter or 0x00000001
                    }
                    1 -> {
                        key = input.decodeStringElement(descriptor, 1)
                        bitMaskCounter = bitMaskCounter or 0x00000002
                    }
                    2 -> {
                        plan = input.decodeStringElement(descriptor, 2)
                        bitMaskCounter = bitMaskCounter or 0x00000004
                    }
                    3 -> {
                        userId = input.decodeIntElement(descriptor, 3)
                        bitMaskCounter = bitMaskCounter or 0x00000008
                    }
                    4 -> {
                        offlineLimit = input.decodeIntElement(descriptor, 4)
                        bitMaskCounter = bitMaskCounter or 0x00000010
                    }
                    5 -> {
                        subscriptionCaption = input.decodeStringElement(descriptor, 5)
                        bitMaskCounter = bitMaskCounter or 0x00000020
                    }
                    6 -> {
                        explicitAction = input.decodeStringElement(descriptor, 6)
                        bitMaskCounter = bitMaskCounter or 0x00000040
                    }
                    7 -> {
                        userLogin = input.decodeStringElement(descriptor, 7)
                        bitMaskCounter = bitMaskCounter or 0x00000080
                    }
                    8 -> {
                        // Passing the current value means a repeated element is decoded with the
                        // earlier one as its previous value; how that value is used is up to the
                        // given serializer.
                        pro = input.decodeSerializableElement(descriptor, 8, BooleanDefaultSerializer, pro)
                        bitMaskCounter = bitMaskCounter or 0x00000100
                    }
                    9 -> {
                        business = input.decodeSerializableElement(descriptor, 9, BooleanSerializer, business)
                        bitMaskCounter = bitMaskCounter or 0x00000200
                    }
                    10 -> {
                        logo = input.decodeSerializableElement(descriptor, 10, LogoModeSerializer, logo)
                        bitMaskCounter = bitMaskCounter or 0x00000400
                    }
                    11 -> {
                        hideCommunity = input.decodeSerializableElement(descriptor, 11, BooleanSerializer, hideCommunity)
                        bitMaskCounter = bitMaskCounter or 0x00000800
                    }
                    12 -> {
                        files = input.decodeNullableSerializableElement(descriptor, 12, XmlFilesSerializer, files)
                        bitMaskCounter = bitMaskCounter or 0x00001000
                    }
                    13 -> {
                        imageUrlSchema = input.decodeStringElement(descriptor, 13)
                        bitMaskCounter = bitMaskCounter or 0x00002000
                    }
                    14 -> {
                        kcsUrl = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, kcsUrl)
                        bitMaskCounter = bitMaskCounter or 0x00004000
                    }
                    15 -> {
                        affiliate = input.decodeNullableSerializableElement(descriptor, 15, XmlAffiliateSerializer, affiliate)
                        bitMaskCounter = bitMaskCounter or 0x00008000
                    }
                    16 -> {
                        megaChecksums = input.decodeNullableSerializableElement(descriptor, 16, XmlMegaChecksumsSerializer, megaChecksums)
                        bitMaskCounter = bitMaskCounter or 0x00010000
                    }
                    17 -> {
                        device = input.decodeNullableSerializableElement(descriptor, 17, SessionDeviceXmlSerializer, device)
                        bitMaskCounter = bitMaskCounter or 0x00020000
                    }
                    18 -> {
                        admin = input.decodeSerializableElement(descriptor, 18, BooleanSerializer, admin)
                        bitMaskCounter = bitMaskCounter or 0x00040000
                    }
                    19 -> {
                        userProfileId = input.decodeNullableSerializableElement(descriptor, 19, IntSerializer, userProfileId)
                        bitMaskCounter = bitMaskCounter or 0x00080000
                    }
                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Argument order must match the XmlSession constructor: the mask first, then the twenty
        // values in element index order.
        return XmlSession(bitMaskCounter, version, key, plan, userId, offlineLimit, subscriptionCaption, explicitAction, userLogin, pro, business, logo, hideCommunity, files, imageUrlSchema, kcsUrl, affiliate, megaChecksums, device, admin, userProfileId)
    }

    /**
     * Required elements (1 to 6, 10, 11 and 13) are always written. Each optional one is written
     * only if the format asks for defaults or the value differs from its default.
     */
    override fun serialize(encoder: Encoder, value: XmlSession) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Example: with version equal to "" and a format that does not encode defaults, element 0
        // is left out of the output, and decoding that output never sets bit 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.version != "") {
            output.encodeStringElement(descriptor, 0, value.version)
        }
        output.encodeStringElement(descriptor, 1, value.key)
        output.encodeStringElement(descriptor, 2, value.plan)
        output.encodeIntElement(descriptor, 3, value.userId)
        output.encodeIntElement(descriptor, 4, value.offlineLimit)
        output.encodeStringElement(descriptor, 5, value.subscriptionCaption)
        output.encodeStringElement(descriptor, 6, value.explicitAction)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.userLogin != "") {
            output.encodeStringElement(descriptor, 7, value.userLogin)
        }
        // For Booleans the default is false, so pro is written only when true or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.pro) {
            output.encodeSerializableElement(descriptor, 8, BooleanDefaultSerializer, value.pro)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.business) {
            output.encodeSerializableElement(descriptor, 9, BooleanSerializer, value.business)
        }
        output.encodeSerializableElement(descriptor, 10, LogoModeSerializer, value.logo)
        output.encodeSerializableElement(descriptor, 11, BooleanSerializer, value.hideCommunity)
        // Nullable optional elements are written only when non-null, unless the format asks for
        // defaults, in which case a null value is passed on to encodeNullableSerializableElement.
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.files != null) {
            output.encodeNullableSerializableElement(descriptor, 12, XmlFilesSerializer, value.files)
        }
        output.encodeStringElement(descriptor, 13, value.imageUrlSchema)
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.kcsUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.kcsUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.affiliate != null) {
            output.encodeNullableSerializableElement(descriptor, 15, XmlAffiliateSerializer, value.affiliate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.megaChecksums != null) {
            output.encodeNullableSerializableElement(descriptor, 16, XmlMegaChecksumsSerializer, value.megaChecksums)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.device != null) {
            output.encodeNullableSerializableElement(descriptor, 17, SessionDeviceXmlSerializer, value.device)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.admin) {
            output.encodeSerializableElement(descriptor, 18, BooleanSerializer, value.admin)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.userProfileId != null) {
            output.encodeNullableSerializableElement(descriptor, 19, IntSerializer, value.userProfileId)
        }
        // Closes the structure opened by beginStructure; nothing may be encoded after this call.
        output.endStructure(descriptor)
    }
}
