/*
 * Collects standalone helpers and Compose UI functions that share no state except the nullable
 * top-level instance field. The plain helpers read Bundles and TypedArrays with fallbacks, pack
 * and unpack two 32-bit floats in one Long for pointer positions and sizes, sort song and quiz
 * lists, escape bytes, format a UTC timestamp and write comma-separated ? placeholder lists. The
 * UI functions all follow one protocol: open a restart group, fold per-parameter change bits into
 * a dirty mask, then either emit layout nodes or skip to the group end, and finally attach a
 * restart object holding the same arguments. Nested nodes must be closed with end(true) in the
 * reverse order they were opened, and every startReplaceGroup needs a matching end(false).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import com.google.protobuf.ByteString
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.utils.compose.FadeSide
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevel
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

@JvmField
var instance: SharedInstance? = null

/**
 * Reads a list of Bundles stored under key. A null result, which the platform getter gives when
 * the key is absent or holds another type, is passed to MissingKeyErrors.missingKey, whose result
 * must fit the ArrayList<Bundle> return type.
 */
fun Bundle.getParcelableArrayListCompat(key: String): ArrayList<Bundle> {
    val itemClass = UiHelpers.javaClassOf(Bundle::class)
    // On API 34 and higher the class-typed lookup is used; older releases only have the untyped
    // getter, which is deprecated on newer ones.
    val list = if (Build.VERSION.SDK_INT >= 34)
        BundleCompat34.getParcelableArrayList(this, key, itemClass)
    else
        @Suppress("DEPRECATION") getParcelableArrayList<Bundle>(key)
    return list ?: MissingKeyErrors.missingKey(key)
}

/**
 * Picks the direction for a caret or selection at offset. When the text is non-empty and the
 * offset shares a line with the character before or after it, the paragraph's direction is used.
 * Otherwise, meaning empty text or an offset whose neighbours both lie on other lines, the
 * direction of the bidi run at that offset is used. Example: in a one-line text of length 5,
 * offset 0 skips the left check (offset is 0), finds offset 1 on the same line and so returns
 * paragraphDirection(0).
 */
fun TextLayoutInfo.resolveTextDirectionAt(offset: Int): ResolvedTextDirection {
    val input = layoutInput
    val paragraphs = this.paragraphs
    if (input.annotatedText.text.length != 0) {
        val line = paragraphs.lineForOffset(offset)
        // The offset != 0 and offset != length guards keep offset - 1 and offset + 1 inside
        // 0..length before lineForOffset is asked.
        if ((offset != 0 && line == paragraphs.lineForOffset(offset - 1)) ||
            (offset != input.annotatedText.text.length && line == paragraphs.lineForOffset(offset + 1))
        ) {
            return paragraphDirection(offset)
        }
    }
    return bidiRunDirection(offset)
}

/**
 * The receiver is a style resource id; 0 means no style and gives 0 without touching resources.
 */
fun Int.resolveDimensionPixelSize(context: Context): Int {
    if (this == 0) return 0

    // obtainStyledAttributes reads the style's values for Styleables.DIMENSION_ATTRS; index 4 is
    // preferred and index 2 is the fallback when index 4 is not set.
    with(context.obtainStyledAttributes(this, Styleables.DIMENSION_ATTRS)) {
        val value = TypedValue()
        var found = getValue(4, value)
        if (!found) found = getValue(2, value)
        // getValue copies the entry into the separate TypedValue, so the array can be recycled
        // before unit and data are read from value.
        recycle()

        if (found) {
            val unit = value.complexUnit
            val data = value.data
            // SP values are scaled by density, not scaledDensity, so the user's font scale does
            // not enlarge them: 14sp at density 2.0 gives round(28.0) = 28 at any font scale.
            // Every other unit goes through complexToDimensionPixelSize.
            return when (unit) {
                TypedValue.COMPLEX_UNIT_SP ->
                    Math.round(TypedValue.complexToFloat(data) * context.resources.displayMetrics.density)

                else -> TypedValue.complexToDimensionPixelSize(
                    data,
                    context.resources.displayMetrics
                )
            }
        }
    }
    // Reached when neither attribute index has a value.
    return 0
}

/**
 * Threshold is inclusive: a fontScale of 1.3 gives true, 1.15 gives false.
 */
fun Context.isLargeFontScale(): Boolean {
    return resources.configuration.fontScale >= 1.3f
}

/**
 * True only when the key is present and mapped to null; an absent key gives false because
 * hasBundleKey checks presence first.
 */
@Suppress("DEPRECATION")
fun Bundle.isBundleKeyNull(key: String): Boolean =
    hasBundleKey(key) && get(key) == null

// Positions and sizes are packed as two 32-bit halves; the touch padding only applies to touch pointers.
fun PointerChange.isOutsideBounds(size: Long, touchPadding: Long): Boolean {
    // Only pointer type 1 gets the padding; any other type multiplies the padding by 0, so its
    // bounds are the bare size.
    val paddingFactor = if (type == 1) 1 else 0
    val pos = position
    // The high 32 bits carry x and the low 32 bits carry y, each as raw float bits; the mask keeps
    // y from picking up the sign of the upper half.
    val x = Float.fromBits((pos shr 32).toInt())
    val y = Float.fromBits((pos and 0xffffffffL).toInt())
    val factor = paddingFactor.toFloat()
    val padX = Float.fromBits((touchPadding shr 32).toInt()) * factor
    val padY = Float.fromBits((touchPadding and 0xffffffffL).toInt()) * factor
    // The size halves are read as Ints, not as float bits. Example with size width 100 and height
    // 50 and padding 10 on both axes: for type 1, x = 105 is inside (105 > 110 is false) and x =
    // 111 is outside; for any other type x = 101 is already outside. The non-short-circuit or
    // evaluates all four tests.
    return (x > (size shr 32).toInt() + padX) or
            (x < -padX) or
            (y < -padY) or
            (y > (size and 0xffffffffL).toInt() + padY)
}

/**
 * Case-insensitive suffix test, so "A.CLASS" and "a.class" both give false and "a.classes" gives
 * true.
 */
fun PathEntry.isNotClassFile(): Boolean = !StringChecks.endsWith(name(), ".class", true)

/**
 * Runs in two passes and keeps the map's iteration order. The first pass keeps entries that are
 * neither disabled nor hidden in a LinkedHashMap; the second keeps the keys for which predicate
 * returns true. A null value makes disabled!! throw NullPointerException, and a predicate result
 * that is not a Boolean throws ClassCastException at the cast.
 */
fun Map<String, EntryState?>.filterMapKeys(predicate: Lambda1): ArrayList<String> {
    val filteredMap = LinkedHashMap<String, EntryState?>()
    for ((key, value) in this) {
        val disabled = value?.isDisabled
        disabled!!
        if (!disabled && !value!!.isHidden) {
            filteredMap[key] = value
        }
    }
    val result = ArrayList<String>()
    for (key in filteredMap.keys) {
        if (predicate.invoke(key) as Boolean) {
            result.add(key)
        }
    }
    return result
}

/**
 * Walks down the child chain starting below this node and returns the first node whose kinds
 * contain any bit of flag. The receiver must also be a ModifierNode, or the cast throws.
 */
fun NodeHolder.findNearestNodeWithFlag(flag: Int): ModifierNode? {
    val startNode = (this as ModifierNode).node.child

    // aggregateChildKinds summarises the kinds of the nodes below, so a zero overlap with flag
    // ends the search before any walking.
    if (startNode == null || startNode.aggregateChildKinds and flag == 0) {
        return null
    }

    var currentNode: ModifierNode? = startNode
    while (currentNode != null) {
        val flags = currentNode.kinds
        // A node with bit 2 set ends the search with null even if it also carries flag. Example
        // with flag 4: kinds [1, 5] return the second node; kinds [1, 6] return null, because 6
        // has bit 2.
        if (flags and 2 != 0) {
            return null
        }
        if (flags and flag != 0) {
            return currentNode
        }
        currentNode = currentNode.child
    }
    return null
}

/**
 * Supplies defaults of a null tag and a 0 timeout and passes all three arguments, in the same
 * order, straight to c.
 */
suspend fun io.ellarix.sdk.http.a.sendRequest(
    collections: List<String>,
    tag: String? = null,
    timeout: Long = 0L
): Serializable = c(collections, tag, timeout)

/**
 * Returns the packed difference between the current and previous positions. A consumed change
 * gives 0L unless ignoreConsumed is true; since 0.0f has raw bits 0, 0L unpacks to (0f, 0f).
 */
fun PointerChange.getOffsetOrZero(ignoreConsumed: Boolean): Long {
    val offset = OffsetMath.minus(position, previousPosition)
    if (!ignoreConsumed && isConsumed()) {
        return 0L
    }
    return offset
}

/**
 * For RELEASE_DATE and ARTIST, only UISong and UIQuiz items survive: each kind is sorted on its
 * own with an ItemComparator picked by number, and any other element type is dropped. TITLE sorts
 * the whole list as one, keeping every type. CUSTOM returns the very list that was passed in.
 * sortedWith is stable, so items the comparator sees as equal keep their input order. Example:
 * [song A, quiz Q, song B] sorted by RELEASE_DATE DESCENDING gives Q first, then A and B in
 * comparator order.
 */
fun sortItems(
    list: ArrayList<Any>,
    sortType: SortTypeEnum,
    sortDirection: SortDirectionEnum
): List<Any> {
    return when (sortType) {
        SortTypeEnum.RELEASE_DATE -> {
            val songs = list.filterIsInstance<UISong>()
            val sortedSongs =
                if (sortDirection == SortDirectionEnum.ASCENDING)
                    songs.sortedWith(ItemComparator(3))
                else
                    songs.sortedWith(ItemComparator(4))

            val quizes = list.filterIsInstance<UIQuiz>()
            val sortedQuizes =
                if (sortDirection == SortDirectionEnum.ASCENDING)
                    quizes.sortedWith(ItemComparator(5))
                else
                    quizes.sortedWith(ItemComparator(6))

            // Ascending puts all songs before all quizzes; descending reverses the block order
            // too, so quizzes come first.
            when (sortDirection) {
                SortDirectionEnum.ASCENDING -> sortedSongs + sortedQuizes
                SortDirectionEnum.DESCENDING -> sortedQuizes + sortedSongs
            }
        }

        SortTypeEnum.ARTIST -> {
            val songs = list.filterIsInstance<UISong>()
            val sortedSongs =
                if (sortDirection == SortDirectionEnum.ASCENDING)
                    songs.sortedWith(ItemComparator(7))
                else
                    songs.sortedWith(ItemComparator(8))
            val quizes = list.filterIsInstance<UIQuiz>()
            val sortedQuizes =
                if (sortDirection == SortDirectionEnum.ASCENDING)
                    quizes.sortedWith(ItemComparator(9))
                else
                    quizes.sortedWith(ItemComparator(10))
            when (sortDirection) {
                SortDirectionEnum.ASCENDING -> sortedSongs + sortedQuizes
                SortDirectionEnum.DESCENDING -> sortedQuizes + sortedSongs
            }
        }

        SortTypeEnum.TITLE -> {
            if (sortDirection == SortDirectionEnum.ASCENDING)
                list.sortedWith(ItemComparator(11))
            else
                list.sortedWith(ItemComparator(2))
        }

        // No copy is made; callers that change the result also change the input list.
        SortTypeEnum.CUSTOM -> {
            list
        }
    }
}

/**
 * Writes an object argument of the last queued operation.
 *
 * @param offset the slot among the last operation's object arguments, 0 being its first one
 * @param value the value to set
 */
fun OperationBuffer.setStackValue(offset: Int, value: Any?) {
    // The slot is objectArgsSize minus the last operation's objectCount plus offset. Example: with
    // objectArgsSize 10, a last operation with objectCount 3 and offset 1, value lands in slot 8.
    // At least one operation must already be queued, since opCodesSize - 1 is indexed.
    objectArgs[objectArgsSize - opCodes[opCodesSize - 1].objectCount + offset] = value
}

/**
 * Writes two object arguments of the last queued operation.
 *
 * @param offset1 the slot of the first value among the last operation's object arguments
 * @param value1 the first value to set
 * @param offset2 the slot of the second value among the last operation's object arguments
 * @param value2 the second value to set
 */
fun OperationBuffer.setStackValuePair(
    offset1: Int,
    value1: Any?,
    offset2: Int,
    value2: Any?
) {
    // The base slot is computed once and shared by both writes; the same worked example as
    // setStackValue applies, with base 7 for objectArgsSize 10 and objectCount 3.
    val base = objectArgsSize - opCodes[opCodesSize - 1].objectCount
    val s = objectArgs
    s[offset1 + base] = value1
    s[base + offset2] = value2
}

/**
 * Descends through first children while the node is a WrapperNode or an OptionalNode whose
 * skipsSelf is set. A PairNode that forwards its second child and has one is then replaced by its
 * second child, which is unwrapped again. Example: Wrapper → Optional(skipsSelf) →
 * Pair(forwardsSecond, with second child X) returns X unwrapped.
 */
fun TreeNode.unwrapNode(): TreeNode {
    var node = this
    while (node is WrapperNode || (node is OptionalNode && node.skipsSelf)) {
        node = node.childAt(0)
    }
    return if (node is PairNode && node.forwardsSecond && node.hasSecond()) {
        node.childAt(1).unwrapNode()
    } else node
}

/**
 * The artist image is shown only when displayArtistImage is true and the quiz is not restricted.
 */
fun Quiz.toUiQuiz(
    selectedQuizId: ItemId? = null,
    editMode: Boolean? = null,
    displayArtistImage: Boolean
): UIQuiz {
    return UIQuiz(this, false, false, !this.isRestricted && displayArtistImage).apply {
        // isSelected is assigned only when an id is given; with a null id it keeps the value set
        // by the constructor.
        if (selectedQuizId != null)
            isSelected = selectedQuizId == QuizId(this@toUiQuiz.id)
        // editMode is passed on even when null.
        updateEditMode(editMode)
    }
}

// MurmurHash3 mixing step for a single 32-bit block.
fun mixHash(value: Int): Int {
    // Int multiplication wraps on overflow, so both products stay 32-bit; the rotation is by 15
    // bits.
    val hash = value * -0x3361d2af
    return (hash.rotateLeft(0xf) * 0x1b873593).toInt()
}

/**
 * Whether the pointer went down in this change and the change is not consumed.
 */
fun PointerChange.isStartHandleVisible(): Boolean {
    return !isConsumed() && !previousPressed && pressed
}

/**
 * Whether the pointer went down in this change, consumed or not.
 */
fun PointerChange.isEndHandleVisible(): Boolean {
    return !previousPressed && pressed
}

/**
 * Whether the pointer went up in this change and the change is not consumed.
 */
fun PointerChange.isEndOnlyHandle(): Boolean {
    return !isConsumed() && previousPressed && !pressed
}

/**
 * Whether the pointer went up in this change, consumed or not.
 */
fun PointerChange.isStartOnlyHandle(): Boolean {
    return previousPressed && !pressed
}

/**
 * containsKey is true even for a key mapped to null, which is what lets isBundleKeyNull tell a
 * stored null from an absent key.
 */
fun Bundle.hasBundleKey(key: String): Boolean =
    containsKey(key)

/**
 * Extra name under which createPlaylistIntent stores the playlist; the receiving side has to read
 * the same key.
 */
private const val KEY_PLAYLIST = "playlist"

/**
 * Builds an explicit Intent aimed at ListItemActivity within this package, carrying the playlist
 * under KEY_PLAYLIST.
 */
fun Context.createPlaylistIntent(playlist: Playlist): Intent {
    return Intent(this, ListItemActivity::class.java).apply {
        putExtra(KEY_PLAYLIST, playlist)
    }
}

/**
 * An empty ByteString uses the shared ByteArrays.EMPTY instead of allocating; otherwise an array
 * of exactly size() bytes is allocated and passed with the size to f before escaping.
 */
fun ByteString.toEscapedString(): String {
    val size = size()
    val bytes: ByteArray
    if (size == 0) {
        bytes = ByteArrays.EMPTY
    } else {
        bytes = ByteArray(size)
        f(size, bytes)
    }
    return escapeBytes(bytes)
}

// Escapes bytes the way C-style string literals do, using octal for non-printable bytes.
fun escapeBytes(byteArray: ByteArray): String {
    // The capacity is only a starting estimate; one escaped byte can take up to four characters.
    val output = StringBuilder(byteArray.size)
    for (element in byteArray) {
        // Kotlin bytes are signed, so values 128 to 255 arrive as negative Ints, miss every case
        // and fall into the octal branch.
        when (val byte = element.toInt()) {
            7 -> output.append("\\a")
            8 -> output.append("\\b")
            9 -> output.append("\\t")
            10 -> output.append("\\n")
            11 -> output.append("\\v")
            12 -> output.append("\\f")
            13 -> output.append("\\r")

            // Double quote, single quote and backslash get a backslash prefix so the output can
            // sit inside a quoted literal.
            34 -> output.append("\\\"")
            39 -> output.append("\\\'")
            92 -> output.append("\\\\")

            else -> {
                // Printable ASCII from space to tilde is copied as is.
                if (byte >= 32 && byte <= 126) {
                    output.append(byte.toChar())
                } else {
                    output.append('\\')
                    // Infix and and ushr bind left to right, so the byte is first masked to 0..255
                    // and then shifted. Example: byte -1 becomes 255, giving digits 3, 7, 7, i.e.
                    // \377; byte 0 gives \000 and byte 127 gives \177.
                    output.append('0' + (0xFF and byte ushr 6))
                    output.append('0' + (0xFF and byte ushr 3 and 7))
                    output.append('0' + (byte and 7))
                }
            }
        }
    }

    return output.toString()
}

/**
 * Builds a FadeEdgeElement with its arguments reordered as spec, sides, visibility, colour, and
 * passes it with this modifier to androidx.compose.ui.b.a; color is a packed colour value in a
 * Long.
 */
fun UiModifier.fadeEdges(
    sides: Array<FadeSide>,
    color: Long,
    isFadeVisible: Boolean,
    animationSpec: AnimSpec
): UiModifier = androidx.compose.ui.b.a(this, FadeEdgeElement(animationSpec, sides, isFadeVisible, color))

/**
 * Prefers a resource-based lookup when the attribute holds a non-zero resource id. It falls back
 * to attributes.colorStateListAt when the attribute is unset, holds a plain value with id 0, or
 * when the lookup gives null. attributes.array must be a TypedArray, or the cast throws.
 */
fun resolveColorStateList(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
    val array = attributes.array as TypedArray
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = UiCompat.colorStateListOf(resourceId, context)
            if (list != null) {
                return list
            }
        }
    }
    return attributes.colorStateListAt(index)
}

/**
 * Same fallback order as resolveColorStateList, but on a raw TypedArray; getColorStateList returns
 * null when the attribute is not defined.
 */
fun loadColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = UiCompat.colorStateListOf(resourceId, context)
            if (list != null) {
                return list
            }
        }
    }
    return array.getColorStateList(index)
}

/**
 * Returns defaultValue when neither the attribute nor the theme entry it points to defines a
 * dimension.
 */
fun getDimensionPixelSizeCompat(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
    val value = TypedValue()
    // Type 2 is a theme attribute reference, resolved against the current theme.
    if (array.getValue(index, value) && value.type == 2) {
        // The referenced theme attribute is read through a one-entry array that is recycled before
        // returning.
        val themed = context.theme.obtainStyledAttributes(intArrayOf(value.data))
        val dimensionPixelSize = themed.getDimensionPixelSize(0, defaultValue)
        themed.recycle()
        return dimensionPixelSize
    }
    return array.getDimensionPixelSize(index, defaultValue)
}

/**
 * Resolves through UiExtras.drawableOf for non-zero resource ids and falls back to the array's own
 * getDrawable, which also covers a lookup returning null.
 */
fun loadDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = UiExtras.drawableOf(resourceId, context)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return array.getDrawable(index)
}

// Formats the current UTC time as yyyy-MM-ddTHH:mm:ss.SSSZ.
fun currentIsoTimestamp(): String {
    // Works purely on epoch milliseconds without calendar classes. Example: 31 days plus 3,723,004
    // ms gives millis 4, seconds 3, minutes 2, hours 1 and days 31, which the month walk turns
    // into 1970-02-01T01:02:03.004Z.
    val now = System.currentTimeMillis()
    val millis = (now % 1000L).toInt()
    val totalSeconds = now / 1000L
    val seconds = (totalSeconds % 60L).toInt()
    val totalMinutes = totalSeconds / 60L
    val minutes = (totalMinutes % 60L).toInt()
    val totalHours = totalMinutes / 60L
    val hours = (totalHours % 24L).toInt()
    var days = (totalHours / 24L).toInt()
    var year = 1970
    var yearMod4 = 0
    // Subtracts whole years from days using the Gregorian rule (divisible by 4, but not by 100
    // unless by 400) until the remainder fits in the current year.
    while (true) {
        yearMod4 = year % 4
        val daysInYear = if (yearMod4 == 0 && (year % 100 != 0 || year % 400 == 0)) 366 else 365
        if (days < daysInYear) {
            break
        }
        days -= daysInYear
        year++
    }
    // Leap status is recomputed for the year the loop stopped in, because February's length
    // depends on it.
    val leap = yearMod4 == 0 && (year % 100 != 0 || year % 400 == 0)
    var month = 0
    while (month < 12) {
        // DAYS_IN_MONTH is indexed 0 to 11, and index 1 is overridden to 29 in leap years.
        val daysInMonth = if (month == 1 && leap) 29 else LayoutUtils.DAYS_IN_MONTH[month]
        if (days < daysInMonth) {
            break
        }
        days -= daysInMonth
        month++
    }
    // days is a zero-based remainder and month is zero-based, so both get +1.
    val day = days + 1
    val monthNumber = month + 1
    val chars = CharArray(24)
    // The year is written as exactly four digits by adding 48, the code of '0', which fits years
    // 1000 to 9999.
    chars[0] = (year / 1000 + 48).toChar()
    chars[1] = (year / 100 % 10 + 48).toChar()
    chars[2] = (year / 10 % 10 + 48).toChar()
    chars[3] = (year % 10 + 48).toChar()
    chars[4] = '-'
    LayoutUtils.writeTwoDigits(chars, 5, monthNumber)
    chars[7] = '-'
    LayoutUtils.writeTwoDigits(chars, 8, day)
    chars[10] = 'T'
    LayoutUtils.writeTwoDigits(chars, 11, hours)
    chars[13] = ':'
    LayoutUtils.writeTwoDigits(chars, 14, minutes)
    chars[16] = ':'
    LayoutUtils.writeTwoDigits(chars, 17, seconds)
    chars[19] = '.'
    // Milliseconds are always written as three digits, so 4 becomes 004.
    chars[20] = (millis / 100 + 48).toChar()
    chars[21] = (millis / 10 % 10 + 48).toChar()
    chars[22] = (millis % 10 + 48).toChar()
    chars[23] = 'Z'
    return String(chars)
}

/**
 * Bundle.getInt returns the default when the key is absent, so a single call cannot tell a stored
 * Int.MIN_VALUE from a missing key. A second read with Int.MAX_VALUE as default settles it: a
 * stored value comes back unchanged both times. Example: a stored MIN_VALUE gives MIN_VALUE then
 * MIN_VALUE, so no error; an absent key gives MIN_VALUE then MAX_VALUE and reaches
 * MissingKeyErrors.missingKey. If that call returns, the function still returns MIN_VALUE.
 */
fun Bundle.getRequiredInt(key: String): Int {
    val value = getInt(key, Int.MIN_VALUE)
    if (value == Int.MIN_VALUE && getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        MissingKeyErrors.missingKey(key)
    }
    return value
}

/**
 * Appends count question marks separated by commas, with no leading or trailing comma: 3 gives
 * ?,?,? and 1 gives ?. A zero or negative count appends nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    repeat(count) { index ->
        builder.append("?")
        if (index < count - 1) builder.append(",")
    }
}

/**
 * Returns indices that must stay composed. Pinned items that fall outside the beyond-bounds range
 * come first, in pinned order, followed by every index of that range in ascending order. Example:
 * intervals 3..5 and 8..10, itemCount 9, and pinned items at 1 and 4 give [1, 3, 4, 5, 6, 7, 8]; 4
 * is listed once because it is inside the range, and the gap 6..7 is included because only the
 * overall minimum and maximum matter.
 */
fun computeVisibleIndices(
    itemProvider: LazyItemProvider,
    pinnedItems: PinnedItemList,
    beyondBoundsInfo: BeyondBoundsInfo,
): List<Int> {
    val intervals = beyondBoundsInfo.intervals
    val intervalCount = intervals.size
    var index = 0

    // With no intervals and no pinned items there is nothing to keep, and an empty list is
    // returned without allocating.
    if (intervalCount == 0 && pinnedItems.items.isEmpty()) return emptyList()

    val list = ArrayList<Int>()

    // Range covered by the beyond-bounds intervals
    val itemsRange: IndexProgression
    if (beyondBoundsInfo.intervals.size != 0) {
        val startCount = intervals.size
        if (startCount == 0) {
            ErrorHelpers.illegalState("MutableVector is empty.")
        }
        val starts = intervals.content
        // The range starts at the smallest interval start; a negative start is rejected through
        // PreconditionErrors.fail.
        var start = (starts[0] as Interval).start
        for (i in 0 until startCount) {
            val candidate = (starts[i] as Interval).start
            if (candidate < start) {
                start = candidate
            }
        }
        if (start < 0) {
            PreconditionErrors.fail("negative minIndex")
        }
        val endCount = intervals.size
        if (endCount == 0) {
            ErrorHelpers.illegalState("MutableVector is empty.")
        }
        val ends = intervals.content
        var end = (ends[0] as Interval).end
        for (i in 0 until endCount) {
            val candidate = (ends[i] as Interval).end
            if (candidate > end) {
                end = candidate
            }
        }
        // The end is the largest interval end clamped to the last valid index, so a range past the
        // item count is cut short.
        val last = Math.min(end, itemProvider.itemCount - 1)
        itemsRange = IndexRange(start, last, 1)
    } else {
        itemsRange = IndexRange.EMPTY
    }

    // Pinned items outside of that range
    val pinnedCount = pinnedItems.items.size
    while (index < pinnedCount) {
        val item = pinnedItems.get(index) as PinnedItem
        // A pinned item's current position is looked up by its key, with its stored index also
        // passed, so items that moved are followed to their new place.
        val position = UiLookups.findIndexByKey(itemProvider, item.key, item.index)
        val first = itemsRange.first
        // Positions inside the range are skipped to avoid listing them twice, and positions
        // outside 0 until itemCount are dropped.
        if ((position > itemsRange.last || first > position) && position >= 0 && position < itemProvider.itemCount) {
            list.add(position)
        }
        index++
    }

    // Items of the range
    var current = itemsRange.first
    val rangeEnd = itemsRange.last
    // When clamping pulls rangeEnd below the start, for example when itemCount is 0, no range
    // indices are added.
    if (current <= rangeEnd) {
        while (true) {
            list.add(current)
            if (current == rangeEnd) {
                return list
            }
            current++
        }
    }

    return list
}

// -----------------------------------------------------------------------------
// Audio level meter
// -----------------------------------------------------------------------------

fun AudioLevelMeter(
    input: MicrophoneInput,
    levels: StateStream,
    color: Long,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
) {
    // Draws a vertical level meter for one microphone stream: a column holding an outer box, with
    // a padded track box and a bottom-aligned level box as siblings inside it.
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-772564134)
    // Each parameter has a 3-bit slot in changed; a slot of 0 means the caller gave no status, so
    // the value is compared with the last composition and the slot is set to 4 for changed or 2
    // for same. Slots: input at bits 1 to 3, levels 4 to 6, color 7 to 9, modifier 10 to 12.
    var dirty = if (changed and 6 == 0) (if (impl.changedValue(input)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (impl.changedInstance(levels)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (impl.changedLong(color)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (impl.changedValue(modifier)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, the same bits of all four slots; the body may be skipped only
    // when every slot reports same and bit 0 is clear.
    if (impl.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
        // dirty shr 3 and 0xe moves the levels slot down to the first-parameter position for the
        // state-reading call.
        val levelState = androidx.lifecycle.compose.a.c(levels, impl, dirty shr 3 and 0xe)
        val enabled = input.isEnabled
        val colorArgb = input.color
        val level: Float
        // When enabled, the level is that of the AudioLevel whose streamIndex matches this input,
        // or 0 when none matches.
        if (enabled) {
            val audioLevel = (levelState.value as Iterable<*>)
                .firstOrNull { (it as AudioLevel).streamIndex == input.streamIndex } as AudioLevel?
            level = audioLevel?.audioLevel ?: 0.0f
        } else {
            level = 100.0f
        }
        val colorChanged = impl.changedInt(colorArgb)
        // The meter colour is cached in the slot table and rebuilt only on the first composition,
        // when the slot still holds EMPTY, or when input.color changed.
        var remembered = impl.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (colorChanged || remembered === empty) {
            remembered = ColorValue(PlatformHelpers.colorFromArgb(colorArgb))
            impl.updateRememberedValue(remembered)
        }
        val meterColor = (remembered as ColorValue).value
        // A disabled input animates toward 0, whatever level holds.
        val targetLevel: Float? = if (enabled) level else null
        val animatedLevel = androidx.compose.animation.core.b.b(
            targetLevel ?: 0.0f, AnimationSpecs.tween(100, 6, null),
            "audioLevelVertical", impl, 3120, 20
        )
        // The track uses the color parameter while enabled and R.color.labelDisable while
        // disabled.
        val activeColor: ColorValue? = if (enabled) ColorValue(color) else null
        val fillColor: Long
        if (activeColor == null) {
            impl.startReplaceGroup(595236509)
            fillColor = ResourceHelpers.colorResource(impl, R.color.labelDisable)
            impl.end(false)
        } else {
            // Both branches open and close a replace group with their own key so the slot layout
            // stays distinct between enabled and disabled compositions.
            impl.startReplaceGroup(595235052)
            impl.end(false)
            fillColor = activeColor.value
        }
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.spaceBetween, Alignments.centerHorizontally, impl, 54)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentLocalMap()
        val columnModifier = androidx.compose.ui.b.c(impl, modifier)
        val constructor = androidx.compose.ui.node.d.b
        // A node is created on first insertion and reused afterwards; the policy, locals, key hash
        // and modifier are then written to it in this order.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
        val setLocals = androidx.compose.ui.node.d.e
        NodeUpdater.set(impl, setLocals, localMap)
        val setKeyHash = androidx.compose.ui.node.d.g
        NodeUpdater.set(impl, setKeyHash, keyHash)
        val applyUpdate = androidx.compose.ui.node.d.h
        NodeUpdater.update(impl, applyUpdate)
        val setModifier = androidx.compose.ui.node.d.d
        NodeUpdater.set(impl, setModifier, columnModifier)

        // Opens the outer box inside the column; it holds the track and the level box as siblings.
        val root = ModifierCompanion.INSTANCE
        val outerModifier = androidx.compose.foundation.layout.b.c(root, 1.0f)
        val topStart = Alignments.topStart
        val outerPolicy = BoxLayout.measurePolicy(topStart, false)
        val outerKeyHash = impl.compoundKeyHash.hashCode()
        val outerLocals = impl.currentLocalMap()
        val outerMaterialized = androidx.compose.ui.b.c(impl, outerModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, outerPolicy)
        NodeUpdater.set(impl, setLocals, outerLocals)
        NodeUpdaterHelpers.setKeyHashAndUpdate(outerKeyHash, impl, setKeyHash, impl, applyUpdate)
        NodeUpdater.set(impl, setModifier, outerMaterialized)

        // The track box is padded by 4 and painted in fillColor; its draw object is rebuilt only
        // when fillColor changes or on the first composition.
        val fillMax = androidx.compose.foundation.layout.b.c
        val trackModifier = LayoutUtils.paddingAll(fillMax, 4.0f)
        val trackPolicy = BoxLayout.measurePolicy(topStart, false)
        val trackKeyHash = impl.compoundKeyHash.hashCode()
        val trackLocals = impl.currentLocalMap()
        val trackMaterialized = androidx.compose.ui.b.c(impl, trackModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, trackPolicy)
        NodeUpdater.set(impl, setLocals, trackLocals)
        NodeUpdaterHelpers.setKeyHashAndUpdate(trackKeyHash, impl, setKeyHash, impl, applyUpdate)
        NodeUpdater.set(impl, setModifier, trackMaterialized)
        val fillChanged = impl.changedLong(fillColor)
        var trackDraw = impl.rememberedValue()
        if (fillChanged || trackDraw === empty) {
            trackDraw = ColorFillDraw(fillColor, 4)
            impl.updateRememberedValue(trackDraw)
        }
        ResourceHelpers.canvas(6, impl, trackDraw as Lambda1, fillMax)
        // Closes the track box so the level box becomes its sibling, not its child.
        impl.end(true)

        // The animated level is coerced into 0..1 before it sizes the level box, which is aligned
        // to bottomCenter; 1.4 becomes 1.0 and -0.2 becomes 0.
        val levelModifier = LayoutUtils.paddingAll(
            BoxAlignScope.align(
                androidx.compose.foundation.layout.b.b(
                    androidx.compose.foundation.layout.b.c(root, 1.0f),
                    CommonHelpers.coerceIn((animatedLevel.value as Number).toFloat(), 0.0f, 1.0f)
                ),
                Alignments.bottomCenter
            ),
            4.0f
        )
        val levelPolicy = BoxLayout.measurePolicy(topStart, false)
        val levelKeyHash = impl.compoundKeyHash.hashCode()
        val levelLocals = impl.currentLocalMap()
        val levelMaterialized = androidx.compose.ui.b.c(impl, levelModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, levelPolicy)
        NodeUpdater.set(impl, setLocals, levelLocals)
        NodeUpdaterHelpers.setKeyHashAndUpdate(levelKeyHash, impl, setKeyHash, impl, applyUpdate)
        NodeUpdater.set(impl, setModifier, levelMaterialized)

        // The indicator inside the level box is painted in the cached meter colour, rebuilt only
        // when that colour changes.
        val indicatorModifier = androidx.compose.foundation.layout.b.m(fillMax, 2)
        val indicatorPolicy = BoxLayout.measurePolicy(topStart, false)
        val indicatorKeyHash = impl.compoundKeyHash.hashCode()
        val indicatorLocals = impl.currentLocalMap()
        val indicatorMaterialized = androidx.compose.ui.b.c(impl, indicatorModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, indicatorPolicy)
        NodeUpdater.set(impl, setLocals, indicatorLocals)
        NodeUpdaterHelpers.setKeyHashAndUpdate(indicatorKeyHash, impl, setKeyHash, impl, applyUpdate)
        NodeUpdater.set(impl, setModifier, indicatorMaterialized)
        val meterChanged = impl.changedLong(meterColor)
        var meterDraw = impl.rememberedValue()
        if (meterChanged || meterDraw === empty) {
            meterDraw = ColorFillDraw(meterColor, 5)
            impl.updateRememberedValue(meterDraw)
        }
        ResourceHelpers.canvas(6, impl, meterDraw as Lambda1, fillMax)
        // The four closes shut, in order, the indicator, the level box, the outer box and the
        // column.
        impl.end(true)
        impl.end(true)
        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    // A null scope means nothing read here can trigger a restart; otherwise the restart object
    // keeps the original arguments, including the caller's changed, for a later re-run.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AudioLevelMeterRestart(input, levels, color, modifier, changed)
    }
}

// -----------------------------------------------------------------------------
// Selectable items
// -----------------------------------------------------------------------------

fun SelectableItems(
    selectedColor: Long,
    colors: ArrayList<ColorValue>,
    availableColors: ArrayList<ColorValue>,
    itemContent: androidx.compose.runtime.internal.a,
    composer: UiComposer,
    changed: Int,
) {
    // Emits one itemContent call per colour inside a row, telling each whether it is the selected
    // colour and whether it is available.
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1456058968)
    // Unlike AudioLevelMeter, each slot is compared unconditionally and ORed over whatever changed
    // already holds.
    val dirty = changed or
            (if (impl.changedLong(selectedColor)) 4 else 2) or
            (if (impl.changedInstance(colors)) 32 else 16) or
            (if (impl.changedInstance(availableColors)) 256 else 128)
    var isAvailable = true
    if (impl.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
        val rowModifier = androidx.compose.foundation.layout.b.c(ModifierCompanion.INSTANCE, 1.0f)
        val rowPolicy = RowLayout.measurePolicy(Arrangements.spaceEvenly, Alignments.centerVertically, impl, 54)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentLocalMap()
        val materialized = androidx.compose.ui.b.c(impl, rowModifier)
        val constructor = androidx.compose.ui.node.d.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, androidx.compose.ui.node.d.f, rowPolicy)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.g, keyHash)
        NodeUpdater.update(impl, androidx.compose.ui.node.d.h)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materialized)
        impl.startReplaceGroup(-895757030)
        // The selected colour is always reported as available; any other colour is available only
        // when availableColors contains its value. Example: selected A, colors [A, B, C],
        // available [C] give (A, true, true), (B, false, false), (C, false, true).
        for (item in colors) {
            val value = item.value
            if (selectedColor != value) {
                // The boxed list of available values is rebuilt for every non-selected colour, so
                // the work grows with colours times available colours.
                val availableValues = ArrayList<ULongBox>(CollectionHelpers.sizeOrDefault(availableColors, 10))
                for (available in availableColors) {
                    availableValues.add(ULongBox(available.value))
                }
                isAvailable = availableValues.contains(ULongBox(value))
            }
            itemContent.invoke(item, selectedColor == value, isAvailable, impl, 3072)
            // Reset so the next selected colour is not left with this item's result.
            isAvailable = true
        }
        impl.end(false)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SelectableItemsRestart(selectedColor, colors, availableColors, itemContent, changed)
    }
}

// -----------------------------------------------------------------------------
// Microphone status
// -----------------------------------------------------------------------------

fun MicrophoneStatus(
    input: MicrophoneInput,
    levels: StateStream,
    meterColor: Long,
    iconTint: Long,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
) {
    // Overlays a level meter and a microphone icon in a centered box, and adds an error-coloured
    // rounded box on top of them when the input is disabled.
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(423232832)
    val dirty = changed or
            (if (impl.changedValue(input)) 4 else 2) or
            (if (impl.changedInstance(levels)) 32 else 16) or
            (if (impl.changedLong(meterColor)) 256 else 128) or
            (if (impl.changedLong(iconTint)) 2048 else 1024)
    // 9362 is 2 + 16 + 128 + 1024 + 8192, the same bits of five slots, the fifth being modifier at
    // bits 13 to 15.
    if (impl.shouldExecute(dirty and 1, dirty and 0x2493 != 9362)) {
        val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentLocalMap()
        val materialized = androidx.compose.ui.b.c(impl, modifier)
        val constructor = androidx.compose.ui.node.d.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, androidx.compose.ui.node.d.f, boxPolicy)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.g, keyHash)
        NodeUpdater.update(impl, androidx.compose.ui.node.d.h)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materialized)
        val root = ModifierCompanion.INSTANCE
        // The input, levels and meterColor slots already sit at the meter's own slot positions and
        // are passed through; 0xc00 marks the meter's modifier slot as static.
        AudioLevelMeter(
            input, levels, meterColor,
            androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.b(root, 1.0f), 0.4f),
            impl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380)
        )
        // iconTint's slot at bits 10 to 12 matches the icon's fourth parameter, so it is passed
        // through unchanged.
        IconHelpers.icon(
            UiHelpers.painterResource(impl, R.drawable.icon_kps), "Microphone",
            androidx.compose.foundation.layout.b.c, iconTint, impl, 0x1b8 or (dirty and 0x1c00), 0
        )
        // The overlay is emitted after the meter and the icon in the same box; the enabled branch
        // still opens an empty group with its own key.
        if (!input.isEnabled) {
            impl.startReplaceGroup(1453094491)
            BoxLayout.emptyBox(
                UiCompat.background(
                    androidx.compose.ui.graphics.d.c(
                        androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.b.b(root, 1.0f), 4.0f),
                        0.0f, 0.0f, 0.0f, null, 524031
                    ),
                    ResourceHelpers.colorResource(impl, R.color.alertError),
                    CornerShapes.rounded(12.0f)
                ),
                impl,
                0
            )
            impl.end(false)
        } else {
            impl.startReplaceGroup(1453433724)
            impl.end(false)
        }
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MicrophoneStatusRestart(input, levels, meterColor, iconTint, modifier, changed)
    }
}

// -----------------------------------------------------------------------------
// Ranking list
// -----------------------------------------------------------------------------

fun RankingHeader(
    state: RankingState,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
) {
    // Shows a padded title and a lazy list of ranking rows whose top and bottom edges fade against
    // the background colour.
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1491648000)
    // The modifier slot is forced to same, 0x30; the body builds its own modifiers from root and
    // does not read modifier.
    val dirty = changed or (if (impl.changedInstance(state)) 4 else 2) or 0x30
    val usedModifier: UiModifier
    if (impl.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        val listState = LazyStateHelpers.rememberListState(impl)
        val centerHorizontally = Alignments.centerHorizontally
        val root = ModifierCompanion.INSTANCE
        val columnModifier = LayoutUtils.paddingSymmetricDefault(root, 32.0f, 0.0f, 2).then(root)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentLocalMap()
        val materialized = androidx.compose.ui.b.c(impl, columnModifier)
        val constructor = androidx.compose.ui.node.d.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, androidx.compose.ui.node.d.f, columnPolicy)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.g, keyHash)
        NodeUpdater.update(impl, androidx.compose.ui.node.d.h)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materialized)
        val title = CommonHelpers.stringResource(impl, R.string.kfm_ranking)
        val titleStyle = (impl.consume(TypographyLocals.LOCAL) as AppTypography).titleStyle
        TextHelpers.text(
            title, LayoutUtils.paddingAll(root, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, impl, 0, 0, 65532
        )
        val colorsLocal = ColorLocals.LOCAL
        // Two fade layers are chained, bottom first and then top, each with tween(500, 6, null)
        // and the theme background colour.
        val listModifier = root
            .fadeEdges(
                arrayOf(FadeSide.BOTTOM), (impl.consume(colorsLocal) as AppColors).background(), listState.d(),
                AnimationSpecs.tween(500, 6, null)
            )
            .fadeEdges(
                arrayOf(FadeSide.TOP), (impl.consume(colorsLocal) as AppColors).background(), listState.c(),
                AnimationSpecs.tween(500, 6, null)
            )
        val spacing = SpacedArrangement(16.0f, SpacingAlignment(4))
        val stateChanged = impl.changedInstance(state)
        // The list content is rebuilt only when state changes or on the first composition.
        var content = impl.rememberedValue()
        if (stateChanged || content === ComposerDefaults.EMPTY) {
            content = RankingListContent(state, 1)
            impl.updateRememberedValue(content)
        }
        UiHelpers.lazyColumn(listModifier, listState, null, spacing, null, null, false, null, content as Lambda1, impl, 0, 492)
        impl.end(true)
        // The restart receives root when the body ran and the caller's modifier when it was
        // skipped.
        usedModifier = root
    } else {
        impl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RankingHeaderRestart(state, usedModifier, changed, 1)
    }
}

// -----------------------------------------------------------------------------
// Action button
// -----------------------------------------------------------------------------

fun ActionButton(
    text: String,
    iconResId: Int?,
    modifier: UiModifier,
    isPrimary: Boolean,
    isColorInverted: Boolean,
    contentDescription: ContentLambda?,
    textMaxLines: Int,
    backgroundColor: TextStyleSpec?,
    icon: Boolean,
    circleIcon: Boolean,
    onClick: Lambda0,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Composes a button whose content shows text, an optional icon and an optional content
    // description, with colours that depend on isColorInverted.
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(408034858)
    var primary = isPrimary
    var inverted = isColorInverted
    var maxLines = textMaxLines
    var iconFlag = icon
    var circle = circleIcon
    val dirtyText = if (changed and 6 == 0) (if (impl.changedValue(text)) 4 else 2) or changed else changed
    var dirty = dirtyText or 0x30
    // Each defaults bit marks a parameter the caller left out, by parameter index: 4 iconResId, 8
    // modifier, 0x10 isPrimary, 0x20 isColorInverted, 0x40 contentDescription, 0x80 textMaxLines,
    // 0x100 backgroundColor, 0x200 icon, 0x400 circleIcon. A defaulted slot is marked static
    // instead of being compared.
    val iconResDefault = defaults and 4
    if (iconResDefault != 0) {
        dirty = dirtyText or 0x1b0
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (impl.changedValue(iconResId)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier: UiModifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
        currentModifier = modifier
    } else if (changed and 0xc00 == 0) {
        currentModifier = modifier
        dirty = dirty or (if (impl.changedValue(modifier)) 2048 else 1024)
    } else {
        currentModifier = modifier
    }
    val primaryDefault = defaults and 0x10
    if (primaryDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (impl.changedBoolean(primary)) 16384 else 8192)
    }
    val invertedDefault = defaults and 0x20
    if (invertedDefault != 0) {
        dirty = dirty or 0x30000
    } else if (0x30000 and changed == 0) {
        dirty = dirty or (if (impl.changedBoolean(inverted)) 131072 else 65536)
    }
    val contentDefault = defaults and 0x40
    if (contentDefault != 0) {
        dirty = dirty or 0x180000
    } else if (changed and 0x180000 == 0) {
        dirty = dirty or (if (impl.changedInstance(contentDescription)) 1048576 else 524288)
    }
    if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (defaults and 0x80 == 0 && impl.changedInt(maxLines)) 8388608 else 4194304)
    }
    if (changed and 0x6000000 == 0) {
        dirty = dirty or (if (defaults and 0x100 == 0 && impl.changedValue(backgroundColor)) 67108864 else 33554432)
    }
    val iconDefault = defaults and 0x200
    if (iconDefault != 0) {
        dirty = dirty or 0x30000000
    } else if (changed and 0x30000000 == 0) {
        dirty = dirty or (if (impl.changedBoolean(iconFlag)) 536870912 else 268435456)
    }
    val circleDefault = defaults and 0x400
    // A second mask, dirty1, is needed because ten parameters fill the first one; it holds
    // circleIcon at bits 1 to 3 and onClick at bits 4 to 6.
    var dirty1: Int
    if (circleDefault != 0) {
        dirty1 = changed1 or 6
    } else if (changed1 and 6 == 0) {
        dirty1 = changed1 or (if (impl.changedBoolean(circle)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if (changed1 and 0x30 == 0) {
        dirty1 = dirty1 or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    val iconRes: Int?
    val content: ContentLambda?
    val style: TextStyleSpec?
    if (impl.shouldExecute(dirty and 1, dirty and 0x12492493 != 306783378 || dirty1 and 0x13 != 18)) {
        impl.startDefaults()
        // When the caller marks defaults as already resolved and they are still valid, the passed
        // values are kept as they are.
        if (changed and 1 != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            if (defaults and 0x80 != 0) {
                // 0xfe3fffff clears bits 22 to 24, the textMaxLines slot, and 0xf1ffffff clears
                // bits 25 to 27, the backgroundColor slot, because those values then come from
                // defaults rather than from the caller.
                dirty = dirty and 0xfe3fffff.toInt()
            }
            content = contentDescription
            style = backgroundColor
            dirty = if (defaults and 0x100 != 0) dirty and 0xf1ffffff.toInt() else dirty
            iconRes = iconResId
        } else {
            // The defaults are null iconRes, root modifier, false isPrimary, false
            // isColorInverted, null contentDescription, 5 lines, the style from
            // TextHelpers.LOCAL_STYLE, and true for both icon and circleIcon.
            var defaultContent: ContentLambda? = null
            iconRes = if (iconResDefault != 0) null else iconResId
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE
            }
            if (primaryDefault != 0) {
                primary = false
            }
            if (invertedDefault != 0) {
                inverted = false
            }
            if (contentDefault == 0) {
                defaultContent = contentDescription
            }
            if (defaults and 0x80 != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
                maxLines = 5
            }
            if (defaults and 0x100 != 0) {
                style = impl.consume(TextHelpers.LOCAL_STYLE) as TextStyleSpec
                dirty = 0xf1ffffff.toInt() and dirty
            } else {
                style = backgroundColor
            }
            if (iconDefault != 0) {
                iconFlag = true
            }
            if (circleDefault != 0) {
                circle = true
            }
            content = defaultContent
        }
        impl.endDefaults()
        // The pressed state and its updater are remembered once with no keys, so they survive
        // every recomposition of this button.
        var pressedState = impl.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (pressedState === empty) {
            pressedState = androidx.compose.runtime.l.g(false)
            impl.updateRememberedValue(pressedState)
        }
        val pressed = pressedState as MutableStateHolder
        val shape = ButtonStyles.shape(CornerShapes.rounded(4.0f), 30)
        val scale = ButtonStyles.scale(1.05f, 29)
        val border = ButtonStyles.border(BorderDefaults.DEFAULT, impl, 15)
        impl.startReplaceGroup(1279502154)
        // Inverted buttons take colours from R.color.corail02 and R.color.neutral01; otherwise the
        // two middle colours are 0L. Each branch has its own replace group nested in the outer
        // one.
        val buttonColors = if (inverted) {
            impl.startReplaceGroup(-1767820743)
            val transparent = ColorValue.TRANSPARENT
            val neutral = ResourceHelpers.colorResource(impl, R.color.neutral01)
            val colors = ButtonStyles.colors(
                transparent, ResourceHelpers.colorResource(impl, R.color.corail02), neutral,
                ResourceHelpers.colorResource(impl, R.color.corail02), transparent, impl, 176
            )
            impl.end(false)
            colors
        } else {
            impl.startReplaceGroup(-1767422424)
            val transparent = ColorValue.TRANSPARENT
            val colors = ButtonStyles.colors(
                transparent, 0L, ResourceHelpers.colorResource(impl, R.color.neutral01), 0L, transparent, impl, 186
            )
            impl.end(false)
            colors
        }
        impl.end(false)
        var pressHandler = impl.rememberedValue()
        if (pressHandler === empty) {
            pressHandler = PressStateUpdater(pressed, 21)
            impl.updateRememberedValue(pressHandler)
        }
        val stateModifier = ModifierExtras.observeInteraction(currentModifier, pressHandler as Lambda1)
        // The touch handler is rebuilt when the circleIcon slot reports changed (value 4) or on
        // the first composition.
        val circleChanged = dirty1 and 0xe == 4
        var touchHandler = impl.rememberedValue()
        if (circleChanged || touchHandler === empty) {
            touchHandler = TouchHandler(0, circle)
            impl.updateRememberedValue(touchHandler)
        }
        // dirty shr 24 and 0x70 moves the icon slot to applyIf's second parameter; the last flags
        // move onClick to the button's first slot and circleIcon to its fourth.
        UiCompat.button(
            onClick,
            ModifierConditions.applyIf(
                SemanticsHelpers.semantics(stateModifier, touchHandler as Lambda1), iconFlag,
                ConditionalModifier(1), impl, dirty shr 24 and 0x70
            ),
            null, circle, scale, shape, buttonColors, border, null,
            LambdaHelpers.composableLambda(
                1688220218,
                ActionButtonContent(iconRes, content, primary, text, maxLines, style, pressed),
                impl
            ),
            impl,
            ((dirty1 shr 3) and 0xe) or ((dirty1 shl 9) and 0x1c00),
            3364
        )
    } else {
        impl.skipToGroupEnd()
        iconRes = iconResId
        content = contentDescription
        style = backgroundColor
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart holds the values after default resolution, together with the original masks.
        scope.updateBlock = ActionButtonRestart(
            text, iconRes, currentModifier, primary, inverted, content, maxLines, style, iconFlag, circle,
            onClick, changed, changed1, defaults
        )
    }
}

// -----------------------------------------------------------------------------
// Audio channels section
// -----------------------------------------------------------------------------

fun AudioChannelsSection(
    microphoneState: MicrophoneDevice,
    availableChannels: List<String>,
    selectedChannels: List<String>,
    onIntent: Lambda1,
    composer: UiComposer,
    changed: Int,
) {
    // Shows a device button and, below it, either a grid of the available audio channels, an empty
    // state, or nothing. isActive is read before the group opens and decides the button colour and
    // the empty branch.
    val isActive = microphoneState.isActive
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(514356752)
    val dirty = changed or
            (if (impl.changedValue(microphoneState)) 4 else 2) or
            (if (impl.changedInstance(availableChannels)) 32 else 16) or
            (if (impl.changedInstance(selectedChannels)) 256 else 128) or
            (if (impl.changedInstance(onIntent)) 2048 else 1024)
    if (impl.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
        val columnModifier = LayoutUtils.paddingAll(androidx.compose.foundation.layout.b.c, 16.0f)
        val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(16.0f, SpacingAlignment(4)), Alignments.start, impl, 6)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentLocalMap()
        val materialized = androidx.compose.ui.b.c(impl, columnModifier)
        val constructor = androidx.compose.ui.node.d.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, androidx.compose.ui.node.d.f, columnPolicy)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.g, keyHash)
        NodeUpdater.update(impl, androidx.compose.ui.node.d.h)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materialized)
        val onIntentFlags = dirty and 0x1c00
        // The click handler is rebuilt when onIntent's slot is 2048, meaning changed, or
        // microphoneState's slot is 4.
        val clickChanged = (onIntentFlags == 2048) or (dirty and 0xe == 4)
        var onClick = impl.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (clickChanged || onClick === empty) {
            onClick = DeviceClickHandler(11, microphoneState, onIntent)
            impl.updateRememberedValue(onClick)
        }
        val click = onClick as Lambda0
        val root = ModifierCompanion.INSTANCE
        val buttonModifier = androidx.compose.foundation.layout.b.c(root, 1.0f)
        val containerColor: Long
        // Active devices use the colour scheme's activeContainer and inactive ones its primary
        // colour, each within its own replace group.
        if (isActive) {
            impl.startReplaceGroup(-1210482719)
            containerColor = ThemeAccess.colorScheme(impl).activeContainer
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1210406273)
            containerColor = ThemeAccess.colorScheme(impl).primary
            impl.end(false)
        }
        androidx.compose.material3.a.a(
            click, buttonModifier, false, null, ButtonColorDefaults.colors(containerColor, 0L, impl, 14),
            null, null, null,
            LambdaHelpers.composableLambda(795138410, DeviceButtonContent(16, microphoneState), impl),
            impl, 805306416, 492
        )
        // With channels present, a title built from their count is shown above an adaptive grid of
        // 300-wide cells with 8 spacing on both axes; the grid content is rebuilt when either list
        // or onIntent changes.
        if (!availableChannels.isEmpty()) {
            impl.startReplaceGroup(-1209866842)
            MaterialText.text(
                StringHelpers.wrapNumber(availableChannels.size, "Audio Channels (", ")"), null, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(impl).sectionTitle, impl, 0, 0, 131070
            )
            val cells = AdaptiveCells(300.0f)
            val itemSpacing = SpacedArrangement(8.0f, SpacingAlignment(4))
            val lineSpacing = SpacedArrangement(8.0f, SpacingAlignment(4))
            val gridModifier = androidx.compose.foundation.layout.b.c(root, 1.0f)
            val gridChanged = impl.changedInstance(availableChannels) or
                    impl.changedInstance(selectedChannels) or
                    (onIntentFlags == 2048)
            var gridContent = impl.rememberedValue()
            if (gridChanged || gridContent === empty) {
                gridContent = ChannelGridContent(availableChannels, selectedChannels, onIntent, 16)
                impl.updateRememberedValue(gridContent)
            }
            GridLayout.lazyGrid(
                cells, gridModifier, null, null, lineSpacing, itemSpacing, null, false, null,
                gridContent as Lambda1, impl, 1769520, 924
            )
            impl.end(false)
        } else if (isActive) {
            impl.startReplaceGroup(-1208444345)
            UiExtras.emptyState(null, null, null, null, SettingsSingletons.NO_CHANNELS_CONTENT, impl, 196608, 31)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1208197368)
            impl.end(false)
        }
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AudioChannelsRestart(microphoneState, availableChannels, selectedChannels, onIntent, changed, 7)
    }
}

// -----------------------------------------------------------------------------
// Section title
// -----------------------------------------------------------------------------

fun SectionTitle(
    text: String,
    isShown: Boolean,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    // Draws an uppercase label inside a box with 5-radius rounded corners, using highlight colours
    // when isShown is true and surface and text colours otherwise.
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1424301248)
    val dirtyText = changed or (if (impl.changedValue(text)) 4 else 2)
    // Defaults bit 2 belongs to isShown, which then becomes false; the modifier slot is forced to
    // static by 0x180, and modifier is not read in the body.
    val shownDefault = defaults and 2
    val dirtyShown = if (shownDefault != 0) {
        dirtyText or 0x30
    } else {
        dirtyText or (if (impl.changedBoolean(isShown)) 32 else 16)
    }
    val dirty = dirtyShown or 0x180
    var shown = isShown
    val usedModifier: UiModifier
    // 146 is 2 + 16 + 128, the same bits of the text, isShown and modifier slots.
    if (impl.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
        if (shownDefault != 0) {
            shown = false
        }
        val corner = DpCorner(5.0f)
        val shape = CornerShape(corner, corner, corner, corner)
        val root = ModifierCompanion.INSTANCE
        val clipped = ClipHelpers.clip(root, shape)
        val backgroundColor: Long
        if (!shown) {
            impl.startReplaceGroup(-1341058928)
            backgroundColor = UiLookups.themeColors(impl).surfaceColor()
        } else {
            impl.startReplaceGroup(-1341057398)
            backgroundColor = UiLookups.themeColors(impl).highlightColor()
        }
        // A single end(false) closes whichever replace group the if or else branch opened.
        impl.end(false)
        val boxModifier = UiCompat.background(clipped, backgroundColor, ModifierExtras.RECTANGLE)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentLocalMap()
        val materialized = androidx.compose.ui.b.c(impl, boxModifier)
        val constructor = androidx.compose.ui.node.d.b
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, androidx.compose.ui.node.d.f, boxPolicy)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.g, keyHash)
        NodeUpdater.update(impl, androidx.compose.ui.node.d.h)
        NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materialized)
        // Locale.ROOT keeps the uppercasing independent of the device locale, so "ranking" always
        // becomes "RANKING".
        val upperText = text.uppercase(Locale.ROOT)
        val labelStyle = (impl.consume(TypographyLocals.LOCAL) as AppTypography).labelStyle
        val weight = FontWeights.BOLD
        val textColor: Long
        if (!shown) {
            impl.startReplaceGroup(-607078346)
            textColor = UiLookups.themeColors(impl).textColor()
        } else {
            impl.startReplaceGroup(-607076817)
            textColor = UiLookups.themeColors(impl).highlightTextColor()
        }
        impl.end(false)
        TextHelpers.text(
            upperText, LayoutUtils.paddingSymmetric(root, 5.0f, 2.0f), textColor, 0L, weight, null, 0L, null, 0L, 0,
            false, 0, 0, null, labelStyle, impl, 196608, 0, 65496
        )
        impl.end(true)
        usedModifier = root
    } else {
        impl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionTitleRestart(text, shown, usedModifier, changed, defaults)
    }
}

/**
 * Packs val1's raw float bits into the high half and val2's into the low half, the layout
 * isOutsideBounds unpacks.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask stops sign extension: -1f has raw bits 0xBF800000, which toLong widens to
    // 0xFFFFFFFFBF800000; the mask keeps only 0xBF800000 so the high half stays val1.
    return v1.shl(32) or (v2 and 0xFFFFFFFF)
}

fun MenuBuilder.addShareIntents(
    context: Context,
    isVertical: Boolean,
    shareQuery: String,
    anchorIndex: Long,
) {
    // Adds nothing when the packed anchor range is collapsed or the query is empty.
    if (TextRanges.isCollapsed(anchorIndex)) return
    if (shareQuery.isEmpty()) return

    val packageManager = context.packageManager
    // Share targets are queried through PlatformHelpers.shareTargets; each element must be a
    // ResolveInfo, or the cast throws.
    val apps = PlatformHelpers.shareTargets.invoke(context) as List<*>

    // With no targets the menu is left untouched; otherwise the entries are wrapped between two
    // adds of the same DIVIDER object.
    if (apps.isNotEmpty()) {
        val menuItems = items
        val divider = MenuEntries.DIVIDER
        menuItems.add(divider)
        for (index in 0 until apps.size) {
            val app = apps[index] as ResolveInfo
            // Each entry's key is its index in the target list, and its label is loaded through
            // the package manager.
            menuItems.add(
                MenuItem(
                    MenuItemKey(index),
                    app.loadLabel(packageManager).toString(),
                    0,
                    ShareClickAction(context, app, isVertical, shareQuery, anchorIndex)
                )
            )
        }
        menuItems.add(divider)
    }
}
