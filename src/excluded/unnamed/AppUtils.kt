/*
 * Gathers unrelated helpers behind one class whose instances carry only a kind number, which
 * toString reads for kinds 9 and 24. Instance methods build workers by reflection, compute a fill
 * scale from packed float pairs, write a length-prefixed randomized run of codewords, and look up
 * cipher suites in a shared cache. The companion holds alignment and bias constants, preset
 * instances and static helpers that convert nullable dates, enum names and song ids.
 * findLibraryInApk and findLibraryNames both start from getApkPaths, so the APK order it returns
 * decides which archive is searched first.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.TypedArray
import android.graphics.Rect
import androidx.work.WorkerParameters
import com.google.protobuf.DescriptorProtos.Edition
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Date
import java.util.HashSet
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class AppUtils(
    @JvmField val kind: Int
) : Scaler, Extractor, Encoder, Comparison, TypeCaster, Decoder, Parser, Encoder2, Lookup,
    ScaleFactorSource, EnumRegistry {

    /**
     * No-argument instances get kind 19.
     */
    constructor() : this(19) {
        CapacityMap(16)
        val emptyGroup: LongArray = GroupMetadata.empty
        ObjectStore()
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Builds a worker by reflection in two steps, each logging under the worker factory tag and
     * rethrowing on failure: the named class must exist and extend WorkerTask, and it must declare
     * a constructor taking exactly (Context, WorkerParameters). An instance whose used flag is
     * already set is rejected with IllegalStateException, so each call must hand back a fresh
     * worker.
     */
    fun createWorker(context: Context, workerClassName: String, parameters: WorkerParameters): WorkerTask {
        val workerClass: Class<out WorkerTask>
        try {
            // asSubclass throws ClassCastException for a class that is not a WorkerTask; the catch
            // logs it and rethrows it unchanged.
            workerClass = Class.forName(workerClassName).asSubclass(WorkerTask::class.java)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Invalid class: " + workerClassName, e)
            throw e
        }
        val worker: WorkerTask
        try {
            worker = workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, parameters)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Could not instantiate " + workerClassName, e)
            throw e
        }
        if (worker.used) {
            val message: String = "WorkerFactory (" + javaClass.name + ") returned an instance of a ListenableWorker (" +
                workerClassName +
                ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            throw IllegalStateException(message)
        }
        return worker
    }

    // Scale that fills the destination, cropping whichever side overflows.
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Each Long packs two floats as raw bits, the first in the high 32 bits and the second in
        // the low 32; the larger ratio is written into both halves. Example: source 100x50 and
        // destination 200x200 give ratios 2 and 4, so both halves hold 4.0.
        val scale: Float = Math.max(
            Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
            Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        )
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Reports no two values as equivalent, not even one object compared with itself.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return false
    }

    /**
     * Only types assignable to play_billing.i are handled; an exception while building their info
     * is passed to ErrorReporter.fail and yields null. Any other type goes to
     * CoroutineErrors.throwIllegalArgument, and the trailing null is reached only if that call
     * returns.
     */
    override fun messageInfoFor(type: Class<*>): MessageSchemaInfo? {
        if (com.google.android.gms.internal.play_billing.i::class.java.isAssignableFrom(type)) {
            try {
                return com.google.android.gms.internal.play_billing.i.m(
                    type.asSubclass(com.google.android.gms.internal.play_billing.i::class.java)
                ).j(3) as MessageSchemaInfo
            } catch (e: Exception) {
                ErrorReporter.fail(e, "Unable to get message info for " + type.name)
                return null
            }
        }
        CoroutineErrors.throwIllegalArgument("Unsupported message type: " + type.name)
        return null
    }

    /**
     * Copies bytes[offset, offset + length); per Arrays.copyOfRange, a range running past the
     * array end is padded with zero bytes, while an offset beyond the array size or a negative
     * length throws.
     */
    override fun copyFrom(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Null passes; any non-null value that is not Castable throws ClassCastException.
     */
    override fun cast(value: Any?): Any? {
        return value as Castable?
    }

    /**
     * Same type test that messageInfoFor uses, so true here means messageInfoFor skips the
     * unsupported-type path.
     */
    override fun isSupported(type: Class<*>): Boolean {
        return com.google.android.gms.internal.play_billing.i::class.java.isAssignableFrom(type)
    }

    /**
     * Collects characters into a buffer whose slot 0 is reserved for a length field, then writes
     * every buffer character out through context.writeCodeword after randomizing it.
     */
    override fun encode(context: EncoderContext) {
        val builder = StringBuilder()
        var index = 0
        // Length placeholder; it stays 0 when no characters remain and the symbol needs no
        // padding.
        builder.append('\u0000')
        var codewords: StringBuilder
        // Consumes characters until the message ends or lookAheadTest at the new position returns
        // something other than 5, which sets newEncoding to 0; the character just consumed stays
        // in the buffer.
        while (true) {
            val hasMore: Boolean = context.hasMoreCharacters()
            codewords = context.codewords as StringBuilder
            if (!hasMore) {
                break
            }
            builder.append(context.currentChar())
            val position: Int = ++context.pos
            if (HighLevelEncoder.lookAheadTest(context.message, position, 5) != 5) {
                context.newEncoding = 0
                break
            }
        }
        // Slot 0 is not data, hence the minus one; currentSize counts the existing codewords, the
        // data and one length character.
        val dataCount: Int = builder.length - 1
        val currentSize: Int = codewords.length + dataCount + 1
        context.updateSymbolInfo(currentSize)
        // Padding is needed when the chosen symbol's data capacity still exceeds currentSize.
        val mustPad: Boolean = (context.symbolInfo as SymbolInfo).dataCapacity - currentSize > 0
        if (context.hasMoreCharacters() || mustPad) {
            // Length field: one character up to 249, two characters above.
            if (dataCount <= 249) {
                builder.setCharAt(0, dataCount.toChar())
            } else {
                // Two-character form, e.g. 300 gives 300 / 250 + 249 = 250 and then 300 % 250 =
                // 50. Counts above 1555 are rejected before any codeword of this call is written.
                if (dataCount > 1555) {
                    CoroutineErrors.throwIllegalState(InlineSupport.concatInt(dataCount, "Message length not in valid ranges: "))
                    return
                }
                builder.setCharAt(0, (dataCount / 250 + 249).toChar())
                // Inserting at 1 shifts the data right, so the length read below includes both
                // length characters.
                builder.insert(1, (dataCount % 250).toChar())
            }
        }
        val length: Int = builder.length
        while (index < length) {
            val charAt: Char = builder[index]
            // Pseudo-random 255-state randomization of each codeword.
            var randomized: Int = (codewords.length + 1) * 149 % 255 + 1 + charAt.code
            // Wraps sums above 255: with an empty codewords buffer the offset is (0 + 1) * 149 %
            // 255 + 1 = 150, so code 10 becomes 160 and code 200 gives 350, stored as 94.
            if (randomized > 255) {
                randomized -= 256
            }
            context.writeCodeword(randomized.toChar())
            index++
        }
    }

    /**
     * Returns the cached suite for javaName; on a miss it tries the name with a TLS_ prefix
     * swapped for SSL_ or the reverse, e.g. TLS_AES_X is looked up as SSL_AES_X, and otherwise
     * creates a new suite. Whatever is found or made is stored under the requested name, so the
     * next call hits directly.
     */
    @Synchronized
    fun forJavaName(javaName: String): CipherSuite {
        val cache = CipherSuite.cache
        var suite: CipherSuite? = cache.get(javaName) as CipherSuite?
        if (suite == null) {
            // Fall back to the same suite under the other protocol prefix.
            suite = cache.get(
                if (StringPadder.startsWith(javaName, "TLS_", false)) "SSL_" + javaName.substring(4)
                else if (StringPadder.startsWith(javaName, "SSL_", false)) "TLS_" + javaName.substring(4)
                else javaName
            ) as CipherSuite?
            if (suite == null) {
                suite = CipherSuite(javaName)
            }
            cache.put(javaName, suite)
        }
        return suite
    }

    /**
     * Delegates to protobuf's Edition.forNumber, which gives null for a number with no edition.
     */
    override fun forNumber(position: Int): NumberedEnum? {
        return Edition.forNumber(position)
    }

    /**
     * Companion NeverEqualPolicy is kind 9 and so prints that name; kinds without a branch use the
     * default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> "NeverEqualPolicy"
            24 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    /**
     * Alignments use -1 for start or top, 0 for center and 1 for end or bottom, horizontal value
     * first, as TopEnd = (1, -1) shows; the bias constants use the same scale on one axis.
     */
    companion object {
        @JvmField val TopStart: Alignment = Alignment(-1.0f, -1.0f)
        @JvmField val TopCenter: Alignment = Alignment(0.0f, -1.0f)
        @JvmField val TopEnd: Alignment = Alignment(1.0f, -1.0f)
        @JvmField val CenterStart: Alignment = Alignment(-1.0f, 0.0f)
        @JvmField val Center: Alignment = Alignment(0.0f, 0.0f)
        @JvmField val CenterEnd: Alignment = Alignment(1.0f, 0.0f)
        @JvmField val BottomStart: Alignment = Alignment(-1.0f, 1.0f)
        @JvmField val BottomCenter: Alignment = Alignment(0.0f, 1.0f)
        @JvmField val BottomEnd: Alignment = Alignment(1.0f, 1.0f)
        @JvmField val HorizontalStart: HorizontalBias = HorizontalBias(-1.0f)
        @JvmField val HorizontalCenter: HorizontalBias = HorizontalBias(0.0f)
        @JvmField val HorizontalEnd: HorizontalBias = HorizontalBias(1.0f)
        @JvmField val VerticalTop: VerticalBias = VerticalBias(-1.0f)
        @JvmField val VerticalCenter: VerticalBias = VerticalBias(0.0f)
        @JvmField val VerticalBottom: VerticalBias = VerticalBias(1.0f)
        @JvmField val Kind2: AppUtils = AppUtils(2)
        @JvmField val Errors13: CoroutineErrors = CoroutineErrors(13)
        @JvmField val Kind4: AppUtils = AppUtils(4)
        @JvmField val Kind5: AppUtils = AppUtils(5)
        @JvmField val Kind6: AppUtils = AppUtils(6)
        @JvmField val Kind7: AppUtils = AppUtils(7)
        @JvmField val Kind8: AppUtils = AppUtils(8)
        @JvmField val NeverEqualPolicy: AppUtils = AppUtils(9)
        @JvmField val Kind10: AppUtils = AppUtils(10)
        @JvmField val Kind11: AppUtils = AppUtils(11)
        @JvmField val Strategy: BasicStrategy = BasicStrategy()
        @JvmField val Kind13: AppUtils = AppUtils(13)
        @JvmField val Kind14: AppUtils = AppUtils(14)
        @JvmField val Kind15: AppUtils = AppUtils(15)

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun createCalendarItemStyle(styleResId: Int, context: Context): AppUtils {
            // A style id of 0 is rejected before any attribute is read.
            MapChunker.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array: TypedArray = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)
            // Insets come from indices 0, 2, 1 and 3 for left, top, right and bottom, not in index
            // order; each must be non-negative.
            val left: Int = array.getDimensionPixelOffset(0, 0)
            val top: Int = array.getDimensionPixelOffset(2, 0)
            val right: Int = array.getDimensionPixelOffset(1, 0)
            val bottom: Int = array.getDimensionPixelOffset(3, 0)
            val rect: Rect = Rect(left, top, right, bottom)
            SqlPlaceholders.getColorStateList(context, array, 4)
            SqlPlaceholders.getColorStateList(context, array, 9)
            SqlPlaceholders.getColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            ShapeModels.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).build()
            // Recycling must follow the last read, since a TypedArray must not be used after
            // recycle.
            array.recycle()
            val style: AppUtils = AppUtils(22)
            MapChunker.checkNonNegative(rect.left)
            MapChunker.checkNonNegative(rect.top)
            MapChunker.checkNonNegative(rect.right)
            MapChunker.checkNonNegative(rect.bottom)
            return style
        }

        @JvmStatic
        fun dateToMillis(date: Date?): Long? {
            return if (date != null) date.time else null
        }

        @JvmStatic
        fun findLibraryInApk(context: Context, abis: Array<String>, libraryName: String): LockTrace? {
            val apkPaths: Array<String> = getApkPaths(context)
            val length: Int = apkPaths.size
            var pathIndex = 0
            while (true) {
                // Reset for every path, so an APK that fails to open in five tries leaves it null
                // and is skipped.
                var file: ZipFile? = null
                if (pathIndex >= length) {
                    return null
                }
                val apkPath: String = apkPaths[pathIndex]
                var attempt = 0
                while (true) {
                    val nextAttempt = attempt + 1
                    if (attempt >= 5) {
                        break
                    }
                    try {
                        // Mode 1 is ZipFile.OPEN_READ.
                        file = ZipFile(File(apkPath), 1)
                    } catch (e: IOException) {
                        attempt = nextAttempt
                        continue
                    }
                    break
                }
                if (file != null) {
                    var round = 0
                    while (true) {
                        val nextRound = round + 1
                        if (round >= 5) {
                            break
                        }
                        for (abi in abis) {
                            val separatorChar: Char = File.separatorChar
                            val entryPath: String = "lib" + separatorChar + abi + separatorChar + libraryName
                            Logger.log("Looking for %s in APK %s...", arrayOf<Any?>(entryPath, apkPath))
                            val entry: ZipEntry? = file.getEntry(entryPath)
                            if (entry != null) {
                                val result: LockTrace = LockTrace()
                                result.file = file
                                result.entry = entry
                                return result
                            }
                        }
                        round = nextRound
                    }
                    try {
                        // An APK without a match is closed before the next path is tried.
                        file.close()
                    } catch (e: IOException) {
                    }
                }
                pathIndex++
            }
        }

        @JvmStatic
        fun parseFormat(value: String?): Format? {
            // Enum valueOf needs the exact constant name and throws IllegalArgumentException for
            // any other non-null string; the sort parsers below behave the same way.
            return if (value != null) Format.valueOf(value) else null
        }

        @JvmStatic
        fun millisToDate(millis: Long?): Date? {
            return if (millis != null) Date(millis) else null
        }

        @JvmStatic
        fun findLibraryNames(context: Context, libraryName: String): Array<String> {
            val separatorChar: Char = File.separatorChar
            // Group 1 matches one path segment without a separator, e.g. entry lib/x86/libfoo.so
            // with libraryName libfoo.so yields x86.
            val pattern: Pattern =
                Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libraryName)
            val names: HashSet<String> = HashSet()
            for (apkPath in getApkPaths(context)) {
                val file: ZipFile
                try {
                    file = ZipFile(File(apkPath), 1)
                } catch (e: IOException) {
                    continue
                }
                val entries = file.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        names.add(matcher.group(1))
                    }
                }
                closeQuietly(file)
            }
            return names.toTypedArray()
        }

        @JvmStatic
        fun cacheCipherSuite(key: String): CipherSuite {
            val suite: CipherSuite = CipherSuite(key)
            CipherSuite.cache.put(key, suite)
            return suite
        }

        @JvmStatic
        fun parseSongId(value: String?): SongId? {
            // Splits on underscores; the first part picks the Format whose prefix equals it, with
            // Format.kit when none does. The value needs a second part, and that part must parse
            // as an int or Integer.parseInt throws NumberFormatException.
            if (value != null) {
                val parts: List<*>? = StringPadder.split(value, arrayOf("_"), 0, 6)
                if (parts != null) {
                    val prefix: String = parts.get(0) as String
                    val format: Format = Format.entries.firstOrNull { prefix == it.prefix } ?: Format.kit
                    return SongId(Integer.parseInt(parts.get(1) as String), format)
                }
            }

            return null
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val appInfo: ApplicationInfo = context.applicationInfo
            val splitSourceDirs: Array<String>? = appInfo.splitSourceDirs
            return if (splitSourceDirs != null && splitSourceDirs.size != 0) {
                val paths: Array<String?> = arrayOfNulls(splitSourceDirs.size + 1)
                paths[0] = appInfo.sourceDir
                System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.size)
                // The cast holds because slot 0 and slots 1 through size are all filled above.
                @Suppress("UNCHECKED_CAST")
                (paths as Array<String>)
            } else {
                arrayOf(appInfo.sourceDir)
            }
        }

        @JvmStatic
        fun songIdToString(id: SongId?): String? {
            return if (id != null) id.toString() else null
        }

        @JvmStatic
        fun parseSortDirection(value: String?): SortDirectionEnum? {
            return if (value != null) SortDirectionEnum.valueOf(value) else null
        }

        @JvmStatic
        fun parseSortType(value: String?): SortTypeEnum? {
            return if (value != null) SortTypeEnum.valueOf(value) else null
        }
    }
}
