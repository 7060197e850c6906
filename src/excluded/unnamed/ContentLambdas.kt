/*
 * Gathers shared helpers for a Compose-based Android UI. It holds vector-drawable attribute
 * tables, integer-to-mode converters for blend and PorterDuff modes, composable functions that
 * emit an async image node and an HTTP inspector panel, and remember helpers that keep objects in
 * the composer's slot table keyed by arguments. The composable functions cast the composer to
 * UiComposerImpl and follow one order: open a group, compare arguments into dirty bits, emit or
 * skip, then close the group and register a restart block. The other helpers stand alone:
 * DOM-to-stream XML writing, HTTP cache storability, file MD5 hashing, and a JSON snapshot of
 * device, app, audio, display and memory facts. matrixApiAvailable is the only var in the
 * companion, and setImageMatrixCompat both reads and clears it.
 */
package unnamed

import android.R
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.InstallSourceInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Trace
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.syvitro.kfandroid.KarafunTvApplication
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.Executor

abstract class ContentLambdas {

    /**
     * Default does nothing, so subclasses that don't override it leave the button as it is.
     */
    open fun bindFab(button: FloatingActionButton) {
    }

    /**
     * No-op by default; subclasses override it to release what they hold.
     */
    open fun onCleared() {
    }

    companion object {

        /**
         * Starts true; setImageMatrixCompat sets it to false on the first NoSuchMethodError below
         * API 29 and nothing here resets it, so the flag holds for the rest of the process.
         */
        @JvmField
        var matrixApiAvailable: Boolean = true

        // Styleable attribute sets for the elements of a vector drawable.
        @JvmField
        val vectorAttrs: IntArray = intArrayOf(
            R.attr.name,
            R.attr.tint,
            R.attr.height,
            R.attr.width,
            R.attr.alpha,
            R.attr.autoMirrored,
            R.attr.tintMode,
            R.attr.viewportWidth,
            R.attr.viewportHeight
        )

        /**
         * Each attribute's position in its array is the index a styled-attribute reader must use,
         * so reordering shifts every lookup; name sits at index 0 in all four sets.
         */
        @JvmField
        val groupAttrs: IntArray = intArrayOf(
            R.attr.name,
            R.attr.pivotX,
            R.attr.pivotY,
            R.attr.scaleX,
            R.attr.scaleY,
            R.attr.rotation,
            R.attr.translateX,
            R.attr.translateY
        )

        /**
         * Fourteen entries; pathData is at index 2 here but at index 1 in clipPathAttrs, so
         * indices are valid only within their own array.
         */
        @JvmField
        val pathAttrs: IntArray = intArrayOf(
            R.attr.name,
            R.attr.fillColor,
            R.attr.pathData,
            R.attr.strokeColor,
            R.attr.strokeWidth,
            R.attr.trimPathStart,
            R.attr.trimPathEnd,
            R.attr.trimPathOffset,
            R.attr.strokeLineCap,
            R.attr.strokeLineJoin,
            R.attr.strokeMiterLimit,
            R.attr.strokeAlpha,
            R.attr.fillAlpha,
            R.attr.fillType
        )

        @JvmField
        val clipPathAttrs: IntArray = intArrayOf(
            R.attr.name,
            R.attr.pathData
        )

        @JvmField
        val SqliteDurationClosedRange: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(ContentBodies(8), 1629704320, false)

        @JvmField
        val disposableHandle: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(ContentBodies(9), 1966359369, false)

        @JvmField
        val functionReference: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(ExtraContentBodies(21), -2127221056, false)

        @JvmField
        val NoOpSingleton: Receiver = Receiver()

        @JvmField
        val blendIds: IntArray = intArrayOf(13, 15, 14)

        @JvmField
        val sequenceIds: IntArray = intArrayOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20, 21, 22, 23, 24, 25,
            33, 26, 34, 35, 27, 28, 29, 30, 32
        )

        /**
         * One zero-length array shared by callers that need an empty LongArray, so no new array is
         * allocated for them.
         */
        @JvmField
        val emptyLongArray: LongArray = LongArray(0)

        @JvmField
        val lock: Any = Any()

        /**
         * Appends a PreEffectModifier that carries only the attach callback; then places it after
         * every element already in the chain.
         */
        @JvmStatic
        fun UiModifier.withPreEffect(
            onAttach: Callback
        ): UiModifier {
            return this.then(PreEffectModifier(onAttach, null))
        }

        /**
         * Same modifier type with the slots swapped: attach is null and only the detach callback
         * is set.
         */
        @JvmStatic
        fun UiModifier.withPostEffect(
            onDetach: Callback
        ): UiModifier {
            return this.then(PreEffectModifier(null, onDetach))
        }

        /**
         * Returns a per-call-site object kept in the slot table: the first pass builds and stores
         * it, and later passes find the HolderNode in the next slot and reuse it.
         */
        @JvmStatic
        fun rememberCompositionContext(composer: UiComposer): androidx.compose.runtime.a {
            val composerImpl: UiComposerImpl = composer as UiComposerImpl
            composerImpl.startGroup(206, DiagnosticLog.compositionContextKey)
            if (composerImpl.inserting) SlotWriters.markGroup(composerImpl.writer)
            val next: Any? = composerImpl.nextSlot()
            val nodeMod: HolderNode? = if (next is HolderNode) next else null
            // When the slot holds no HolderNode, a RememberedHolder wraps a ScopeHolder around a
            // new object built from the composer's compound key hash, recompose and source-marker
            // flags, and observer holder.
            val nodeMod2: HolderNode = nodeMod ?: RememberedHolder(
                ScopeHolder(
                    androidx.compose.runtime.a(
                        composerImpl,
                        composerImpl.compoundKeyHash,
                        composerImpl.forceRecomposeScopes,
                        composerImpl.sourceMarkersEnabled,
                        composerImpl.composition.observerHolder
                    )
                ),
                -1
            )
            // Only a newly built holder is written back; a reused one is already in its slot.
            if (nodeMod == null) composerImpl.updateValue(nodeMod2)
            val scope: androidx.compose.runtime.a = (nodeMod2.value as ScopeHolder).context
            // Every pass writes the current composition-local map into the cell cast from the
            // returned object, so a reused object sees the locals of the latest pass, not the
            // first one.
            val localMap: LocalValueMap = composerImpl.currentCompositionLocalScope()
            (scope.g as MutableStateCell).setValue(localMap)
            // Closes the group opened with key 206 at the top, keeping groups balanced on both the
            // create and reuse paths.
            composerImpl.end(false)
            return scope
        }

        @JvmStatic
        fun requireViewFromNode(
            node: NodeDelegate
        ): View {
            // Precondition: the node must be attached. Otherwise throwIllegal is called with this
            // message before any owner lookup.
            if (!(node as AttachableNode).node.isAttached) {
                ExceptionUtils.throwIllegal("Cannot get View because the Modifier node is not currently attached.")
            }

            // Walks from the node to its layout node, then to its owner, and casts that owner to
            // an Android View; the cast throws if the owner is not a View.
            val view: Any = OwnerLookup.requireOwner(NodeLookup.requireLayoutNode(node))
            return view as View
        }

        /**
         * Maps codes 0 to 28 onto android.graphics.BlendMode in the order listed. Any other code,
         * negatives included, yields SRC_OVER, the same as code 3. BlendMode exists only from API
         * 29, so callers need that SDK level.
         */
        @JvmStatic
        fun toBlendMode(mode: Int): BlendMode {
            return when (mode) {
                0 -> BlendMode.CLEAR
                1 -> BlendMode.SRC
                2 -> BlendMode.DST
                3 -> BlendMode.SRC_OVER
                4 -> BlendMode.DST_OVER
                5 -> BlendMode.SRC_IN
                6 -> BlendMode.DST_IN
                7 -> BlendMode.SRC_OUT
                8 -> BlendMode.DST_OUT
                9 -> BlendMode.SRC_ATOP
                10 -> BlendMode.DST_ATOP
                11 -> BlendMode.XOR
                12 -> BlendMode.PLUS
                13 -> BlendMode.MODULATE
                14 -> BlendMode.SCREEN
                15 -> BlendMode.OVERLAY
                16 -> BlendMode.DARKEN
                17 -> BlendMode.LIGHTEN
                18 -> BlendMode.COLOR_DODGE
                19 -> BlendMode.COLOR_BURN
                20 -> BlendMode.HARD_LIGHT
                21 -> BlendMode.SOFT_LIGHT
                22 -> BlendMode.DIFFERENCE
                23 -> BlendMode.EXCLUSION
                24 -> BlendMode.MULTIPLY
                25 -> BlendMode.HUE
                26 -> BlendMode.SATURATION
                27 -> BlendMode.COLOR
                28 -> BlendMode.LUMINOSITY
                else -> BlendMode.SRC_OVER
            }
        }

        /**
         * Uses the same codes 0 to 17 as toBlendMode, but 12 becomes ADD instead of PLUS and 13
         * becomes MULTIPLY instead of MODULATE. Codes from 18 up have no entry here and fall back
         * to SRC_OVER, so 24, which is MULTIPLY in toBlendMode, gives SRC_OVER.
         */
        @JvmStatic
        fun toPorterDuffMode(mode: Int): PorterDuff.Mode {
            return when (mode) {
                0 -> PorterDuff.Mode.CLEAR
                1 -> PorterDuff.Mode.SRC
                2 -> PorterDuff.Mode.DST
                3 -> PorterDuff.Mode.SRC_OVER
                4 -> PorterDuff.Mode.DST_OVER
                5 -> PorterDuff.Mode.SRC_IN
                6 -> PorterDuff.Mode.DST_IN
                7 -> PorterDuff.Mode.SRC_OUT
                8 -> PorterDuff.Mode.DST_OUT
                9 -> PorterDuff.Mode.SRC_ATOP
                10 -> PorterDuff.Mode.DST_ATOP
                11 -> PorterDuff.Mode.XOR
                12 -> PorterDuff.Mode.ADD
                13 -> PorterDuff.Mode.MULTIPLY
                14 -> PorterDuff.Mode.SCREEN
                15 -> PorterDuff.Mode.OVERLAY
                16 -> PorterDuff.Mode.DARKEN
                17 -> PorterDuff.Mode.LIGHTEN
                else -> PorterDuff.Mode.SRC_OVER
            }
        }

        /**
         * Names for the same codes as toBlendMode. Unmatched codes return "Unknown" instead of a
         * mode name: 29 gives "Unknown" here, while toBlendMode(29) gives SRC_OVER.
         */
        @JvmStatic
        fun blendModeName(mode: Int): String {
            return when (mode) {
                0 -> "Clear"
                1 -> "Src"
                2 -> "Dst"
                3 -> "SrcOver"
                4 -> "DstOver"
                5 -> "SrcIn"
                6 -> "DstIn"
                7 -> "SrcOut"
                8 -> "DstOut"
                9 -> "SrcAtop"
                10 -> "DstAtop"
                11 -> "Xor"
                12 -> "Plus"
                13 -> "Modulate"
                14 -> "Screen"
                15 -> "Overlay"
                16 -> "Darken"
                17 -> "Lighten"
                18 -> "ColorDodge"
                19 -> "ColorBurn"
                20 -> "HardLight"
                21 -> "Softlight"
                22 -> "Difference"
                23 -> "Exclusion"
                24 -> "Multiply"
                25 -> "Hue"
                26 -> "Saturation"
                27 -> "Color"
                28 -> "Luminosity"
                else -> "Unknown"
            }
        }

        /**
         * Turns a token byte into a phrase naming a JSON token. Only the ten listed codes get a
         * specific phrase; 0, 3, 11 to 126 and all negative bytes read as "valid token".
         */
        @JvmStatic
        fun describeJsonToken(token: Byte): String {
            return when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }
        }

        /**
         * Trace.setCounter exists only from API 29; on older devices the call is skipped with no
         * fallback.
         */
        @JvmStatic
        fun setTraceCounter(name: String, value: Long) {
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 29) {
                Trace.setCounter(name, value)
            }
        }

        // Runs the block with the thread context of coroutineContext installed, restoring it afterwards.
        @JvmStatic
        fun withThreadContext(
            coroutineContext: CoroutineContextHandle,
            state: Any?,
            countOrElement: Any?,
            block: BiCallback,
            continuation: ContinuationHandle
        ): Any? {
            // Installs the coroutine's thread context before the block runs and keeps the returned
            // previous state, so the finally step restores exactly that state.
            val withThreadContext: Any? = CoroutineUtils.updateThreadContext(coroutineContext, countOrElement)

            val result: Any? = try {
                // The block receives the state and a ThreadContextContinuation built from the
                // caller's continuation and context; whatever it returns becomes this function's
                // result.
                block.invoke(
                    state,
                    ThreadContextContinuation(
                        continuation,
                        coroutineContext
                    )
                )
            } finally {
                // Runs even when the block throws, so the thread does not keep this coroutine's
                // context after the call.
                CoroutineUtils.restoreThreadContext(coroutineContext, withThreadContext)
            }
            return result
        }

        /**
         * Writes one attribute from the wrapped DOM node's namespace URI, local name and prefix,
         * together with the attribute's value.
         */
        @JvmStatic
        fun writeAttribute(writer: StreamWriter, attr: XmlAttribute) {
            val namespaceURI: String? = (attr as DomNodeWrapper).delegate.namespaceURI
            val domNode: Node = (attr as DomNodeWrapper).delegate
            var localName: String? = domNode.localName
            // DOM nodes created without namespace support report a null local name; the wrapper's
            // name is used in that case.
            if (localName == null) {
                localName = attr.name
            }
            writer.attribute(namespaceURI, localName, domNode.prefix, attr.value)
            return
        }

        /**
         * Emits a start tag, then the element's attributes, then each child in document order
         * through writeNode, then an end tag with the same namespace and local name. The recursion
         * between writeElement and writeNode walks the whole subtree depth first.
         */
        @JvmStatic
        fun writeElement(writer: StreamWriter, element: XmlElementNode) {
            val wrapper: DomNodeWrapper = element as DomNodeWrapper
            val domNode: Node = wrapper.delegate
            val namespaceURI: String? = domNode.namespaceURI
            val xmlElement: XmlElement = element as XmlElement
            val localName = xmlElement.localName
            StreamWriters.startTag(writer, namespaceURI, localName, domNode.prefix)

            val iterator = xmlElement.attributes.iterator()
            while (true) {
                // The iterator is cast to AttributeIterator on each pass, and the loop ends once
                // it reports no further attribute, so all attributes are written before any child.
                val attributes: AttributeIterator = iterator as AttributeIterator
                if (!attributes.hasNext()) {
                    break
                }
                writeAttribute(writer, attributes.next() as XmlAttribute)
            }

            // Children are read by index from the DOM NodeList and wrapped again with
            // XmlNodes.wrap before dispatch.
            val childNodes: NodeList = wrapper.childNodes.nodeList
            for (i: Int in 0 until childNodes.length) {
                val childNode: Node = childNodes.item(i)
                writeNode(XmlNodes.wrap(childNode), writer)
            }

            writer.endTag(namespaceURI, localName)
            return
        }

        /**
         * Dispatches on the standard DOM nodeType codes: 1 element, 2 attribute, 3 text, 4 CDATA
         * section, 7 processing instruction, 8 comment.
         */
        @JvmStatic
        fun writeNode(node: XmlNode, writer: StreamWriter) {
            when ((node as DomNodeWrapper).delegate.nodeType.toInt()) {
                1 -> return writeElement(writer, node as XmlElementNode)
                2 -> return writeAttribute(writer, node as XmlAttribute)
                3 -> {
                    val textContent: String = ((node as TextNode) as DomNodeWrapper).delegate.textContent
                    writer.text(textContent)
                    return
                }

                4 -> {
                    val textContent: String = ((node as CDataSectionNode) as DomNodeWrapper).delegate.textContent
                    writer.cdsect(textContent)
                    return
                }

                7 -> {
                    val instruction: ProcessingInstructionNode = node as ProcessingInstructionNode
                    // Written as target, one space, then the data; when the data is null the
                    // result is the target followed by a single trailing space.
                    val append: StringBuilder = StringBuilder().append(instruction.target).append(' ')
                    val textContent2: String? = instruction.delegate.textContent
                    val buffer: String = append.append(textContent2 ?: "").toString()
                    writer.processingInstruction(buffer)
                    return
                }

                8 -> {
                    val textContent: String = ((node as CommentNode) as DomNodeWrapper).delegate.textContent
                    writer.comment(textContent)
                    return
                }
            }

            // Node types not matched above, such as document or document-type nodes, reach this
            // call with the node and a message prefix.
            io.sentry.j.j(node, "Can not serialize node: ")
        }

        /**
         * Composes one layout node whose modifier shows the image described by state. It resolves
         * an ImageLoadRequest, remembered per input, attaches an ImagePainterElement with the
         * loader, callbacks, alignment and scale, and emits the node with ImageLayoutPolicy.
         * changed and changed1 carry the caller's knowledge of argument changes, and this function
         * fills in the rest by comparing against remembered slots.
         */
        @JvmStatic
        fun AsyncImageContent(
            state: AsyncImageInput,
            modifier: UiModifier,
            transform: Callback,
            onState: Callback,
            alignment: ImageAlignment,
            contentScale: ImageContentScale,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            val marker: UiComposerImpl = composer as UiComposerImpl
            marker.startRestartGroup(1236588022)
            val stateChanged: Boolean = marker.changed(state)
            val defaultBits: Int = 4
            // dirty packs a small bit group per parameter. state's group gets 4 when it differs
            // from the last pass and 2 when not, merged with the caller's bits; an unchanged state
            // with changed 0 gives dirty 2.
            var dirty: Int = (if (stateChanged) 4 else 2) or changed
            // Each comparison runs only when the caller left that parameter's bits at zero, and
            // nonzero caller bits are taken as they are. Here 256 marks modifier as changed and
            // 128 as unchanged.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (marker.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (marker.changedInstance(transform)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (marker.changedInstance(onState)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (marker.changed(alignment)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (marker.changed(contentScale)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                // This and the next two checks compare fixed values (1.0f, null, 1) instead of
                // parameters, filling their slots with the same changed-or-unchanged pattern.
                dirty = dirty or (if (marker.changedFloat(1.0f)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (marker.changed(null)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (marker.changedInt(1)) 536870912 else 268435456)
            }
            val dirty1: Int = if ((changed1 and 6) == 0) {
                changed1 or (if (!marker.changedBoolean(true)) 2 else defaultBits)
            } else changed1
            // The mask keeps bit 0 plus the "unchanged" bit of each slot, and 306783378 equals
            // 0x12492492. The body is skipped only when bit 0 is clear, every masked slot reads
            // unchanged, and changed1's low two bits equal 2; when bit 0 is set the second
            // argument is always true.
            if (marker.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                val model: Any? = state.model
                val resolverDefault: Int = Converters.defaultValue
                // Group counting: the request branch opens up to two more groups and calls end
                // three times on both of its paths. The other branch opens one and ends twice, so
                // this outer group closes on every path.
                marker.startReplaceGroup(-329318062)
                val isRequest: Boolean = model is ImageLoadRequest
                val empty: Marker = Composers.empty
                var request: ImageLoadRequest
                if (isRequest) {
                    marker.startReplaceGroup(-1008895720)
                    request = model as ImageLoadRequest
                    // A request that already defines a size resolver is used as given. Otherwise a
                    // copy is built with a resolver remembered from contentScale.
                    if (request.defined.sizeResolver != null) {
                        marker.startReplaceGroup(-1008855668)
                        marker.end(false)
                        marker.end(false)
                        marker.end(false)
                    } else {
                        marker.startReplaceGroup(-1008807494)
                        val sizeResolver: ImageSizeResolver = Converters.rememberSizeResolver(contentScale, marker)
                        // Both changed() calls run because Kotlin's `or` does not short-circuit,
                        // so the same number of slots is compared on every pass.
                        val keysChanged: Boolean = marker.changed(request) or marker.changed(sizeResolver)
                        var remembered: Any? = marker.rememberedValue()
                        // The rebuilt request is kept in the slot table. A later pass with the
                        // same request and resolver reuses it without building again.
                        if (keysChanged || remembered === empty) {
                            val builder: ImageRequestBuilder = ImageLoadRequest.newBuilder(request)
                            builder.sizeResolver = sizeResolver
                            remembered = builder.build()
                            marker.updateRememberedValue(remembered)
                        }
                        request = remembered as ImageLoadRequest
                        marker.end(false)
                        marker.end(false)
                        marker.end(false)
                    }
                } else {
                    marker.startReplaceGroup(-1008549326)
                    // For any model that is not already an ImageLoadRequest, a new request is
                    // built from the current Android Context, the model as data and the remembered
                    // size resolver; a change in any of the three rebuilds it.
                    val local: Context = marker.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val sizeResolver: ImageSizeResolver = Converters.rememberSizeResolver(contentScale, marker)
                    val keysChanged: Boolean =
                        marker.changed(local) or marker.changed(model) or marker.changed(sizeResolver)
                    var remembered: Any? = marker.rememberedValue()
                    if (keysChanged || remembered === empty) {
                        val builder: ImageRequestBuilder = ImageRequestBuilder(local)
                        builder.data = model
                        builder.sizeResolver = sizeResolver
                        remembered = builder.build()
                        marker.updateRememberedValue(remembered)
                    }
                    request = remembered as ImageLoadRequest
                    marker.end(false)
                    marker.end(false)
                }
                Converters.validateRequest(request)
                val imageLoader: ImageLoaderHandle = state.imageLoader
                val equalityDelegate: ModelEqualityDelegate = state.equalityDelegate
                val previewHandler: coil3.compose.a = Converters.previewHandler(marker)
                // All image behaviour is carried by this modifier element; the node emitted below
                // holds it plus a fixed layout policy.
                val contentModifier: UiModifier = modifier.then(
                    ImagePainterElement(
                        request,
                        imageLoader,
                        equalityDelegate,
                        transform,
                        onState,
                        alignment,
                        contentScale,
                        previewHandler
                    )
                )
                val measurePolicy: ImageLayoutPolicy = ImageLayoutPolicy.instance
                val hash: Int = currentCompositeKeyHash(marker)
                val materialized: UiModifier = androidx.compose.ui.b.c(marker, contentModifier)
                val localMap: LocalValueMap = marker.currentCompositionLocalScope()
                val factory: Action = androidx.compose.ui.node.d.b
                // A new node is created only while inserting; otherwise the node at this position
                // is reused, and its policy, locals and modifier are then updated in place.
                marker.startReusableNode()
                if (marker.inserting) {
                    marker.createNode(factory)
                } else {
                    marker.useNode()
                }
                NodeUpdater.set(marker, androidx.compose.ui.node.d.f, measurePolicy)
                NodeUpdater.set(marker, androidx.compose.ui.node.d.e, localMap)
                NodeUpdater.set(marker, androidx.compose.ui.node.d.d, materialized)
                val setHash: BiCallback = androidx.compose.ui.node.d.g
                // The composite key hash is written only when inserting or when the remembered
                // value differs from the current hash.
                if (marker.inserting || marker.rememberedValue() != hash) {
                    NodeOutlines.setCompositeHash(hash, marker, hash, setHash)
                }
                // end(true) closes the reusable node opened by startReusableNode, before the
                // restart group is ended.
                marker.end(true)
            } else {
                marker.skipToGroupEnd()
            }
            // Re-invokes this function with the same arguments when the scope is recomposed.
            val scope: RestartScope? = marker.endRestartGroup()
            if (scope != null) {
                // The restart block captures the original changed masks, not the computed dirty
                // bits, so the replayed call compares its arguments again.
                scope.block = AsyncImageContentRestart(
                    state,
                    modifier,
                    transform,
                    onState,
                    alignment,
                    contentScale,
                    changed,
                    changed1
                )
            }
        }

        /**
         * Keeps a ContentWrapper around effect in the next slot and replaces it only when value
         * changes or the slot is empty. With an unchanged value, the wrapper from an earlier pass,
         * holding that pass's effect, stays in place.
         */
        @JvmStatic
        fun rememberUpdatedState(
            value: Any?,
            effect: Callback,
            currentComposer: UiComposer
        ) {
            val marker: UiComposerImpl = currentComposer as UiComposerImpl
            val keyChanged: Boolean = marker.changed(value)
            var it: Any? = marker.rememberedValue()
            if (keyChanged || it === Composers.empty) {
                it = ContentWrapper(effect)
                marker.updateRememberedValue(it)
            }
            val elem_currentComposer: ContentWrapper = it as ContentWrapper
        }

        /**
         * Two-key form of rememberUpdatedState; a change in either key replaces the wrapper, and
         * both keys are always compared.
         */
        @JvmStatic
        fun rememberUpdatedStatePair(
            key1: Any?,
            key2: Any?,
            effect: Callback,
            currentComposer: UiComposer
        ) {
            val marker: UiComposerImpl = currentComposer as UiComposerImpl
            val keysChanged: Boolean = marker.changed(key1) or marker.changed(key2)
            var it: Any? = marker.rememberedValue()
            if (keysChanged || it === Composers.empty) {
                it = ContentWrapper(effect)
                marker.updateRememberedValue(it)
            }
            val elem_currentComposer: ContentWrapper = it as ContentWrapper
        }

        /**
         * Three-key form; all three keys are compared on every pass before the slot is read.
         */
        @JvmStatic
        fun rememberUpdatedStateTriple(
            key1: Any?,
            key2: Any?,
            key3: Any?,
            effect: Callback,
            currentComposer: UiComposer
        ) {
            val marker: UiComposerImpl = currentComposer as UiComposerImpl
            val keysChanged: Boolean = marker.changed(key1) or marker.changed(key2) or marker.changed(key3)
            var it: Any? = marker.rememberedValue()
            if (keysChanged || it === Composers.empty) {
                it = ContentWrapper(effect)
                marker.updateRememberedValue(it)
            }
            val elem_currentComposer: ContentWrapper = it as ContentWrapper
        }

        /**
         * Array form: each key is compared through its own changed() call, in array order, before
         * the remembered slot is read. The clone leaves the caller's array untouched. A different
         * key count between passes changes how many slots are read.
         */
        @JvmStatic
        fun rememberUpdatedStateArray(
            keys: Array<Any?>,
            effect: Callback,
            currentComposer: UiComposer
        ) {
            val elements: Array<Any?> = keys.clone()
            var keysChanged: Boolean = false
            for (element: Any? in elements) {
                keysChanged = keysChanged or (currentComposer as UiComposerImpl).changed(element)
            }
            val marker: UiComposerImpl = currentComposer as UiComposerImpl
            val it: Any? = marker.rememberedValue()
            // Returns early when no key changed and a wrapper already exists; otherwise a new
            // wrapper around effect is stored.
            if (!keysChanged && it !== Composers.empty) {
                return
            }
            marker.updateRememberedValue(ContentWrapper(effect))
        }

        /**
         * Wraps HttpInspectorContent in a column with padding 8 and spacing 8 between children. A
         * remembered DefaultCallbacks(3) is passed on as the clear callback.
         */
        @JvmStatic
        fun HttpInspectorContainer(
            events: List<*>,
            completed: Boolean,
            onEpisodeClick: Callback,
            onClear: Callback?,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            val marker: UiComposerImpl = composer as UiComposerImpl
            marker.startRestartGroup(-1387465245)
            // Four slots are compared: events, completed, a constant null and onEpisodeClick. A
            // new events list puts 4 in the lowest slot; the same list puts 2.
            val dirty1: Int = if ((changed and 6) == 0) {
                changed or (if (marker.changedInstance(events)) 4 else 2)
            } else changed
            val dirty2: Int = if ((changed and 48) == 0) {
                dirty1 or (if (marker.changedBoolean(completed)) 32 else 16)
            } else dirty1
            val dirty3: Int = if ((changed and 384) == 0) {
                dirty2 or (if (marker.changedInstance(null)) 256 else 128)
            } else dirty2
            val dirty4: Int = if ((changed and 3072) == 0) {
                dirty3 or (if (marker.changedInstance(onEpisodeClick)) 2048 else 1024)
            } else dirty3
            // ORing 221184 (0x36000) sets both bits of the last two slots, including their
            // "unchanged" bits 13 and 16, so those slots never cause the body to run.
            val i: Int = dirty4 or 221184
            val onClear2: Callback?
            val modifier2: UiModifier?
            if (marker.shouldExecute(i and 1, (i and 74899) != 74898)) {
                // The clear callback is created once per call site and stored; later passes get
                // the same instance back.
                var remembered: Any? = marker.rememberedValue()
                if (remembered === Composers.empty) {
                    remembered = DefaultCallbacks(3)
                    marker.updateRememberedValue(remembered)
                }
                onClear2 = remembered as Callback
                val companion: ModifierCompanion = ModifierCompanion.instance
                val scopeLambda: UiModifier =
                    PaddingModifiers.padding(androidx.compose.foundation.layout.b.c(companion, 1.0f), 8.0f)
                val measurePolicy: ColumnLayoutPolicy = ColumnPolicies.columnMeasurePolicy(
                    Spacing(8.0f, AlignmentLambdas(4)),
                    Alignments.columnAlignment,
                    marker,
                    0
                )
                val hashCode: Int = marker.compoundKeyHash.hashCode()
                val localMap: LocalValueMap = marker.currentCompositionLocalScope()
                val materialized: UiModifier = androidx.compose.ui.b.c(marker, scopeLambda)
                val factory: Action = androidx.compose.ui.node.d.b
                marker.startReusableNode()
                if (marker.inserting) {
                    marker.createNode(factory)
                } else {
                    marker.useNode()
                }
                NodeUpdater.set(marker, androidx.compose.ui.node.d.f, measurePolicy)
                NodeUpdater.set(marker, androidx.compose.ui.node.d.e, localMap)
                NodeUpdater.set(marker, androidx.compose.ui.node.d.g, hashCode)
                // Node properties are applied in a fixed order: measure policy, locals, composite
                // hash, an applied block, then the materialized modifier.
                NodeUpdater.applyBlock(marker, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(marker, androidx.compose.ui.node.d.d, materialized)
                // The child call sits in its own replace group, closed by end(false) before
                // end(true) closes the column node.
                marker.startReplaceGroup(1733577687)
                // The last argument remaps change bits into the callee's slot layout. Bits 1 to 6
                // pass through for events and completed, the onClear2 slot moves down six bits
                // from 13–15 to 7–9, and bits 10 to 12 pass through for onEpisodeClick.
                HttpInspectorContent(
                    events,
                    completed,
                    onClear2,
                    onEpisodeClick,
                    marker,
                    (i and 126) or ((i shr 6) and 896) or (i and 7168)
                )
                marker.end(false)
                marker.end(true)
                // On the executing path the restart block receives the companion modifier; on the
                // skipping path the original onClear and modifier are kept.
                modifier2 = companion
            } else {
                marker.skipToGroupEnd()
                onClear2 = onClear
                modifier2 = modifier
            }
            val scope: RestartScope? = marker.endRestartGroup()
            if (scope != null) {
                scope.block = HttpInspectorContainerRestart(events, completed, onEpisodeClick, onClear2, modifier2, changed)
            }
        }

        /**
         * Lays out a header row with a title that shows the event count and, when events exist, a
         * clear button. Next comes a row with the "Error Alert Notify" switch bound to completed,
         * then either a hint text or a lazy column whose content is built by RequestListContent.
         */
        @JvmStatic
        fun HttpInspectorContent(
            events: List<*>,
            completed: Boolean,
            onEpisodeClick: Callback,
            onClear: Callback,
            composer: UiComposer,
            changed: Int
        ) {
            val marker: UiComposerImpl = composer as UiComposerImpl
            marker.startRestartGroup(1799472792)
            val dirty1: Int = if ((changed and 6) == 0) {
                changed or (if (marker.changedInstance(events)) 4 else 2)
            } else changed
            val dirty2: Int = if ((changed and 48) == 0) {
                dirty1 or (if (marker.changedBoolean(completed)) 32 else 16)
            } else dirty1
            val dirty3: Int = if ((changed and 384) == 0) {
                dirty2 or (if (marker.changedInstance(onEpisodeClick)) 256 else 128)
            } else dirty2
            val dirty: Int = if ((changed and 3072) == 0) {
                dirty3 or (if (marker.changedInstance(onClear)) 2048 else 1024)
            } else dirty3
            // 1171 is 0x493, bit 0 plus the "unchanged" bit of each of the four slots; the body
            // runs unless all four read unchanged and bit 0 is clear.
            if (marker.shouldExecute(dirty and 1, (dirty and 1171) != 1170)) {
                val companion: ModifierCompanion = ModifierCompanion.instance
                val scopeLambda: UiModifier = androidx.compose.foundation.layout.b.c(companion, 1.0f)
                val rowAlignment: VerticalAlignment = Alignments.rowAlignment
                val headerPolicy: RowLayoutPolicy =
                    RowPolicies.rowMeasurePolicy(Arrangements.headerArrangement, rowAlignment, marker, 54)
                val hashCode: Int = marker.compoundKeyHash.hashCode()
                val localMap: LocalValueMap = marker.currentCompositionLocalScope()
                val materialized: UiModifier = androidx.compose.ui.b.c(marker, scopeLambda)
                val factory: Action = androidx.compose.ui.node.d.b
                marker.startReusableNode()
                if (marker.inserting) {
                    marker.createNode(factory)
                } else {
                    marker.useNode()
                }
                val setMeasurePolicy: BiCallback = androidx.compose.ui.node.d.f
                NodeUpdater.set(marker, setMeasurePolicy, headerPolicy)
                val setLocalMap: BiCallback = androidx.compose.ui.node.d.e
                NodeUpdater.set(marker, setLocalMap, localMap)
                val setHash: BiCallback = androidx.compose.ui.node.d.g
                NodeUpdater.set(marker, setHash, hashCode)
                val applyNode: Callback = androidx.compose.ui.node.d.h_2
                NodeUpdater.applyBlock(marker, applyNode)
                val setModifier: BiCallback = androidx.compose.ui.node.d.d
                NodeUpdater.set(marker, setModifier, materialized)
                // Three captured events give "HTTP Inspector (3)".
                val title: String = "HTTP Inspector (${events.size})"
                val typographyLocal: LocalKey = TypographyLocals.localTypography
                TextComposables.text(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (marker.consume(typographyLocal) as TypographySet).titleStyle, marker, 0, 0, 65534
                )
                val empty: Boolean = events.isEmpty()
                val emptyMarker: Marker = Composers.empty
                // The clear button is composed only for a non-empty list; the empty branch opens
                // and closes a replace group under a different key.
                if (!empty) {
                    marker.startReplaceGroup(1332915725)
                    val padding: ButtonPadding = ButtonStyles.defaultPadding
                    val colors: ButtonColorSet =
                        ButtonStyles.colors(ColorConstants.buttonContainerColor, 0L, 0L, 0L, 0L, marker, 254)
                    val shapes: ButtonShapeSet = ButtonStyles.shapes(RoundedShapes.rounded(4.0f), 30)
                    // (dirty and 7168) == 2048 holds only when onClear's slot reads "changed", so
                    // the click lambda is rebuilt for a new onClear and reused otherwise.
                    val clearChanged: Int = if ((dirty and 7168) == 2048) 1 else 0
                    var onClearClick: Any? = marker.rememberedValue()
                    if (clearChanged != 0 || onClearClick === emptyMarker) {
                        onClearClick = ClickLambdas(3, onClear)
                        marker.updateRememberedValue(onClearClick)
                    }
                    Logger4.button(
                        onClearClick as Action, null, null, false, null, shapes, colors, null, null,
                        Logger4.buttonLabel, marker, 0, 3902
                    )
                    marker.end(false)
                } else {
                    marker.startReplaceGroup(1333257190)
                    marker.end(false)
                }
                // Closes the header row node before the switch row starts.
                marker.end(true)
                val fullWidth: UiModifier = androidx.compose.foundation.layout.b.c(companion, 1.0f)
                val togglePolicy: RowLayoutPolicy =
                    RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, marker, 48)
                val hashCode1: Int = marker.compoundKeyHash.hashCode()
                val localMap2: LocalValueMap = marker.currentCompositionLocalScope()
                val materialized2: UiModifier = androidx.compose.ui.b.c(marker, fullWidth)
                marker.startReusableNode()
                if (marker.inserting) {
                    marker.createNode(factory)
                } else {
                    marker.useNode()
                }
                NodeUpdater.set(marker, setMeasurePolicy, togglePolicy)
                NodeUpdater.set(marker, setLocalMap, localMap2)
                // The hash write and the applied block go through one helper here, in place of the
                // two separate calls used for the header row.
                NodeOutlines.setCompositeHashAndApply(hashCode1, marker, setHash, marker, applyNode)
                NodeUpdater.set(marker, setModifier, materialized2)
                // Same onClear-slot test as the clear button; the toggle lambda built here also
                // wraps onClear.
                val toggleChanged: Int = if ((dirty and 7168) == 2048) 1 else 0
                var onToggle: Any? = marker.rememberedValue()
                if (toggleChanged != 0 || onToggle === emptyMarker) {
                    onToggle = ToggleLambdas(16, onClear)
                    marker.updateRememberedValue(onToggle)
                }
                // (dirty and 112) carries the completed slot's bits, and 6 fills the first slot,
                // which belongs to the literal label.
                SettingsRows.labeledSwitch("Error Alert Notify", completed, onToggle as Callback, marker, (dirty and 112) or 6)
                marker.end(true)
                // Emptiness is checked again here, apart from the header's check, to choose
                // between the hint text and the list.
                if (events.isEmpty()) {
                    marker.startReplaceGroup(-1686626223)
                    val bodyStyle: TextStyleSpec = (marker.consume(typographyLocal) as TypographySet).bodyStyle
                    val hintColor: Long =
                        (marker.consume(ColorPaletteLocals.localColorPalette) as ColorPalette).hintColor
                    TextComposables.text(
                        "No requests captured yet",
                        PaddingModifiers.paddingDefault(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                        hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, marker, 6, 0, 65528
                    )
                    marker.end(false)
                } else {
                    marker.startReplaceGroup(-1686361545)
                    val listModifier: UiModifier = androidx.compose.foundation.layout.b.e(companion, 0.0f, 400.0f, 1)
                    val spacing: Spacing = Spacing(4.0f, AlignmentLambdas(4))
                    // The list content is rebuilt when the events instance changes or
                    // onEpisodeClick's slot (bits 7 to 9) equals 256, meaning changed.
                    val listChanged: Boolean = marker.changedInstance(events) or ((dirty and 896) == 256)
                    var listContent: Any? = marker.rememberedValue()
                    if (listChanged || listContent === emptyMarker) {
                        listContent = RequestListContent(events, onEpisodeClick, 0)
                        marker.updateRememberedValue(listContent)
                    }
                    LazyLists.lazyColumn(
                        listModifier, null, null, spacing, null, null, false, null,
                        listContent as Callback, marker, 6, 494
                    )
                    marker.end(false)
                }
            } else {
                marker.skipToGroupEnd()
            }
            val scope: RestartScope? = marker.endRestartGroup()
            if (scope != null) {
                scope.block = HttpInspectorContentRestart(events, completed, onEpisodeClick, onClear, changed)
            }
        }

        /**
         * Keeps an androidx.compose.runtime.b, built from the composer's apply coroutine context
         * and the block, in the next slot. It is rebuilt only when key changes or the slot is
         * empty.
         */
        @JvmStatic
        fun rememberTrackedNode(
            composer: UiComposer,
            block: BiCallback,
            key: Any?
        ) {
            val obj: CoroutineContextHandle = (composer as UiComposerImpl).applyCoroutineContext
            val marker: UiComposerImpl = composer
            val keyChanged: Boolean = marker.changed(key)
            var it: Any? = marker.rememberedValue()
            if (keyChanged || it === Composers.empty) {
                it = androidx.compose.runtime.b(obj, block)
                marker.updateRememberedValue(it)
            }
            val listMarker32: androidx.compose.runtime.b = it as androidx.compose.runtime.b
        }

        /**
         * Two-key form; both keys are compared on each pass and a change in either rebuilds the
         * stored object.
         */
        @JvmStatic
        fun rememberTrackedNodePair(
            key1: Any?,
            key2: Any?,
            block: BiCallback,
            composer: UiComposer
        ) {
            val obj: CoroutineContextHandle = (composer as UiComposerImpl).applyCoroutineContext
            val marker: UiComposerImpl = composer
            val keysChanged: Boolean = marker.changed(key1) or marker.changed(key2)
            var it: Any? = marker.rememberedValue()
            if (keysChanged || it === Composers.empty) {
                it = androidx.compose.runtime.b(obj, block)
                marker.updateRememberedValue(it)
            }
            val listMarker32: androidx.compose.runtime.b = it as androidx.compose.runtime.b
        }

        /**
         * Three-key form with the same rebuild rule as the two-key version.
         */
        @JvmStatic
        fun rememberTrackedNodeTriple(
            key1: Any?,
            key2: Any?,
            key3: Any?,
            block: BiCallback,
            composer: UiComposer
        ) {
            val obj: CoroutineContextHandle = (composer as UiComposerImpl).applyCoroutineContext
            val marker: UiComposerImpl = composer
            val keysChanged: Boolean = marker.changed(key1) or marker.changed(key2) or marker.changed(key3)
            var it: Any? = marker.rememberedValue()
            if (keysChanged || it === Composers.empty) {
                it = androidx.compose.runtime.b(obj, block)
                marker.updateRememberedValue(it)
            }
            val listMarker32: androidx.compose.runtime.b = it as androidx.compose.runtime.b
        }

        /**
         * Array form: every key is compared in order before the slot is read. The method returns
         * early when nothing changed and a value exists; otherwise a new object is stored.
         */
        @JvmStatic
        fun rememberTrackedNodeArray(
            keys: Array<Any?>,
            block: BiCallback,
            composer: UiComposer
        ) {
            val obj: CoroutineContextHandle = (composer as UiComposerImpl).applyCoroutineContext
            val elements: Array<Any?> = keys.clone()
            var keysChanged: Boolean = false
            for (element: Any? in elements) {
                keysChanged = keysChanged or (composer as UiComposerImpl).changed(element)
            }
            val marker: UiComposerImpl = composer as UiComposerImpl
            val it: Any? = marker.rememberedValue()
            if (!keysChanged && it !== Composers.empty) {
                return
            }
            marker.updateRememberedValue(androidx.compose.runtime.b(obj, block))
        }

        // Queues the effect to run once the current composition has been applied.
        @JvmStatic
        fun bindComposeContent(
            effect: Action,
            composer: UiComposer
        ) {
            // Writes into the composer's pending change list: the sideEffect operation is pushed
            // first, then setObject fills index 0 on the queue with the effect.
            val recomposer: OperationQueue = (composer as UiComposerImpl).changeListWriter.changeList.operations
            recomposer.push(DispatchState.sideEffect)
            SqlPlaceholders.setObject(recomposer, 0, effect)
        }

        /**
         * Applies an image matrix across API levels. API 29 and above call
         * ImageViewApi29.animateTransform directly; below that, a null matrix resets the drawable
         * bounds, and a non-null matrix is tried while matrixApiAvailable is true.
         */
        @JvmStatic
        fun setImageMatrixCompat(
            view: ImageView,
            matrix: Matrix?
        ) {
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 29) {
                ImageViewApi29.animateTransform(view, matrix)
            } else if (matrix == null) {
                // With no matrix below API 29 the drawable is reset to the padded content box: a
                // 200×100 view with padding 10 on every side gets bounds (0, 0, 180, 80). A view
                // without a drawable is left alone.
                val drawable: Drawable? = view.drawable
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        view.width - view.paddingLeft - view.paddingRight,
                        view.height - view.paddingTop - view.paddingBottom
                    )
                    view.invalidate()
                }
            } else if (matrixApiAvailable) {
                // A NoSuchMethodError clears matrixApiAvailable, so every later non-null matrix
                // below API 29 is skipped without another attempt.
                try {
                    ImageViewApi29.animateTransform(view, matrix)
                } catch (e: java.lang.NoSuchMethodError) {
                    matrixApiAvailable = false
                }
            }
        }

        /**
         * Chars below '~' (code 126) are looked up in SerializationConstants.charToToken by their
         * code, so 'A' reads index 65; '~' itself and every higher char return 0.
         */
        @JvmStatic
        fun encodeAsciiByte(ordinal: Char): Byte {
            if (ordinal < '~') {
                return SerializationConstants.charToToken[ordinal.code]
            }
            return 0
        }

        @JvmStatic
        fun requireNonNegative(
            value: Int,
            name: String
        ) {
            // Throws IllegalArgumentException through require. Name "count" with value -1 gives
            // "count cannot be negative but was: -1"; zero passes.
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        /**
         * Inclusive on all four edges: with left 0, right 10, top 0 and bottom 5, the point (10,
         * 5) is inside. A NaN coordinate fails every comparison and returns false.
         */
        @JvmStatic
        fun containsPoint(
            rect: Bounds,
            x: Float,
            y: Float
        ): Boolean {
            val left: Float = rect.left
            if (x <= rect.right && left <= x) {
                val top: Float = rect.top
                return (y <= rect.bottom
                        && top <= y)
            }
            return false
        }

        /**
         * A context that already holds a job is not merged. Instead, a new job is created, passed
         * a CoroutineErrorsWrapper around the IllegalArgumentException, and returned inside a
         * scope. Otherwise the composer's apply coroutine context and the given context are both
         * passed to androidx.compose.runtime.k.
         */
        @JvmStatic
        fun rememberCoroutineScopeCompat(
            context: CoroutineContextHandle,
            composer: UiComposer
        ): CoroutineScopeHandle {
            if (context.get(Marker.jobKey) != null) {
                val job: kotlinx.coroutines.d = kotlinx.coroutines.a.a()
                val inner: IllegalArgumentException =
                    IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job")
                job.O(CoroutineErrorsWrapper(inner, false))
                return Logger4.coroutineScope(job)
            }

            val applyContext: CoroutineContextHandle = (composer as UiComposerImpl).applyCoroutineContext
            return androidx.compose.runtime.k(applyContext, context)
        }

        @JvmStatic
        fun toDispatcher(executor: Executor): CoroutineDispatcherHandle {
            return ExecutorDispatcher(executor)
        }

        /**
         * Builds a JSON snapshot in six sections: device, os, app, audio, display and memory. Each
         * section is filled with default values before its try block, and any Throwable inside is
         * swallowed, so a failing platform call leaves those defaults, or whatever was set before
         * the failure, instead of stopping the report.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun collectDeviceInfo(
            context: KarafunTvApplication
        ): JSONObject {
            val result: JSONObject = JSONObject()

            val device: JSONObject = JSONObject()
            device.put("manufacturer", "unknown")
            device.put("model", "unknown")
            device.put("android_id", "unknown")
            // Keys added only on success (brand, device, serial, soc_model) are absent when an
            // earlier call in this block throws.
            try {
                device.put("manufacturer", Build.MANUFACTURER)
                device.put("model", Build.MODEL)
                device.put("brand", Build.BRAND)
                device.put("device", Build.DEVICE)
                var androidId: String? = null
                // The android_id lookup has its own catch, so a failure there still lets serial
                // and soc_model be recorded.
                try {
                    val contentResolver: ContentResolver = context.getContentResolver()
                    androidId = Settings.Secure.getString(contentResolver, "android_id")
                } catch (ignored: java.lang.Exception) {
                }
                if (androidId == null) androidId = "unknown"
                device.put("android_id", androidId)
                var serial: String? = "unknown"
                try {
                    // Build.getSerial() needs a privileged permission on recent Android; when it
                    // throws, serial stays "unknown".
                    serial = Build.getSerial()
                } catch (ignored: java.lang.Exception) {
                }
                device.put("serial", serial)
                val sdkInt: Int = Build.VERSION.SDK_INT
                if (sdkInt >= 31) {
                    // Build.SOC_MODEL exists only from API 31, so older devices have no soc_model
                    // key.
                    device.put("soc_model", Build.SOC_MODEL)
                }
            } catch (_: Throwable) {
            }
            result.put("device", device)

            val os: JSONObject = JSONObject()
            // The os section has no try block; falling back to "unknown" covers a null release
            // string.
            val release: String? = Build.VERSION.RELEASE
            os.put("release", release ?: "unknown")
            val androidVersion: Int = Build.VERSION.SDK_INT
            os.put("sdk_int", androidVersion)
            result.put("os", os)

            val app: JSONObject = JSONObject()
            app.put("package_name", "unknown")
            app.put("version_name", "unknown")
            app.put("platform_type", "Mobile")
            try {
                val pkg: String = context.getPackageName()
                app.put("package_name", pkg)

                val pi: PackageInfo = context.getPackageManager().getPackageInfo(pkg, 0)
                app.put("version_name", pi.versionName ?: "unknown")

                // "unknown" remains when the lookup throws, for example for a package name that is
                // not found; "Direct" is used when the platform reports no installing package.
                var installer: String = "unknown"
                try {
                    val pm: PackageManager = context.getPackageManager()
                    // API 30 (R) and above read InstallSourceInfo; older versions use
                    // getInstallerPackageName.
                    val installingPackageName: String? = if (androidVersion >= Build.VERSION_CODES.R) {
                        val info: InstallSourceInfo = pm.getInstallSourceInfo(pkg)
                        info.getInstallingPackageName()
                    } else {
                        pm.getInstallerPackageName(pkg)
                    }
                    installer = installingPackageName ?: "Direct"
                } catch (e: java.lang.Exception) {
                }
                app.put("installer", installer)

                // Automotive is tested before leanback, so a device that reports both features is
                // labelled "Automotive".
                var platformType: String = "Mobile"
                if (context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.automotive")
                ) {
                    platformType = "Automotive"
                } else if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    platformType = "TV"
                }
                app.put("platform_type", platformType)
            } catch (_: Throwable) {
            }
            result.put("app", app)

            // The features object and both device arrays are inserted empty first. The loops
            // append to those same arrays through getJSONArray, so a failure partway through keeps
            // the devices already added.
            val audio: JSONObject = JSONObject()
            audio.put("features", JSONObject())
            audio.put("input_devices", JSONArray())
            audio.put("output_devices", JSONArray())
            try {
                // as? yields null when the service is missing or of another type; device listing
                // is then skipped while the features are still recorded.
                val am: AudioManager? = context.getSystemService(
                    Context.AUDIO_SERVICE
                ) as? android.media.AudioManager

                val pm: PackageManager = context.getPackageManager()
                val features: JSONObject = JSONObject()
                features.put(
                    "has_low_latency",
                    pm.hasSystemFeature("android.hardware.audio.low_latency")
                )
                features.put(
                    "has_pro_audio", pm.hasSystemFeature("android.hardware.audio.pro")
                )
                audio.put("features", features)

                if (am != null) {
                    val inputs: Array<android.media.AudioDeviceInfo>? =
                        am.getDevices(AudioManager.GET_DEVICES_INPUTS)
                    if (inputs != null) {
                        // Each device entry holds its product name, its numeric type and the label
                        // from audioDeviceTypeName, so TYPE_HDMI is labelled "HDMI".
                        for (d: android.media.AudioDeviceInfo in inputs) {
                            audio.getJSONArray("input_devices")
                                .put(
                                    JSONObject()
                                        .put("name", d.productName)
                                        .put("type", d.type)
                                        .put("type_name", audioDeviceTypeName(d.type))
                                )
                        }
                    }
                }
                if (am != null) {
                    val outputs: Array<android.media.AudioDeviceInfo>? =
                        am.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS)
                    if (outputs != null) {
                        for (d: android.media.AudioDeviceInfo in outputs) {
                            audio.getJSONArray("output_devices")
                                .put(
                                    JSONObject()
                                        .put("name", d.productName)
                                        .put("type", d.type)
                                        .put("type_name", audioDeviceTypeName(d.type))
                                )
                        }
                    }
                }
            } catch (_: Throwable) {
            }
            result.put("audio", audio)

            // height_px has no default, so it appears only when the metrics read succeeds;
            // width_px and density keep 0 on failure.
            val display: JSONObject = JSONObject()
            display.put("width_px", 0)
            display.put("density", 0.0)
            try {
                val dm: DisplayMetrics = context.getResources().getDisplayMetrics()
                display.put("width_px", dm.widthPixels)
                display.put("height_px", dm.heightPixels)
                display.put("density", dm.density)
            } catch (_: Throwable) {
            }
            result.put("display", display)

            val memory: JSONObject = JSONObject()
            memory.put("total_mem_gb", 0.0)
            memory.put("low_memory", false)
            try {
                val am: ActivityManager? = context.getSystemService(
                    Context.ACTIVITY_SERVICE
                ) as? ActivityManager

                // When the ActivityManager is null the MemoryInfo stays as constructed, so 0.0 GB
                // and false are reported.
                val mi: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
                am?.getMemoryInfo(mi)
                // Bytes are converted to GiB: 4294967296 bytes gives 4.0.
                memory.put("total_mem_gb", mi.totalMem / (1024.0 * 1024.0 * 1024.0))
                memory.put("low_memory", mi.lowMemory)
            } catch (_: Throwable) {
            }
            result.put("memory", memory)

            return result
        }

        /**
         * Returns the composer's compound key hash as an Int; AsyncImageContent compares this
         * against the remembered value before writing the node's hash again.
         */
        @JvmStatic
        fun currentCompositeKeyHash(composer: UiComposer): Int {
            return (composer as UiComposerImpl).compoundKeyHash.hashCode()
        }

        /**
         * Prefers the first application-level locale; when index 0 of that list gives null, falls
         * back to the first locale of the resource configuration.
         */
        @JvmStatic
        fun getCurrentLocale(
            context: Context
        ): Locale {
            val locales: AppLocaleList = AppLocales.applicationLocales()
            val locale: Locale? = locales.get(0)
            if (locale == null) {
                val fallback: Locale = context.getResources().getConfiguration().locales.get(0)
                return fallback
            }
            return locale
        }

        /**
         * Maps fifteen AudioDeviceInfo type constants to their names; any other value keeps its
         * number, so -1 gives "UNKNOWN (-1)".
         */
        @JvmStatic
        fun audioDeviceTypeName(type: Int): String {
            when (type) {
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> return "BUILTIN_SPEAKER"
                AudioDeviceInfo.TYPE_WIRED_HEADSET -> return "WIRED_HEADSET"
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> return "WIRED_HEADPHONES"
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> return "BLUETOOTH_SCO"
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> return "BLUETOOTH_A2DP"
                AudioDeviceInfo.TYPE_HDMI -> return "HDMI"
                AudioDeviceInfo.TYPE_BUILTIN_MIC -> return "BUILTIN_MIC"
                AudioDeviceInfo.TYPE_LINE_ANALOG -> return "LINE_ANALOG"
                AudioDeviceInfo.TYPE_LINE_DIGITAL -> return "LINE_DIGITAL"
                AudioDeviceInfo.TYPE_USB_DEVICE -> return "USB_DEVICE"
                AudioDeviceInfo.TYPE_USB_HEADSET -> return "USB_HEADSET"
                AudioDeviceInfo.TYPE_TELEPHONY -> return "TELEPHONY"
                AudioDeviceInfo.TYPE_USB_ACCESSORY -> return "USB_ACCESSORY"
                AudioDeviceInfo.TYPE_IP -> return "IP"
                AudioDeviceInfo.TYPE_BUS -> return "BUS"
            }
            return "UNKNOWN ($type)"
        }

        /**
         * Pretty-prints the snapshot with a two-space indent. On any Exception it returns a
         * one-key object whose value is the message quoted by JSONObject.quote, and a null message
         * becomes the text "null".
         */
        @JvmStatic
        fun deviceInfoJson(
            context: KarafunTvApplication
        ): String {
            try {
                return collectDeviceInfo(context).toString(2)
            } catch (e: java.lang.Exception) {
                return "{ \"error\": " + JSONObject.quote(e.message.toString()) + " }"
            }
        }

        // Decides whether a response may be stored in the HTTP cache.
        @JvmStatic
        fun isStorable(
            requestData: HttpResponseData,
            handle: ResponseHolder
        ): Boolean {
            // Listed status codes pass this step as they are. 302 and 307 need an Expires header,
            // a max-age, or a public or private directive, and every other code returns false; a
            // 307 with "Cache-Control: max-age=60" passes, while a bare 307 does not.
            when (requestData.code) {
                200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {}
                // Temporary redirects are cacheable only with explicit freshness information.
                302, 307 -> {
                    if (HttpResponseData.header(requestData, "Expires") == null
                        && requestData.cacheControl().maxAgeSeconds == -1
                        && !requestData.cacheControl().isPublic
                        && !requestData.cacheControl().isPrivate
                    ) {
                        return false
                    }
                }

                else -> return false
            }
            // A no-store on requestData's own cache control rejects the response; otherwise the
            // directives parsed from handle's headers are checked for no-store too.
            if (!requestData.cacheControl().noStore) {
                var directives: CacheDirectives? = handle.cachedControl
                // The parsed directives are stored on handle, so each holder's headers are parsed
                // at most once.
                if (directives == null) {
                    val flags: Int = CacheDirectives.defaultFlags
                    directives = CacheDirectiveParser.parse(handle.headers)
                    handle.cachedControl = directives
                }
                if (!directives.noStore) {
                    return true
                }
            }
            return false
        }

        /**
         * Creates a LifecycleBoundValue, hands a LifecycleValueObserver built from that value and
         * the owner to the owner's lifecycle, and returns the value.
         */
        @JvmStatic
        fun observeLifecycle(
            owner: androidx.fragment.app.m
        ): LifecycleBoundValue {
            val value: LifecycleBoundValue = LifecycleBoundValue()
            owner.lifecycle.a(LifecycleValueObserver(value, owner))
            return value
        }

        // Streams the file through MD5 in 8 KiB chunks and joins the digest bytes into a string.
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun computeFileMd5(file: File): String {
            // A missing file yields an empty string with no digest computed and no stream opened.
            if (!file.exists()) {
                return ""
            }
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val fis: FileInputStream = FileInputStream(file)
            val result: String = try {
                val buffer: ByteArray = ByteArray(8192)
                // The sequence is generated from StreamLambdas reading fis into the shared buffer;
                // each element is the count just read, so only that prefix of the buffer feeds the
                // digest.
                val readChunk: StreamLambdas = StreamLambdas(14, fis, buffer)
                val chunks: GeneratedSequence = GeneratedSequence(readChunk, NextValueLambdas(4, readChunk))
                val iterator = SequenceIterable(chunks).iterator()
                while (iterator.hasNext()) {
                    val bytesRead: Number = iterator.next() as Number
                    digest.update(buffer, 0, bytesRead.toInt())
                }
                val hashBytes: ByteArray = digest.digest()
                // MD5 produces 16 bytes; FormatLambdas(29) formats each byte before the bytes are
                // joined into the returned string.
                ArrayJoins.joinToString(hashBytes, FormatLambdas(29), 30)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    Closeables.closeFinally(fis, e)
                }
            }
            // The success path closes the stream here, after the digest is complete.
            fis.close()
            return result
        }
    }
}
