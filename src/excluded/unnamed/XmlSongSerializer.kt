/*
 * Maps XmlSong to and from a fourteen-element structure for kotlinx.serialization, with
 * XML-oriented annotations attached to elements in the descriptor. The descriptor assigns each
 * element its index, and childSerializers lists one serializer per index in the same order.
 * Deserialize and serialize read and write elements by those indexes, so all three must change
 * together. Decoding collects every field into locals plus a bitmask of the elements seen, then
 * passes both to the XmlSong constructor. Encoding always writes the required elements and writes
 * the four optional ones only when they differ from the compared value or the format requests
 * defaults.
 */
package unnamed

object XmlSongSerializer : GeneratedSerializer<XmlSong> {
    /**
     * Each pushAnnotation attaches to the element added just before it, so reordering addElement
     * calls moves annotations onto other elements. Only id and meta carry no annotation here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSong", this, 14).apply {
            // Elements 0 through 2 and 5 through 11 are required, while 3, 4, 12 and 13 are
            // optional, which is why serialize writes only those four conditionally.
            addElement("id", isOptional = false)
            addElement("meta", isOptional = false)
            addElement("key", isOptional = false)
            pushAnnotation(XmlElementAnnotation(4))
            pushAnnotation(SerialNameAnnotation("keys", 5))
            addElement("isFree", isOptional = true)
            pushAnnotation(SerialNameAnnotation("free", 5))
            addElement("isExplicit", isOptional = true)
            pushAnnotation(SerialNameAnnotation("explicit_lyrics", 5))
            addElement("title", isOptional = false)
            pushAnnotation(XmlElementAnnotation(4))
            addElement("duration", isOptional = false)
            pushAnnotation(SerialNameAnnotation("len", 5))
            addElement("artist", isOptional = false)
            pushAnnotation(XmlElementAnnotation(4))
            pushAnnotation(SerialNameAnnotation("artist", 5))
            addElement("year", isOptional = false)
            pushAnnotation(XmlElementAnnotation(4))
            addElement("tracks", isOptional = false)
            pushAnnotation(XmlElementAnnotation(4))
            pushAnnotation(SerialNameAnnotation("tracks", 5))
            addElement("legals", isOptional = false)
            pushAnnotation(XmlElementAnnotation(4))
            pushAnnotation(SerialNameAnnotation("legal", 5))
            addElement("image", isOptional = false)
            pushAnnotation(XmlElementAnnotation(4))
            pushAnnotation(SerialNameAnnotation("image", 5))
            addElement("author", isOptional = true)
            pushAnnotation(XmlElementAnnotation(4))
            addElement("mods", isOptional = true)
            pushAnnotation(XmlElementAnnotation(4))
            pushAnnotation(SerialNameAnnotation("mods", 5))
        }

    /**
     * Position in this array is the element index. Only index 13 is wrapped as nullable, matching
     * the nullable decode and encode calls used for mods.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer, StringSerializer, StringSerializer, BooleanSerializer,
            BooleanSerializer, StringSerializer, IntSerializer, XmlSongArtistSerializer,
            IntSerializer, XmlTrackListSerializer, XmlSongArtistListSerializer,
            XmlLegalsSerializer, StringSerializer, XmlEntryListSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): XmlSong {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // In sequential mode all fourteen elements are read strictly in index order, and seen ends
        // as 0x3FFF, with every bit from 1 to 0x2000 set.
        val seq = input.decodeSequentially()
        // bit n is set once element n has been read
        var seen = 0
        var mods: EntryList? = null
        var author: String? = null
        var legals: TimelineWrapper? = null
        var tracks: ContentList? = null
        var image: XmlLegals? = null
        var artist: VersionInfo? = null
        // Primitive fields start at 0 or false and reference fields at null, and these are what
        // reach the constructor for any element the input never supplies.
        var duration = 0
        var year = 0
        var title: String? = null
        var isExplicit = false
        var isFree = false
        var meta: String? = null
        var key: String? = null
        var id = 0
        when {
            seq -> {
                id = input.decodeIntElement(descriptor, 0); seen = seen or 1
                meta = input.decodeStringElement(descriptor, 1); seen = seen or 2
                key = input.decodeStringElement(descriptor, 2); seen = seen or 4
                isFree = input.decodeSerializableElement(descriptor, 3, BooleanSerializer, false) as Boolean; seen = seen or 8
                isExplicit = input.decodeSerializableElement(descriptor, 4, BooleanSerializer, false) as Boolean; seen = seen or 0x10
                title = input.decodeStringElement(descriptor, 5); seen = seen or 0x20
                duration = input.decodeIntElement(descriptor, 6); seen = seen or 0x40
                artist = input.decodeSerializableElement(descriptor, 7, XmlSongArtistSerializer, null) as VersionInfo?; seen = seen or 0x80
                year = input.decodeIntElement(descriptor, 8); seen = seen or 0x100
                tracks = input.decodeSerializableElement(descriptor, 9, XmlTrackListSerializer, null) as ContentList?; seen = seen or 0x200
                legals = input.decodeSerializableElement(descriptor, 10, XmlSongArtistListSerializer, null) as TimelineWrapper?; seen = seen or 0x400
                image = input.decodeSerializableElement(descriptor, 11, XmlLegalsSerializer, null) as XmlLegals?; seen = seen or 0x800
                author = input.decodeStringElement(descriptor, 12); seen = seen or 0x1000
                mods = input.decodeNullableSerializableElement(descriptor, 13, XmlEntryListSerializer, null) as EntryList?; seen = seen or 0x2000
            }
            else -> {
                var doDecode = true
                while (doDecode) {
                    when (val index = input.decodeElementIndex(descriptor)) {
                        // The loop ends only on DECODE_DONE. Any index outside 0..13 throws
                        // UnknownFieldException rather than being skipped.
                        CompositeDecoder.DECODE_DONE -> doDecode = false
                        0 -> { id = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
                        1 -> { meta = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                        2 -> { key = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                        // The previous value is passed so a repeated element is decoded with the
                        // earlier one as its old value. For plain int and string elements, a
                        // repeat simply overwrites.
                        3 -> { isFree = input.decodeSerializableElement(descriptor, 3, BooleanSerializer, isFree) as Boolean; seen = seen or 8 }
                        4 -> { isExplicit = input.decodeSerializableElement(descriptor, 4, BooleanSerializer, isExplicit) as Boolean; seen = seen or 0x10 }
                        5 -> { title = input.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                        6 -> { duration = input.decodeIntElement(descriptor, 6); seen = seen or 0x40 }
                        7 -> { artist = input.decodeSerializableElement(descriptor, 7, XmlSongArtistSerializer, artist) as VersionInfo?; seen = seen or 0x80 }
                        8 -> { year = input.decodeIntElement(descriptor, 8); seen = seen or 0x100 }
                        9 -> { tracks = input.decodeSerializableElement(descriptor, 9, XmlTrackListSerializer, tracks) as ContentList?; seen = seen or 0x200 }
                        10 -> { legals = input.decodeSerializableElement(descriptor, 10, XmlSongArtistListSerializer, legals) as TimelineWrapper?; seen = seen or 0x400 }
                        11 -> { image = input.decodeSerializableElement(descriptor, 11, XmlLegalsSerializer, image) as XmlLegals?; seen = seen or 0x800 }
                        12 -> { author = input.decodeStringElement(descriptor, 12); seen = seen or 0x1000 }
                        13 -> { mods = input.decodeNullableSerializableElement(descriptor, 13, XmlEntryListSerializer, mods) as EntryList?; seen = seen or 0x2000 }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        input.endStructure(descriptor)
        // Example: input giving only id, meta and title yields seen = 1 or 2 or 0x20 = 0x23.
        // Duration and year stay 0, and the other references stay null.
        return XmlSong(seen, id, meta, key, isFree, isExplicit, title, duration, artist, year, tracks, legals, image, author, mods)
    }

    override fun serialize(encoder: Encoder, value: XmlSong) {
        val output = encoder.beginStructure(descriptor)
        // Required elements are written unconditionally and in index order, mirroring the
        // descriptor.
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.meta)
        output.encodeStringElement(descriptor, 2, value.key)
        // The booleans are emitted only when true, unless the format wants defaults, so a false
        // flag is otherwise absent from output.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.isFree) output.encodeSerializableElement(descriptor, 3, BooleanSerializer, value.isFree)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.isExplicit) output.encodeSerializableElement(descriptor, 4, BooleanSerializer, value.isExplicit)
        output.encodeStringElement(descriptor, 5, value.title)
        output.encodeIntElement(descriptor, 6, value.duration)
        output.encodeSerializableElement(descriptor, 7, XmlSongArtistSerializer, value.artist)
        output.encodeIntElement(descriptor, 8, value.year)
        output.encodeSerializableElement(descriptor, 9, XmlTrackListSerializer, value.tracks)
        output.encodeSerializableElement(descriptor, 10, XmlSongArtistListSerializer, value.legals)
        output.encodeSerializableElement(descriptor, 11, XmlLegalsSerializer, value.image)
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.author != "") output.encodeStringElement(descriptor, 12, value.author)
        // mods is written only when non-null or when defaults are requested. A null mods under
        // that request goes through the nullable encode call.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.mods != null) output.encodeNullableSerializableElement(descriptor, 13, XmlEntryListSerializer, value.mods)
        output.endStructure(descriptor)
    }
}
