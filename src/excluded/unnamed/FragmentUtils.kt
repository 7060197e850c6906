/*
 * Holds an abstract base for edge-specific sheet geometry and a companion of static helpers for
 * unrelated parts of the app: a shared queue of pre-boot actions, theme-color and luminance
 * checks, arithmetic on offsets packed as two floats in one Long, text-selection anchors, several
 * Compose UI pieces, a network request queue, emoji metadata from a font's meta table, protobuf
 * decoding and range checks. The pre-boot helpers share one list: addPreBootAction publishes to it
 * and, when q is non-null with o true, calls runPreBootActions, which drains it. The offset
 * helpers share one packing through unpackX, unpackY and Offsets.pack: x sits in the high 32 bits
 * and y in the low 32 bits. parseMapInto hands nested messages to parseTrackEntry and
 * parseSegment. The composable functions must run inside a composition and open and close their
 * groups in matching pairs.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.data.model.song.SongTrack
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import io.ellarix.data.timeline.ScreenLifecycleState
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeSet
import kotlin.concurrent.withLock
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.time.DurationUnit

/**
 * The abstract members are position, margin and swipe-decision hooks that a concrete subclass
 * supplies for a CoordinatorLayout child; this class implements none of them, and none of the
 * companion's helpers call them.
 */
public abstract class FragmentUtils : SheetDelegate {
    public abstract fun isMovingOutwards(velocity: Float): Boolean

    public abstract fun isNearInnerEdge(view: View): Boolean

    public abstract fun isSignificantSwipe(velocityX: Float, velocityY: Float): Boolean

    public abstract fun getInnerMargin(marginLayoutParams: ViewGroup.MarginLayoutParams): Int

    public abstract fun getSiblingMargin(marginLayoutParams: ViewGroup.MarginLayoutParams): Int

    public abstract fun computeSlideOffset(position: Int): Float

    public abstract fun getEdgePosition(): Int

    public abstract fun getHiddenPosition(): Int

    public abstract fun getExpandedPosition(): Int

    public abstract fun getMinPosition(): Int

    public abstract fun shouldHideView(view: View, velocity: Float): Boolean

    public abstract fun getViewEdge(view: View): Int

    public abstract fun getParentEdge(coordinatorLayout: CoordinatorLayout): Int

    public abstract fun getMaxPosition(): Int

    public abstract fun setSiblingMargin(marginLayoutParams: ViewGroup.MarginLayoutParams, margin: Int)

    public abstract fun updateSiblingParams(marginLayoutParams: ViewGroup.MarginLayoutParams, position: Int, width: Int)

    companion object {

        // Appends an action to the shared pending list with a lock-free retry loop. Each pass
        // reads the current list, builds a new list without changing the old one, and publishes it
        // with compareAndSet; if another thread replaced the list in between, it starts over.
        // Afterwards, when q is non-null and its o property is true, the list is drained at once
        // under the r lock; otherwise the action waits until runPreBootActions is called.
        @JvmStatic
        public fun addPreBootAction(action: PendingPreBootAction) {
            val pendingQueue = io.ellarix.sdk.b.s
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val oldList = pendingQueue.get() as List<PendingPreBootAction>
                // Adding the same action that is already last returns the old list as it is, so
                // repeated calls don't pile up duplicates, and the identity check below exits
                // without publishing.
                val last = oldList.lastOrNull()
                val newList = if (last == action) {
                    oldList
                } else {
                    // Coalesce consecutive replaceable actions.
                    if (last is ReplaceableAction && action is ReplaceableAction) {
                        // A ReplaceableAction that follows another ReplaceableAction takes its
                        // place, so the list size stays the same.
                        oldList.dropLast(1) + action
                    } else if (oldList.size >= 100) {
                        val appended = oldList + action
                        var kept = appended.takeLast(100)
                        val dropped = appended.take(appended.size - kept.size)
                        // Retained actions cut off by the size limit are put back at the front.
                        val retained = buildList {
                            val first = dropped.lastOrNull { it == RetainedAction }
                            if (first != null) {
                                add(first)
                            }
                            val second = dropped.lastOrNull { it == RetainedAction }
                            if (second != null && second != lastOrNull()) {
                                add(second)
                            }
                        }
                        // Putting a retained action first drops as many of the oldest kept
                        // entries, so the result still holds 100.
                        if (retained.isNotEmpty()) {
                            kept = retained + kept.drop(retained.size)
                        }
                        kept
                    } else {
                        oldList + action
                    }
                }
                // Reference equality marks the unchanged case, where there is nothing to publish.
                if (newList === oldList) break
                // A failed compareAndSet means another thread changed the list, so the loop
                // rebuilds from the fresh value instead of overwriting that change.
                if (pendingQueue.compareAndSet(oldList, newList)) break
            }
            val inst = io.ellarix.sdk.b.q
            if (inst != null && inst.o) {
                io.ellarix.sdk.b.r.withLock {
                    runPreBootActions(inst)
                }
            }
        }

        // Swaps the pending list for an empty one and runs what it took. It repeats until a swap
        // yields nothing, so actions enqueued while others run, including by those actions, are
        // also executed before it returns.
        @JvmStatic
        public fun runPreBootActions(ellarix: io.ellarix.sdk.b) {
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val drained = io.ellarix.sdk.b.s.getAndSet(emptyList<PendingPreBootAction>()) as List<PendingPreBootAction>
                if (drained.isEmpty()) return
                drained.forEach { action ->
                    try {
                        action.execute(ellarix)
                    } catch (e: Throwable) {
                        RuntimeHelpers.handleCaught(e)
                        val actionName = action::class.simpleName ?: "PendingPreBootAction"
                        ellarix.e().a("[Consent] pre-boot action $actionName failed: $e")
                    }
                }
            }
        }

        /**
         * Reports a null value stored under [key].
         */
        @JvmStatic
        public fun checkNotNullEntry(value: Any?, key: String) {
            // A non-null value passes through untouched; the message naming the key is built and
            // passed on only for null.
            value ?: io.sentry.j.k("null value in entry: $key=null")
        }

        /**
         * Renders the child at [colIndex] as text.
         * For [MapNode] children, lists the entries after the child's name.
         */
        @JvmStatic
        public fun formatElement(
            df: SerialNode,
            colIndex: Int,
        ): String {
            // A MapNode child prints as its column name followed by its labelled values in
            // parentheses, joined by " | ", as in name(a | b); any other child prints its
            // describe() result.
            val column = df.childAt(colIndex)
            return when (column) {
                is MapNode -> {
                    val embValues = column.children.values
                    embValues.joinToString(
                        separator = " | ",
                        prefix = df.owner.names.nameAt(colIndex) + "(",
                        postfix = ")",
                        transform = ElementLabeler(29),
                    )
                }
                else -> column.describe().toString()
            }
        }

        /**
         * Resolves a theme-dependent color attribute for a View.
         */
        @JvmStatic
        public fun resolveThemeColor(
            @AttrRes attrColor: Int,
            view: View,
        ): Int {
            val context = view.context
            val typedVal: TypedValue = ThemeAttributes.resolveOrThrow(attrColor, view.context, view.javaClass.canonicalName)

            // A non-zero resourceId means the attribute points at a color resource, which getColor
            // resolves through the context; otherwise the attribute held an inline color and data
            // is already the ARGB value.
            if (typedVal.resourceId != 0) {
                return context.getColor(typedVal.resourceId)
            } else {
                return typedVal.data
            }
        }

        /**
         * Resolves a theme-dependent color attribute from [this] [Context], or returns [defaultColor].
         */
        @JvmStatic
        public fun Context.resolveColorOrDefault(
            @AttrRes attrColor: Int,
            @ColorInt defaultColor: Int,
        ): Int {
            val typedVal = ThemeAttributes.resolve(attrColor, this)
            // A null lookup means the attribute could not be resolved and yields defaultColor;
            // otherwise the same resourceId-or-data choice as in resolveThemeColor applies.
            return typedVal?.run {
                if (resourceId != 0) this@resolveColorOrDefault.getColor(resourceId) else data
            } ?: defaultColor
        }

        // Divides both packed components by the Euclidean length, giving a unit vector with the
        // same direction; for example, (3, 4) has length 5 and becomes (0.6, 0.8).
        @JvmStatic
        public fun normalizeVector(v: Long): Long {
            val vx = v.unpackX()
            val vy = v.unpackY()
            val norm = sqrt(vx * vx + vy * vy)
            if (norm > 0f) {
                return divideOffset(norm, v)
            } else {
                Checks.fail("Can't get the direction of a 0-length vector")
                return 0L
            }
        }

        // Steps forward through axes 0, 1 and 2 cyclically and returns the first axis that
        // applies. Axis 0 always applies, axis 1 only when bit 0x1 of linesMask is set, and axis 2
        // only when bit 0x2 is set. For example, axis 0 with mask 0x2 skips 1 and returns 2, while
        // axis 1 with mask 0 skips 2 and returns 0.
        @JvmStatic
        public inline fun nextAxis(axis: Int, linesMask: Int): Int {
            for (delta in 1..2) {
                val next = (axis + delta) % 3
                val relevant = if (next == 0) true else if (next == 1) {
                    (linesMask and 0x1) != 0
                } else { // 2
                    (linesMask and 0x2) != 0
                }
                if (relevant) {
                    return next
                }
            }
            // Only reached from axis 0 when neither mask bit is set, since from axis 1 or 2 the
            // loop always reaches axis 0.
            return axis
        }

        // Combines freshly received headers with those of the cached entry. A cached header is
        // kept only when no new header has the same name, so new values replace cached ones.
        // Without a cache entry, the result has null data and just the new headers.
        @JvmStatic
        public fun mergeHeaders(
            request: TrackingOwner,
            newHeaders: List<Header>,
        ): CachedResponse {
            val cacheEntry = request.cacheEntry
            if (cacheEntry == null) {
                return CachedResponse(null, true, newHeaders)
            }

            // CASE_INSENSITIVE_ORDER makes "ETag" and "etag" the same key, so a new header
            // replaces the cached one instead of appearing twice.
            val newHeaderKeys = TreeSet(String.CASE_INSENSITIVE_ORDER)
            if (newHeaders.isNotEmpty()) {
                for (header in newHeaders) {
                    newHeaderKeys.add(header.name)
                }
            }

            val allHeaders = ArrayList(newHeaders)
            val cachedHeaders = cacheEntry.allResponseHeaders
            // The list form allResponseHeaders is preferred; the responseHeaders map is used only
            // when that list is null, and each map entry becomes a Header.
            if (cachedHeaders != null) {
                if (cachedHeaders.isNotEmpty()) {
                    for (header in cacheEntry.allResponseHeaders) {
                        if (!newHeaderKeys.contains(header.name)) {
                            allHeaders.add(header)
                        }
                    }
                }
            } else if (cacheEntry.responseHeaders.isNotEmpty()) {
                for (entry in cacheEntry.responseHeaders.entries) {
                    if (!newHeaderKeys.contains(entry.key)) {
                        allHeaders.add(Header(entry.key, entry.value))
                    }
                }
            }

            // New headers come first in the result, followed by the cached ones that passed the
            // name check.
            return CachedResponse(cacheEntry.data, true, allHeaders)
        }

        // Taking the min and max of the selection makes a reversed selection, whose anchor lies
        // after its cursor, return the same text as a forward one.
        @JvmStatic
        public fun EditorValue.selectedText(): StyledText =
            styledText.subSequence(TextRanges.min(selection), TextRanges.max(selection))

        // The checks run from the highest tier to the lowest and the first match wins, so a
        // session that is both verified and a subscriber reports BUSINESS; a null session, or one
        // that matches none, reports NONE.
        @JvmStatic
        public fun getSubscriptionLevel(session: KFSession?): SubscriptionLevel =
            when {
                session == null -> SubscriptionLevel.NONE
                session.isVerified -> SubscriptionLevel.BUSINESS
                session.isSubscriber -> SubscriptionLevel.PRO
                session.isPlanOne() -> SubscriptionLevel.PREMIUM
                else -> SubscriptionLevel.NONE
            }

        // Returns up to maxLength characters after the selection's end, clamped to the text
        // length; for example, start 10 and maxLength 5 on 12-character text gives end min(15, 12)
        // = 12.
        @JvmStatic
        public inline fun EditorValue.subTextForwards(maxLength: Int): StyledText {
            val start = TextRanges.max(selection)
            // The xor test is the signed-addition overflow check: the sum's sign differs from both
            // operands only when start + maxLength wrapped past Int.MAX_VALUE, as with start 10
            // and maxLength Int.MAX_VALUE.
            val sum = start + maxLength
            // On overflow the end falls back to the text length.
            val end = min(
                if (((maxLength xor sum) and (start xor sum)) < 0) styledText.text.length else sum,
                styledText.text.length,
            )

            return styledText.subSequence(start, end)
        }

        // Returns up to length characters before the selection's start; for example, start 5 with
        // length 3 gives 2 to 5, while length 10 gives diff -5, which max clamps to 0.
        @JvmStatic
        public inline fun EditorValue.subTextBackwards(length: Int): StyledText {
            val end = TextRanges.min(selection)
            // The xor test flags a subtraction that wrapped: end 5 with length Int.MIN_VALUE
            // produces a negative diff, and 0 is used instead.
            val diff = end - length
            // On overflow the start falls back to 0.
            val start = max(0, if (((end xor diff) and (length xor end)) < 0) 0 else diff)
            return styledText.subSequence(start, end)
        }

        // Shifts the high half down and reinterprets those bits as the x float.
        @JvmStatic
        public fun Long.unpackX(): Float = Float.fromBits(this.shr(32).toInt())

        // Masking keeps only the low 32 bits, which toInt then reinterprets as the y float.
        @JvmStatic
        public fun Long.unpackY(): Float = Float.fromBits(this.and(0xffffffffL).toInt())

        // Copies the whole stream into a byte array through a 1024-byte buffer from bufferPool,
        // sizing the output for expectedSize; the loop stops only when read returns -1.
        @JvmStatic
        @Throws(IOException::class)
        public fun readStreamToBytes(
            inputStream: InputStream,
            expectedSize: Int,
            bufferPool: TaggedValue2,
        ): ByteArray {
            val byteArrayPool = ByteArrayOutputStreamLimited(bufferPool, expectedSize)
            var buffer: ByteArray? = null
            try {
                buffer = bufferPool.acquire(1024)
                while (true) {
                    val nRead = inputStream.read(buffer)
                    if (nRead == -1) {
                        break
                    }
                    byteArrayPool.write(buffer, 0, nRead)
                }
                return byteArrayPool.toByteArray()
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    RequestLog.log("Error occurred when closing InputStream")
                }
                bufferPool.release(buffer)
                byteArrayPool.close()
            }
        }

        /**
         * A color counts as light when its relative luminance (Y of CIE XYZ) is above one half.
         */
        @JvmStatic
        public fun isLightColor(@ColorInt argb: Int): Boolean {
            // The value 0 returns false before any work. Alpha is otherwise ignored, so only red,
            // green and blue decide.
            if (argb != 0) {
                // The three-element scratch array is taken from tempXyz and created and stored
                // there on first use, so later calls reuse it instead of allocating.
                val threadXyz = ColorBlending.tempXyz
                var xyz = threadXyz.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    threadXyz.set(xyz)
                }
                val red = Color.red(argb)
                val green = Color.green(argb)
                val blue = Color.blue(argb)
                if (xyz.size != 3) {
                    Checks.fail("outXyz must have a length of 3.")
                    return false
                }
                // Each 0..255 channel is scaled to 0..1 and linearized with the sRGB transfer
                // curve: division by 12.92 below 0.04045, a 2.4 power above it.
                val sr = red / 255.0
                val r = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                val sg = green / 255.0
                val g = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                val sb = blue / 255.0
                val b = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                // These are the sRGB-to-XYZ weights, and only xyz[1], luminance scaled to 0..100,
                // decides. For example, white gives Y = 100, so 1.0 > 0.5 and the color is light;
                // mid grey 128 linearizes to about 0.216, giving Y of about 21.6, which is dark.
                xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
                xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
                xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
                if (xyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        // True only when the session is verified and isPlanOne() is not true; a null session fails
        // the verified test, so it returns false.
        @JvmStatic
        public fun isBusinessOnlySession(session: KFSession?): Boolean =
            session?.isPlanOne() != true && session?.isVerified == true

        // Renders a clickable card whose click runs an ItemInvoker built from description and
        // illustration and whose content is InputCardContent. It follows the Compose restart-group
        // protocol: the restart group opened first is closed at the end on both branches, and the
        // arguments are captured for later recomposition.
        @JvmStatic
        public fun ComposeAlertBody(
            illustration: ConnectableInput,
            title: SelectionState,
            description: (Any?) -> Unit,
            modifier: UiModifier,
            composer: Composer,
            changed: Int,
        ) {
            val cv = composer as ComposerImpl
            cv.startRestartGroup(2002128232)
            // For each parameter whose bits in changed are zero, the caller gave no stability
            // information, so the composer compares it with the previous value and records the
            // result in dirty. Changed values record the larger constant (4, 32, 256 or 2048) and
            // unchanged ones the smaller.
            var dirty = if ((changed and 6) == 0) {
                (if (cv.changed(illustration)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (cv.changedInstance(title)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (cv.changedInstance(description)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (cv.changed(modifier)) 2048 else 1024
            }
            // When shouldExecute returns false, the body is skipped with skipToGroupEnd and the
            // previous output stays in place.
            if (cv.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val empty = ComposerConstants.EMPTY
                var isScrollable = cv.rememberedValue()
                // Remembered slots are read in a fixed order, and EMPTY marks the first
                // composition, when the value is created and stored.
                if (isScrollable === empty) {
                    isScrollable = androidx.compose.runtime.l.g(false)
                    cv.updateRememberedValue(isScrollable)
                }
                val scrollableState = isScrollable as StateHolder
                // invalid is true when description or illustration was marked changed above; the
                // click lambda captures both, so it is rebuilt only then or on first use.
                val invalid = (dirty and 0x380) == 256 || (dirty and 0xe) == 4
                var onClick = cv.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = ItemInvoker(description, illustration, 1)
                    cv.updateRememberedValue(onClick)
                }
                val fullWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0f)
                // The size callback wraps only the remembered state, so it is created once and
                // reused.
                var sizeCallback = cv.rememberedValue()
                if (sizeCallback === empty) {
                    sizeCallback = StateUpdater(scrollableState, 20)
                    cv.updateRememberedValue(sizeCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val cardModifier = ModifierExtensions.withSizeCallback(fullWidth, sizeCallback as (Any?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                Surfaces.clickableCard(
                    onClick as () -> Unit,
                    cardModifier,
                    null,
                    CardStyles.colors(
                        ResourceLookup.color(cv, R.color.neutral10),
                        ResourceLookup.color(cv, R.color.white),
                        ResourceLookup.color(cv, R.color.white),
                        ResourceLookup.color(cv, R.color.neutral11),
                        cv,
                        0,
                        48,
                    ),
                    CardStyles.scale(1.05f, 5),
                    CardStyles.border(BorderStyles.DEFAULT, cv, 5),
                    null,
                    LambdaFactory.composableLambda(1960550322, InputCardContent(illustration, title, scrollableState, 2), cv),
                    cv,
                    805306368,
                    396,
                )
            } else {
                cv.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, updateBlock is set on it so the composer can
            // call this function again with the same arguments and change flags.
            val scope = cv.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AlertBodyRestarter(illustration, title, description, modifier, changed, 5)
            }
        }

        // Zero and negative values go to SpanChecks.fail; otherwise the value is widened to Long
        // unchanged.
        @JvmStatic
        public fun Int.toSpanValue(): Long {
            if (this <= 0) SpanChecks.fail("The span value should be higher than 0")
            return this.toLong()
        }

        // Shows text as the content of a button shaped with Shapes.rounded(8.0f), with style
        // passed as the button's first argument. The modifier is always EmptyModifier, yet it goes
        // through the same change tracking as the real parameters.
        @JvmStatic
        public fun ComposeTextLabel(
            text: String,
            style: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val cv = composer as ComposerImpl
            cv.startRestartGroup(697710917)
            var dirty = if ((changed and 6) == 0) {
                (if (cv.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (cv.changedInstance(style)) 32 else 16
            }
            val modifier = EmptyModifier.INSTANCE
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (cv.changed(modifier)) 256 else 128
            }
            if (cv.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Shifting dirty right by 3 drops the text bits, so the button receives the bits
                // for style and modifier as the flags of its own first two parameters.
                Surfaces.button(
                    style,
                    modifier,
                    null,
                    false,
                    null,
                    ButtonStyles.withShape(Shapes.rounded(8.0f), 30),
                    null,
                    null,
                    null,
                    LambdaFactory.composableLambda(1746445109, LabelContent(text, 1), cv),
                    cv,
                    (dirty shr 3) and 0x7e,
                    4028,
                )
            } else {
                cv.skipToGroupEnd()
            }
            val scope = cv.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextLabelRestarter(text, style, changed)
            }
        }

        // Scales the foreground's own alpha by alphaScale, rounded to the nearest integer, then
        // composites the result over background; for example, an opaque foreground at scale 0.5
        // gets alpha round(127.5) = 128.
        @JvmStatic
        public fun blendWithAlpha(alphaScale: Float, background: Int, foreground: Int): Int =
            ColorBlending.composite(
                ColorBlending.withAlpha(foreground, Math.round(Color.alpha(foreground) * alphaScale)),
                background,
            )

        // Shows at most the first two connections in a padded, full-width row; when the list is
        // empty, it shows the apps_alert_no_input_to_connect_message string with small padding
        // instead.
        @JvmStatic
        public fun ComposeConnectionList(
            connections: ArrayList<*>,
            title: SelectionState,
            description: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val cv = composer as ComposerImpl
            cv.startRestartGroup(-1586308748)
            // Unlike the other composables here, connections and title are compared on every call,
            // whatever their bits in changed; only description checks those bits first.
            var dirty = (if (cv.changedInstance(connections)) 4 else 2) or changed or
                (if (cv.changedInstance(title)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (cv.changedInstance(description)) 256 else 128
            }
            if (cv.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val empty = connections.isEmpty()
                val modifier = EmptyModifier.INSTANCE
                if (!empty) {
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // between the list and the message replaces one subtree with the other; each
                    // startReplaceGroup is closed by end(false).
                    cv.startReplaceGroup(-198543536)
                    Layouts.itemsRow(
                        connections.take(2),
                        Padding.all(
                            Surfaces.background(
                                androidx.compose.foundation.layout.b.c(modifier, 1.0f),
                                ResourceLookup.color(cv, R.color.neutral11),
                                ModifierExtensions.defaultShape,
                            ),
                            12.0f,
                        ),
                        SpacedArrangement(16.0f, Checks(4)),
                        LambdaFactory.composableLambda(1338920850, ConnectionItemContent(0, title, description), cv),
                        cv,
                        27696,
                    )
                    cv.end(false)
                } else {
                    cv.startReplaceGroup(-197936866)
                    val paddedModifier = Padding.all(
                        androidx.compose.foundation.layout.b.c(modifier, 1.0f),
                        DimenLookup.dimen(cv, R.dimen.small_padding),
                    )
                    TextViews.text(
                        getStringResource(cv, R.string.apps_alert_no_input_to_connect_message),
                        paddedModifier,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        cv,
                        0,
                        0,
                        130556,
                    )
                    cv.end(false)
                }
            } else {
                cv.skipToGroupEnd()
            }
            val scope = cv.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ConnectionListRestarter(connections, title, description, changed, 15)
            }
        }

        // Component-wise difference of two packed offsets; for example, (5, 2) minus (1, 3) is (4,
        // -1).
        @JvmStatic
        public fun subtractOffsets(v: Long, v2: Long): Long =
            Offsets.pack(v.unpackX() - v2.unpackX(), v.unpackY() - v2.unpackY())

        // Builds both anchors with the same boundary finder: the first from rawStart, the second
        // from rawEnd, each taking one half of the found pair according to whether the handles are
        // crossed.
        @JvmStatic
        public inline fun createSelectionRange(
            multiParagraph: SelectionLayoutModel,
            range: BoundaryFinder,
        ): SelectionResult {
            val status = multiParagraph.crossStatus()
            val info = multiParagraph.info as SelectableInfo
            val handlesCrossed = status == CrossStatus.CROSSED

            return SelectionResult(
                computeHandleOffset(info, handlesCrossed, true, range),
                computeHandleOffset(info, handlesCrossed, false, range),
                handlesCrossed,
            )
        }

        /**
         * Creates a request queue backed by a disk cache for the application context and starts its dispatchers.
         *
         * @param context The context whose application context backs the cache.
         * @return The started queue.
         */
        @JvmStatic
        public fun createRequestQueue(context: Context): NetworkQueue {
            // The stack, buffer pool and network client are created on each call, so every queue
            // gets its own.
            val stack = HttpStack(4)
            val pool = TaggedValue2(0)
            val network = NetworkClient()
            network.httpStack = stack
            network.bufferPool = pool
            val applicationContext = context.applicationContext
            val requestQueue = NetworkQueue(DiskCache(DataHolder(applicationContext)), network)
            // Stop any running dispatchers before starting new ones.
            val oldCacheDispatcher = requestQueue.cacheDispatcher
            // Each existing dispatcher gets quit set before it is interrupted; null slots in
            // networkDispatchers are skipped.
            if (oldCacheDispatcher != null) {
                oldCacheDispatcher.quit = true
                oldCacheDispatcher.interrupt()
            }
            for (dispatcher in requestQueue.networkDispatchers) {
                if (dispatcher != null) {
                    dispatcher.quit = true
                    dispatcher.interrupt()
                }
            }
            // One cache dispatcher and one network dispatcher per slot of networkDispatchers are
            // started, and all share the queue's cache and delivery. Each is stored in the queue
            // as it is started, so the stop loop above can reach it later.
            val cacheDispatcher = CacheThread(
                requestQueue.cacheQueue,
                requestQueue.networkQueue,
                requestQueue.cache,
                requestQueue.delivery,
            )
            requestQueue.cacheDispatcher = cacheDispatcher
            cacheDispatcher.start()
            for (i in requestQueue.networkDispatchers.indices) {
                val dispatcher = NetworkThread(
                    requestQueue.networkQueue,
                    requestQueue.network,
                    requestQueue.cache,
                    requestQueue.delivery,
                )
                requestQueue.networkDispatchers[i] = dispatcher
                dispatcher.start()
            }
            return requestQueue
        }

        // The third flag picks which raw offset is looked up: rawStart when true, rawEnd when
        // false. The finder returns a packed pair; its high 32 bits are used when the two flags
        // differ and its low 32 bits when they match. For the first anchor in
        // createSelectionRange, uncrossed handles therefore take the high half and crossed ones
        // the low half.
        @JvmStatic
        public fun computeHandleOffset(
            textLayoutResult: SelectableInfo,
            isStartHandle: Boolean,
            isLtr: Boolean,
            offsetMapping: BoundaryFinder,
        ): SelectionAnchor {
            val offset = offsetMapping.find(
                textLayoutResult,
                if (isLtr) textLayoutResult.rawStart else textLayoutResult.rawEnd,
            )
            val xOffset = if (isStartHandle xor isLtr) offset.shr(32) else offset.and(0xffffffffL)
            return textLayoutResult.anchorAt(xOffset.toInt())
        }

        /**
         * Returns a [TaggedList] holding a copy of the given objects.
         *
         * @param os The objects to copy into the list.
         * @return A [TaggedList] populated with the objects passed in as arguments.
         */
        @JvmStatic
        public fun arrayListOfItems(vararg os: Any?): TaggedList =
            TaggedList(2, ArrayList(ArrayCollection(os, false)))

        // Component-wise sum of two packed offsets; for example, (1, 2) plus (3, -4) is (4, -2).
        @JvmStatic
        public fun addOffsets(v: Long, v2: Long): Long =
            Offsets.pack(v.unpackX() + v2.unpackX(), v.unpackY() + v2.unpackY())

        // Closes groups in the writer until pos lies strictly inside the current parent group,
        // after its start index and before groupEnd, or until both parent and pos are 0. Each pass
        // moves to the group's end before ending it, and mark.up() is called once for each closed
        // group that is a node.
        @JvmStatic
        public inline fun advanceUntilPosition(
            writer: GroupWriter,
            mark: NodeApplier,
            pos: Int,
        ) {
            while (true) {
                val parent = writer.parent
                if (pos > parent && pos < writer.groupEnd || parent == 0 && pos == 0) {
                    return
                }
                writer.moveToGroupEnd()
                if (writer.isNode(writer.parent)) {
                    mark.up()
                }
                writer.endGroup()
            }
        }

        // The new anchor takes the text direction at offset from the layout and keeps only the
        // selectable id of startCursor.
        @JvmStatic
        public inline fun cursorAtOffset(
            startCursor: SelectionAnchor,
            layoutResult: SelectableInfo,
            offset: Int,
        ): SelectionAnchor {
            val direction: ResolvedTextDirection = (layoutResult.layout as LayoutResult).directionAt(offset)
            return SelectionAnchor(direction, offset, startCursor.selectableId)
        }

        /**
         * Reads the font's 'meta' table and the emoji metadata it points to.
         *
         * @return the metadata if reading succeeded, otherwise null
         */
        @JvmStatic
        public fun readFontMetadata(byteBuffer: MappedByteBuffer): FontMetadataTable? {
            // A duplicate shares the font bytes but has its own position and byte order, so the
            // caller's buffer keeps its position.
            val metadataBuffer = byteBuffer.duplicate()
            metadataBuffer.order(ByteOrder.BIG_ENDIAN)
            val FLAV_LENGTH = 4 // sfntVersion
            metadataBuffer.position(metadataBuffer.position() + FLAV_LENGTH)

            // numTables is an unsigned 16-bit count, and the mask keeps a large value from turning
            // negative.
            val numTables = metadataBuffer.short.toInt() and 0xFFFF

            // A count above 100 is treated as a damaged font and rejected before any table records
            // are read.
            if (numTables > 100) {
                Errors.readFailure("Cannot read metadata.") // bad font
                return null
            }

            // skip searchRange, entrySelector and rangeShift
            metadataBuffer.position(metadataBuffer.position() + 6)

            // each table record: tag, checksum, offset, length
            var metaOffset: Long = -1
            // Each table record is 16 bytes; only the tag and offset are read, and the checksum
            // and length are skipped.
            for (i in 0 until numTables) {
                val tableTag = metadataBuffer.int

                metadataBuffer.position(metadataBuffer.position() + 4)

                // Offsets are unsigned 32-bit values, so they are widened to Long with a mask;
                // this leaves -1 free as the not-found marker.
                val tableOffset = metadataBuffer.int.toLong() and 0xffff_ffffL

                metadataBuffer.position(metadataBuffer.position() + 4)

                // 'meta'
                if (1835365473 == tableTag) {
                    metaOffset = tableOffset
                    break
                }
            }

            if (metaOffset == -1L) {
                Errors.readFailure("Cannot read metadata.") // bad format
                return null
            }

            // The jump is made relative to the current position, so it lands at index metaOffset
            // of the buffer.
            val toGo = (metaOffset - metadataBuffer.position()).toInt()
            metadataBuffer.position(metadataBuffer.position() + toGo)

            // skip version, flags and the reserved field, then read the data map count
            metadataBuffer.position(metadataBuffer.position() + 12)
            val metaTableOffset = metadataBuffer.int.toLong() and 0xffff_ffffL
            // Each data map record is 12 bytes: a tag, a data offset, and a length that is read
            // and discarded.
            for (i in 0 until metaTableOffset) {
                val tag = metadataBuffer.int
                val dataOffset = metadataBuffer.int.toLong() and 0xffff_ffffL
                metadataBuffer.int

                // 'Emji' or 'emji'
                if (1164798569 == tag || 1701669481 == tag) {
                    // Data offsets count from the start of the meta table, hence the sum with
                    // metaOffset.
                    metadataBuffer.position((dataOffset + metaOffset).toInt())
                    val metaDesignValue = FontMetadataTable()
                    // The emoji metadata is read as a little-endian FlatBuffer. The first int is
                    // the offset to the root table, the root table begins with a signed offset
                    // back to its vtable, and the vtable begins with its size as a short. For
                    // example, root offset 12 at position p puts the table at p + 12, and a stored
                    // 8 there puts the vtable at p + 4.
                    metadataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = metadataBuffer.getInt(metadataBuffer.position())
                    val tablePosition = metadataBuffer.position() + rootOffset
                    metaDesignValue.buffer = metadataBuffer
                    metaDesignValue.position = tablePosition
                    metaDesignValue.vtableStart = tablePosition - metadataBuffer.getInt(tablePosition)
                    metaDesignValue.vtableSize = (metaDesignValue.buffer as ByteBuffer).getShort(metaDesignValue.vtableStart).toInt()
                    return metaDesignValue
                }
            }
            // Running out of data maps without an emoji tag means the font holds no usable
            // metadata.
            Errors.readFailure("Cannot read metadata.") // bad font
            return null
        }

        // Valid indexes run from 0 until size; for size 3, index 3 fails here but passes
        // checkIndexInclusive, which also accepts size itself.
        @JvmStatic
        public fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                Errors.indexOutOfBounds("index: $index, size: $size")
            }
        }

        /**
         * Remembers a saveable [SavedItemState] and attaches the current [ItemHost] to it.
         */
        @JvmStatic
        public fun rememberItemState(composer: Composer): SavedItemState {
            val cv = composer as ComposerImpl
            cv.startReplaceGroup(1967007413)
            // The empty inputs array gives rememberSaved no keys to compare. The state is created
            // by the ItemStateFactory, which is remembered once, and restored through SAVER. The
            // host is reassigned on every composition, so it follows the current LocalHost value.
            val inputs = arrayOf<Any?>()
            var factory = cv.rememberedValue()
            if (factory === ComposerConstants.EMPTY) {
                factory = ItemStateFactory(22)
                cv.updateRememberedValue(factory)
            }
            @Suppress("UNCHECKED_CAST")
            val stateObject = RuntimeHelpers.rememberSaved(
                inputs,
                SavedItemState.SAVER,
                factory as () -> Any?,
                cv,
                384,
            ) as SavedItemState
            stateObject.host = cv.consume(ItemLocals.LocalHost) as ItemHost
            cv.end(false)
            return stateObject
        }

        @JvmStatic
        public fun checkIndexInclusive(indexInclusive: Int, size: Int) {
            if (indexInclusive < 0 || indexInclusive > size) {
                Errors.indexOutOfBounds("index: $indexInclusive, size: $size")
            }
        }

        // Rebuilds the painter only on first use or when changedLong reports a new key, and
        // returns the remembered one otherwise.
        @JvmStatic
        public fun rememberVectorPainter(image: VectorImage, composer: Composer): VectorPainter {
            val localDensity = androidx.compose.ui.platform.l.h
            val cv = composer as ComposerImpl
            val densityInfo = cv.consume(localDensity) as DensityInfo
            val scale = image.keyScale
            val density = densityInfo.density
            // Packs the image's keyScale and the current density into one Long, the same way
            // offsets are packed, so a change in either one makes changedLong report true.
            val key = (scale.toRawBits().toLong() shl 32) or (density.toRawBits().toLong() and 0xffffffffL)
            val invalid = cv.changedLong(key)
            var painter = cv.rememberedValue()
            if (invalid || painter === ComposerConstants.EMPTY) {
                val root = androidx.compose.ui.graphics.vector.a()
                copyVectorGroup(root, image.root)
                // The default width and height are converted with the current density and packed
                // into defaultSize, with width in the high half and height in the low half.
                val widthPx = densityInfo.toPx(image.defaultWidth)
                val heightPx = densityInfo.toPx(image.defaultHeight)
                val defaultSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
                // NaN viewport dimensions fall back to the default size.
                val viewportWidth = if (image.viewportWidth.isNaN()) {
                    // For example, a NaN viewport width with a default width that converts to 48
                    // pixels gives a viewport width of 48.
                    Float.fromBits((defaultSize shr 32).toInt())
                } else {
                    image.viewportWidth
                }
                val viewportHeight = if (image.viewportHeight.isNaN()) {
                    Float.fromBits((defaultSize and 0xffffffffL).toInt())
                } else {
                    image.viewportHeight
                }
                val viewportSize = (viewportWidth.toRawBits().toLong() shl 32) or
                    (viewportHeight.toRawBits().toLong() and 0xffffffffL)
                val newPainter = VectorPainter(root)
                val name = image.name
                val tintColor = image.tintColor
                val tintBlendMode = image.tintBlendMode
                val tint = if (tintColor != 16L) TintFilter(tintColor, tintBlendMode) else null
                val autoMirror = image.autoMirror
                (newPainter.m as SnapshotState).setValue(SizeValue(defaultSize))
                (newPainter.n as SnapshotState).setValue(autoMirror)
                val vector = newPainter.o
                (vector.g as SnapshotState).setValue(tint)
                (vector.i as SnapshotState).setValue(SizeValue(viewportSize))
                vector.c = name
                cv.updateRememberedValue(newPainter)
                painter = newPainter
            }
            return painter as VectorPainter
        }

        // Bounds are checked first: a fromIndex below 0 or a toIndex above size reports a range
        // error even if the order is also wrong, and only in-bounds pairs are then checked for
        // fromIndex > toIndex. For size 4, (2, 5) fails the bounds test, (3, 2) fails the order
        // test, and the empty range (2, 2) passes.
        @JvmStatic
        public fun checkFromToRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex > toIndex) {
                    Checks.fail("fromIndex: $fromIndex > toIndex: $toIndex")
                }
                return
            }
            Errors.rangeOutOfBounds(size, "fromIndex: $fromIndex, toIndex: $toIndex, size: ")
        }

        /**
         * Sets the toggle value of a [HistoryUiItem].
         *
         * @param value The new boolean value to set
         */
        @JvmStatic
        public fun HistoryUiItem.setToggleValue(value: Boolean?) {
            // Only QuizHistoryUiItem and KaraokeHistoryUiItem are handled, and null is passed on
            // to update as is; any other subtype throws NoWhenBranchMatchedException, so a new
            // subtype needs its own branch here.
            when (this) {
                is QuizHistoryUiItem -> toggleState.update(value)
                is KaraokeHistoryUiItem -> toggleState.update(value)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // step is used only in the failure message; the caller computes condition itself, as
        // withStep does with step > 0.
        @JvmStatic
        public fun checkPositiveStep(condition: Boolean, step: Number) {
            if (!condition) {
                RangeErrors.fail(step, "Step must be positive, was: ")
            }
        }

        // Returns null when the simple name is empty, as for anonymous classes, or equal to the
        // full name, as for a top-level class in the unnamed package; any throwable from
        // simpleName also gives null.
        @JvmStatic
        public fun Class<*>.getSimpleNameOrNull(): String? {
            try {
                val name = simpleName
                return if (name.isNotEmpty() && name != this.name) name else null
            } catch (e: Throwable) {
                RuntimeHelpers.handleCaught(e)
                return null
            }
        }

        // Clamps value into minimumValue..maximumValue; for example, 7.5 in 0..5 gives 5. NaN
        // fails both comparisons and comes back unchanged, and require throws
        // IllegalArgumentException when the range is empty.
        @JvmStatic
        public fun coerceInDouble(
            value: Double,
            minimumValue: Double,
            maximumValue: Double,
        ): Double {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        // Same rules as coerceInDouble for Float, including NaN passing through unchanged.
        @JvmStatic
        public fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        // The step's sign follows increment, so a descending span stays descending; for example, a
        // span with increment -1 and step 3 becomes first..last with step -3. The first and last
        // values are copied unchanged.
        @JvmStatic
        public inline fun IntSpan.withStep(step: Int): SteppedSpan {
            FragmentUtils.checkPositiveStep(step > 0, step)
            return SteppedSpan(first, last, if (increment <= 0) -step else step)
        }

        // For example, -2 in 0..10 gives 0 and 12 gives 10.
        @JvmStatic
        public inline fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        /**
         * Returns the string resource [id] using the resources of the current composition.
         */
        @JvmStatic
        public fun getStringResource(composer: Composer, @StringRes id: Int): String {
            val localResources = AndroidCompositionLocals_androidKt.c
            return ((composer as ComposerImpl).consume(localResources) as Resources).getString(id)
        }

        // A FloatSpan is clamped through coerceInComparable, and the result is converted back to
        // Int. Other spans are compared against their bounds converted with toInt, so 12 in 0..10
        // gives 10. An empty range calls RangeErrors.fail, and 0 is returned only if that call
        // returns.
        @JvmStatic
        public inline fun coerceInRange(value: Int, range: ClosedSpan): Int {
            if (range is FloatSpan) {
                return (coerceInComparable(value, range) as Number).toInt()
            }
            if (!range.isEmpty()) {
                if (value < (range.lowerBound() as Number).toInt()) return (range.lowerBound() as Number).toInt()
                return if (value > (range.upperBound() as Number).toInt()) (range.upperBound() as Number).toInt() else value
            }
            RangeErrors.fail(range, "Cannot coerce value to an empty range: ")
            return 0
        }

        /**
         * Returns the elapsed time of [mark] in milliseconds for states that end a visible period
         * ([ScreenLifecycleState.PAUSED], [ScreenLifecycleState.STOPPED], [ScreenLifecycleState.DESTROYED],
         * [ScreenLifecycleState.DETACHED]); returns `null` for other states or when [mark] is null.
         */
        @JvmStatic
        public fun timeSinceState(state: ScreenLifecycleState, mark: ElapsedTime?): Double? {
            // Every state is named, so the when is exhaustive without an else, and adding an entry
            // to ScreenLifecycleState forces a decision here.
            return when (state) {
                ScreenLifecycleState.PAUSED,
                ScreenLifecycleState.STOPPED,
                ScreenLifecycleState.DESTROYED,
                ScreenLifecycleState.DETACHED -> {
                    if (mark != null) {
                        // elapsedDuration works from the mark's rawValue, and the Duration is
                        // converted to a fractional count of milliseconds.
                        Durations.toDouble(ElapsedTime.elapsedDuration(mark.rawValue), DurationUnit.MILLISECONDS)
                    } else {
                        null
                    }
                }
                ScreenLifecycleState.ATTACHED,
                ScreenLifecycleState.CREATED,
                ScreenLifecycleState.VIEW_CREATED,
                ScreenLifecycleState.STARTED,
                ScreenLifecycleState.RESUMED,
                ScreenLifecycleState.VISIBLE,
                ScreenLifecycleState.FIRST_DRAW,
                ScreenLifecycleState.HIDDEN,
                ScreenLifecycleState.SAVE_INSTANCE -> null
            }
        }

        // For example, Long.MAX_VALUE in 0..100 gives 100.
        @JvmStatic
        public inline fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        // Multiplies both components by the receiver; for example, 2f applied to (1.5, -3) gives
        // (3, -6).
        @JvmStatic
        public inline fun Float.scaleOffset(offset: Long): Long {
            val x = offset.unpackX() * this
            val y = offset.unpackY() * this
            return Offsets.pack(x, y)
        }

        // Strict order comes from lessOrEqual alone: a is below b when a <= b holds and b <= a
        // does not. A value outside lower..upper is replaced by the nearer bound, and a value
        // equal to a bound is returned as itself. An empty range calls RangeErrors.fail, and null
        // is returned if that call returns.
        @JvmStatic
        public fun coerceInComparable(comparable: Comparable<*>, range: FloatSpan): Comparable<*>? {
            val empty = range.isEmpty()
            val upper = range.upper
            val lower = range.lower
            if (!empty) {
                if (FloatSpan.lessOrEqual(comparable, lower) && !FloatSpan.lessOrEqual(lower, comparable)) {
                    return lower
                }
                return if (FloatSpan.lessOrEqual(upper, comparable) && !FloatSpan.lessOrEqual(comparable, upper)) upper
                else comparable
            }
            RangeErrors.fail(range, "Cannot coerce value to an empty range: ")
            return null
        }

        // Returns null for a null bundle, an empty or null key set, or any failure while building.
        // A single key whose get throws is stored with a null value instead of stopping the copy.
        // Keys keep keySet iteration order in the LinkedHashMap passed to Maps.normalize.
        @JvmStatic
        public fun Bundle?.bundleToMap(): LinkedHashMap<*, *>? {
            var map: LinkedHashMap<*, *>? = null
            if (this == null) {
                return null
            }
            try {
                val bundleKeySet = keySet()
                if (bundleKeySet != null && bundleKeySet.isNotEmpty()) {
                    val values = LinkedHashMap<String, Any?>(bundleKeySet.size)
                    for (key in bundleKeySet) {
                        val value = try {
                            get(key)
                        } catch (e: Throwable) {
                            RuntimeHelpers.handleCaught(e)
                            null
                        }
                        values[key] = value
                    }
                    map = Maps.normalize(values)
                }
            } catch (e: Throwable) {
                RuntimeHelpers.handleCaught(e)
            }
            return map
        }

        // Scales the color's alpha by alpha / 255 with integer division, which truncates; for
        // example, alpha 200 with factor 128 gives 200 * 128 / 255 = 100. The RGB channels are
        // untouched.
        @JvmStatic
        public fun multiplyAlpha(@ColorInt color: Int, alpha: Int): Int =
            ColorBlending.withAlpha(color, Color.alpha(color) * alpha / 255)

        // TrackType entries are matched on their value against "type_index"; for example, type "a"
        // at index 2 looks for "a_2". No match falls back to TrackType.CHOIR rather than failing.
        @JvmStatic
        public fun SongTrackEntity.toSongTrack(): SongTrack {
            val key = "${type}_$index"
            val trackType = TrackType.entries.firstOrNull { key == it.value } ?: TrackType.CHOIR
            return SongTrack(trackType, caption, index, colorInt)
        }

        // Walks the source node's children recursively. Each VectorPathNode becomes a new path
        // with its data, fill, stroke and trim values copied, and each VectorGroupNode becomes a
        // new group with its transform and clip path copied and its children copied by the
        // recursive call. Children of any other type are not inserted, and each copy is inserted
        // into group at its child index i.
        @JvmStatic
        public fun copyVectorGroup(group: androidx.compose.ui.graphics.vector.a, node: VectorGroupNode) {
            val children = node.children
            val size = children.size
            for (i in 0 until size) {
                val child = children[i] as VectorNode
                if (child is VectorPathNode) {
                    val path = androidx.compose.ui.graphics.vector.b()
                    path.d = child.pathData
                    path.n = true
                    path.c()
                    // fillType 1 maps to EVEN_ODD; every other value maps to WINDING.
                    path.s.a.setFillType(if (child.fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
                    path.c()
                    path.c()
                    path.b = child.name
                    path.c()
                    path.c = child.fill
                    path.c()
                    path.g = child.fillAlpha
                    path.c()
                    path.e = child.stroke
                    path.c()
                    path.f = child.strokeAlpha
                    path.o = true
                    path.c()
                    path.h = child.strokeWidth
                    path.o = true
                    path.c()
                    path.i = child.strokeCap
                    path.o = true
                    path.c()
                    path.j = child.strokeJoin
                    path.o = true
                    path.c()
                    path.k = child.trimStart
                    path.p = true
                    path.c()
                    path.l = child.trimEnd
                    path.p = true
                    path.c()
                    path.m = child.trimOffset
                    path.p = true
                    path.c()
                    group.e(i, path)
                } else if (child is VectorGroupNode) {
                    val subGroup = androidx.compose.ui.graphics.vector.a()
                    subGroup.k = child.name
                    subGroup.c()
                    subGroup.l = child.rotation
                    subGroup.s = true
                    subGroup.c()
                    subGroup.o = child.scaleX
                    subGroup.s = true
                    subGroup.c()
                    subGroup.p = child.scaleY
                    subGroup.s = true
                    subGroup.c()
                    subGroup.q = child.translationX
                    subGroup.s = true
                    subGroup.c()
                    subGroup.r = child.translationY
                    subGroup.s = true
                    subGroup.c()
                    subGroup.m = child.pivotX
                    subGroup.s = true
                    subGroup.c()
                    subGroup.n = child.pivotY
                    subGroup.s = true
                    subGroup.c()
                    subGroup.f = child.clipPathData
                    subGroup.g = true
                    subGroup.c()
                    // The subgroup is filled before it is inserted into its parent, so the copy
                    // follows the source tree depth-first.
                    copyVectorGroup(subGroup, child)
                    group.e(i, subGroup)
                }
            }
        }

        // Wraps the song or quiz in its UI form, passing isFollowedAuthor and null for both middle
        // arguments; each branch also keeps the source item. Any other subtype throws
        // NoWhenBranchMatchedException.
        @JvmStatic
        public fun AbstractHistoryItem.toHistoryUiItem(
            isFollowedAuthor: Boolean,
        ): HistoryUiItem = when (this) {
            is HistoryKaraokeItem -> KaraokeHistoryUiItem(
                id,
                SongUiMapper.toUiSong(song, null, null, isFollowedAuthor, 3),
                this,
            )
            is HistoryQuizItem -> QuizHistoryUiItem(
                id,
                QuizUiMapper.toUiQuiz(quiz, null, null, isFollowedAuthor, 3),
                this,
            )
            else -> throw NoWhenBranchMatchedException()
        }

        // Reads protobuf fields until readTag returns 0, the end marker. Only field 2 (a varint
        // into n), field 4 (a string into songN) and field 6 (a string into artistN) are kept;
        // fields 1, 3, 5, 7 and 8 are read only to move past them, and unknown fields are skipped.
        // Missing fields keep 0 or "", and a repeated field keeps its last value.
        @JvmStatic
        @Throws(EOFException::class)
        public fun ProtoReader.parseTrackEntry(): ArtistEntry {
            var n: Long = 0
            var songN: String = ""
            var artistN: String = ""

            while (true) {
                val tag = this.readTag()
                if (tag == 0) {
                    return ArtistEntry(n, songN, artistN)
                }
                // The tag packs the field number above three wire-type bits; for example, tag 34
                // gives field 34 ushr 3 = 4 and wire type 34 and 7 = 2, a length-delimited string.
                val field = tag ushr 3
                val wireType = tag and 7
                when (field) {
                    1 -> {
                        // Each known field has its wire type checked against the expected one
                        // before it is read.
                        ProtoReader.checkWireType(field, 0, wireType)
                        this.readVarint()
                    }
                    2 -> {
                        ProtoReader.checkWireType(field, 0, wireType)
                        n = this.readVarint()
                    }
                    3 -> {
                        ProtoReader.checkWireType(field, 0, wireType)
                        this.readVarint()
                    }
                    4 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        songN = this.readString()
                    }
                    5 -> {
                        ProtoReader.checkWireType(field, 0, wireType)
                        this.readVarint()
                    }
                    6 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        artistN = this.readString()
                    }
                    7 -> {
                        ProtoReader.checkWireType(field, 0, wireType)
                        this.readVarint()
                    }
                    8 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        this.readString()
                    }
                    else -> {
                        this.skipField(wireType)
                    }
                }
            }
        }

        // Maps the offset through holder's matrix, using holder's points array as scratch space,
        // so that array's first two entries are overwritten; for example, a matrix that scales by
        // 2 turns (3, 4) into (6, 8).
        @JvmStatic
        public fun transformOffset(offset: Long, holder: DataHolder): Long {
            val fa = offset.unpackX()
            val fb = offset.unpackY()
            val points = holder.points as FloatArray
            points[0] = fa
            points[1] = fb
            (holder.matrix as Matrix).mapPoints(points)
            val mapped = Offsets.pack(points[0], points[1])
            return Offsets.pack(
                Float.fromBits((mapped shr 32).toInt()),
                Float.fromBits((mapped and 0xffffffffL).toInt()),
            )
        }

        // Walks every field, including the entries nested in field 6, checking wire types on the
        // way, but keeps none of the values: the returned SegmentEntry is always empty.
        @JvmStatic
        @Throws(EOFException::class)
        public fun ProtoReader.parseSegment(): SegmentEntry {
            while (true) {
                val tag = this.readTag()
                if (tag == 0) {
                    return SegmentEntry()
                }
                val field = tag ushr 3
                val wireType = tag and 7
                when (field) {
                    1 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        this.readString()
                    }
                    2 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        this.readString()
                    }
                    3 -> {
                        ProtoReader.checkWireType(field, 0, wireType)
                        this.readVarint()
                    }
                    4 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        this.readBytes()
                    }
                    6 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        val stumb = this.readNested()
                        while (true) {
                            val innerTag = stumb.readTag()
                            if (innerTag == 0) {
                                break
                            }
                            val innerField = innerTag ushr 3
                            val innerWireType = innerTag and 7
                            // Inside field 6, only inner field 1 is checked as length-delimited;
                            // other inner fields are skipped whatever their wire type.
                            if (innerField != 1) {
                                stumb.skipField(innerWireType)
                                continue
                            }
                            ProtoReader.checkWireType(innerField, 2, innerWireType)
                            stumb.readBytes()
                        }
                    }
                    else -> {
                        this.skipField(wireType)
                    }
                }
            }
        }

        // Builds inclusiveStart..exclusiveEnd - 1 with step 1; for example, (0, 5) gives 0..4. For
        // exclusiveEnd Int.MIN_VALUE, subtracting 1 would wrap to Int.MAX_VALUE, so IntSpan.EMPTY
        // is returned.
        @JvmStatic
        public fun rangeUntil(inclusiveStart: Int, exclusiveEnd: Int): IntSpan {
            return if (exclusiveEnd <= Int.MIN_VALUE) IntSpan.EMPTY
            else IntSpan(inclusiveStart, exclusiveEnd - 1, 1)
        }

        // Parses one map-entry message, in which field 1 is the Int key and field 2 the
        // CatalogEntry value, and writes the pair to out after the message ends. Without field 2,
        // out is left unchanged; without field 1, the key is 0; if either field repeats, its last
        // occurrence wins.
        @JvmStatic
        @Throws(EOFException::class)
        public inline fun parseMapInto(`in`: ProtoReader, out: HashMap<Int, Any?>) {
            var cacheKey: Int = 0
            var mapEntry: CatalogEntry? = null

            while (true) {
                val tag = `in`.readTag()
                if (tag == 0) {
                    break
                }
                val field = tag ushr 3
                val wireType = tag and 7
                when (field) {
                    1 -> {
                        ProtoReader.checkWireType(field, 0, wireType)
                        cacheKey = `in`.readVarint().toInt()
                    }
                    2 -> {
                        ProtoReader.checkWireType(field, 2, wireType)
                        val gramate = `in`.readNested()
                        val trackList = ArrayList<TrackRef>()
                        val locations = ArrayList<String>()
                        val genres = ArrayList<String>()
                        val artists = ArrayList<ArtistEntry>()
                        val segments = ArrayList<SegmentEntry>()
                        var mapKey: Int = 0
                        var songName: String = ""

                        // In the value message, fields 1 and 2 set mapKey and songName; fields 3,
                        // 4, 5, 7 and 9 append to their lists in the order they appear; fields 6
                        // and 8 are read and dropped.
                        while (true) {
                            val entryTag = gramate.readTag()
                            if (entryTag == 0) {
                                break
                            }
                            val entryField = entryTag ushr 3
                            val entryWireType = entryTag and 7
                            when (entryField) {
                                1 -> {
                                    ProtoReader.checkWireType(entryField, 0, entryWireType)
                                    mapKey = gramate.readVarint().toInt()
                                }
                                2 -> {
                                    ProtoReader.checkWireType(entryField, 2, entryWireType)
                                    songName = gramate.readString()
                                }
                                3 -> {
                                    ProtoReader.checkWireType(entryField, 2, entryWireType)
                                    val track = gramate.readNested()
                                    var documentMid: String = ""
                                    var episodeId: Long = 0L

                                    // Each field 3 is a nested message that yields one TrackRef
                                    // from documentMid (field 1) and episodeId (field 2), with ""
                                    // and 0 when they are absent.
                                    while (true) {
                                        val trackTag = track.readTag()
                                        if (trackTag == 0) {
                                            break
                                        }
                                        val trackField = trackTag ushr 3
                                        val trackWireType = trackTag and 7
                                        when (trackField) {
                                            1 -> {
                                                ProtoReader.checkWireType(trackField, 2, trackWireType)
                                                documentMid = track.readString()
                                            }
                                            2 -> {
                                                ProtoReader.checkWireType(trackField, 0, trackWireType)
                                                episodeId = track.readVarint()
                                            }
                                            else -> {
                                                track.skipField(trackWireType)
                                            }
                                        }
                                    }

                                    trackList.add(TrackRef(documentMid, episodeId))
                                }
                                4 -> {
                                    ProtoReader.checkWireType(entryField, 2, entryWireType)
                                    // Artist and segment messages are parsed with parseTrackEntry
                                    // and parseSegment on a nested reader obtained from
                                    // readNested.
                                    artists.add(gramate.readNested().parseTrackEntry())
                                }
                                5 -> {
                                    ProtoReader.checkWireType(entryField, 2, entryWireType)
                                    segments.add(gramate.readNested().parseSegment())
                                }
                                6 -> {
                                    ProtoReader.checkWireType(entryField, 0, entryWireType)
                                    gramate.readVarint()
                                }
                                7 -> {
                                    ProtoReader.checkWireType(entryField, 2, entryWireType)
                                    locations.add(gramate.readString())
                                }
                                8 -> {
                                    ProtoReader.checkWireType(entryField, 0, entryWireType)
                                    gramate.readVarint()
                                }
                                9 -> {
                                    ProtoReader.checkWireType(entryField, 2, entryWireType)
                                    genres.add(gramate.readString())
                                }
                                else -> {
                                    gramate.skipField(entryWireType)
                                }
                            }
                        }

                        mapEntry = CatalogEntry(
                            mapKey,
                            songName,
                            trackList,
                            locations,
                            genres,
                            artists,
                            segments,
                        )
                    }
                    else -> {
                        `in`.skipField(wireType)
                    }
                }
            }

            if (mapEntry != null) {
                out[cacheKey] = mapEntry
            }
        }

        // Uses float division, so a zero divisor gives infinities or NaN rather than an exception;
        // normalizeVector calls it only with a positive length.
        @JvmStatic
        public fun divideOffset(divisor: Float, v: Long): Long = Offsets.pack(v.unpackX() / divisor, v.unpackY() / divisor)

        // Computes x1 * x2 + y1 * y2; for example, (1, 2) and (3, 4) give 11, and perpendicular
        // vectors give 0.
        @JvmStatic
        public fun dotProduct(v: Long, v2: Long): Float =
            v.unpackX() * v2.unpackX() + v.unpackY() * v2.unpackY()

        // Chooses the anchor for the moving handle, the start handle when layout.isStartHandle is
        // true and the end handle otherwise, by comparing it with the previous anchor. Both the
        // line lookup and the adjusted anchor are lazy, so each is computed only on the paths that
        // use it.
        @JvmStatic
        public fun adjustSelection(
            layout: SelectionLayoutModel,
            info: SelectableInfo,
            previous: SelectionAnchor,
        ): SelectionAnchor {
            val rawEnd = info.rawEnd
            val rawStart = info.rawStart
            val isStartHandle = layout.isStartHandle
            val offset = if (isStartHandle) rawStart else rawEnd
            val textLayout = info.layout as LayoutResult
            val previousOffset = info.previousRawOffset
            // NONE skips synchronization; both lazies are local to this call.
            val mode = LazyThreadSafetyMode.NONE
            val currentLine = lazy(mode, LineLookup(offset, 2, info))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val adjusted = lazy(mode, AdjustedAnchorLookup(info, offset, otherOffset, layout, currentLine))

            // A previous anchor from a selectable with an id other than 1 gives no basis for
            // comparison, so the adjusted anchor is used.
            if (1L != previous.selectableId) {
                return adjusted.value as SelectionAnchor
            }

            // A handle that has not moved keeps the previous anchor exactly.
            if (offset == previousOffset) {
                return previous
            }

            val previousLine = textLayout.paragraphs.lineForOffset(previousOffset)
            // Moving to another line also gives the adjusted anchor.
            if ((currentLine.value as Number).toInt() != previousLine) {
                return adjusted.value as SelectionAnchor
            }

            val anchorOffset = previous.offset
            val wordBoundary = textLayout.wordBoundary(anchorOffset)
            // Crossed means the raw start lies after the raw end, and equal offsets count as
            // COLLAPSED.
            val crossStatus = if (rawStart < rawEnd) {
                CrossStatus.NOT_CROSSED
            } else if (rawStart > rawEnd) {
                CrossStatus.CROSSED
            } else {
                CrossStatus.COLLAPSED
            }
            // The xor picks the direction that moves the handle away from the other one: an
            // uncrossed start handle extends when its offset decreases, an uncrossed end handle
            // when it increases, and crossing flips both. A previousOffset of -1 also counts as
            // extending.
            if (previousOffset == -1 || offset != previousOffset &&
                (if ((crossStatus == CrossStatus.CROSSED) xor isStartHandle) offset < previousOffset else offset > previousOffset)
            ) {
                // While extending, an anchor at neither end of the word boundary packed in
                // wordBoundary gives a plain anchor at offset, and an anchor on a word edge uses
                // the adjusted anchor.
                if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
                    return info.anchorAt(offset)
                }
                return adjusted.value as SelectionAnchor
            }
            // Moving back toward the other handle always gives a plain anchor at offset.
            return info.anchorAt(offset)
        }
    }
}
