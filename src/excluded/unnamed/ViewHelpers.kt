/*
 * Collects unrelated Android and Compose helpers behind an abstract base whose subclasses supply
 * selection, binding and typeface hooks. The companion holds numeric and text utilities (a least
 * squares polynomial fit solved by Gram-Schmidt QR, accent-insensitive search, count headers,
 * timeout parsing, bit packing). It also holds Compose functions that open a restart group, skip
 * their body when the parameter change flags allow it, and register a restart lambda when a scope
 * is returned. The remaining helpers handle key dispatch, shadow elevation, image request
 * disposables and DOM node wrapping. Reflective lookups for key dispatch are resolved once and
 * cached in companion fields, so later calls reuse the first result.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.compose.ui.platform.LocalContext

import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.utils.compose.FadeSide
import com.syvitro.kfandroid.content.ui.GridScrollHandler
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.presentation.model.UISong

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.Normalizer

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.math.sqrt

import nl.adaptivity.xmlutil.dom2.NodeType

import org.w3c.dom.Attr
import org.w3c.dom.CDATASection
import org.w3c.dom.Comment
import org.w3c.dom.Document
import org.w3c.dom.DocumentFragment
import org.w3c.dom.DocumentType
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.ProcessingInstruction
import org.w3c.dom.Text

/**
 * Subclasses implement the three hooks below; the companion members are static utilities that need
 * no instance.
 */
abstract class ViewHelpers {

    abstract fun onItemSelected(position: Int)

    abstract fun bindViewHolder(holder: ItemHolder, position: ItemPosition?, payload: Int)

    abstract fun onTypefaceChanged(newTypeface: Typeface)

    /**
     * Posts a callback carrying [actionToken] to the main thread's message loop.
     */
    fun postOnMainThread(actionToken: Int) {
        // A new Handler bound to the main Looper is created per call, so this may be invoked from
        // any thread; the callback receives the token, the constant 2 and this instance.
        Handler(Looper.getMainLooper()).post(MainThreadCallback(actionToken, 2, this))
    }

    companion object {
        @JvmField var cachedBoolean: Boolean? = null

        /**
         * Computes a least squares fit of a polynomial of degree at most two to the provided
         * 'x' and 'y' coordinates and writes its coefficients to [outValues].
         */
        @JvmStatic
        fun fitPolynomial(xValues: FloatArray, yValues: FloatArray, length: Int, outValues: FloatArray) {
            // An empty point set is reported through InputChecks.fail before any matrix is built.
            if (length == 0) {
                InputChecks.fail("At least one point must be provided")
            }

            // The degree is capped by the number of points: one point gives a constant (p = 0),
            // two give a line, three or more give a quadratic. outValues must hold at least p + 1
            // entries, and xValues and yValues at least length entries.
            val p = min(2, length - 1)
            val rowCount = p + 1
            val columnCount = length

            // Builds the Vandermonde rows: row j holds x to the power j for each point, computed
            // by multiplying the previous row by x.
            val matrixV = Array(rowCount) { FloatArray(columnCount) }
            for (i in 0 until columnCount) {
                matrixV[0][i] = 1f
                for (j in 1 until rowCount)
                matrixV[j][i] = matrixV[j - 1][i] * xValues[i]
            }

            // matrixT receives the orthonormal rows (the transpose of Q) and matrixR the upper
            // triangular R, so that V transposed equals Q times R.
            val matrixT = Array(rowCount) { FloatArray(columnCount) }
            val matrixR = Array(rowCount) { FloatArray(rowCount) }
            // Classical Gram-Schmidt: each row starts as a copy of the Vandermonde row, and its
            // projections onto the earlier orthonormal rows are removed before normalising.
            for (i in 0 until rowCount) {
                val vi = matrixT[i]
                System.arraycopy(matrixV[i], 0, vi, 0, columnCount)
                for (j in 0 until i) {
                    val vj = matrixT[j]
                    val rji = dotProduct(vi, vj)
                    for (k in 0 until columnCount)
                    vi[k] -= rji * vj[k]
                }
                // With x = [0, 1] and y = [1, 3], row 0 becomes [0.707, 0.707] with R00 = 1.414
                // and R01 = 0.707, and row 1 becomes [-0.707, 0.707] with R11 = 0.707.
                var norm = sqrt(dotProduct(vi, vi))
                // Coincident x values make a row collapse to zero; such a row is cleared and its
                // coefficient solved as zero instead of dividing by zero.
                val degenerate = norm < 1.0e-6f
                if (degenerate) norm = 1.0e-6f
                val invNorm = if (degenerate) 0f else 1f / norm
                for (k in 0 until columnCount)
                vi[k] *= invNorm
                val ri = matrixR[i]
                for (j in 0 until rowCount)
                // Entries below the diagonal stay zero, which keeps R upper triangular for the
                // back substitution below.
                ri[j] = if (j < i) 0f else if (degenerate) (if (j == i) 1f else 0f) else dotProduct(vi, matrixV[j])
            }

            // Back substitution runs from the highest coefficient down, because each solved
            // coefficient is subtracted from the lower rows. For the example above, out1 = 1.414 /
            // 0.707 = 2, then out0 = (2.828 - 0.707 * 2) / 1.414 = 1, giving y = 1 + 2x.
            for (i in p downTo 0) {
                // dotProduct walks the length of matrixT[i], so only the first length entries of
                // yValues are used even if the array is longer.
                var value: Float = dotProduct(matrixT[i], yValues)
                val ri = matrixR[i]
                for (j in p downTo i + 1)
                value -= ri[j] * outValues[j]
                outValues[i] = value / ri[i]
            }
        }

        /**
         * Iterates over the indices of x only, so y must be at least as long as x; an empty x
         * yields 0.
         */
        @JvmStatic
        fun dotProduct(x: FloatArray, y: FloatArray): Float {
            var answer = 0f
            for (i in x.indices)
            answer += x[i] * y[i]
            return answer
        }

        @JvmStatic
        fun containsIgnoringAccents(big: String, small: String): Boolean {
            // Only big is lowercased and stripped of combining marks after NFD decomposition, so
            // "Café" becomes "cafe" and matches "caf". small is used as given, so a query
            // containing "é" or capitals does not match.
            val normalizedBig = Normalizer.normalize(big.lowercase(), Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")
            return normalizedBig.contains(small)
        }

        /**
         * Supplies the navigation entry as the ViewModelStoreOwner, LifecycleOwner and saved state
         * owner locals before rendering the entry content.
         */
        @JvmStatic
        fun ProvideThemeLocals(entry: FragmentNavEntry, stateHolder: StateHolder, content: androidx.compose.runtime.internal.a, composer: ComposerHandle, changed: Int) {
            val impl = composer as ComposerState
            impl.startRestartGroup(233973821)
            // The change flags of entry (4 or 2) and stateHolder (32 or 16) are ORed with changed;
            // the body is skipped only when the masked value equals 146 and the composer reports
            // skipping.
            if ((((if (impl.changedInstance(entry)) 4 else 2) or changed or (if (impl.changedInstance(stateHolder)) 32 else 16)) and 0x93) == 146 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                LocalsProvider.provide(
                    arrayOf<ProvidedLocal>(
                        ViewModelStoreOwnerLocal.local.provides(entry),
                        LifecycleOwnerLocal.local.provides(entry),
                        SavedStateOwnerLocal.local.provides(entry),
                    ),
                    ComposableLambdas.create(1808964477, EntryContent(2, stateHolder, content), impl),
                    impl,
                    56
                )
            }
            // When a restart scope exists, it receives a lambda that calls this function again
            // with the same arguments, so a recomposition can restart just this group.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EntryRestart(entry, stateHolder, content, changed, 9)
            }
        }

        /**
         * Attaches per-entry saveable state by resolving an EntryIdViewModel from the current
         * ViewModelStoreOwner and providing content under that view model's id.
         */
        @JvmStatic
        fun ProvideSaveableState(stateHolder: StateHolder, content: androidx.compose.runtime.internal.a, composer: ComposerHandle, changed: Int) {
            val impl = composer as ComposerState
            impl.startRestartGroup(832919318)
            // The change flags of stateHolder (4 or 2) and content (32 or 16) form dirty; a masked
            // value of 18 together with skipping means nothing changed.
            val dirty = (if (impl.changedInstance(stateHolder)) 4 else 2) or changed or (if (impl.changedInstance(content)) 32 else 16)
            if ((dirty and 0x13) == 18 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                // The initializer is remembered once per composition slot, so the factory below is
                // handed the same callback on every recomposition.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerValues.empty) {
                    remembered = IdViewModelInitializer(16)
                    impl.updateRememberedValue(remembered)
                }
                val initializer = remembered as OneArgCallback
                // Without a ViewModelStoreOwner in scope the failure is reported and the function
                // returns before the restart group is closed.
                val owner = ViewModelStoreOwnerLocal.current(impl)
                if (owner == null) {
                    ErrorHelpers.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val modelClass = EntryIdViewModel::class
                val builder = InitializerBuilder(1)
                builder.addInitializer(EntryIdViewModel::class, initializer)
                val factory = builder.build()
                // Creation extras come from the owner when it exposes defaults; otherwise the
                // empty extras instance is used.
                val extras = if (owner is HasDefaultExtras) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.instance
                }
                val provider = ModelProvider(owner.viewModelStore, factory, extras)
                val qualifiedName = modelClass.qualifiedName
                if (qualifiedName == null) {
                    ErrorHelpers.failArgument("Local and anonymous classes can not be ViewModels")
                    return
                }
                // The key combines the default key prefix with the class's qualified name, so
                // repeated calls with the same owner return the same stored view model.
                val viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as EntryIdViewModel
                // The holder reference is refreshed on each execution so the view model sees the
                // current stateHolder.
                viewModel.holderRef = ValueHolder(stateHolder)
                // The flags are remapped for the callee: the stateHolder bits (mask 0xe) move up
                // six places into 0x380, and the content bits stay in 0x70. For example, a changed
                // stateHolder (4) becomes 256.
                stateHolder.provide(viewModel.id, content, impl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(stateHolder, content, changed, 22)
            }
        }

        /**
         * Lays out the header as a column: optional title, optional subtitle, metadata, a weighted
         * spacer that pushes the rest down, a 24 dp gap and the action row.
         */
        @JvmStatic
        fun DetailHeader(header: DetailHeaderModel, modifier: UiModifier, composer: ComposerHandle, changed: Int) {
            val impl = composer as ComposerState
            impl.startRestartGroup(153350365)
            // dirty carries 4 or 2 for header and 32 or 16 for modifier; the body runs unless the
            // masked value is 18 and the composer allows skipping.
            val dirty = changed or (if (impl.changed(header)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16)
            // The column node is reused when it already exists and created only while the composer
            // is inserting; its layout inputs are then written in the order shown.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = androidx.compose.ui.b.c(impl, modifier)
                val constructor = androidx.compose.ui.node.d.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.f, measurePolicy)
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.e, locals)
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.g, keyHash)
                UiSupport.applyNodeUpdate(impl, androidx.compose.ui.node.d.h)
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.d, materialized)
                val title = header.title
                val empty = EmptyModifier.instance
                // Each branch opens a replace group with its own key, so switching between a null
                // and a present title replaces that group instead of mismatching slots.
                if (title == null) {
                    impl.startReplaceGroup(400991165)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(400991166)
                    // The title is drawn with the header style from the typography local, followed
                    // by an 8 dp spacer that exists only when a title is present.
                    title.Render(null, 2, 0L, 1, (impl.consume(TypographyLocal.local) as AppTypography).headerStyle, 0, impl, 24960, 75)
                    Spacers.spacer(impl, androidx.compose.foundation.layout.b.d(empty, 8.0f))
                    impl.endGroup(false)
                }
                val subtitle = header.subtitle
                if (subtitle == null) {
                    impl.startReplaceGroup(401290315)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(401290316)
                    // The subtitle text is resolved against the Context read from LocalContext and
                    // converted to an annotated string before it is drawn with the body style.
                    val bodyStyle = (impl.consume(TypographyLocal.local) as AppTypography).bodyStyle
                    TextComposables.text(
                        TextConversions.toAnnotated(subtitle.text.resolveText(impl.consume(LocalContext) as Context)),
                        null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, impl, 0
                    )
                    impl.endGroup(false)
                }
                // The constant 48 is passed straight through as the flags for the metadata call.
                HeaderParts.Metadata(header.metadata, impl, 48)
                Spacers.spacer(impl, WeightModifier(1.0f, true))
                Spacers.spacer(impl, androidx.compose.foundation.layout.b.d(empty, 24.0f))
                // Only the header's own change bits (dirty and 0xe) are forwarded to the action
                // row, which gets an 8 dp rounded shape.
                HeaderParts.Actions(header, null, RoundedShapes.rounded(8.0f), impl, dirty and 0xe)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(header, modifier, changed, 29)
            }
        }

        /**
         * Renders label as the content of a label button that calls onClick and reflects
         * isEnabled.
         */
        @JvmStatic
        fun ClickableLabel(changed: Int, composer: ComposerHandle, onClick: NoArgCallback, modifier: UiModifier?, label: String, isEnabled: Boolean) {
            val impl = composer as ComposerState
            impl.startRestartGroup(1633885523)
            // Flags: label 4 or 2, isEnabled 2048 or 1024, onClick 16384 or 8192, plus a fixed
            // 0x1b0. The body is skipped only when the masked value equals 9362 and skipping is
            // allowed.
            val dirty = (if (impl.changed(label)) 4 else 2) or changed or 0x1b0 or
                (if (impl.changedBoolean(isEnabled)) 2048 else 1024) or
                (if (impl.changedInstance(onClick)) 16384 else 8192)
            // Records which modifier the restart lambda should receive for the branch that ran.
            val usedModifier: UiModifier?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val content = ComposableLambdas.create(-840763574, LabelContent(label, 3, isEnabled), impl)
                val empty = EmptyModifier.instance
                // The button is given EmptyModifier rather than modifier. The onClick flags are
                // shifted down six bits into the 0x380 slot of the callee, so a changed onClick
                // (16384) arrives as 256.
                UiSupport.LabelButton(empty, false, onClick, content, impl, 0xc06 or ((dirty shr 6) and 0x380), 2)
                usedModifier = empty
            } else {
                impl.skipToGroupEnd()
                usedModifier = modifier
            }
            // When the body ran, the restart lambda receives EmptyModifier; when it was skipped,
            // it receives the incoming modifier.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LabelRestart(label, usedModifier, isEnabled, onClick, changed)
            }
        }

        /**
         * Wraps content in a box layout node that uses the shared default box measure policy.
         */
        @JvmStatic
        fun ContentBox(modifier: UiModifier, content: androidx.compose.runtime.internal.a, composer: ComposerHandle, changed: Int) {
            val impl = composer as ComposerState
            impl.startRestartGroup(-1854833411)
            val dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The policy is stored in the composition slot on first use, so later
                // recompositions hand the node the same object and do not trigger a remeasure.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerValues.empty) {
                    remembered = DefaultBoxPolicy.instance
                    impl.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as BoxMeasurePolicy
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = androidx.compose.ui.b.c(impl, modifier)
                val constructor = androidx.compose.ui.node.d.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.f, measurePolicy)
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.e, locals)
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.g, keyHash)
                UiSupport.applyNodeUpdate(impl, androidx.compose.ui.node.d.h)
                UiSupport.setNodeValue(impl, androidx.compose.ui.node.d.d, materialized)
                // The constant 6 is passed straight through as the content's flags.
                content.invoke(impl, 6)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(modifier, content, changed, 28)
            }
        }

        /**
         * Renders the item at index through stateHolder so that its saveable state is stored under
         * key and survives while that key stays present.
         */
        @JvmStatic
        fun SaveableItem(provider: ItemContentProvider, stateHolder: Any, index: Int, key: Any?, composer: ComposerHandle, changed: Int) {
            val impl = composer as ComposerState
            impl.startRestartGroup(1439843069)
            // Flags: provider 4 or 2, stateHolder 32 or 16, index 256 or 128, key 2048 or 1024; a
            // masked value of 1170 with skipping means nothing changed.
            val dirty = (if (impl.changed(provider)) 4 else 2) or changed or
                (if (impl.changed(stateHolder)) 32 else 16) or
                (if (impl.changedInt(index)) 256 else 128) or
                (if (impl.changed(key)) 2048 else 1024)
            // stateHolder is declared as Any and is cast to StateHolder only when the body runs.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                (stateHolder as StateHolder).provide(key, ComposableLambdas.create(980966366, SlotLambda(provider, index, key, 6), impl), impl, 48)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SlotRestart(provider, stateHolder, index, key, changed)
            }
        }

        /**
         * Renders a clickable card for itemModel with click and long-click handlers, a 4 dp
         * rounded shape and the secondary color.
         */
        @JvmStatic
        fun ItemCard(modifier: UiModifier, itemModel: ClickableItem, composer: ComposerHandle, changed: Int) {
            val impl = composer as ComposerState
            impl.startRestartGroup(-454200837)
            // The modifier's change state is checked only when the caller left bits 1 and 2 of
            // changed clear; otherwise those bits are taken from changed as given.
            val dirty = (if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed) or
                (if (impl.changedInstance(itemModel)) 32 else 16)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // A boolean state starting at false is remembered and shared between the toggle
                // callback attached to the modifier and the card content.
                var remembered = impl.rememberedValue()
                val empty = ComposerValues.empty
                if (remembered === empty) {
                    remembered = androidx.compose.runtime.l.g(false)
                    impl.updateRememberedValue(remembered)
                }
                val hasDropIndicator = remembered as MutableFlag
                // The modifier is given full width and 16 dp start and 4 dp end padding before the
                // callback is attached.
                val padded = ModifierHelpers.padding(
                    androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.b.c(modifier, 1.0f), 3),
                    16.0f, 0.0f, 4.0f, 0.0f, 10
                )
                // The toggle callback is remembered so the modifier chain receives the same
                // instance on each recomposition.
                var toggle = impl.rememberedValue()
                if (toggle === empty) {
                    toggle = FlagToggle(hasDropIndicator, 14)
                    impl.updateRememberedValue(toggle)
                }
                val cardModifier = ModifierCallbacks.withCallback(padded, toggle as OneArgCallback)
                val onClick = itemModel.onClick
                val onLongClick = itemModel.onLongClick
                val shape = ButtonStyles.shaped(RoundedShapes.rounded(4.0f), 30)
                val color = (impl.consume(ColorsLocal.local) as AppColors).secondaryColor()
                Buttons.button(
                    onClick, cardModifier, onLongClick, false, null, shape,
                    ButtonStyles.colors(ColorValues.defaultColor, 0L, color, 0L, 0L, impl, 250),
                    null, null,
                    ComposableLambdas.create(-861392917, CardContent(itemModel, modifier, hasDropIndicator), impl),
                    impl, 0, 3896
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SlotLambda(modifier, itemModel, changed, 8)
            }
        }

        /**
         * Shows firstItems and secondItems in a single-column lazy grid whose top and bottom edges
         * fade into the background color as the grid state allows.
         */
        @JvmStatic
        fun FadingGrid(header: UiText?, firstItems: ItemList, secondItems: ItemList, onItem: OneArgCallback, composer: ComposerHandle, changed: Int) {
            val impl = composer as ComposerState
            impl.startRestartGroup(1905631236)
            val dirty = changed or (if (impl.changed(firstItems)) 32 else 16) or
                (if (impl.changed(secondItems)) 256 else 128) or
                (if (impl.changedInstance(onItem)) 2048 else 1024)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
                // Grid state, focus handle and coroutine scope are each remembered once, so
                // scrolling position and focus survive recomposition.
                val gridState = GridStates.remember(impl)
                var remembered = impl.rememberedValue()
                val empty = ComposerValues.empty
                if (remembered === empty) {
                    remembered = FocusHandle()
                    impl.updateRememberedValue(remembered)
                }
                val focusHandle = remembered as FocusHandle
                var rememberedScope = impl.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = CoroutineUi.rememberScope(EmptyCoroutineContext, impl)
                    impl.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as ScopeHandle
                val background = (impl.consume(ColorsLocal.local) as AppColors).backgroundColor()
                // Two fading edges are stacked: the inner one for the bottom edge and the outer
                // one for the top, each animated with a 500 ms tween.
                val faded = UiHelpers.fadingEdge(
                    UiHelpers.fadingEdge(
                        ModifierHelpers.withRequester(EmptyModifier.instance, focusHandle),
                        arrayOf(FadeSide.BOTTOM), background, gridState.d(), AnimationSpecs.tween(500, 6, null)
                    ),
                    arrayOf(FadeSide.TOP), background, gridState.c(), AnimationSpecs.tween(500, 6, null)
                )
                // The scroll handler is rebuilt when either the grid state or the coroutine scope
                // differs from the last composition, so it never drives a stale state.
                val invalid = impl.changed(gridState) or impl.changedInstance(scope)
                var scrollHandler = impl.rememberedValue()
                if (invalid || scrollHandler === empty) {
                    scrollHandler = GridScrollHandler(scope, gridState)
                    impl.updateRememberedValue(scrollHandler)
                }
                val gridModifier = CoroutineUi.withScrollHandler(faded, scrollHandler as OneArgCallback)
                val columns = FixedColumns(1)
                val firstSpacing = SpacedArrangement(24.0f, ErrorHelpers(4))
                val secondSpacing = SpacedArrangement(24.0f, ErrorHelpers(4))
                val contentPadding = ModifierHelpers.uniformPadding(1)
                // contentChanged is 1 when the change bits of firstItems (32), secondItems (256)
                // or onItem (2048) are set; for example, a new firstItems list gives (dirty and
                // 0x70) == 32.
                val contentChanged = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0x380) != 256) 0 else 1) or
                    (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var gridContent = impl.rememberedValue()
                // Grid content is rebuilt only for changed inputs or on first composition;
                // otherwise the remembered lambda is reused.
                if (contentChanged != 0 || gridContent === empty) {
                    gridContent = GridContent(firstItems, secondItems, onItem, 18)
                    impl.updateRememberedValue(gridContent)
                }
                LazyGrids.verticalGrid(
                    columns, gridModifier, gridState, contentPadding, secondSpacing, firstSpacing,
                    null, false, null, gridContent as OneArgCallback, impl, 0, 912
                )
            } else {
                impl.skipToGroupEnd()
            }
            // A separate name is used here because scope already holds the remembered coroutine
            // scope.
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = GridRestart(header, firstItems, secondItems, onItem, changed, 8)
            }
        }

        /**
         * Feeds a pointer change and its history into the tracker held by [cache], clearing the
         * samples when the pointer goes down or when it is lifted more than 40 ms after the last event.
         */
        @JvmStatic
        fun updateParagraphCache(cache: ValueHolder, value: PointerChange, paraStyles: Long) {
            // The tracker holds two sample buffers and lastTime; clearing a buffer means nulling
            // its samples and resetting its index to 0.
            val paragraphCache = cache.value as PointerTracker
            val northWestParaIntrinsics = paragraphCache.primarySamples
            val northEastParaIntrinsics = paragraphCache.secondarySamples

            // On a down event, history from the previous gesture is dropped so its samples do not
            // mix with the new one.
            if (UiHelpers.changedToDown(value)) {
                ArrayUtils.fill(northWestParaIntrinsics.samples, null)
                northWestParaIntrinsics.index = 0

                ArrayUtils.fill(northEastParaIntrinsics.samples, null)
                northEastParaIntrinsics.index = 0

                paragraphCache.lastTime = 0L
            }
            val charOffset = value.uptime

            // A lift adds no position. Otherwise the historical samples are added first and the
            // current position last, so the tracker receives them in time order, each shifted by
            // paraStyles.
            if (!UiHelpers.changedToUp(value)) {
                for (placeholder in value.historical ?: emptyList()) {
                    paragraphCache.addPosition(
                        placeholder.uptime,
                        OffsetMath.plus(placeholder.position, paraStyles)
                    )
                }

                paragraphCache.addPosition(
                    charOffset,
                    OffsetMath.plus(value.position, paraStyles)
                )
            }

            // The gap is measured against lastTime from the previous event. For example, a
            // previous event at 1000 ms and a lift at 1050 ms gives 50 > 40, so the samples are
            // cleared.
            if (UiHelpers.changedToUp(value) && charOffset - paragraphCache.lastTime > 40L) {
                ArrayUtils.fill(northWestParaIntrinsics.samples, null)
                northWestParaIntrinsics.index = 0

                ArrayUtils.fill(northEastParaIntrinsics.samples, null)
                northEastParaIntrinsics.index = 0

                paragraphCache.lastTime = 0L
            }
            // lastTime ends as this event's uptime in every case, including after a clear.
            paragraphCache.lastTime = charOffset
        }

        /**
         * Has no effect unless the view's background is a ShadowShapeDrawable.
         */
        @JvmStatic
        fun setShadowElevation(v: ViewGroup, elevation: Float) {
            val d = v.background
            if (d is ShadowShapeDrawable) d.setElevation(elevation)
        }

        /**
         * Recomputes the parent elevation for a ShadowShapeDrawable background; any other
         * background is left alone.
         */
        @JvmStatic
        fun refreshShadowElevation(v: ViewGroup) {
            val d = v.background
            if (d is ShadowShapeDrawable) updateShadowElevation(v, d)
        }

        /**
         * Sums the elevations of all parent views and hands it to the drawable when its
         * elevation overlay is enabled.
         */
        @JvmStatic
        fun updateShadowElevation(v: View, d: ShadowShapeDrawable) {
            val overlay = d.state.elevationOverlay
            if (overlay != null && overlay.enabled) {
                // Only ancestors that are Views count, so the walk stops at the first non-View
                // parent. Parents at 2 and 4 give 6.
                var e = 0f
                var p = v.parent
                while (p is View) {
                    e += p.elevation
                    p = p.parent
                }

                val state = d.state
                // updateShadow runs only when the summed value differs from the stored one, so
                // repeated calls with an unchanged hierarchy do no work.
                if (state.parentElevation != e) {
                    state.parentElevation = e
                    d.updateShadow()
                }
            }
        }

        /**
         * XORs every byte reachable through the cursor with the repeating [key].
         */
        @JvmStatic
        fun xorBuffer(bufferedSource: BufferCursor, key: ByteArray) {
            // An empty key makes count % keyLength throw ArithmeticException as soon as a segment
            // has bytes.
            val keyLength = key.size
            // count carries the key position across segments. With a 3-byte key and a first
            // segment of 4 bytes, the key indices are 0, 1, 2, 0, and the next segment starts at
            // key[1].
            var count = 0
            var offset: Long
            do {
                val segment = bufferedSource.data
                var position: Int = bufferedSource.start
                val limit: Int = bufferedSource.end
                if (segment != null) {
                    while (position < limit) {
                        // count is reset to keyIndex + 1 rather than incremented, so it stays
                        // below keyLength + 1 and cannot overflow on long buffers.
                        val keyIndex = count % keyLength
                        segment[position] = (segment[position].toInt() xor key[keyIndex].toInt()).toByte()
                        position++
                        count = keyIndex + 1
                    }
                }
                // The cursor reaching the end of the buffer is reported as a state failure and the
                // loop is left.
                if (bufferedSource.offset == bufferedSource.buffer.size) {
                    ErrorHelpers.failState("no more bytes")
                    return
                }
                // An offset of -1 means the cursor is not yet positioned, so it seeks to 0;
                // otherwise it moves past the segment just processed. The loop ends when seek
                // returns -1.
                offset = bufferedSource.offset
            } while (bufferedSource.seek(if (offset == -1L) 0L else offset + (bufferedSource.end - bufferedSource.start)) != -1)
        }

        /**
         * Set after the first lookup attempt, successful or not, so a missing method is never
         * looked up again.
         */
        @JvmField
        var menuKeyLookupDone = false
        /**
         * A cached reflective handle to the ActionBar.onMenuKeyEvent() method.
         */
        @JvmField
        var onMenuKeyEventMethod: Method? = null
        /**
         * Same once-only rule as menuKeyLookupDone, for the dialog listener field.
         */
        @JvmField
        var dialogKeyLookupDone = false
        @JvmField
        var dialogOnKeyListenerField: Field? = null
        private const val DIALOG_ON_KEY_LISTENER_FIELD_NAME = "mOnKeyListener"

        /**
         * Dispatches a key event in the way Activity and Dialog do internally; on API 28 and newer
         * it simply defers to the component's super dispatch.
         */
        @JvmStatic
        fun dispatchKeyEvent(component: KeyEventComponent?, target: View?, window: Window.Callback?, keyEvent: KeyEvent): Boolean {
            if (component != null) {
                // A null component skips every branch and the method returns false.
                if (Build.VERSION.SDK_INT >= 28) return component.superDispatchKeyEvent(keyEvent)

                // Activity path: note user interaction, offer the menu key to the action bar, then
                // the window, the unhandled-key hook and finally the KeyEvent's own dispatch with
                // the activity as receiver.
                if (window is Activity) {
                    val activity = window
                    activity.onUserInteraction()
                    val activityWindow = activity.window

                    if (activityWindow.hasFeature(Window.FEATURE_ACTION_BAR)) {
                        val actionBar = activity.actionBar

                        if (keyEvent.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                            // A failed lookup leaves the method null while the done flag still
                            // prevents retries.
                            if (!menuKeyLookupDone) {
                                try {
                                    onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                                }
                                catch (nsme: NoSuchMethodException) {
                                }

                                menuKeyLookupDone = true
                            }

                            // Read into a local so the null check and the invoke use the same
                            // value.
                            val menuKeyMethod = onMenuKeyEventMethod

                            var handled = false
                            // Reflection failures are swallowed and treated as not handled, so
                            // dispatch continues normally.
                            if (menuKeyMethod != null) {
                                try {
                                    val result = menuKeyMethod.invoke(actionBar, keyEvent)
                                    if (result != null) {
                                        handled = result as Boolean
                                    }
                                }
                                catch (e: IllegalAccessException) { }
                                catch (e: InvocationTargetException) { }
                            }

                            if (handled) {
                                return true
                            }
                        }
                    }
                    // Once the window handles the event, or the unhandled-key hook consumes it,
                    // the method returns true.
                    if (!activityWindow.superDispatchKeyEvent(keyEvent)) {
                        val decor = activityWindow.decorView
                        if (!UnhandledKeyDispatch.dispatchBeforeHierarchy(decor, keyEvent)) {
                            // The decor view's dispatcher state is used when a decor exists;
                            // otherwise null is passed.
                            return keyEvent.dispatch(activity, decor?.keyDispatcherState, activity)
                        }
                    }
                    return true
                }
                else if (window is Dialog) {
                    // Dialog path: the dialog's private key listener gets the first chance at the
                    // event, mirroring Dialog's own dispatch.
                    val dialog : Dialog = window

                    // The field is made accessible once and cached; if it does not exist it stays
                    // null and no listener is consulted.
                    if (!dialogKeyLookupDone) {
                        try {
                            dialogOnKeyListenerField = Dialog::class.java.getDeclaredField(DIALOG_ON_KEY_LISTENER_FIELD_NAME)
                            dialogOnKeyListenerField?.isAccessible = true
                        } catch (nsfe: NoSuchFieldException) {
                        }
                        dialogKeyLookupDone = true
                    }

                    // An IllegalAccessException while reading the field is treated as having no
                    // listener.
                    val onKeyListener = dialogOnKeyListenerField?.let {
                        try {
                            it[dialog] as DialogInterface.OnKeyListener?
                        }
                        catch (e: IllegalAccessException) { null }
                    }

                    // Dispatch continues to the window only when there is no listener or the
                    // listener returns false.
                    if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.keyCode, keyEvent)) {
                        // The non-null assertion throws if the dialog has no window.
                        val win: Window = dialog.window!!
                        if (!win.superDispatchKeyEvent(keyEvent)) {
                            val dialogDecor = win.decorView
                            if (!UnhandledKeyDispatch.dispatchBeforeHierarchy(dialogDecor, keyEvent)) {
                                return keyEvent.dispatch(dialog, dialogDecor?.keyDispatcherState, dialog)
                            }
                        }
                    }
                    return true
                }
                else if ((target != null && UnhandledKeyDispatch.dispatchBeforeHierarchy(target, keyEvent)) || component.superDispatchKeyEvent(keyEvent)) {
                    // For other windows, the target's unhandled-key hook is tried first and the
                    // component's super dispatch second.
                    return true
                }
            }
            // Reached only when component is null or the final fallback handled nothing.
            return false
        }

        /**
         * Bit 1 of [defaultsMask] ignores [itemInFocusId], bit 2 ignores [wantPlaybackOrder].
         */
        @JvmStatic
        fun createUISong(aSong: Song, itemInFocusId: SongId?, wantPlaybackOrder: Boolean?, wantDraggable: Boolean, defaultsMask: Int): UISong {
            // With bit 1 set, focusId is null, so the focus flag below is false for any song whose
            // id is not null.
            val focusId = if ((defaultsMask and 1) != 0) null else itemInFocusId
            val playbackOrder = if ((defaultsMask and 2) != 0) null else wantPlaybackOrder
            // A locked song never gets a drag handle, whatever wantDraggable says.
            val hasDragHandle = !aSong.isLocked && wantDraggable

            // The second constructor argument is fixed at true and the third compares the song id
            // with focusId.
            return UISong(
                aSong,
                true,
                focusId == aSong.id,
                hasDragHandle
            ).apply {
                updateDisabled(playbackOrder)
            }
        }

        /**
         * Returns description followed by " A", with the final character drawn in the explicit
         * font.
         */
        @JvmStatic
        fun createFontSpannable(context: Context, description: String): SpannableStringBuilder {

            // Load the explicit font in the normal style
            val customTypeface: Typeface = Typeface.create(
                if (context.isRestricted) null
                else FontResources.loadFont(context, R.font.explicit, TypedValue(), 0, null, false, false),
                Typeface.NORMAL
            )
            // Append a character that is drawn with the custom font.
            val charCharacterSequence: SpannableStringBuilder = SpannableStringBuilder(description)
            // For "Song", the result is "Song A" and the span below covers indices 5 to 6, just
            // the "A".
            charCharacterSequence.append(" A")
            // From API 28 the framework-backed typeface span is used; older versions use the
            // custom span class.
            val span: Any = if (Build.VERSION.SDK_INT >= 28) TypefaceSpans.create(customTypeface)
            else CustomTypefaceSpan(0, customTypeface)
            // On a restricted context no font is loaded and Typeface.create falls back to the
            // default family in normal style.
            charCharacterSequence.setSpan(span, charCharacterSequence.length - 1, charCharacterSequence.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return charCharacterSequence
        }

        /**
         * Packs four 15-bit values into a long with the sign bit set.
         */
        @JvmStatic
        fun packIntsToLong(v1: Int, v2: Int, v3: Int, v4: Int) = (0x8000000000000000uL.toLong()
                or ((v1 and 0x7fff).toLong() shl 0 )
                or ((v2 and 0x7fff).toLong() shl 15)
                or ((v3 and 0x7fff).toLong() shl 30)
                or ((v4 and 0x7fff).toLong() shl 45)
                )

        /**
         * Style 1 selects the alternate strategy; every other value, including unknown ones, falls
         * back to the default.
         */
        @JvmStatic
        fun createStrategy(style: Int): LayoutStrategy =
                when (style) {
                    1 -> AlternateStrategy()
                    else -> DefaultStrategy()
                }

        /**
         * Builds the header from song and quiz counts plus a duration in hours and minutes,
         * choosing a string template by which parts are present.
         */
        @JvmStatic
        fun formatCountHeader(songCount: Int, quizCount: Int, durationSeconds: Int, resources: Resources): String {
            var duration = ""
            if (durationSeconds > 0) {
                // Leftover seconds are dropped: 3720 s gives 1 hour and 2 minutes, while anything
                // under 60 s produces no duration at all.
                val hours = durationSeconds / 3600
                val minutes = durationSeconds % 3600 / 60
                if (hours > 0) {
                    duration = StringConcat.concat("", resources.getQuantityString(R.plurals.x_kfm_hours, hours, hours))
                }
                // A space separates the hours and minutes parts only when both are present.
                if (minutes > 0) {
                    if (hours > 0) {
                        duration = duration + " "
                    }
                    duration = StringConcat.concat(duration, resources.getQuantityString(R.plurals.x_kfm_minutes, minutes, minutes))
                }
            }
            // With a duration but no counts above zero, only the duration text is returned.
            if (duration.length > 0) {
                if (songCount > 0 && quizCount > 0) {
                    return resources.getString(
                        R.string.kfm_song_and_quiz_with_duration_header,
                        songCountText(songCount, resources), quizCountText(quizCount, resources), duration
                    )
                }
                if (songCount > 0) {
                    return resources.getString(R.string.apps_item_counter_with_duration_header, songCountText(songCount, resources), duration)
                }
                if (quizCount > 0) {
                    return resources.getString(R.string.apps_item_counter_with_duration_header, quizCountText(quizCount, resources), duration)
                }
                return duration
            }
            // Negative counts are treated like zero by every check here.
            if (songCount > 0 && quizCount > 0) {
                return resources.getString(R.string.kfm_song_and_quiz_header, songCountText(songCount, resources), quizCountText(quizCount, resources))
            }
            if (songCount > 0) {
                return songCountText(songCount, resources)
            }
            if (quizCount > 0) {
                return quizCountText(quizCount, resources)
            }
            // When neither count is positive, the songs plural is used with the song count, for
            // example "0 songs".
            return songCountText(songCount, resources)
        }

        /**
         * Reuses the disposable of a view target while a request is restarted on the main thread,
         * otherwise cancels any pending clear and creates a new one.
         */
        @JvmStatic
        fun createDisposable(request: ImageLoadRequest, job: PendingResult): RequestDisposable {
            // Only view targets share disposables; any other target gets a one-shot disposable
            // tied to the job.
            val target = request.target
            if (target is ViewLoadTarget) {
                val manager = UiSupport.requestManagerFor(target.view)
                // Locking on the per-view manager keeps the check-and-replace of its current
                // disposable atomic across threads.
                synchronized(manager) {
                    val current = manager.currentDisposable
                    if (current != null) {
                        // Reuse happens only on the main thread during a restart; clearing
                        // isRestart limits the reuse to one request.
                        if (Looper.myLooper() == Looper.getMainLooper() && manager.isRestart) {
                            manager.isRestart = false
                            current.job = job
                            return current
                        }
                    }
                    // Any pending clear is passed null and dropped before the new disposable takes
                    // over, so a scheduled clear cannot act on the new request.
                    val pending: kotlinx.coroutines.d? = manager.pendingClear
                    pending?.j(null)
                    manager.pendingClear = null
                    // The new disposable replaces the manager's current one, so later restarts
                    // find it.
                    val disposable = ViewDisposable(manager.view, job)
                    manager.currentDisposable = disposable
                    return disposable
                }
            }
            return OneShotDisposable(job)
        }

        /**
         * The count both selects the plural form and fills the format argument.
         */
        @JvmStatic
        fun quizCountText(count: Int, resources: Resources): String {
            return resources.getQuantityString(R.plurals.x_kfm_quizzes, count, count)
        }

        /**
         * Same plural handling as quizCountText, using the songs resource.
         */
        @JvmStatic
        fun songCountText(count: Int, resources: Resources): String {
            return resources.getQuantityString(R.plurals.x_kfm_songs, count, count)
        }

        /**
         * Resolves the owner's scope through ScopeAccess and releases it.
         */
        @JvmStatic
        fun releaseScope(owner: ScopeOwner) {
            ScopeAccess.resolve(owner).release()
        }

        /**
         * Always throws IllegalArgumentException with key embedded in the message.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException(
                StringConcat.concatThree(
                    "No valid saved state was found for the key '", key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
        }

        /**
         * Parses a positive number of seconds, clamped to 30..1800, into milliseconds.
         */
        @JvmStatic
        fun parseTimeoutMillis(text: String?): Int? {
            if (text != null) {
                val trimmed = text.trim()
                // Whitespace is trimmed first; non-numeric text or values beyond the Long range
                // give null.
                val seconds = trimmed.toLongOrNull()
                if (seconds != null) {
                    // Zero and negative values give null rather than being clamped up to 30.
                    val positive = if (seconds <= 0L) null else seconds
                    if (positive != null) {
                        // " 45 " gives 45000, "10" is raised to 30000 and "5000" is lowered to
                        // 1800000, which fits in an Int.
                        return (positive.coerceIn(30L, 1800L) * 1000L).toInt()
                    }
                }
            }
            return null
        }

        /**
         * The placeholder element is appended after the existing modifier chain.
         */
        @JvmStatic
        fun applyPlaceholderModifier(modifier: UiModifier, placeholderData: PlaceholderData): UiModifier {
            return modifier.then(PlaceholderElement(placeholderData))
        }

        /**
         * An attribute that is already an AttrNode is returned as is, so wrapping twice does not
         * nest wrappers.
         */
        @JvmStatic
        fun wrapAttr(attr: Attr): AttrNode = if (attr is AttrNode) attr else AttrNode(attr)

        /**
         * Maps each supported DOM node type to its wrapper class; nodes that are already wrapped
         * are returned unchanged.
         */
        @JvmStatic
        fun wrapNode(node: Node): WrappedNode? = when (node) {
            is WrappedNode -> node
            is Attr -> AttrNode(node)
            is CDATASection -> CDataNode(node)
            is Comment -> CommentNode(node)
            is Document -> DocumentNode(node)
            is DocumentFragment -> DocumentFragmentNode(node)
            is DocumentType -> DocumentTypeNode(node)
            is Element -> ElementNode(node)
            is ProcessingInstruction -> ProcessingInstructionNode(node)
            is Text -> TextNode(node)
            else -> {
                // An unsupported node type is reported through ErrorMessages.failWith with a
                // message built from the node type, and null is returned.
                ErrorMessages.failWith(NodeType.Companion.a(node.nodeType), " not supported", "Node type ")
                null
            }
        }

        /**
         * Wrapped nodes are cast to NodeWrapper to reach the inner node; any other node is
         * returned unchanged.
         */
        @JvmStatic
        fun unwrapNode(node: Node): Node = when (node) { is WrappedNode -> (node as NodeWrapper).wrapped; else -> node }

        /**
         * The inner node of an AttrNode is cast back to Attr; plain attributes pass through.
         */
        @JvmStatic
        fun unwrapAttr(attr: Attr): Attr = when (attr) {
            is AttrNode -> attr.wrapped as Attr
            else -> attr
        }

        /**
         * Fails for the first null among the first [count] entries of [items].
         */
        @JvmStatic
        fun checkNoNulls(count: Int, items: Array<Any?>) {
            // count must not exceed items.size; the scan stops at the first null, so only one
            // index is reported.
            for (index in 0 until count) {
                if (items[index] == null) {
                    // The message is built from the index and the prefix "at index ".
                    io.sentry.j.k(NumberStrings.prefixed(index, "at index "))
                    break
                }
            }
        }
    }
}
