/*
 * Runs one of many unrelated actions chosen by the integer kind fixed at construction, so a single
 * function type can stand in for many small callbacks. invoke casts the payload to the type that
 * kind expects, so a mismatched payload makes the cast throw ClassCastException before anything
 * runs. Most branches return a computed value, Unit after a side effect, or null when there is
 * nothing to give back. Only kind 14 reaches the final line and returns the payload itself. Any
 * kind above 28 reads a monotonic clock.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.RectF
import android.os.Build
import coil3.size.Scale
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment
import com.syvitro.kfandroid.ranking.RankingsActivity
import com.syvitro.kfandroid.setlist.SetlistChooseFragment
import com.syvitro.kfandroid.setlist.SetlistCreateOrRenameDialog
import com.syvitro.kfandroid.settings.SettingsDialog
import com.syvitro.kfandroid.song.SimilarSongsFragment
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.math.max
import kotlin.math.min

/**
 * kind selects the branch in invoke and payload is the one object that branch works on; both are
 * set once and never change.
 */
class SwitchingInvoker(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {

    /**
     * Each call re-runs the selected branch, so side-effecting kinds such as 11 repeat their
     * effect on every call.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (payload as QueueSettingsViewModel).requestParentalControl(true)
                return Unit
            }
            1 -> { return FragmentUtils.paramsOf((payload as QuizInfoDialogFragment).infoRequest.value as AbstractQuizInfoRequest) }
            2 -> { return FragmentUtils.paramsOf(((payload as RankingsActivity).viewModel.value as Number).toInt()) }
            // associateBy keeps the last item for a repeated key, so duplicate keys silently drop
            // earlier items.
            3 -> { return (payload as EntrySource).items().associateBy { (it as KeyedEntry).key() } }
            4 -> {
                // Collects classpath roots as pairs: plain directories with the file system they
                // belong to, and jar archives opened as zip file systems paired with the zip root.
                val scanner = payload as ClassLoaderScanner
                val loader = scanner.classLoader
                val filter = scanner.systemFileSystem
                // Only file: URLs are kept here; other protocols map to null and mapNotNull drops
                // them.
                val classLoaderUrls = Collections.list(loader.getResources("")).mapNotNull {
                    if (it.protocol == "file") filter to ResourceLocator.toPath(File(it.toURI()).toString()) else null
                }
                val manifestUrls = Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    // For example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" has its bang at the
                    // end of the jar path, and substring(4, bang) yields "file:/a/b.jar", a URI
                    // that File accepts.
                    val bang = urlString.indexOf("!")
                    if (bang != -1 && urlString.startsWith("jar:file:")) {
                        val jarFile = File(URI.create(urlString.substring(4, bang))).toString()
                        /* jar:file:[path]!META-INF/MANIFEST.MF*/

                        ZipFiles.openZip(ResourceLocator.toPath(jarFile), filter, SwitchingPredicate(21)) to ClassLoaderScanner.zipRoot
                    } else null
                }
                // Directory roots come first, then jar roots, in the order the class loader
                // reported them.
                return classLoaderUrls + manifestUrls
            }
            // As in kind 3, a repeated name keeps only the last entry.
            5 -> { return (payload as EntryList).entries.associateBy { (it as NamedEntry).name } }
            6 -> { return (payload as Callable<*>).call() }
            7 -> {
                (payload as Runnable).run()
                return Unit
            }
            8 -> {
                // Saves the held value through its saver; a value that is still null goes to the
                // precondition failure, and null is returned if that call comes back.
                val lazy = payload as LazyHolder
                val saver = lazy.saver
                val current = lazy.value
                return if (current != null) saver.save(lazy, current) else {
                    Preconditions.fail("Value should be initialized")
                    null
                }
            }
            9 -> {
                // A fresh empty bundle is filled by the writer and returned only if something was
                // written, so a missing writer and a writer that adds nothing both give null.
                val writer = (payload as BundleProvider).stateWriter
                if (writer != null) {
                    val bundle = Bundles.of(*emptyArray<Pair<String, Any?>>())
                    writer.writeTo(bundle)
                    if (!bundle.isEmpty) {
                        return bundle
                    }
                }
                return null
            }
            10 -> { return StateHandles.create(payload as Lifecycled) }
            11 -> {
                val host = payload as LifecycleHost
                // Adds a new observer on each call, so invoking this twice registers two
                // observers.
                host.lifecycle.addObserver(SwitchingObserver(0, host))
                return Unit
            }
            12 -> {
                val composeHost = payload as ComposeHost
                val config = CompositionLocals.currentValueOf(composeHost, OverscrollLocals.configuration) as OverscrollConfig?
                composeHost.overscrollConfig = config
                // With no overscroll configuration in scope, both the stored configuration and the
                // effect become null.
                composeHost.overscrollEffect = config?.let { androidx.compose.foundation.c(it.context, it.density, it.glowColor, it.drawPadding) }
                return Unit
            }
            13 -> {
                val animation = payload as androidx.compose.animation.core.e
                val tracked = animation.l_2
                // Copies the tracked state's value into the animation as a Long, or 0 when nothing
                // is tracked.
                animation.m = if (tracked != null) (tracked.state.value as Number).toLong() else 0L
                return Unit
            }
            14 -> { }
            15 -> {
                val node = payload as NodeReference
                return NodeLookup.find(node, node.key)
            }
            // An empty list throws IndexOutOfBoundsException here.
            16 -> { return ((payload as ArrayList<*>)[0] as TypeReference).classifier }
            17 -> {
                val fragment = payload as SetlistChooseFragment
                // The request is either a song or a quiz request, so one of these stays null and
                // the dialog is built for the other.
                val song = (fragment.infoRequest as? AbstractSongInfoRequest)?.song
                val quiz = (fragment.infoRequest as? AbstractQuizInfoRequest)?.quiz
                SetlistCreateOrRenameDialog.create(song, quiz, onCreated = SwitchingCallback(fragment, 1))
                    .m(fragment.requireActivity().v(), "setlist_create")
                return Unit
            }
            18 -> {
                (payload as SettingsDialog).h(true, false)
                return Unit
            }
            19 -> {
                val tracker = payload as PositionTracker
                val position = tracker.position
                // Both one fixed packed value and any packed value the invalid check rejects give
                // null; only other positions go through the mapper.
                return if (((position as SnapshotValue).value as PackedOffset).packed == 9205357640488583168L
                    || PackedOffset.isInvalid((position.value as PackedOffset).packed)
                ) null else tracker.mapper.map((position.value as PackedOffset).packed)
            }
            20 -> {
                val fragment = payload as SimilarSongsFragment
                val items = fragment.lazyListItems
                // Filter and origin are built from the same song id.
                return FragmentUtils.paramsOf(SongListFilter.Similar(items.value as SongId), Origin.Similar(items.value as SongId))
            }
            21 -> {
                ((payload as androidx.compose.material3.o).m as SnapshotValue).value as Boolean
                return Unit
            }
            22 -> {
                val set = payload as ObserverSet
                // Delivers pending changes to every observer until drainPending reports nothing
                // more; if another caller is already notifying, this pass skips the work and only
                // loops on drainPending.
                do {
                    synchronized(set.lock) {
                        if (!set.isNotifying) {
                            // The flag is set under the lock so a nested or concurrent call cannot
                            // walk the same change sets at once; the finally block clears it even
                            // if an action throws.
                            set.isNotifying = true
                            try {
                                val observers = set.observers
                                val content = observers.content
                                val size = observers.size
                                for (index in 0 until size) {
                                    val entry = content[index] as ObserverEntry
                                    val changed = entry.changed
                                    val action = entry.action
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // A group made only of empty slots is skipped; full slots have their high bit clear
                                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // For groups before the last, group - lastGroup is
                                                // negative, its inverse is non-negative and ushr 31
                                                // gives 0, so 8 slots are read; at the last group
                                                // the inverse is -1, giving 1 and so 7 slots.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // Each metadata byte describes one slot, with the
                                                    // lowest byte first; slot 5 of group 2 maps to
                                                    // element (2 shl 3) + 5 = 21.
                                                    if ((slots and 0xffL) < 128L) {
                                                        action.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The change set is cleared after its actions ran, so the same
                                    // change is not delivered again on the next pass.
                                    changed.clear()
                                }
                            } finally {
                                set.isNotifying = false
                            }
                        }
                    }
                } while (set.drainPending())
                return Unit
            }
            // The cache file lives in the context's cache directory under the name
            // "playing_cache"; nothing is created on disk here.
            23 -> { return File((payload as SongDownloadManager).context.cacheDir, "playing_cache") }
            24 -> { return FragmentUtils.paramsOf((payload as SongInfoDialogFragment).songId.value as AbstractSongInfoRequest) }
            25 -> {
                // Decodes an SVG source into a bitmap sized from the request options while keeping
                // the document's aspect ratio.
                val handler = payload as OfflineHandler
                val options = handler.options
                val buffered = handler.source.source()
                var image: SvgImage? = null
                var failure: Throwable? = null
                try {
                    val stream = buffered.inputStream()
                    image = SvgImage(com.caverock.androidsvg.q().f(stream))
                } catch (e: Throwable) {
                    failure = e
                }
                // The source is closed even when parsing failed; a close error is attached as
                // suppressed to a parse error, or thrown by itself when parsing succeeded.
                try {
                    buffered.close()
                } catch (e: Throwable) {
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
                if (failure != null) {
                    throw failure
                }
                val svg = image!!.svg as com.caverock.androidsvg.l
                val root = svg.a
                if (root != null) {
                    val box = root.viewBox
                    // The viewBox, when present, gives the natural size; otherwise the document's
                    // own width and height are used.
                    val rect = if (box == null) null else RectF(box.minX, box.minY, box.maxX(), box.maxY())
                    val bounds = if (rect != null) SvgBounds(rect.left, rect.top, rect.right, rect.bottom) else null
                    var width: Float
                    var height: Float
                    if (bounds != null) {
                        width = bounds.right - bounds.left
                        height = bounds.bottom - bounds.top
                    } else {
                        if (svg.a == null) {
                            Preconditions.fail("SVG document is empty")
                            return null
                        }
                        width = svg.a().width
                        if (svg.a == null) {
                            Preconditions.fail("SVG document is empty")
                            return null
                        }
                        height = svg.a().height
                    }
                    val size = options.size
                    val scale = options.scale
                    // Only a request for the original size scales the natural size by the density
                    // factor; non-positive sides are left as they are.
                    if (size == ImageSize.ORIGINAL) {
                        val factor = (handler.density.invoke(options.context) as Number).toFloat()
                        if (width > 0f) {
                            width *= factor
                        }
                        if (height > 0f) {
                            height *= factor
                        }
                    }
                    // Sides that are zero or negative are treated as 512 when resolving the target
                    // size.
                    val packed = ImageSizes.resolve(
                        if (width > 0f) NumberUtils.roundToInt(width) else 512,
                        if (height > 0f) NumberUtils.roundToInt(height) else 512,
                        options.size,
                        scale,
                        OptionExtras.get(options, SizeKeys.maxSize) as ImageSize
                    )
                    // The result packs width in the upper 32 bits and height in the lower 32, so
                    // (300 shl 32) or 200 unpacks to 300 by 200.
                    var targetWidth = (packed shr 32).toInt()
                    var targetHeight = (packed and 0xffffffffL).toInt()
                    if (width > 0f && height > 0f) {
                        val widthRatio = targetWidth / width
                        val heightRatio = targetHeight / height
                        // For a 100 by 50 document and a 300 by 200 target the ratios are 3 and 4;
                        // FIT takes 3 giving 300 by 150, and FILL takes 4 giving 400 by 200.
                        val ratio = when (scale) {
                            Scale.FILL -> max(widthRatio, heightRatio)
                            Scale.FIT -> min(widthRatio, heightRatio)
                        }
                        targetWidth = (ratio * width).toInt()
                        targetHeight = (ratio * height).toInt()
                        // Without a viewBox the document gets one matching its measured size
                        // before its width and height are set to 100%.
                        if (bounds == null) {
                            val boxWidth = width - 0f
                            val boxHeight = height - 0f
                            val document = svg.a
                            if (document == null) {
                                Preconditions.fail("SVG document is empty")
                                return null
                            }
                            document.viewBox = ViewBox(0f, 0f, boxWidth, boxHeight)
                        }
                    }
                    val document = svg.a
                    if (document != null) {
                        document.width = com.caverock.androidsvg.q.t("100%")
                        val sameDocument = svg.a
                        if (sameDocument != null) {
                            sameDocument.height = com.caverock.androidsvg.q.t("100%")
                            // A CSS string in the options replaces the image's render options with
                            // ones carrying that CSS.
                            val css = OptionExtras.get(options, CssKeys.css) as String?
                            if (css != null) {
                                val cssOptions = com.caverock.androidsvg.g()
                                cssOptions.a(css)
                                image.renderOptions = cssOptions
                            }
                            val renderOptions = image.renderOptions as com.caverock.androidsvg.g?
                            val bitmap = BitmapUtils.draw(SvgDrawAction(svg, renderOptions, targetWidth, targetHeight))
                            // The decoded bitmap is drawn at the computed target size and wrapped
                            // with the flag set to true.
                            return DecodeResult(BitmapImage(bitmap), true)
                        }
                        Preconditions.fail("SVG document is empty")
                    } else {
                        Preconditions.fail("SVG document is empty")
                    }
                } else {
                    Preconditions.fail("SVG document is empty")
                }
                return null
            }
            26 -> {
                with(payload as EditableNode) {
                    // Clears the pending layout, then refreshes semantics, remeasures and redraws,
                    // and always reports true.
                    pendingLayout = null
                    ViewHelpers.refreshSemantics(this)
                    Invalidator.remeasure(this)
                    BundleUtils.redraw(this)
                }
                return true
            }
            27 -> {
                val actionIntent = (payload as RemoteAction).actionIntent
                // From API level 34 the intent is sent with options from the background start mode
                // helper, and a cancelled intent is only logged; on older levels the plain send
                // lets the cancellation exception propagate.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(ViewCompatUtils.withBackgroundStartMode(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        io.sentry.android.core.o0.d("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                } else {
                    actionIntent.send()
                }
                return Unit
            }
            28 -> {
                val node = payload as ContextMenuNode
                // A detached node gets the empty default instead of a menu built from the node.
                return if (node.isAttached) androidx.compose.foundation.text.contextmenu.modifier.b.a(node) else ContextMenuDefaults.empty
            }
            else -> { return TimeMarkValue((payload as MonotonicClock).markNow()) }
        }
        // Only kind 14 ends up here, returning the payload unchanged.
        return payload
    }
}
