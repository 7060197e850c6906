/*
 * Reads and writes XmlCommunitySong through a twelve-element descriptor. Element indices 0 to 11
 * are shared by the descriptor, the serializer array from e(), the decoder in f and the encoder in
 * g. Decoding sets one bit for each index it reads and passes that mask, together with the values,
 * to the XmlCommunitySong constructor. Encoding always writes id, len, content, meta and title,
 * and writes the other seven only under a condition. Any change to the order in one of these
 * places must be matched in all of them.
 */
package unnamed

object XmlCommunitySongSerializer : qv1 {
    /**
     * The index order is id 0, len 1, content 2, image 3, hasLyrics 4, meta 5, title 6, artist 7,
     * author 8, key 9, bpm 10 and tracks 11. The entries passed true are exactly the seven that g
     * writes conditionally.
     */
    private val descriptor: z35 = g64("com.syvitro.kfandroid.data.dto.XmlCommunitySong", this, 12).apply {
        m("id", false)
        m("len", false)
        m("content", false)
        m("image", true)
        m("hasLyrics", true)
        n(yk1("lyrics", 7))
        m("meta", false)
        m("title", false)
        n(xk1(7))
        m("artist", true)
        n(xk1(7))
        m("author", true)
        n(xk1(7))
        m("key", true)
        n(xk1(7))
        n(yk1("keys", 7))
        m("bpm", true)
        n(xk1(7))
        m("tracks", true)
        n(xk1(7))
        n(yk1("tracks", 7))
    }

    override fun a(): z35 = descriptor

    /**
     * Holds one serializer per index in the same order; index 4 uses rh.a, as f and g do for
     * hasLyrics, and index 11 wraps XmlTrackListSerializer.
     */
    override fun e(): Array<th2> = arrayOf<th2>(
        ca2.a,
        ca2.a,
        kl5.a,
        kl5.a,
        rh.a,
        kl5.a,
        kl5.a,
        kl5.a,
        kl5.a,
        kl5.a,
        kl5.a,
        hm3.x(XmlTrackListSerializer),
    )

    override fun f(xr: xr0): Any? {
        val composite: nh0 = xr.a(descriptor)
        var bitMask = 0
        var tracks: ContentList? = null
        var id: Int
        var len: Int
        var hasLyrics: Boolean
        var content: String?
        var image: String?
        var meta: String?
        var title: String?
        var artist: String?
        var author: String?
        var key: String?
        var bpm: String?
        if (composite.E0()) {
            id = composite.x0(descriptor, 0)
            len = composite.x0(descriptor, 1)
            content = composite.q0(descriptor, 2)
            image = composite.q0(descriptor, 3)
            hasLyrics = composite.t0(descriptor, 4, rh.a, false) as Boolean
            meta = composite.q0(descriptor, 5)
            title = composite.q0(descriptor, 6)
            artist = composite.q0(descriptor, 7)
            author = composite.q0(descriptor, 8)
            key = composite.q0(descriptor, 9)
            bpm = composite.q0(descriptor, 10)
            tracks = composite.z0(
                descriptor,
                11,
                XmlTrackListSerializer,
                null,
            ) as ContentList?
            bitMask = 4095
        } else {
            // Elements that are absent keep these defaults: 0 for the numbers, false for
            // hasLyrics, and null for the strings and tracks.
            var decoding = true
            id = 0
            hasLyrics = false
            len = 0
            bpm = null
            key = null
            artist = null
            title = null
            meta = null
            image = null
            author = null
            content = null
            while (decoding) {
                // Each index sets bit 1 shl index, and -1 stops the loop. For example, key at
                // index 9 sets 512, so a stream holding only id and key yields a mask of 513. A
                // repeated index overwrites the earlier value.
                when (val index = composite.i0(descriptor)) {
                    -1 -> decoding = false
                    0 -> {
                        id = composite.x0(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        len = composite.x0(descriptor, 1)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        content = composite.q0(descriptor, 2)
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        image = composite.q0(descriptor, 3)
                        bitMask = bitMask or 8
                    }
                    4 -> {
                        // The current value is passed along here, as it is for tracks at index 11,
                        // while the sequential branch passes false and null instead.
                        hasLyrics = composite.t0(descriptor, 4, rh.a, hasLyrics) as Boolean
                        bitMask = bitMask or 16
                    }
                    5 -> {
                        meta = composite.q0(descriptor, 5)
                        bitMask = bitMask or 32
                    }
                    6 -> {
                        title = composite.q0(descriptor, 6)
                        bitMask = bitMask or 64
                    }
                    7 -> {
                        artist = composite.q0(descriptor, 7)
                        bitMask = bitMask or 128
                    }
                    8 -> {
                        author = composite.q0(descriptor, 8)
                        bitMask = bitMask or 256
                    }
                    9 -> {
                        key = composite.q0(descriptor, 9)
                        bitMask = bitMask or 512
                    }
                    10 -> {
                        bpm = composite.q0(descriptor, 10)
                        bitMask = bitMask or 1024
                    }
                    11 -> {
                        tracks = composite.z0(
                            descriptor,
                            11,
                            XmlTrackListSerializer,
                            tracks,
                        ) as ContentList?
                        bitMask = bitMask or 2048
                    }
                    else -> {
                        // Any index outside 0 to 11 calls ue1.e and returns null without reaching
                        // composite.t.
                        ue1.e(index)
                        return null
                    }
                }
            }
        }
        // Runs on both branches after all elements are read, before the song is built.
        composite.t(descriptor)
        return XmlCommunitySong(
            bitMask,
            id,
            len,
            content,
            image,
            hasLyrics,
            meta,
            title,
            artist,
            author,
            key,
            bpm,
            tracks,
        )
    }

    /**
     * A value of any other type fails this cast.
     */
    override fun g(encoder: kb1, value: Any?) {
        val song = value as XmlCommunitySong
        val composite: oh0 = encoder.a(descriptor)
        val id = song.id
        val tracks = song.tracks
        val bpm = song.bpm
        val key = song.key
        val author = song.author
        val artist = song.artist
        val hasLyrics = song.hasLyrics
        val image = song.image
        composite.k(0, id, descriptor)
        composite.k(1, song.len, descriptor)
        composite.m(descriptor, 2, song.content)
        // Each conditional element is written when composite.b returns true for its index or when
        // the value differs from its default: the empty string, false, or null for tracks.
        // Example: an empty artist with b false omits element 7, while a null image still differs
        // from the empty string and is written.
        if (composite.b(descriptor, 3) || image != "") {
            composite.m(descriptor, 3, image)
        }
        if (composite.b(descriptor, 4) || hasLyrics) {
            composite.q(descriptor, 4, rh.a, hasLyrics)
        }
        composite.m(descriptor, 5, song.meta)
        composite.m(descriptor, 6, song.title)
        if (composite.b(descriptor, 7) || artist != "") {
            composite.m(descriptor, 7, artist)
        }
        if (composite.b(descriptor, 8) || author != "") {
            composite.m(descriptor, 8, author)
        }
        if (composite.b(descriptor, 9) || key != "") {
            composite.m(descriptor, 9, key)
        }
        if (composite.b(descriptor, 10) || bpm != "") {
            composite.m(descriptor, 10, bpm)
        }
        if (composite.b(descriptor, 11) || tracks != null) {
            composite.o(
                descriptor,
                11,
                XmlTrackListSerializer,
                tracks,
            )
        }
        // Called after all the elements have been written in index order 0 to 11.
        composite.t(descriptor)
    }
}
