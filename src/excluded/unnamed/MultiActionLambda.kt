/*
 * Packs many unrelated callbacks into one function type: switchId picks a branch in invoke, the
 * four captured fields are cast to that branch's types, and p1 is the per-call argument. The
 * branches build settings list items, step animation and scroll frames, open a text input session,
 * sum a flow line's sizes, bind a layout, navigate, record focus, copy a downloaded kit file and
 * encode an XML root element. Captured state lives in Ref holders and state objects that other
 * code also holds, so each call can change values seen by later calls and by the creator. Any
 * switchId outside 0 to 10 runs the XML branch.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.focus.FocusStateImpl
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Song
import java.io.File
import javax.xml.namespace.QName
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException
import kotlin.jvm.internal.Ref
import nl.adaptivity.xmlutil.XmlDeclMode

/**
 * The four captured fields mean different things in each branch, so a switchId paired with fields
 * of the wrong types fails with ClassCastException when invoke casts them.
 */
class MultiActionLambda(
    @JvmField val switchId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : (Any?) -> Any? {

    // The int argument is not used; this constructor always selects the line measuring action.
    constructor(
        currentLineProgress: ArrayList<Int>?,
        crossAxisTotal: Ref.IntRef,
        crossAxisDisplayedSize: List<*>,
        flags: Int,
        layoutInfo: LineLayoutConfig
    ) : this(5, currentLineProgress, crossAxisTotal, crossAxisDisplayedSize, layoutInfo)

    /**
     * Branches 2, 6 and 10 return their own result; every other path, including the early exit in
     * branch 7, yields Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {

            0 -> {
                val session = first as KFSession?
                val onManageSubscription = second as (() -> Unit)?
                val showDeleteAccountDialog = third as (() -> Unit)?
                val onLogOut = fourth as (() -> Unit)?
                val scope = p1 as ItemListScope

                // With a null session nothing is added, so the scope gets no items from this call.
                if (session != null) {
                    ItemListScope.addItem(
                        scope,
                        "session",
                        androidx.compose.runtime.internal.a(ComposeSwitchLambda(1, session), -1427568870, true),
                        2
                    )

                    // Items go in a fixed order: session, then manage_subscription only when
                    // isPlanOne is true, then delete, logout and the shared manage content.
                    if (session.isPlanOne) {
                        ItemListScope.addItem(
                            scope,
                            "manage_subscription",
                            androidx.compose.runtime.internal.a(
                                CallbackSwitchLambda(0, onManageSubscription),
                                -865219723,
                                true
                            ),
                            2
                        )
                    }

                    ItemListScope.addItem(
                        scope,
                        "delete",
                        androidx.compose.runtime.internal.a(
                            CallbackSwitchLambda(1, showDeleteAccountDialog),
                            1322536273,
                            true
                        ),
                        2
                    )

                    ItemListScope.addItem(
                        scope,
                        "logout",
                        androidx.compose.runtime.internal.a(CallbackSwitchLambda(2, onLogOut), -1746765230, true),
                        2
                    )

                    ItemListScope.addItem(scope, "manage", CommonSingletons.manageContent, 2)
                }
            }

            1 -> {
                val animatable = first as androidx.compose.animation.core.a
                val targetState = second as AnimationStateHolder
                val onDelta = third as ((Any?) -> Any?)?
                val isRunning = fourth as Ref.BooleanRef
                val animationState = p1 as AnimationFrame

                // f.f is called before the comparison below, so the comparison reads
                // animationState after that call.
                androidx.compose.animation.core.f.f(animationState, animatable.c)
                val clamped = animatable.b(animationState.valueState.value)
                // When b returns a different value for the current frame value, that value is
                // written to both animatable.c and targetState and the frame is stopped; otherwise
                // only onDelta runs.
                if (clamped != animationState.valueState.value) {
                    animatable.c.valueState.value = clamped
                    targetState.valueState.value = clamped
                    onDelta?.invoke(animatable)
                    animationState.runningState.value = false
                    animationState.onCancel.invoke()
                    // The shared flag is set only on the stopping path, so the creator can tell
                    // that this frame ended the animation.
                    isRunning.element = true
                } else {
                    onDelta?.invoke(animatable)
                }
            }

            2 -> {
                val scrollingLogic = first as TextInputOwner
                val layoutDirection = second as InputServiceHolder
                val density = third as TextValue
                val measurePolicy = fourth as ImeConfig

                // Without focus no session is started, but a disposable is still returned below.
                if (scrollingLogic.hasFocus()) {
                    val root = scrollingLogic.editProcessor
                    val map = scrollingLogic.onValueChange
                    val measureResults = scrollingLogic.onImeAction

                    // The holder is passed to the handler while still empty and filled only after
                    // startInput returns, so the handler can reach the session object once it
                    // exists.
                    val obj = Ref.ObjectRef<Any?>()
                    val handler = CapturingSwitchLambda(root, map, obj, 20)
                    val measure = layoutDirection.platformService
                    measure.startInput(density, measurePolicy, handler, measureResults)

                    val wrapper = InputSession(layoutDirection, measure)
                    // The same InputSession is stored in three places: the holder's
                    // currentSession, the handler's holder and scrollingLogic.inputSession.
                    layoutDirection.currentSession.set(wrapper)
                    obj.element = wrapper
                    scrollingLogic.inputSession = wrapper
                }

                return SimpleDisposable(1)
            }

            3 -> {
                val unconsumed = first as Ref.FloatRef
                val targetAnimation = second as ScrollConsumer
                val previous = third as Ref.FloatRef
                val animationState = p1 as AnimationFrame

                // Delta is the change since the last frame; for example a value of 30 after a
                // stored 20 gives 10.
                val delta = (animationState.valueState.value as Number).toFloat() - unconsumed.element
                val consumed = targetAnimation.consume(delta)
                // Stored before the check below, so the next frame's delta starts from this
                // frame's value even when part of the delta went unconsumed.
                unconsumed.element = (animationState.valueState.value as Number).toFloat()
                previous.element =
                    (animationState.converter.fromVector.invoke(animationState.velocityVector) as Number).toFloat()
                // If consume returns 9 for a delta of 10, the gap of 1 exceeds 0.5 and the
                // animation is cancelled; a gap of 0.5 or less keeps it running.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationState.runningState.value = false
                    animationState.onCancel.invoke()
                }
            }

            4 -> {
                val animation = first as StateHolder
                val singleValueAnimation = second as androidx.compose.animation.core.c
                val playTimeNanos = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope2
                val frameTimeNanos = p1 as Long

                // When no linear time is held, the frame time itself is the target time.
                val linearTime = animation.value as ReadableState?
                val targetTimeNanos = if (linearTime != null) (linearTime.value as Number).toLong() else frameTimeNanos

                val animations = singleValueAnimation.a
                // The start time is reset on the first frame, when c is still Long.MIN_VALUE, or
                // when f.e of the coroutine context no longer matches the stored scale; every
                // animation is then marked to restart its own clock.
                if (singleValueAnimation.c == Long.MIN_VALUE ||
                    playTimeNanos.element != androidx.compose.animation.core.f.e(coroutineScope.coroutineContext)
                ) {
                    singleValueAnimation.c = frameTimeNanos
                    val items = animations.items
                    val size = animations.size
                    for (index in 0 until size) {
                        (items[index] as RunningAnimation).startOnNextFrame = true
                    }
                    playTimeNanos.element = androidx.compose.animation.core.f.e(coroutineScope.coroutineContext)
                }

                val scale = playTimeNanos.element
                // A scale of zero snaps every animation to its target value, which also avoids
                // dividing by zero below.
                if (scale == 0f) {
                    val items = animations.items
                    val size = animations.size
                    for (index in 0 until size) {
                        val state = items[index] as RunningAnimation
                        state.valueState.value = state.animation.targetValue
                        state.startOnNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale; with a start of 1_000_000, a target of
                    // 3_000_000 and a scale of 2 this gives 1_000_000.
                    val playtimeNanos = ((targetTimeNanos - singleValueAnimation.c) / scale).toLong()

                    val items = animations.items
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val state = items[index] as RunningAnimation
                        var isFinished = state.isFinished
                        if (!isFinished) {
                            state.transition.b.value = false
                            // An animation marked to restart takes the current play time as its
                            // offset, so its own play time begins at 0 on this frame.
                            if (state.startOnNextFrame) {
                                state.startOnNextFrame = false
                                state.playTimeOffset = playtimeNanos
                            }
                            val playTime = playtimeNanos - state.playTimeOffset

                            state.valueState.value = state.animation.valueAt(playTime)

                            // Finished animations are skipped on later frames because isFinished
                            // is checked before stepping.
                            isFinished = state.animation.finishedAt(playTime)
                            state.isFinished = isFinished
                        }
                        if (!isFinished) {
                            allFinished = false
                        }
                    }

                    // True while any animation is still running; an empty list leaves allFinished
                    // true, so this becomes false.
                    singleValueAnimation.d.value = allFinished.not()
                }
            }

            5 -> {
                val currentLineProgress = first as MutableList<Int>?
                val crossAxisTotal = second as Ref.IntRef
                val crossAxisDisplayedSize = third as List<*>
                val layoutInfo = fourth as LineLayoutConfig
                val line = p1 as ObserverArray

                // A null sizes list counts as zero entries, so the line adds a total of 0.
                val count = line.sizes?.count() ?: 0
                var lineMainAxisSize = 0
                for (index in 0 until count) {
                    val packedSize = line.sizes?.packedSize(index) ?: 0L
                    // low 32 bits when vertical, high 32 bits otherwise
                    val packed = if (layoutInfo.orientation == Orientation.Vertical) {
                        packedSize and 4294967295L
                    } else {
                        packedSize shr 32
                    }
                    // For a packed size whose high half is 10 and low half is 20, a vertical line
                    // adds 20 and any other orientation adds 10.
                    lineMainAxisSize += packed.toInt()
                }

                // One total is appended per call, so the list gets one entry for each line passed
                // in.
                currentLineProgress?.add(lineMainAxisSize)

                // The counter goes up by one per call and stops once it equals the list size.
                if (crossAxisTotal.element != crossAxisDisplayedSize.size) {
                    crossAxisTotal.element++
                }
            }

            6 -> {
                val requester = first as BindingHolder
                val density = second as SourceNode
                val prefetchScope = third as androidx.compose.ui.layout.k
                val lazyListState = fourth as TargetNode

                // The new binding is marked active and replaces whatever binding the requester
                // held.
                requester.binding = LayoutBinding().apply {
                    source = density
                    layout = prefetchScope
                    target = lazyListState
                    active = true
                }
                // The returned disposable receives the same requester whose binding was just set.
                return BindingDisposable(10, requester)
            }

            7 -> {
                val consumed = first as Ref.FloatRef
                val overscrollEffect = second as androidx.compose.foundation.gestures.h
                val scrollPriority = third as ScrollSource
                val onScroll = fourth as ScrollStopCheck
                val animationState = p1 as AnimationFrame

                // Delta is the frame value minus the running total already passed on; for example
                // 15 against a total of 10 gives 5.
                val delta = (animationState.valueState.value as Number).toFloat() - consumed.element
                if (!MathUtils.isNearZero(delta)) {
                    val overscroll: Float = overscrollEffect.c(scrollPriority, delta)
                    // If c does not return the whole delta, the frame is cancelled and onScroll is
                    // not called.
                    if (!MathUtils.isNearZero(delta - overscroll)) {
                        animationState.runningState.value = false
                        animationState.onCancel.invoke()
                        return Unit
                    }
                    // The total advances only when the delta is near zero or fully returned by c.
                    consumed.element += delta
                }
                // onScroll receives the running total; a true result cancels the animation.
                val abortAnimation = onScroll.invoke(consumed.element) as Boolean
                if (abortAnimation) {
                    animationState.runningState.value = false
                    animationState.onCancel.invoke()
                }
            }

            8 -> {
                val pending = first as Ref.BooleanRef
                val bldr = second as EntryNavigator
                val unit = third as ComponentDestination
                val unit2 = fourth as Bundle?
                val entry = p1 as FragmentNavEntry

                // The flag is set before navigating, so it is already true while navigate runs.
                pending.element = true
                bldr.navigate(unit, unit2, entry, emptyList())
            }

            9 -> {
                val str = first as String
                val directoryToFiles = second as MutableMap<String, String>
                val dir = third as String?
                val focusIsInside = fourth as StateHolder
                p1 as FocusStateImpl

                // Only gaining focus is recorded; losing focus leaves the map and focusIsInside as
                // they are.
                if (p1.isFocused) {
                    val directory = dir.orEmpty()
                    // A null directory is stored under the empty-string key, and a repeated key
                    // overwrites the earlier str.
                    directoryToFiles[directory] = str
                    focusIsInside.value = true
                }
            }

            10 -> {
                val sdm = first as SongDownloadManager
                val parameter = second as Song
                val file = third as File
                val manifest = fourth as SongMetaData
                val item = p1 as DownloadItemEntity?

                return sdm.getCachedKitFile(parameter.songId).let { targetFile ->

                    if (!file.exists()) {
                        // The check runs before the destination is touched, so a missing source
                        // leaves any existing cached file in place.
                        throw NoSuchFileException(
                            file = file,
                            reason = "The source file doesn't exist."
                        )
                    }

                    // An existing destination is deleted first; if deletion fails the copy stops
                    // with an exception.
                    if (targetFile.exists() && !targetFile.delete()) {
                        throw FileAlreadyExistsException(
                            file = file,
                            other = targetFile,
                            reason = "Tried to overwrite the destination, but failed to delete it."
                        )
                    }

                    // A directory source only creates the destination directory and copies none of
                    // its contents; a file source is copied byte for byte.
                    if (file.isDirectory) {
                        if (!targetFile.mkdirs()) {
                            throw FileSystemException(
                                file = file,
                                other = targetFile,
                                reason = "Failed to create target directory."
                            )
                        }
                    } else {
                        // Ensure target directory exists
                        targetFile.parentFile?.mkdirs()

                        // Both streams are closed by use, even when copying throws.
                        file.inputStream().use { input ->
                            targetFile.outputStream().use { output ->
                                input.copyTo(output)
                            }
                        }
                    }

                    // The branch returns the updated item, or null when no item was passed; only a
                    // completed copy reaches this step.
                    item?.apply {
                        path = targetFile.absolutePath
                        version = manifest.version
                        progress = 100
                    }
                }
            }

            else -> {
                // Encodes fourth as the root XML element; this branch also runs for every switchId
                // outside 0 to 10.
                val serializer = first as ValueSerializer
                val format = second as XmlCodec
                val writer = third as nl.adaptivity.xmlutil.core.d
                val context = p1 as XmlContext

                val module = format.module
                val config = context.config()
                val indentString = config.indentString
                val xmlVersion = config.xmlVersion
                writer.j(indentString)
                // the declaration is only written at the document root
                if (writer.q.g == 0) {
                    // Minimal and Charset write a declaration with different arguments; None and
                    // Auto write nothing here.
                    when (config.declMode) {
                        XmlDeclMode.Minimal -> XmlWriterDefaults.writeDeclaration(writer, xmlVersion.versionString, 6)
                        XmlDeclMode.Charset -> XmlWriterDefaults.writeDeclaration(writer, xmlVersion.versionString, 4)
                        XmlDeclMode.None, XmlDeclMode.Auto -> {}
                    }
                }

                val descriptor = serializer.descriptor()
                // A captured class name, when available, takes priority over the descriptor's
                // serialName.
                val serialName = DescriptorUtils.capturedClass(descriptor)?.let { TypeNames.nameOf(it) }
                    ?: descriptor.serialName()
                val nameInfo = NameInfo(serialName, (serializer as? NamedSerializer)?.annotatedName(), false)
                // The policy derives the root QName from the serial name and any annotated name,
                // resolved against an empty namespace set.
                val rootName: QName = config.policy.rootName(nameInfo, EmptyNamespaces.instance)
                val rootInfo = XmlCodec.rootNameInfo(context, serializer.descriptor(), null, rootName)
                val elementDescriptor = RootDescriptor(context, serializer.descriptor(), rootInfo).elementDescriptor(0)
                // The encoder is given index -1 and no parent, so fourth is encoded as a top-level
                // value.
                XmlElementEncoder(XmlEncoderContext(module, config, writer), elementDescriptor, -1, null)
                    .encodeValue(serializer, fourth)
                writer.P(false)
            }
        }
        return Unit
    }
}
