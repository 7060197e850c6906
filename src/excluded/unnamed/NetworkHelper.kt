/*
 * Groups unrelated services in one class whose kind changes the result only in get() and
 * forNumber(). get() returns a single-thread executor wrapper or per-priority scheduler settings,
 * and forNumber() resolves protobuf NullValue or Syntax constants. The other overrides ignore
 * kind: wall-clock time, a fixed scale, SongId formatting and barcode encoding chosen by format.
 * For HTTP, executeRequest merges headers and sets timeouts, then calls applyMethod to set the
 * verb and write any body through writeBody. It then reads the status and either hands the open
 * connection to a ResponseStream or disconnects it. Companion helpers convert header maps and
 * OkHttp protocol lists, and build setlist dialogs and results.
 */
package unnamed

import android.os.Bundle
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import com.google.protobuf.NullValue
import com.google.protobuf.Syntax
import com.google.zxing.BarcodeFormat
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.setlist.SetlistCreateOrRenameDialog
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executors
import okhttp3.Protocol

class NetworkHelper(val kind: Int) : Provider, BarcodeEncoder, EnumLookup, Clock, Extractor, ObjectSupplier, IdFormatter {

    /**
     * Kind 1 yields a fresh single-threaded executor wrapped in WrappingExecutor, and every other
     * kind builds SchedulerSettings, so each call returns a new object and nothing is cached.
     */
    override fun get(): Any? {
        return when (this.kind) {
            1 -> WrappingExecutor(0, Executors.newSingleThreadExecutor())
            else -> {
                // Per-priority delays and flags, each checked the way the config builder checks them
                val clock = NetworkHelper(25)
                val configs = HashMap<Priority, PriorityDelay>()
                val noFlags: Set<Flag>? = Collections.emptySet()
                var settings: SchedulerSettings? = null
                if (noFlags != null) {
                    // DEFAULT gets 30 000 ms (30 s) and 86 400 000 ms (24 h) with no flags, and
                    // HIGHEST below gets 1 000 ms and the same 24 h.
                    configs[Priority.DEFAULT] = PriorityDelay(30000L, 86400000L, noFlags)
                    if (noFlags != null) {
                        configs[Priority.HIGHEST] = PriorityDelay(1000L, 86400000L, noFlags)
                        if (noFlags != null) {
                            // VERY_LOW is the only priority carrying a flag, DEVICE_IDLE, and it
                            // uses 24 h for both values.
                            val idleFlags: Set<Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(Flag.DEVICE_IDLE)))
                            if (idleFlags != null) {
                                configs[Priority.VERY_LOW] = PriorityDelay(86400000L, 86400000L, idleFlags)
                                // Passes only if the three configured keys cover every Priority
                                // constant; otherwise Errors.illegalState is called and settings
                                // stays null unless that call throws.
                                if (configs.keys.size >= Priority.values().size) {
                                    settings = SchedulerSettings(clock, configs)
                                } else {
                                    Errors.illegalState("Not all priorities have been configured")
                                }
                            } else {
                                io.sentry.j.k("Null flags")
                            }
                        } else {
                            io.sentry.j.k("Null flags")
                        }
                    } else {
                        io.sentry.j.k("Null flags")
                    }
                } else {
                    io.sentry.j.k("Null flags")
                }
                settings
            }
        }
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Ignores dp and returns 1.0 for every input.
     */
    override fun scale(dp: Float): Float {
        return 1.0f
    }

    override fun idToString(id: Any?): String {
        // Anything other than a SongId fails this cast; a SongId whose number is 42 yields "42".
        id as SongId
        return id.number.toString()
    }

    override fun forNumber(number: Int): ProtoEnum? {
        // Kind 10 resolves NullValue and all other kinds resolve Syntax; protobuf forNumber
        // returns null for a number with no matching constant.
        return when (this.kind) {
            10 -> NullValue.forNumber(number)
            else -> Syntax.forNumber(number)
        }
    }

    override fun encode(contents: String?, format: BarcodeFormat?): BitMatrix? {
        // A new encoder is built on each call; EAN_13, EAN_8 and UPC_E share EanFamilyEncoder, and
        // CODE_39, CODE_93 and ITF share LinearCodeEncoder, told apart only by the constructor
        // argument.
        val encoder: BarcodeEncoder = when (format) {
            BarcodeFormat.EAN_8 -> EanFamilyEncoder(1)
            BarcodeFormat.UPC_E -> EanFamilyEncoder(2)
            BarcodeFormat.EAN_13 -> EanFamilyEncoder(0)
            BarcodeFormat.UPC_A -> UpcAEncoder(21)
            BarcodeFormat.QR_CODE -> QrEncoder(15)
            BarcodeFormat.CODE_39 -> LinearCodeEncoder(1)
            BarcodeFormat.CODE_93 -> LinearCodeEncoder(2)
            BarcodeFormat.CODE_128 -> com.google.zxing.oned.a()
            BarcodeFormat.ITF -> LinearCodeEncoder(0)
            BarcodeFormat.PDF_417 -> Pdf417Encoder(11)
            BarcodeFormat.CODABAR -> CodabarEncoder()
            BarcodeFormat.DATA_MATRIX -> DataMatrixEncoder(27)
            BarcodeFormat.AZTEC -> AztecEncoder(19)
            else -> {
                // Any format not listed, null included, is passed to io.sentry.j.j with this
                // message, and encode returns null without encoding anything.
                io.sentry.j.j(format, "No encoder available for format ")
                return null
            }
        }
        return encoder.encode(contents, format)
    }

    companion object {
        var instance: NetworkHelper? = null

        /**
         * Must run before the connection is made: doOutput has to be set before outputStream is
         * requested, and requestProperties throws IllegalStateException once connected. A
         * Content-Type the caller already set is kept, and client.bodyContentType is used only
         * when none was set.
         */
        fun writeBody(connection: HttpURLConnection, client: TrackingOwner, body: ByteArray) {
            connection.doOutput = true

            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", client.bodyContentType)
            }

            // Writes every byte of body and then closes the stream, which ends the request body.
            val out = DataOutputStream(connection.outputStream)
            out.write(body)
            out.close()
        }

        /**
         * Drops HTTP_1_0 and keeps the rest in order as their OkHttp identifiers, so [HTTP_1_0,
         * HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"].
         */
        fun protocolNames(protocols: List<Protocol>): List<String> {
            return protocols
                .filter { it != Protocol.HTTP_1_0 }
                .map { obj -> obj.toString() }
        }

        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in protocolNames(protocols)) {
                // Each name is prefixed with its length as a single byte, e.g. "h2" becomes 02
                // then 'h' '2'; the length counts chars, which equals bytes for ASCII names, and a
                // length under 128 written as a UTF-8 char takes exactly one byte.
                result.writeUtf8(protocol.length.toChar().toString())
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        /**
         * Flattens a multi-valued header map into one Header per value, so Set-Cookie with two
         * values yields two Headers. Entries with a null key are skipped, which for
         * HttpURLConnection.headerFields drops the status line.
         */
        fun toHeaderList(headers: Map<String?, List<String>>): ArrayList<Header> {
            val header = ArrayList<Header>(headers.size)
            for (entry in headers) {
                if (entry.key == null) {
                    continue
                }

                for (value in entry.value) {
                    header.add(Header(entry.key!!, value))
                }
            }
            return header
        }

        /**
         * True only when the java.vm.name system property equals "Dalvik"; a missing property
         * gives false.
         */
        val isDalvik: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")

        /**
         * Builds a new dialog whose song, quiz and old setlist go into its arguments Bundle under
         * the arg_ keys, each possibly null, while callback is set directly on the instance.
         */
        fun createSetlistDialog(dontModifyMeBro: NetworkHelper, song: Song? = null, quiz: Quiz? = null, oldSetlist: Setlist? = null, callback: SetlistCallback? = null): SetlistCreateOrRenameDialog {
            return SetlistCreateOrRenameDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_song", song)
                    putParcelable("arg_quiz", quiz)
                    putParcelable("arg_old_setlist", oldSetlist)
                }
                this.callback = callback
            }
        }

        /**
         * Stops at the first entry with a null value and returns a FailedResult carrying an
         * UnsupportedOperationException. Otherwise, including for an empty list, the whole list is
         * wrapped in a SuccessResult.
         */
        fun buildResult(list: List<ResultEntry>): Outcome {
            for (entry in list) {
                if (entry.value == null) {
                    return FailedResult().apply {
                        fail(UnsupportedOperationException())
                    }
                }
            }

            return SuccessResult(list)
        }

        /**
         * Maps request.method codes to verbs: 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6
         * TRACE, 7 PATCH; any other code reaches Errors.illegalState. Only POST, PUT and PATCH
         * write request.body, and a null body sends the verb with no payload.
         */
        fun applyMethod(connection: HttpURLConnection, request: TrackingOwner) {
            when (request.method) {
                3 -> {
                    connection.requestMethod = "DELETE"
                }
                0 -> {
                    connection.requestMethod = "GET"
                }
                4 -> {
                    connection.requestMethod = "HEAD"
                }
                5 -> {
                    connection.requestMethod = "OPTIONS"
                }
                1 -> {
                    connection.requestMethod = "POST"
                    val body = request.body
                    body?.let {
                        writeBody(connection, request, body)
                    }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body
                    body?.let {
                        writeBody(connection, request, body)
                    }
                }
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body
                    body?.let {
                        writeBody(connection, request, body)
                    }
                }
                6 -> {
                    connection.requestMethod = "TRACE"
                }
                -1 -> {
                    // Sends a POST only when there is a post body
                    val body = request.postBody
                    // With a null postBody the method is left untouched, which for
                    // HttpURLConnection means its default, GET.
                    body?.let {
                        connection.requestMethod = "POST"
                        writeBody(connection, request, body)
                    }
                }
                else -> Errors.illegalState("Unknown method type.")
            }
        }
    }

    @Throws(IOException::class)
    fun executeRequest(request: TrackingOwner, additionalHeaders: Map<String, String?>): HttpResponse {
        val url = request.url
        val map = HashMap<String, String?>()
        map.putAll(additionalHeaders)
        // Request headers are added last, so on a shared key they replace the additional header.
        map.putAll(request.headers)
        val parsedUrl = URL(url)
        val connection = parsedUrl.openConnection() as HttpURLConnection
        // Redirect following comes from the process-wide HttpURLConnection default, not from the
        // request.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeoutMs = request.timeoutMs
        // The same value bounds connecting and each read, and 0 means no timeout.
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        // Becomes true only when the open connection is handed to a ResponseStream; the finally
        // block reads it to decide whether to disconnect.
        var okay = false
        connection.useCaches = false
        connection.doInput = true

        try {
            // Headers are set before applyMethod because writing a body connects, and
            // setRequestProperty throws IllegalStateException after that.
            for (key in map.keys) {
                connection.setRequestProperty(key, map[key])
            }

            applyMethod(connection, request)

            val responseCode = connection.responseCode
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be retrieved.
                // Signal to the caller that something was wrong with the connection.
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }

            val body: ResponseStream?
            val contentLength: Int
            // 4 is HEAD; only responses with a body keep the connection open for the caller
            if (request.method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // The body is kept for any status outside 100–199 except 204 and 304. For example,
                // a GET answered with 200 gets a ResponseStream and the header's content length,
                // while a 204 gets null and -1.
                okay = true
                contentLength = connection.contentLength
                body = ResponseStream(connection)
            } else {
                contentLength = -1
                body = null
            }

            // Headers pass through toHeaderList, so the null-keyed status line is not among them.
            return HttpResponse(responseCode, toHeaderList(connection.headerFields), contentLength, body, 2)
        } finally {
            // Runs for responses without a body and for any exception, the -1 response code
            // included, so only a connection owned by a ResponseStream stays open.
            if (!okay) {
                connection.disconnect()
            }
        }
    }
}
